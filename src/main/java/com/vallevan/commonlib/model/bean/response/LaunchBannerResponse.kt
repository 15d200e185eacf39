/*
 * Immutable data holder for a launch banner record: its picture, link and title, its start and end
 * display times, and its create and update audit fields. It implements Serializable, so whole
 * instances can go through Java object serialization.
 */
package com.vallevan.commonlib.model.bean.response

import java.io.Serializable

data class LaunchBannerResponse(
    val clieckNum: Int,
    val clientType: String,
    val createTime: String,
    val createUser: String,
    val createUserName: String,
    val endTime: String,
    val id: String,
    val picture: String,
    val remark: String,
    val startTime: String,
    val status: Int,
    val terminal: String,
    val title: String,
    val updateTime: String,
    val updateUser: String,
    val updateUserName: String,
    val url: String) : Serializable
