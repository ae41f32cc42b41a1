/*
 * Implements SolrilinService by holding one SolrilinRpcClient and forwarding each call to the
 * matching client method. Each method suspends for as long as the client call does, and it catches
 * nothing, so client exceptions reach the caller unchanged and error handling belongs there.
 * SolrilinServiceFactory builds one once a node config yields a client.
 */
package org.solrilin.node.android.data.remote

import org.solrilin.rpcclient.AutoRevokerConfig
import org.solrilin.rpcclient.AutoVoterConfig
import org.solrilin.rpcclient.BlockChainInfo
import org.solrilin.rpcclient.FeeEstimateMode
import org.solrilin.rpcclient.Info
import org.solrilin.rpcclient.MiningInfo
import org.solrilin.rpcclient.NetworkInfo
import org.solrilin.rpcclient.SolrilinRpcClient
import org.solrilin.rpcclient.StakeInfo
import org.solrilin.rpcclient.TicketBuyerConfig
import org.solrilin.rpcclient.Transaction
import org.solrilin.rpcclient.WalletInfo

/**
 * Adapter that hands every SolrilinService call straight to SolrilinRpcClient without changing
 * arguments or results.
 */
class SolrilinServiceImpl(private val rpcClient: SolrilinRpcClient) : SolrilinService {
    override suspend fun getInfo(): Info {
        return rpcClient.getInfo()
    }

    override suspend fun getNetworkInfo(): NetworkInfo {
        return rpcClient.getNetworkInfo()
    }

    /**
     * The client method is spelled getBlockchainInfo with a lower-case c, unlike the interface
     * name.
     */
    override suspend fun getBlockChainInfo(): BlockChainInfo {
        return rpcClient.getBlockchainInfo()
    }

    override suspend fun getStakeInfo(): StakeInfo {
        return rpcClient.getStakeInfo()
    }

    override suspend fun getMiningInfo(): MiningInfo {
        return rpcClient.getMiningInfo()
    }

    override suspend fun getListAccounts(): Map<String, Double> {
        return rpcClient.listAccounts();
    }

    override suspend fun createNewAccount(account: String) {
        rpcClient.createNewAccount(account)
    }

    override suspend fun renameAccount(oldAccount: String, newAccount: String) {
        // Both names go to the client in old-then-new order; since both are Strings, swapping them
        // would still compile.
        rpcClient.renameAccount(oldAccount, newAccount)
    }

    override suspend fun getAccountAddress(account: String): String {
        return rpcClient.getAccountAddress(account)
    }

    override suspend fun getNewAddress(account: String):String {
        return rpcClient.getNewAddress(account)
    }

    override suspend fun getBalance(account: String, minconf: Int?,
                                    includeWatchOnly: Boolean?): Double {
        // A null minconf or includeWatchOnly is forwarded as null, leaving any default to the
        // client.
        return rpcClient.getBalance(account, minconf, includeWatchOnly)
    }

    override suspend fun getWalletInfo(): WalletInfo {
        return rpcClient.getWalletInfo()
    }

    override suspend fun encryptWallet(passphrase: String) {
        rpcClient.encryptWallet(passphrase)
    }

    override suspend fun walletPassphraseChange(oldPassphrase: String, newPassphrase: String) {
        rpcClient.walletPassphraseChange(oldPassphrase, newPassphrase)
    }

    override suspend fun walletPassphrase(passphrase: String, timeout: Long) {
        // The timeout is passed through without any check of its range here.
        rpcClient.walletPassphrase(passphrase, timeout)
    }

    override suspend fun walletLock() {
        rpcClient.walletLock();
    }

    override suspend fun listTransactions(
        account: String,
        count: Int?,
        skip: Int?,
        includeWatchOnly: Boolean?
    ): List<Map<*, *>> {
        // count and skip are forwarded as given; nulls are not replaced here, so paging defaults
        // come from the client.
        return rpcClient.listTransactions(account, count, skip, includeWatchOnly)
    }

    override suspend fun ticketBuyerConfig(): TicketBuyerConfig {
        return rpcClient.ticketBuyerConfig()
    }

    /**
     * Parameters lack defaults here because Kotlin overrides take them from SolrilinService; calls
     * through this class type still get them.
     */
    override suspend fun startTicketBuyer(
        fromaccount: String,
        maintain: Double,
        passphrase: String,
        votingaccount: String,
        votingaddress: String,
        rewardaddress: String,
        poolfeeaddress: String,
        poolfees: Double?,
        limit: Int?,
        expiry: Int?
    ) {
        // Arguments are positional, so their order must match the client's parameter list; several
        // are Strings, and swapping two of them would still compile.
        rpcClient.startTicketBuyer(
            fromaccount, maintain, passphrase, votingaccount,
            votingaddress, rewardaddress, poolfeeaddress,
            poolfees, limit, expiry
        )
    }

    override suspend fun stopTicketBuyer() {
        rpcClient.stopTicketBuyer()
    }

    override suspend fun autoVoterConfig(): AutoVoterConfig {
        return rpcClient.autoVoterConfig()
    }

    override suspend fun startAutoVoter(votebits: Int, votebitsext: String, passphrase: String) {
        rpcClient.startAutoVoter(votebits, votebitsext, passphrase)
    }

    override suspend fun stopAutoVoter() {
        rpcClient.stopAutoVoter()
    }

    override suspend fun autoRevokerConfig(): AutoRevokerConfig {
        return rpcClient.autoRevokerConfig()
    }

    override suspend fun startAutoRevoker(passphrase: String) {
        rpcClient.startAutoRevoker(passphrase)
    }

    override suspend fun stopAutoRevoker() {
        rpcClient.stopAutoRevoker()
    }

    override suspend fun setTicketBuyerMaxPerBlock(count: Int) {
        // count is not range-checked here; any limit comes from the client or the node.
        rpcClient.setTicketBuyerMaxPerBlock(count)
    }

    override suspend fun setTicketFee(fee: Double): Boolean {
        // The Boolean from the client is returned as is, so callers decide what false means.
        return rpcClient.setTicketFee(fee)
    }

    override suspend fun getTicketFee(): String {
        // The fee stays the client's String and is not parsed, while setTicketFee takes a Double.
        return rpcClient.getTicketFee()
    }

    /**
     * The txid the RPC client returns is dropped, as the interface returns nothing.
     */
    override suspend fun sendMany(
        account: String,
        addressAmounts: Map<String, Double>,
        comment: String?,
        subtractFee: Boolean,
        replaceable: Boolean,
        minConfirmations: Int?,
        feeEstimateMode: FeeEstimateMode?
    ) {
        // Also positional; subtractFee and replaceable are both Booleans, so swapping them would
        // compile and change behaviour.
        rpcClient.sendMany(
            account, addressAmounts, comment, subtractFee, replaceable,
            minConfirmations, feeEstimateMode
        )
    }

    override suspend fun sendToAddress(
        address: String,
        amount: Double,
        comment: String?,
        commentTo: String?,
        subtractFee: Boolean?,
        replaceable: Boolean?,
        minConfirmations: Int?,
        feeEstimateMode: FeeEstimateMode?
    ): String {
        // Unlike sendMany, the client's String result goes back to the caller; subtractFee and
        // replaceable are nullable here but non-null in sendMany.
        return rpcClient.sendToAddress(
            address, amount, comment, commentTo, subtractFee, replaceable,
            minConfirmations, feeEstimateMode
        )
    }

    override suspend fun getRawTransaction(transactionId: String, verbose: Boolean): Transaction {
        // verbose is false when callers omit it, through the interface default.
        return  rpcClient.getRawTransaction(transactionId, verbose)
    }
}
