// Stand-in for the Solrilin wallet node's JSON-RPC server (the node can't be had here). Serves JSON-RPC 1.0 over
// HTTP POST on 127.0.0.1 with basic auth, answering every method org.solrilin.rpcclient.SolrilinRpcClient sends
// from the state of a WalletNode seeded from the JSON data file wallet-node.json beside this file. A wrong
// user/password gets HTTP 401; an unknown method HTTP 404 and error -32601; a refused call HTTP 500 and the
// node's error code and message.
package org.solrilin.stubs.node

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64

class WalletNodeServer(private val user: String, private val password: String, seedPath: String = SEED_FILE) {
    companion object {
        /** The seed data file, relative to the project directory. */
        const val SEED_FILE = "stubs/org/solrilin/stubs/node/wallet-node.json"
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    val node = WalletNode(Gson().fromJson(File(seedPath).readText(), WalletNode.Seed::class.java))
    private var server: HttpServer? = null

    /** Starts serving on 127.0.0.1:port (0 = a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) = try {
        answer(exchange)
    } finally {
        exchange.close()
    }

    private fun answer(exchange: HttpExchange) {
        val basic = "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
        if (exchange.requestHeaders.getFirst("Authorization") != basic) {
            exchange.responseHeaders.add("WWW-Authenticate", "Basic realm=\"jsonrpc\"")
            exchange.sendResponseHeaders(401, -1)
            return
        }
        var id: JsonElement? = null
        val (status, answer) = try {
            val request = JsonParser.parseString(exchange.requestBody.reader().readText()) as? JsonObject
                ?: throw RpcError(-32700, "Parse error")
            id = request.get("id")
            val method = request.get("method")?.asString ?: throw RpcError(-32600, "Invalid request")
            val params = request.get("params") as? JsonArray ?: JsonArray()
            val result = synchronized(node) {
                node.advance()
                call(method, Params(params))
            }
            200 to mapOf("result" to result, "error" to null, "id" to id)
        } catch (e: RpcError) {
            e.httpStatus to mapOf("result" to null, "error" to mapOf("code" to e.code, "message" to e.message), "id" to id)
        } catch (e: RuntimeException) {
            500 to mapOf("result" to null, "error" to mapOf("code" to -1, "message" to e.toString()), "id" to id)
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Positional parameters; a missing or null one is null. */
    private class Params(private val array: JsonArray) {
        private fun at(i: Int) = if (i < array.size() && !array[i].isJsonNull) array[i] else null
        fun str(i: Int) = at(i)?.asString
        fun num(i: Int) = at(i)?.asDouble
        fun int(i: Int) = at(i)?.asInt
        fun bool(i: Int) = at(i)?.asJsonPrimitive?.let { if (it.isBoolean) it.asBoolean else it.asInt != 0 }
        fun obj(i: Int) = at(i)?.asJsonObject
        fun <T> need(i: Int, get: Params.(Int) -> T?): T = get(i) ?: throw RpcError(-1, "Missing parameter ${i + 1}")
    }

    /** "*" (or no account) = every account. */
    private fun accountOrAll(name: String?) = name?.takeIf { it != "*" }

    private fun call(method: String, p: Params): Any? = when (method) {
        "getinfo" -> mapOf(
            "version" to node.seed.version, "protocolversion" to node.seed.protocolversion,
            "blocks" to node.blockHeight, "connections" to node.seed.connections,
            "difficulty" to node.seed.difficulty, "balance" to node.balance(null, 1)
        )
        "getnetworkinfo" -> mapOf(
            "version" to node.seed.version, "subversion" to node.seed.subversion,
            "protocolversion" to node.seed.protocolversion, "connections" to node.seed.connections,
            "networkactive" to (node.seed.connections > 0)
        )
        "getblockchaininfo" -> mapOf(
            "chain" to node.seed.chain, "blocks" to node.blockHeight, "headers" to node.blockHeight,
            "bestblockhash" to node.blockHash(node.blockHeight), "difficulty" to node.seed.difficulty
        )
        "getmininginfo" -> mapOf(
            "blocks" to node.blockHeight, "chain" to node.seed.chain, "difficulty" to node.seed.difficulty,
            "networkhashps" to node.seed.networkhashps
        )
        "getstakeinfo" -> node.stakeInfo()
        "getwalletinfo" -> node.walletInfo()
        "listaccounts" -> node.accountNames().associateWith { node.balance(it, p.int(0) ?: 1) }
        "createnewaccount" -> node.createAccount(p.need(0, Params::str)).let { null }
        "renameaccount" -> node.renameAccount(p.need(0, Params::str), p.need(1, Params::str)).let { null }
        "getaccountaddress" -> node.addresses(p.need(0, Params::str)).last()
        "getnewaddress" -> node.newAddress(p.str(0) ?: "")
        "getbalance" -> node.balance(accountOrAll(p.str(0)), p.int(1) ?: 1)
        "listtransactions" -> node.transactions(accountOrAll(p.str(0)), p.int(1) ?: 10, p.int(2) ?: 0)
        "getrawtransaction" -> node.rawTransaction(p.need(0, Params::str), p.bool(1) ?: false)
        "sendtoaddress" -> node.send(
            "", mapOf(p.need(0, Params::str) to p.need(1, Params::num)), p.str(2), p.bool(4) ?: false, p.int(6) ?: 1
        )
        "sendmany" -> node.send(
            p.need(0, Params::str), p.need(1, Params::obj).entrySet().associate { (k, v) -> k to v.asDouble },
            p.str(2), p.bool(3) ?: false, p.int(5) ?: 1
        )
        "encryptwallet" -> node.encrypt(p.need(0, Params::str)).let { null }
        "walletpassphrase" -> node.unlock(p.need(0, Params::str), p.need(1, Params::int).toLong()).let { null }
        "walletlock" -> node.lock().let { null }
        "walletpassphrasechange" -> node.changePassphrase(p.need(0, Params::str), p.need(1, Params::str)).let { null }
        "ticketbuyerconfig" -> node.buyer
        "startticketbuyer" -> node.startBuyer(
            p.need(0, Params::str), p.need(1, Params::num), p.str(2) ?: "", p.str(3) ?: "", p.str(4) ?: "",
            p.str(5) ?: "", p.str(6) ?: "", p.num(7), p.int(8), p.int(9)
        ).let { null }
        "stopticketbuyer" -> null.also { node.buyer.buytickets = false }
        "setticketbuyermaxperblock" -> node.setMaxPerBlock(p.need(0, Params::int)).let { null }
        "autovoterconfig" -> node.voter
        "startautovoter" -> node.startVoter(p.need(0, Params::int), p.str(1) ?: "", p.str(2) ?: "").let { null }
        "stopautovoter" -> null.also { node.voter.autovote = false }
        "autorevokerconfig" -> node.revoker
        "startautorevoker" -> node.startRevoker(p.str(0) ?: "").let { null }
        "stopautorevoker" -> null.also { node.revoker.autorevoke = false }
        "setticketfee" -> node.setTicketFee(p.need(0, Params::num)).let { true }
        "getticketfee" -> node.ticketFee()
        else -> throw RpcError(-32601, "Method not found", 404)
    }

}
