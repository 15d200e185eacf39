/*
 * Request body carrying only the new nickname for a profile update.
 */
package com.vallevan.recycleuser.data.model.bean.request

class UpdateUserInfoRequest {

    lateinit var nickname: String
}
