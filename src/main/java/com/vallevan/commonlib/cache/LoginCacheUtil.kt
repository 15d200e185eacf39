/*
 * Keeps the agreement flag and the login response in the inherited shared preferences, storing the
 * response as Gson JSON. isLogin reads it back through getLoginInfo and needs a non-empty access
 * token.
 */
package com.vallevan.commonlib.cache

import com.blankj.utilcode.util.GsonUtils
import com.vallevan.baselib.model.LoginResponse

open class LoginCacheUtil : IPCacheUtil(){
    companion object {
        private const val KEY_IS_AGREEMENT = "keyIsAgreement"
        private const val KEY_LOGIN_INFO = "keyLoginInfo"

        fun isAgreement() = spInstance.getBoolean(KEY_IS_AGREEMENT)

        fun setIsAgreement(isAgreement: Boolean) {
            spInstance.put(KEY_IS_AGREEMENT, isAgreement)
        }

        fun isLogin(): Boolean {
            val loginInfo = getLoginInfo() ?: return false
            return loginInfo.access_token.isNotEmpty()
        }

        fun setLoginInfo(loginResponse: LoginResponse) {
            spInstance.put(KEY_LOGIN_INFO, GsonUtils.toJson(loginResponse))
        }

        fun getLoginInfo(): LoginResponse? {
            val info = spInstance.getString(KEY_LOGIN_INFO)
            // An empty string means nothing was saved, so null is returned instead of parsing.
            if (info.isEmpty()) return null

            return GsonUtils.fromJson(info, LoginResponse::class.java)
        }

        fun clearLoginInfo() {
            // Removes every key in the shared file, the saved IP included, except the agreement
            // flag, so consent survives logout.
            spInstance.all.forEach {
                if (it.key != KEY_IS_AGREEMENT) {
                    spInstance.remove(it.key)
                }
            }
        }
    }
}
