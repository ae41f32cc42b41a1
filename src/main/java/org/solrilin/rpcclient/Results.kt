package org.solrilin.rpcclient

import com.google.gson.annotations.SerializedName

// Results of the node's RPC methods, named as the node names its JSON fields. Every field is
// nullable: a field the node leaves out stays null.

/** getinfo */
data class Info(
    val version: Int? = null,
    val protocolversion: Int? = null,
    val blocks: Long? = null,
    val connections: Int? = null,
    val difficulty: Double? = null,
    val balance: Double? = null
)

/** getnetworkinfo */
data class NetworkInfo(
    val subversion: String? = null,
    val protocolversion: Int? = null,
    val connections: Int? = null,
    val networkactive: Boolean? = null
)

/** getblockchaininfo */
data class BlockChainInfo(
    val chain: String? = null,
    val blocks: Long? = null,
    val bestblockhash: String? = null,
    val difficulty: Double? = null
)

/** getmininginfo */
data class MiningInfo(
    val blocks: Long? = null,
    val chain: String? = null,
    val difficulty: Double? = null,
    val networkhashps: Double? = null
)

/** getstakeinfo: difficulty is the ticket price. */
data class StakeInfo(
    val blockheight: Long? = null,
    val difficulty: Double? = null,
    val totalsubsidy: Double? = null,
    val ownmempooltix: Long? = null,
    val immature: Int? = null,
    val unspent: Int? = null,
    val voted: Int? = null,
    val revoked: Int? = null,
    val unspentexpired: Int? = null,
    val poolsize: Int? = null,
    val allmempooltix: Int? = null,
    val live: Int? = null,
    val proportionlive: Double? = null,
    val missed: Int? = null,
    val proportionmissed: Double? = null,
    val expired: Long? = null
)

/** getwalletinfo: unlocked_until is null for a wallet without passphrase, 0 when locked. */
data class WalletInfo(
    val unlocked_until: Long? = null,
    val paytxfee: Double? = null,
    val available_balance: Double? = null,
    val total_fees: Double? = null,
    val immature_balance: Double? = null,
    val legacy_balance: Double? = null,
    val mined: Double? = null,
    val rewards: Double? = null,
    val refunds: Double? = null,
    val total_staked_balance: Double? = null,
    val staked_balance_live: Double? = null,
    val staked_balance_immature: Double? = null,
    val staked_balance_mempool: Double? = null,
    val staked_balance_voted: Double? = null,
    val staked_balance_missed: Double? = null,
    val staked_balance_revoked: Double? = null,
    val staked_balance_expired: Double? = null
)

/** ticketbuyerconfig: maintain is in atoms (1e-8 coin). */
data class TicketBuyerConfig(
    val buytickets: Boolean? = null,
    val account: String? = null,
    val maintain: Long? = null,
    @SerializedName("votingaccount") val votingAccount: String? = null,
    @SerializedName("votingaddress") val votingAddress: String? = null,
    @SerializedName("rewardaddress") val rewardAddress: String? = null,
    @SerializedName("poolfeeaddress") val poolFeeAddress: String? = null,
    @SerializedName("poolfees") val poolFees: Double? = null,
    val limit: Int? = null,
    val expiry: Int? = null
)

/** autovoterconfig */
data class AutoVoterConfig(
    val autovote: Boolean? = null,
    val votebits: Int? = null,
    val votebitsext: String? = null
)

/** autorevokerconfig */
data class AutoRevokerConfig(
    val autorevoke: Boolean? = null
)

/** getrawtransaction, verbose; type is standard, stake_purchase, vote or stake_revocation. */
data class Transaction(
    val txid: String? = null,
    val type: String? = null,
    val vin: List<Vin>? = null,
    val vout: List<Vout>? = null,
    val voting: Voting? = null,
    val staking: Staking? = null
) {
    // Keep a default on every field. With all defaults, Kotlin emits a no-argument constructor,
    // which Gson calls.
    data class Vin(val txid: String? = null, val vout: Long? = null)

    data class Vout(val value: Double? = null, val scriptPubKey: ScriptPubKey? = null)

    data class ScriptPubKey(val type: String? = null)

    /** vote is "valid" when the vote approves the previous block; ticket is the spent ticket's txid. */
    data class Voting(val vote: String? = null, val ticket: String? = null)

    // The field keeps the node's ticket_price name because Gson matches fields by name. Renaming
    // it needs a @SerializedName.
    data class Staking(val ticket_price: Double? = null)
}

/** The fee estimate mode of a send, sent by name. */
enum class FeeEstimateMode {
    /**
     * Gson writes an enum by its constant name, so renaming a constant changes what the node
     * receives.
     */
    UNSET, ECONOMICAL, CONSERVATIVE
}
