/*
 * Data class pairing a non-null captcha key with its code.
 */
package com.vallevan.commonlib.model.bean.response

data class CaptchaResponse(
    var key: String,
    var code: String
)
