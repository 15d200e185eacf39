/*
 * Declares the app's JPush service, adding nothing to JCommonService.
 */
package com.vallevan.commonlib.push

import cn.jpush.android.service.JCommonService

class PushService: JCommonService()
