/*
 * Declares how the Android app talks to a Solrilin node and its wallet. Live node status comes
 * through broadcast channels that several screens can share. Queries and some commands return
 * Flows of nullable results, and transaction history arrives as PagingData. Several
 * wallet-changing commands, such as locking, passphrase changes, sendMany and the ticket buyer,
 * auto-voter and auto-revoker controls, return Unit, so callers get no result or failure back
 * through this interface.
 */
package org.solrilin.node.android.data.repository

import androidx.paging.PagingData
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import org.solrilin.node.android.model.SolrilinRpcResponse
import org.solrilin.node.android.model.TransactionDetail
import org.solrilin.node.android.model.Transactions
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

interface SolrilinRepository {
    /**
     * Each channel can feed several subscribers at once, so every screen observing node info
     * receives the same value; null when there is no node or a poll fails.
     */
    fun getInfoChannel(): BroadcastChannel<Info?>
    fun getBlockChainInfoChannel(): BroadcastChannel<BlockChainInfo?>
    fun getMiningInfoChannel(): BroadcastChannel<MiningInfo?>
    fun getWalletInfoChannel(): BroadcastChannel<WalletInfo?>
    fun getNetworkInfoChannel(): BroadcastChannel<NetworkInfo?>
    fun getStakeInfoChannel(): BroadcastChannel<StakeInfo?>
    /**
     * Block chain info is offered both as this Flow property and as the broadcast channel above,
     * so callers may pick either.
     */
    val blockChainInfo: Flow<BlockChainInfo?>
    fun getNetworkInfo(): Flow<NetworkInfo?>
    val ticketFee: Flow<String?>
    /**
     * Passing null for minconf or includeWatchOnly leaves the choice to the
     * implementation rather than forcing a value.
     */
    fun getBalance(
        account: String?,
        minconf: Int?,
        includeWatchOnly: Boolean?
    ): Flow<Double?>

    /**
     * PagingData lets the paging library load transaction history page by page as it is needed,
     * rather than in one list.
     */
    fun listTransactions(
        account: String?,
        includeWatchOnly: Boolean?
    ): Flow<PagingData<Transactions>>

    val walletInfo: Flow<WalletInfo?>
    /**
     * Returns Unit, so a caller cannot tell from this call whether the lock succeeded.
     */
    fun walletLock()

    fun walletPassphrase(
        passphrase: String,
        timeout: Long
    )

    fun encryptWallet(passphrase: String)

    fun walletPassphraseChange(
        oldPassphrase: String,
        newPassphrase: String
    )

    /**
     * Flow<Unit> carries no value, so an emission or normal completion is the only sign the
     * command ran.
     */
    fun createNewAccount(account: String): Flow<Unit>
    fun renameAccount(oldAccount: String, newAccount: String): Flow<Unit>
    val listAccounts: Flow<Map<String, Double>?>
    fun getNewAddress(account: String): Flow<String?>
    fun getAccountAddress(account: String): Flow<String?>
    fun getTransactionDetail(transactionId: String): Flow<TransactionDetail?>

    /**
     * Every optional parameter defaults to null, so a caller can send with just an address and
     * amount.
     */
    fun sendToAddress(
        address: String,
        amount: Double,
        comment: String? = null,
        commentTo: String? = null,
        subtractFee: Boolean? = null,
        replaceable: Boolean? = null,
        minConfirmations: Int? = null,
        feeEstimateMode: FeeEstimateMode? = null
    ): Flow<SolrilinRpcResponse<String>?>

    /**
     * Unlike sendToAddress, subtractFee and replaceable default to false rather than null, and
     * nothing is returned to the caller.
     */
    fun sendMany(
        account: String,
        addressAmounts: Map<String, Double>,
        comment: String? = null,
        subtractFee: Boolean = false,
        replaceable: Boolean = false,
        minConfirmations: Int? = null,
        feeEstimateMode: FeeEstimateMode? = null
    )

    /**
     * The optional strings default to empty strings rather than null, but their types still allow
     * an explicit null.
     */
    fun startTicketBuyer(
        fromaccount: String,
        maintain: Double,
        passphrase: String? = "",
        votingaccount: String? = "",
        votingaddress: String? = "",
        rewardaddress: String? = "",
        poolfeeaddress: String? = "",
        poolfees: Double? = null,
        limit: Int? = 1,
        expiry: Int? = 144
    )

    fun setTicketBuyerMaxPerBlock(count: Int)
    fun stopTicketBuyer()
    /**
     * The Boolean is nullable, so callers must handle a missing answer as well as true and false.
     */
    fun setTicketFee(fee: Double): Flow<Boolean?>
    fun ticketBuyerConfig(): Flow<TicketBuyerConfig?>
    fun autoVoterConfig(): Flow<AutoVoterConfig?>
    fun startAutoVoter(
        votebits: Int,
        votebitsext: String?,
        passphrase: String?
    )

    fun stopAutoVoter()

    fun autoRevokerConfig(): Flow<AutoRevokerConfig?>
    fun startAutoRevoker(passphrase: String?)
    fun stopAutoRevoker()

    /**
     * verbose defaults to false when the caller omits it.
     */
    fun getRawTransaction(
        transactionId: String,
        verbose: Boolean = false,
    ): Flow<Transaction?>
}
