/*
 * Typed getters go through call, which binds the JSON result to the requested type with Gson.
 * Commands that return nothing call send directly and ignore its result. send builds one JSON-RPC
 * 1.0 body, posts it, and turns the reply into a result element or an exception. listTransactions
 * bypasses Gson's typed binding and converts each row field by field with plain. The credential,
 * the Gson instance and the id counter are the only state, and they are shared by every call of
 * one client.
 */
package org.solrilin.rpcclient

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicLong

/**
 * An error reply of the node (code and message as the node sent them), or an HTTP error without
 * one (code is then the HTTP status).
 */
class SolrilinRpcException(val code: Int?, message: String) : Exception(message)

/**
 * JSON-RPC client of the wallet node: every call is one blocking HTTP POST with basic auth; the
 * RPC method is the member's name in lower case. An error reply or an HTTP error throws
 * SolrilinRpcException with the node's message.
 */
class SolrilinRpcClient(
    private val url: HttpUrl,
    user: String,
    password: String,
    private val httpClient: OkHttpClient = OkHttpClient()
) {
    /**
     * Built once; the same Basic header value goes with every request.
     */
    private val credential = Credentials.basic(user, password)
    private val gson = Gson()
    /**
     * Request ids count up from 1 and are atomic, so several threads using one client never send
     * the same id. The reply's id is not read.
     */
    private val ids = AtomicLong()

    fun getInfo(): Info = call("getinfo", Info::class.java)

    fun getNetworkInfo(): NetworkInfo = call("getnetworkinfo", NetworkInfo::class.java)

    fun getBlockchainInfo(): BlockChainInfo = call("getblockchaininfo", BlockChainInfo::class.java)

    fun getStakeInfo(): StakeInfo = call("getstakeinfo", StakeInfo::class.java)

    fun getMiningInfo(): MiningInfo = call("getmininginfo", MiningInfo::class.java)

    /**
     * The TypeToken keeps the generic Map type, which a plain Class would lose to erasure. An
     * empty account list gives an empty map, not an error.
     */
    fun listAccounts(): Map<String, Double> =
        call("listaccounts", object : TypeToken<Map<String, Double>>() {}.type)

    /**
     * Here and in the other commands that return nothing, the node's result is ignored. Only an
     * error reply, an HTTP error or an IOException reaches the caller.
     */
    fun createNewAccount(account: String) {
        send("createnewaccount", account)
    }

    fun renameAccount(oldAccount: String, newAccount: String) {
        send("renameaccount", oldAccount, newAccount)
    }

    fun getAccountAddress(account: String): String = call("getaccountaddress", String::class.java, account)

    fun getNewAddress(account: String): String = call("getnewaddress", String::class.java, account)

    /**
     * Only trailing nulls are dropped. For example, ("a", null, null) sends ["a"], but ("a", null,
     * true) sends ["a", null, true], so the node sees an explicit null minconf.
     */
    fun getBalance(account: String, minconf: Int?, includeWatchOnly: Boolean?): Double =
        call("getbalance", Double::class.java, account, minconf, includeWatchOnly)

    fun getWalletInfo(): WalletInfo = call("getwalletinfo", WalletInfo::class.java)

    fun encryptWallet(passphrase: String) {
        send("encryptwallet", passphrase)
    }

    fun walletPassphraseChange(oldPassphrase: String, newPassphrase: String) {
        send("walletpassphrasechange", oldPassphrase, newPassphrase)
    }

    /** timeout is in seconds. */
    fun walletPassphrase(passphrase: String, timeout: Long) {
        send("walletpassphrase", passphrase, timeout)
    }

    fun walletLock() {
        send("walletlock")
    }

    /**
     * Each row as a map. JSON numbers are given as Int for the whole-number fields that
     * Transactions.parse reads as Int (vout, confirmations, block index and times), as Double
     * otherwise.
     */
    fun listTransactions(account: String, count: Int?, skip: Int?, includeWatchOnly: Boolean?): List<Map<*, *>> =
        send("listtransactions", account, count, skip, includeWatchOnly).asJsonArray.map { row ->
            row.asJsonObject.entrySet().associate { (key, value) -> key to plain(key, value) }
        }

    fun ticketBuyerConfig(): TicketBuyerConfig = call("ticketbuyerconfig", TicketBuyerConfig::class.java)

    fun startTicketBuyer(
        fromaccount: String, maintain: Double, passphrase: String, votingaccount: String,
        votingaddress: String, rewardaddress: String, poolfeeaddress: String,
        poolfees: Double?, limit: Int?, expiry: Int?
    ) {
        // poolfees, limit and expiry are left out when all three are null. If only expiry is set,
        // poolfees and limit go as JSON null.
        send(
            "startticketbuyer", fromaccount, maintain, passphrase, votingaccount,
            votingaddress, rewardaddress, poolfeeaddress, poolfees, limit, expiry
        )
    }

    fun stopTicketBuyer() {
        send("stopticketbuyer")
    }

    fun autoVoterConfig(): AutoVoterConfig = call("autovoterconfig", AutoVoterConfig::class.java)

    fun startAutoVoter(votebits: Int, votebitsext: String, passphrase: String) {
        send("startautovoter", votebits, votebitsext, passphrase)
    }

    fun stopAutoVoter() {
        send("stopautovoter")
    }

    fun autoRevokerConfig(): AutoRevokerConfig = call("autorevokerconfig", AutoRevokerConfig::class.java)

    fun startAutoRevoker(passphrase: String) {
        send("startautorevoker", passphrase)
    }

    fun stopAutoRevoker() {
        send("stopautorevoker")
    }

    fun setTicketBuyerMaxPerBlock(count: Int) {
        send("setticketbuyermaxperblock", count)
    }

    /**
     * A JSON null result makes call throw "setticketfee: empty result" rather than return false.
     */
    fun setTicketFee(fee: Double): Boolean = call("setticketfee", Boolean::class.java, fee)

    /** The fee with its unit, e.g. "0.0001 SLR/kB". */
    fun getTicketFee(): String = call("getticketfee", String::class.java)

    /** Returns the txid. */
    fun sendMany(
        account: String, addressAmounts: Map<String, Double>, comment: String?, subtractFee: Boolean,
        replaceable: Boolean, minConfirmations: Int?, feeEstimateMode: FeeEstimateMode?
    ): String = call(
        "sendmany", String::class.java, account, addressAmounts, comment, subtractFee,
        replaceable, minConfirmations, feeEstimateMode
    )

    /** Returns the txid. */
    fun sendToAddress(
        address: String, amount: Double, comment: String?, commentTo: String?, subtractFee: Boolean?,
        replaceable: Boolean?, minConfirmations: Int?, feeEstimateMode: FeeEstimateMode?
    ): String = call(
        "sendtoaddress", String::class.java, address, amount, comment, commentTo, subtractFee,
        replaceable, minConfirmations, feeEstimateMode
    )

    /** Only the verbose form parses into a Transaction. */
    fun getRawTransaction(transactionId: String, verbose: Boolean): Transaction =
        call("getrawtransaction", Transaction::class.java, transactionId, if (verbose) 1 else 0)

    /**
     * Gson returns null for a null or missing result, and the elvis turns that into an exception,
     * so typed getters never return null. A result of another shape fails inside Gson, with its
     * own exception rather than SolrilinRpcException.
     */
    private fun <T> call(method: String, type: Type, vararg params: Any?): T =
        gson.fromJson(send(method, *params), type)
            ?: throw SolrilinRpcException(null, "$method: empty result")

    /** Posts one request; returns its result, JsonNull when the node answers null. */
    private fun send(method: String, vararg params: Any?): JsonElement {
        // A new JsonObject each call, so concurrent calls share nothing but the id counter.
        val body = JsonObject().apply {
            addProperty("jsonrpc", "1.0")
            addProperty("id", ids.incrementAndGet())
            addProperty("method", method)
            // trailing nulls are left out, so the node applies its own defaults
            add("params", gson.toJsonTree(params.toList().dropLastWhile { it == null }))
        }
        // The Basic credential is sent with every request up front, not in answer to a 401
        // challenge.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", credential)
            .post(RequestBody.create(JSON, gson.toJson(body)))
            .build()
        // execute blocks the calling thread until the reply is read, and network failures come out
        // as IOException. use closes the response on every path, including the throws below.
        httpClient.newCall(request).execute().use { response ->
            val text = response.body()?.string().orEmpty()
            // A body that is not a JSON object, such as an HTML error page or a bare value,
            // becomes null here instead of throwing, so the status check below reports it.
            val reply = try {
                JsonParser.parseString(text) as? JsonObject
            } catch (e: JsonParseException) {
                null
            }
            // The error member is checked before the HTTP status, so a non-2xx reply that carries
            // a JSON error still throws with the node's code and message.
            val error = reply?.get("error")?.takeUnless { it.isJsonNull }
            if (error != null) {
                // An error that is not an object, such as a bare string, gives a null code and its
                // JSON text as message, quotes included.
                val fields = error as? JsonObject
                throw SolrilinRpcException(
                    fields?.get("code")?.takeUnless { it.isJsonNull }?.asInt,
                    fields?.get("message")?.takeUnless { it.isJsonNull }?.asString ?: error.toString()
                )
            }
            // Reached only without an error member, either on a failed status or on a 2xx whose
            // body is not a JSON object. trim drops the trailing space when the status message is
            // empty, giving "HTTP 500".
            if (!response.isSuccessful || reply == null) {
                throw SolrilinRpcException(response.code(), "HTTP ${response.code()} ${response.message()}".trim())
            }
            // A reply without a result member gives JsonNull, just like an explicit null, so call
            // turns both into its empty-result exception.
            return reply.get("result") ?: JsonNull.INSTANCE
        }
    }

    /**
     * Gson alone would turn every JSON number in a row into a Double, so confirmations 3 would
     * become 3.0. Numbers under the keys in INT_FIELDS are read as Int instead, and all other
     * numbers stay Double.
     */
    private fun plain(key: String, value: JsonElement): Any? = when {
        value.isJsonNull -> null
        value.isJsonPrimitive && value.asJsonPrimitive.isNumber ->
            if (key in INT_FIELDS) value.asInt else value.asDouble
        value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
        value.isJsonPrimitive -> value.asString
        // Nested arrays and objects go through plain Gson, so numbers inside them still come out
        // as Double.
        value.isJsonArray -> gson.fromJson(value, List::class.java)
        else -> gson.fromJson(value, Map::class.java)
    }

    companion object {
        private val JSON = MediaType.get("application/json; charset=utf-8")

        /** The listtransactions fields that Transactions.parse reads as Int. */
        private val INT_FIELDS = setOf("vout", "confirmations", "blockindex", "blocktime", "time", "timereceived")
    }
}
