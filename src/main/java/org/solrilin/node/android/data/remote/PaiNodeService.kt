/*
 * Declares two HTTP GET endpoints whose JSON bodies Gson turns into the result types. The first is
 * a version check keyed by the local version. The second is an app config keyed by app version,
 * config version and language. Instances come from create().
 */
package org.solrilin.node.android.data.remote

import okhttp3.OkHttpClient
import org.solrilin.node.android.model.CheckVersion
import org.solrilin.node.android.model.PainodeAppConfig
import org.solrilin.node.android.utils.PreferenceTool
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface PaiNodeService {
    @GET("app/painode-check-version.php")
    suspend fun getCheckVersion(@Query("localVersion") version:String): CheckVersion

    @GET("app/painode-app-config.php")
    suspend fun getAppConfig(
        @Query("appVersion") version: String,
        @Query("configVersion") configVersion: String,
        @Query("language")  language:String):PainodeAppConfig

    companion object {
        fun create(): PaiNodeService {
            val client = OkHttpClient.Builder().build()
            // Read from preferences on each create() call, so a changed URL reaches only services
            // built afterwards; Retrofit rejects a base URL whose path does not end in a slash.
            val paiNodeServiceUrl by PreferenceTool("paiNodeServiceUrl", "https://node-config.example/")
            return Retrofit.Builder()
                .client(client)
                .baseUrl(paiNodeServiceUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PaiNodeService::class.java)
        }
    }
}
