// Stand-in for the Solrilin wallet node (the node behind the app's JSON-RPC calls can't be had here): the wallet
// and chain state that WalletNodeServer answers from. Accounts, a transaction ledger, tickets, wallet encryption and
// the ticket buyer / auto voter / auto revoker; the chain grows one block every blockSeconds of real time, and each
// new block lets the ticket buyer buy and calls a matured ticket (voted or missed, and then revoked). Seeded from
// wallet-node.json.
package org.solrilin.stubs.node

import java.math.BigDecimal
import java.security.MessageDigest
import kotlin.math.max

/** An error reply: code and message as the node sends them. */
class RpcError(val code: Int, message: String, val httpStatus: Int = 500) : Exception(message)

class WalletNode(val seed: Seed, private val clock: () -> Long = System::currentTimeMillis) {
    class Seed(
        val chain: String = "testnet", val version: Int = 0, val subversion: String = "", val protocolversion: Int = 0,
        val connections: Int = 0, val height: Long = 0, val blockSeconds: Long = 15, val difficulty: Double = 1.0,
        val networkhashps: Double = 0.0, val ticketPrice: Double = 1.0, val poolsize: Int = 0, val mempoolTickets: Int = 0,
        val ticketMaturity: Int = 16, val ticketCallBlocks: Int = 256, val voteSubsidy: Double = 0.0,
        val paytxfee: Double = 0.0001, val ticketFee: Double = 0.0001, val unit: String = "", val passphrase: String? = null,
        val accounts: List<SeedAccount> = emptyList(), val tickets: List<SeedTicket> = emptyList()
    )
    class SeedAccount(val name: String = "", val addresses: List<String> = emptyList(), val received: List<SeedReceipt> = emptyList())
    class SeedReceipt(val amount: Double = 0.0, val height: Long = 0)
    /** status: live, voted, missed or revoked; closedAt: the height of the vote or revocation. */
    class SeedTicket(val account: String = "", val height: Long = 0, val status: String = "live", val closedAt: Long = 0)

    /** One listtransactions row; a send has a negative amount and fee. Receipts count after matureAfter blocks. */
    private class Entry(
        var account: String, val address: String, val category: String, val amount: Double, val fee: Double?,
        val txid: String, val vout: Int, val height: Long, val comment: String?, val matureAfter: Int = 0
    )
    private class RawTx(
        val txid: String, val type: String, val height: Long, val vin: List<Pair<String, Long>>,
        val vout: List<Pair<Double, String>>, val ticket: String? = null, val vote: String? = null, val ticketPrice: Double? = null
    )
    private class Ticket(val txid: String, var account: String, val price: Double, val height: Long, var status: String = "live")

    // JSON field names of the three configs are those of ticketbuyerconfig / autovoterconfig / autorevokerconfig
    class Buyer(
        var buytickets: Boolean = false, var account: String = "", var maintain: Long = 0, var votingaccount: String = "",
        var votingaddress: String = "", var rewardaddress: String = "", var poolfeeaddress: String = "",
        var poolfees: Double = 0.0, var limit: Int = 1, var expiry: Int = 16
    )
    class Voter(var autovote: Boolean = false, var votebits: Int = 1, var votebitsext: String = "")
    class Revoker(var autorevoke: Boolean = false)

    private val startMillis = clock()
    private var height = seed.height
    private val accounts = LinkedHashMap<String, MutableList<String>>()
    private val entries = mutableListOf<Entry>()
    private val raws = LinkedHashMap<String, RawTx>()
    private val tickets = mutableListOf<Ticket>()
    private var sequence = 0
    private var passphrase: String? = seed.passphrase
    private var unlockedUntil = 0L
    private var ticketFee = seed.ticketFee
    val buyer = Buyer()
    val voter = Voter()
    val revoker = Revoker()

    init {
        for (account in seed.accounts) {
            accounts[account.name] = account.addresses.toMutableList().ifEmpty { mutableListOf(newAddress()) }
            account.received.forEach { receive(account.name, it.amount, it.height) }
        }
        for (t in seed.tickets) {
            val ticket = buyTicket(t.account, t.height)
            when (t.status) {
                "voted" -> vote(ticket, t.closedAt)
                "missed" -> ticket.status = "missed"
                "revoked" -> { ticket.status = "missed"; revoke(ticket, t.closedAt) }
            }
        }
    }

    /** Runs the blocks that real time has added since the last call. */
    fun advance() {
        val target = seed.height + (clock() - startMillis) / (seed.blockSeconds * 1000)
        while (height < target) onBlock(++height)
    }

    private fun onBlock(h: Long) {
        if (buyer.buytickets) repeat(buyer.limit) {
            if (balance(buyer.account, 1) - seed.ticketPrice - ticketFee >= buyer.maintain / 1e8) buyTicket(buyer.account, h)
        }
        tickets.filter { it.status == "live" && h - it.height >= seed.ticketMaturity + seed.ticketCallBlocks }.forEach {
            if (voter.autovote) vote(it, h) else it.status = "missed"
        }
        if (revoker.autorevoke) tickets.filter { it.status == "missed" }.forEach { revoke(it, h) }
    }

    // ---- chain and stake figures

    val blockHeight get() = height
    fun blockHash(h: Long) = hash("block:$h")
    fun confirmations(h: Long) = max(0L, height - h + 1)
    fun blockTime(h: Long) = startMillis / 1000 + (h - seed.height) * seed.blockSeconds

    fun stakeInfo(): Map<String, Any?> {
        val own = tickets.groupBy { status(it) }.mapValues { it.value.size }
        val voted = own["voted"] ?: 0
        val missed = (own["missed"] ?: 0) + (own["revoked"] ?: 0)
        val poolsize = seed.poolsize + (own["live"] ?: 0)
        return linkedMapOf(
            "blockheight" to height, "difficulty" to seed.ticketPrice, "totalsubsidy" to coins(voted * seed.voteSubsidy),
            "ownmempooltix" to (own["mempool"] ?: 0), "immature" to (own["immature"] ?: 0),
            "unspent" to (own["immature"] ?: 0) + (own["live"] ?: 0), "voted" to voted, "revoked" to (own["revoked"] ?: 0),
            "unspentexpired" to 0, "poolsize" to poolsize, "allmempooltix" to seed.mempoolTickets + (own["mempool"] ?: 0),
            "live" to (own["live"] ?: 0), "proportionlive" to (own["live"] ?: 0).toDouble() / max(1, poolsize),
            "missed" to missed, "proportionmissed" to missed.toDouble() / max(1, voted + missed), "expired" to 0
        )
    }

    fun walletInfo(): Map<String, Any?> {
        val staked = { status: String -> coins(tickets.filter { status(it) == status }.sumOf { it.price }) }
        val immature = entries.filter { it.amount > 0 && confirmations(it.height) < it.matureAfter }.sumOf { it.amount }
        return linkedMapOf(
            "unlocked_until" to passphrase?.let { max(0L, (unlockedUntil - clock() + 999) / 1000) },
            "paytxfee" to seed.paytxfee, "available_balance" to balance(null, 1), "total_fees" to coins(-entries.sumOf { it.fee ?: 0.0 }),
            "immature_balance" to coins(immature), "legacy_balance" to balance("", 1), "mined" to 0.0,
            "rewards" to coins(entries.count { raws[it.txid]?.type == "vote" } * seed.voteSubsidy),
            "refunds" to coins(entries.filter { raws[it.txid]?.type == "stake_revocation" }.sumOf { it.amount }),
            "total_staked_balance" to coins(staked("live") + staked("immature") + staked("mempool")),
            "staked_balance_live" to staked("live"), "staked_balance_immature" to staked("immature"),
            "staked_balance_mempool" to staked("mempool"), "staked_balance_voted" to staked("voted"),
            "staked_balance_missed" to coins(staked("missed") + staked("revoked")), "staked_balance_revoked" to staked("revoked"),
            "staked_balance_expired" to 0.0
        )
    }

    private fun status(t: Ticket) = when {
        t.status != "live" -> t.status
        t.height > height -> "mempool"
        height - t.height < seed.ticketMaturity -> "immature"
        else -> "live"
    }

    // ---- accounts and balances

    fun accountNames() = accounts.keys.toList()
    fun addresses(account: String) = accounts[account] ?: throw RpcError(-4, "Account \"$account\" not found")

    fun newAddress(account: String): String = newAddress().also { addresses(account) += it }

    fun createAccount(name: String) {
        checkName(name)
        accounts[name] = mutableListOf(newAddress())
    }

    fun renameAccount(old: String, new: String) {
        addresses(old)
        checkName(new)
        val renamed = accounts.entries.associate { (name, list) -> (if (name == old) new else name) to list }
        accounts.clear()
        accounts.putAll(renamed)
        entries.filter { it.account == old }.forEach { it.account = new }
        tickets.filter { it.account == old }.forEach { it.account = new }
        if (buyer.account == old) buyer.account = new
        if (buyer.votingaccount == old) buyer.votingaccount = new
    }

    private fun checkName(name: String) {
        if (name.isBlank() || name == "*") throw RpcError(-11, "Invalid account name \"$name\"")
        if (name in accounts) throw RpcError(-4, "Account \"$name\" already exists")
    }

    /** Sends always count; receipts once they have max(minconf, their maturity) confirmations. account null = all. */
    fun balance(account: String?, minconf: Int): Double {
        if (account != null) addresses(account)
        return entries.filter { account == null || it.account == account }
            .filter { it.amount < 0 || confirmations(it.height) >= max(minconf, it.matureAfter) }
            .sumOf { it.amount + (it.fee ?: 0.0) }.let(::coins)
    }

    /** Rounded to the atom (1e-8), as the node counts. */
    private fun coins(value: Double) = Math.round(value * 1e8) / 1e8

    // ---- transactions

    /** account null = all accounts; the count most recent after skipping skip, oldest first. */
    fun transactions(account: String?, count: Int, skip: Int): List<Map<String, Any?>> {
        if (count < 0 || skip < 0) throw RpcError(-8, "Negative count or from")
        val rows = entries.filter { account == null || it.account == account }.sortedBy { it.height }
        return rows.take(max(0, rows.size - skip)).takeLast(count).map { e ->
            val conf = confirmations(e.height)
            linkedMapOf(
                "account" to e.account, "address" to e.address, "category" to e.category, "amount" to e.amount,
                "vout" to e.vout, "fee" to e.fee, "confirmations" to conf,
                "blockhash" to (if (conf > 0) blockHash(e.height) else null),
                "blockindex" to (if (conf > 0) raws.values.filter { it.height == e.height }.indexOfFirst { it.txid == e.txid } else null),
                "blocktime" to (if (conf > 0) blockTime(e.height) else null), "txid" to e.txid,
                "walletconflicts" to emptyList<String>(), "time" to blockTime(e.height), "timereceived" to blockTime(e.height),
                "comment" to e.comment, "bip125-replaceable" to "no"
            )
        }
    }

    fun rawTransaction(txid: String, verbose: Boolean): Any {
        val tx = raws[txid] ?: throw RpcError(-5, "No information available about transaction")
        val json = linkedMapOf(
            "txid" to tx.txid, "type" to tx.type, "confirmations" to confirmations(tx.height),
            "blockhash" to blockHash(tx.height), "blockheight" to tx.height, "time" to blockTime(tx.height),
            "vin" to tx.vin.map { (id, n) -> mapOf("txid" to id, "vout" to n) },
            "vout" to tx.vout.mapIndexed { n, (value, type) -> mapOf("value" to value, "n" to n, "scriptPubKey" to mapOf("type" to type)) },
            "voting" to tx.vote?.let { mapOf("vote" to it, "ticket" to tx.ticket) },
            "staking" to tx.ticketPrice?.let { mapOf("ticket_price" to it) }
        )
        return if (verbose) json else json.toString().toByteArray().joinToString("") { "%02x".format(it) }
    }

    /** Spends from one account to each address (a wallet address also gets its receipt); returns the txid. */
    fun send(from: String, outputs: Map<String, Double>, comment: String?, subtractFee: Boolean, minconf: Int): String {
        checkUnlocked()
        if (outputs.isEmpty() || outputs.keys.any { it.isBlank() }) throw RpcError(-5, "Invalid address")
        if (outputs.values.any { it <= 0 }) throw RpcError(-3, "Invalid amount for send")
        val cost = outputs.values.sum() + if (subtractFee) 0.0 else seed.paytxfee
        if (balance(from, minconf) < cost) throw RpcError(-6, "Insufficient funds")
        val txid = hash("send:${sequence++}:$from:$outputs")
        val vin = funding(from)
        val paid = outputs.entries.mapIndexed { n, (address, amount) ->
            address to (if (subtractFee && n == 0) amount - seed.paytxfee else amount)
        }
        paid.forEachIndexed { n, (address, amount) ->
            entries += Entry(from, address, "send", -amount, if (n == 0) -seed.paytxfee else null, txid, n, height + 1, comment)
            accounts.entries.firstOrNull { address in it.value }?.let {
                entries += Entry(it.key, address, "receive", amount, null, txid, n, height + 1, comment)
            }
        }
        raws[txid] = RawTx(txid, "standard", height + 1, vin, paid.map { it.second to "pubkeyhash" })
        return txid
    }

    private fun receive(account: String, amount: Double, h: Long) {
        val txid = hash("receive:${sequence++}:$account:$amount")
        val address = addresses(account).first()
        entries += Entry(account, address, "receive", amount, null, txid, 0, h, null)
        raws[txid] = RawTx(txid, "standard", h, listOf(hash("coinbase:$h") to 0L), listOf(amount to "pubkeyhash"))
    }

    private fun buyTicket(account: String, h: Long): Ticket {
        val price = seed.ticketPrice
        val txid = hash("ticket:${sequence++}:$account:$h")
        entries += Entry(account, addresses(account).first(), "send", -price, -ticketFee, txid, 0, h, null)
        raws[txid] = RawTx(
            txid, "stake_purchase", h, funding(account),
            listOf(price to "stakesubmission", 0.0 to "sstxcommitment", 0.0 to "sstxchange"), ticketPrice = price
        )
        return Ticket(txid, account, price, h).also { tickets += it }
    }

    /** The vote is valid when the vote bits approve the previous block (bit 0). */
    private fun vote(ticket: Ticket, h: Long) {
        val txid = hash("vote:${ticket.txid}")
        val amount = ticket.price + seed.voteSubsidy
        val vote = if (voter.votebits and 1 == 1) "valid" else "invalid"
        entries += Entry(ticket.account, addresses(ticket.account).first(), "receive", amount, null, txid, 2, h, null, seed.ticketMaturity)
        raws[txid] = RawTx(
            txid, "vote", h, listOf("0".repeat(64) to 0L, ticket.txid to 0L),
            listOf(0.0 to "nulldata", 0.0 to "nulldata", amount to "pubkeyhash"), ticket = ticket.txid, vote = vote
        )
        ticket.status = "voted"
    }

    private fun revoke(ticket: Ticket, h: Long) {
        val txid = hash("revoke:${ticket.txid}")
        entries += Entry(ticket.account, addresses(ticket.account).first(), "receive", ticket.price, null, txid, 0, h, null, seed.ticketMaturity)
        raws[txid] = RawTx(txid, "stake_revocation", h, listOf(ticket.txid to 0L), listOf(ticket.price to "pubkeyhash"), ticketPrice = ticket.price)
        ticket.status = "revoked"
    }

    /** The latest receipt of the account, as the input that funds a spend. */
    private fun funding(account: String) =
        entries.lastOrNull { it.account == account && it.amount > 0 }?.let { listOf(it.txid to it.vout.toLong()) } ?: emptyList()

    // ---- stake settings

    /** maintain in coins (kept in atoms); a null poolfees, limit or expiry keeps the value set before. */
    fun startBuyer(
        account: String, maintain: Double, passphrase: String, votingaccount: String, votingaddress: String,
        rewardaddress: String, poolfeeaddress: String, poolfees: Double?, limit: Int?, expiry: Int?
    ) {
        checkPassphrase(passphrase)
        addresses(account)
        if (maintain < 0) throw RpcError(-3, "Invalid amount to maintain")
        buyer.buytickets = true; buyer.account = account; buyer.maintain = Math.round(maintain * 1e8)
        buyer.votingaccount = votingaccount; buyer.votingaddress = votingaddress; buyer.rewardaddress = rewardaddress
        buyer.poolfeeaddress = poolfeeaddress; buyer.poolfees = poolfees ?: buyer.poolfees
        buyer.limit = limit ?: buyer.limit; buyer.expiry = expiry ?: buyer.expiry
    }

    fun startVoter(votebits: Int, votebitsext: String, passphrase: String) {
        checkPassphrase(passphrase)
        voter.autovote = true; voter.votebits = votebits; voter.votebitsext = votebitsext
    }

    fun startRevoker(passphrase: String) {
        checkPassphrase(passphrase)
        revoker.autorevoke = true
        tickets.filter { it.status == "missed" }.forEach { revoke(it, height) }
    }

    fun setMaxPerBlock(count: Int) {
        if (count < 0) throw RpcError(-8, "Max tickets per block cannot be negative")
        buyer.limit = count
    }

    fun setTicketFee(fee: Double) {
        if (fee < 0) throw RpcError(-3, "Amount out of range")
        ticketFee = fee
    }

    fun ticketFee() = "${BigDecimal.valueOf(ticketFee).stripTrailingZeros().toPlainString()} ${seed.unit}/kB"

    // ---- wallet encryption

    private val locked get() = passphrase != null && clock() >= unlockedUntil

    fun encrypt(pass: String) {
        if (passphrase != null) throw RpcError(-15, "Error: running with an encrypted wallet, but encryptwallet was called.")
        if (pass.isEmpty()) throw RpcError(-8, "passphrase can not be empty")
        passphrase = pass
        unlockedUntil = 0
    }

    fun unlock(pass: String, timeoutSeconds: Long) {
        checkEncrypted("walletpassphrase")
        if (pass != passphrase) throw RpcError(-14, "Error: The wallet passphrase entered was incorrect.")
        if (timeoutSeconds < 0) throw RpcError(-8, "Timeout cannot be negative.")
        unlockedUntil = clock() + timeoutSeconds * 1000
    }

    fun lock() {
        checkEncrypted("walletlock")
        unlockedUntil = 0
    }

    fun changePassphrase(old: String, new: String) {
        checkEncrypted("walletpassphrasechange")
        if (old != passphrase) throw RpcError(-14, "Error: The wallet passphrase entered was incorrect.")
        if (new.isEmpty()) throw RpcError(-8, "passphrase can not be empty")
        passphrase = new
    }

    private fun checkEncrypted(method: String) {
        if (passphrase == null) throw RpcError(-15, "Error: running with an unencrypted wallet, but $method was called.")
    }

    private fun checkUnlocked() {
        if (locked) throw RpcError(-13, "Error: Please enter the wallet passphrase with walletpassphrase first.")
    }

    /** A locked wallet needs the passphrase; a passphrase given must be right even when unlocked. */
    private fun checkPassphrase(pass: String) {
        if (passphrase == null || (!locked && pass.isEmpty())) return
        if (pass.isEmpty()) checkUnlocked()
        if (pass != passphrase) throw RpcError(-14, "Error: The wallet passphrase entered was incorrect.")
    }

    private fun newAddress() = "Ss" + hash("address:${sequence++}").take(32)

    private fun hash(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
