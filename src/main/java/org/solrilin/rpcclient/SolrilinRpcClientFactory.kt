package org.solrilin.rpcclient

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object SolrilinRpcClientFactory {
    /** One connection pool for every client. */
    private val httpClient by lazy { OkHttpClient() }

    /**
     * https when secure, http otherwise. Null when host or port cannot make a URL.
     */
    @JvmStatic
    fun createClient(user: String, password: String, host: String, port: Int, secure: Boolean): SolrilinRpcClient? {
        // The host is trimmed, so spaces around typed input don't fail. HttpUrl.Builder throws
        // IllegalArgumentException for a bad host or a port outside 1..65535.
        val url = try {
            HttpUrl.Builder()
                .scheme(if (secure) "https" else "http")
                .host(host.trim())
                .port(port)
                .build()
        } catch (e: IllegalArgumentException) {
            return null
        }
        return SolrilinRpcClient(url, user, password, httpClient)
    }
}
