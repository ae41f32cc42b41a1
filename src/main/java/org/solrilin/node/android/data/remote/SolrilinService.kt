/*
 * Defines the suspend operations the app runs against a node's wallet and chain RPC: reads of
 * node, chain, stake, mining and wallet state, account and address handling, wallet encryption and
 * unlocking, control of the ticket buyer, auto voter and auto revoker, and sending funds. The
 * default arguments declared here are the ones callers get, because Kotlin overrides cannot
 * redeclare them.
 */
package org.solrilin.node.android.data.remote

import org.solrilin.rpcclient.AutoRevokerConfig
import org.solrilin.rpcclient.AutoVoterConfig
import org.solrilin.rpcclient.BlockChainInfo
import org.solrilin.rpcclient.FeeEstimateMode
import org.solrilin.rpcclient.Info
import org.solrilin.rpcclient.MiningInfo
import org.solrilin.rpcclient.NetworkInfo
import org.solrilin.rpcclient.StakeInfo
import org.solrilin.rpcclient.TicketBuyerConfig
import org.solrilin.rpcclient.Transaction
import org.solrilin.rpcclient.WalletInfo

interface SolrilinService {
    suspend fun getInfo():Info;
    suspend fun getNetworkInfo():NetworkInfo;
    suspend fun getBlockChainInfo():BlockChainInfo;
    suspend fun getStakeInfo(): StakeInfo
    suspend fun getMiningInfo():MiningInfo
    suspend fun getListAccounts():Map<String,Double>
    suspend fun createNewAccount(account:String)

    suspend fun renameAccount(oldAccount:String, newAccount:String)

    suspend fun getAccountAddress(account:String):String

    suspend fun getNewAddress(account: String):String
    /**
     * minconf and includeWatchOnly may be null; the implementation forwards null unchanged rather
     * than substituting a value.
     */
    suspend fun getBalance(account:String,  minconf: Int?, includeWatchOnly:Boolean?):Double

    suspend fun getWalletInfo():WalletInfo

    suspend fun encryptWallet(passphrase:String)

    suspend fun walletPassphraseChange(oldPassphrase:String, newPassphrase:String)

    suspend fun walletPassphrase(passphrase: String, timeout:Long)

    suspend fun walletLock()

    /**
     * Each transaction comes back as an untyped map, so callers must know the key names and cast
     * the values themselves.
     */
    suspend fun listTransactions(account: String, count: Int?,
                                 skip: Int?, includeWatchOnly:Boolean?):List<Map<*,*>>

    suspend fun ticketBuyerConfig() : TicketBuyerConfig

    /**
     * Only fromaccount and maintain are required; every other argument has a default, including
     * limit 1 and expiry 144, and the implementation forwards them in this same positional order.
     */
    suspend fun startTicketBuyer(fromaccount:String, maintain: Double, passphrase:String="",
                                 votingaccount:String="", votingaddress:String="", rewardaddress:String="",
                                 poolfeeaddress:String="", poolfees:Double?=null,
                                 limit: Int? = 1, expiry:Int?=144):Unit

    suspend fun stopTicketBuyer()

    suspend fun autoVoterConfig():AutoVoterConfig

    suspend fun startAutoVoter(votebits: Int, votebitsext: String, passphrase: String)

    suspend fun stopAutoVoter()

    suspend fun autoRevokerConfig():AutoRevokerConfig

    suspend fun startAutoRevoker(passphrase: String)

    suspend fun stopAutoRevoker()

    suspend fun setTicketBuyerMaxPerBlock(count: Int)

    suspend fun setTicketFee(fee:Double):Boolean

    suspend fun getTicketFee():String

    /**
     * Unlike sendToAddress, nothing is returned to the caller.
     */
    suspend fun sendMany(account: String, addressAmounts: Map<String, Double>,
                         comment:String?=null, subtractFee: Boolean = false,
                         replaceable: Boolean = false, minConfirmations: Int? = null,
                         feeEstimateMode: FeeEstimateMode? = null)

    suspend fun sendToAddress(address: String, amount: Double,
                              comment: String? = null,
                              commentTo:String?=null, subtractFee: Boolean?=null,
                              replaceable: Boolean?=null,
                              minConfirmations: Int? = null, feeEstimateMode: FeeEstimateMode? = null):String
    /**
     * verbose defaults to false; whatever the flag, the result is typed as Transaction.
     */
    suspend fun getRawTransaction(transactionId: String, verbose: Boolean = false): Transaction

}
