/*
 * Stores the server address in the shared preferences and falls back to HostConfig's default host
 * when none is saved.
 */
package com.vallevan.commonlib.cache

import com.vallevan.commonlib.network.HostConfig

open class IPCacheUtil : BaseCacheUtil() {

    companion object {
        private const val KEY_IP = "keyIP"

        fun getIp(): String {
            val ip = spInstance.getString(KEY_IP)
            if (ip.isNullOrEmpty()) {
                return HostConfig.getDefaultHost()
            }
            return ip
        }

        fun getWebSocketIp(): String {
            return getIp().replace("http", "ws")
        }

        fun saveIp(ip: String?) {
            spInstance.put(KEY_IP, ip)
        }
    }
}
