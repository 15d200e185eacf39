/*
 * Holds the fields of a login reply, such as the access and refresh tokens, account, role and
 * tenant ids, each set after construction, and prints them all in toString.
 */
package com.vallevan.baselib.model

class LoginResponse {
    /**
     * Every field is lateinit, so reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var access_token: String
    lateinit var account: String
    lateinit var avatar: String
    lateinit var dept_id: String
    lateinit var license: String
    lateinit var nick_name: String
    lateinit var oauth_id: String
    lateinit var post_id: String
    lateinit var refresh_token: String
    lateinit var role_id: String
    lateinit var role_name: String
    lateinit var tenant_id: String
    lateinit var token_type: String
    lateinit var user_id: String
    lateinit var user_name: String

    /**
     * Reads all fifteen fields, so it throws if any of them was never set.
     */
    override fun toString(): String {
        return "LoginResponse(access_token='$access_token', account='$account', avatar='$avatar', dept_id='$dept_id', license='$license', nick_name='$nick_name', oauth_id='$oauth_id', post_id='$post_id', refresh_token='$refresh_token', role_id='$role_id', role_name='$role_name', tenant_id='$tenant_id', token_type='$token_type', user_id='$user_id', user_name='$user_name')"
    }
}
