// Stand-in for the app-config web service that PaiNodeService calls (app/painode-check-version.php and
// app/painode-app-config.php); the real service can't be had here. Serves both on 127.0.0.1 from the JSON data
// file app-config.json beside this file: the latest app version it holds, and per language the page addresses of
// the current config version.
package org.solrilin.stubs.config

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class AppConfigServer(private val dataFile: File = File(DATA_FILE)) {
    companion object {
        /** The data file, relative to the project directory. */
        const val DATA_FILE = "stubs/org/solrilin/stubs/config/app-config.json"
    }

    private val gson = Gson()
    private var server: HttpServer? = null

    /** Starts serving on 127.0.0.1:port (0 = a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/app/painode-check-version.php") { reply(it) { q, data -> checkVersion(q, data) } }
        http.createContext("/app/painode-app-config.php") { reply(it) { q, data -> appConfig(q, data) } }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The latest version in full when it is newer than localVersion; otherwise only its number. */
    private fun checkVersion(query: Map<String, String>, data: JsonObject): JsonObject {
        val latest = data.getAsJsonObject("latest")
        val version = latest.get("version").asString
        if (compareVersions(version, query["localVersion"] ?: "") > 0) return latest
        return JsonObject().apply { addProperty("version", version) }
    }

    /**
     * The page addresses for the language asked (or the default language), stamped with the config version;
     * a client that already holds this version and language gets only the version and language back.
     */
    private fun appConfig(query: Map<String, String>, data: JsonObject): JsonObject {
        val configs = data.getAsJsonObject("configs")
        val language = query["language"]?.takeIf { configs.has(it) } ?: data.get("defaultLanguage").asString
        val configVersion = data.get("configVersion").asString
        val answer = JsonObject().apply {
            addProperty("configVersion", configVersion)
            addProperty("language", language)
        }
        if (query["configVersion"] == configVersion && query["language"] == language) return answer
        configs.getAsJsonObject(language).entrySet().forEach { (key, value) -> answer.add(key, value) }
        return answer
    }

    private fun reply(exchange: HttpExchange, handler: (Map<String, String>, JsonObject) -> JsonObject) {
        exchange.use {
            val query = (it.requestURI.rawQuery ?: "").split('&').filter { p -> p.isNotEmpty() }.associate { p ->
                val kv = p.split('=', limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            val (status, body) = try {
                200 to gson.toJson(handler(query, gson.fromJson(dataFile.readText(), JsonObject::class.java)))
            } catch (e: Exception) {
                500 to gson.toJson(JsonObject().apply { addProperty("error", e.toString()) })
            }
            val bytes = body.toByteArray(Charsets.UTF_8)
            it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    /** Dotted versions compared number by number; a missing part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
