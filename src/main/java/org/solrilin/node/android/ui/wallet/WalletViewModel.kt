package org.solrilin.node.android.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.filterNotNull
import org.solrilin.node.android.data.repository.SolrilinRepository
import org.solrilin.node.android.model.SolrilinRpcResponse
import org.solrilin.node.android.model.TransactionDetail
import org.solrilin.node.android.model.Transactions
import org.solrilin.rpcclient.WalletInfo

/**
 * Wallet info, balances, accounts, addresses, passphrase actions, transactions and sends for the
 * wallet screens. A null account means the whole wallet.
 */
class WalletViewModel(
    private val solrilinRepository: SolrilinRepository
) : ViewModel() {

    /**
     * Each read opens a new polling channel, because the screen cancels its channel on pause.
     */
    val walletInfoChannel: BroadcastChannel<WalletInfo?> get() {
        return solrilinRepository.getWalletInfoChannel()
    }

    /**
     * Each call wraps the repository's flow in a new LiveData, so a screen should call this once
     * and keep the result.
     */
    fun listTransactions(account: String?, includeWatchOnly: Boolean?): LiveData<PagingData<Transactions>> {
        return solrilinRepository.listTransactions(account, includeWatchOnly).asLiveData()
    }

    /**
     * Null arguments are passed on to the repository as they are. A null value reaches the
     * observer when no node is selected.
     */
    fun getBalance(account: String? = null, minconf: Int? = null, includeWatchOnly: Boolean? = null): LiveData<Double?> {
        return solrilinRepository.getBalance(account, minconf, includeWatchOnly).asLiveData()
    }

    /**
     * The result is not reported back to the caller.
     */
    fun encryptWallet(pass: String) {
        solrilinRepository.encryptWallet(pass)
    }

    fun walletPassphraseChange(oldPass: String, newPass: String) {
        solrilinRepository.walletPassphraseChange(oldPass, newPass)
    }

    fun walletPassphrase(pass: String, timeout: Long) {
        solrilinRepository.walletPassphrase(pass, timeout)
    }

    fun walletLock() {
        solrilinRepository.walletLock()
    }

    /**
     * A null detail (no node or a failed lookup) reaches the observer as null.
     */
    fun getTransactionDetail(txid: String): LiveData<TransactionDetail?> {
        return solrilinRepository.getTransactionDetail(txid).asLiveData()
    }

    /**
     * A new read asks the node again; a failed request gives no value.
     */
    val listAccounts: LiveData<Map<String, Double>> get() {
        return solrilinRepository.listAccounts.filterNotNull().asLiveData()
    }

    /**
     * Nothing is sent until the LiveData is observed, because asLiveData collects only while it
     * has an active observer.
     */
    fun createNewAccount(name: String): LiveData<Unit> {
        return solrilinRepository.createNewAccount(name).asLiveData()
    }

    fun renameAccount(oldName: String, newName: String): LiveData<Unit> {
        return solrilinRepository.renameAccount(oldName, newName).asLiveData()
    }

    fun getAccountAddress(account: String): LiveData<String?> {
        return solrilinRepository.getAccountAddress(account).asLiveData()
    }

    /**
     * Observe this the same way as createNewAccount, or the request is never made.
     */
    fun getNewAddress(account: String): LiveData<String?> {
        return solrilinRepository.getNewAddress(account).asLiveData()
    }

    /**
     * A null response (no node or a failed request) reaches the observer as null.
     */
    fun sendToAddress(address: String, amount: Double): LiveData<SolrilinRpcResponse<String>?> {
        return solrilinRepository.sendToAddress(address, amount).asLiveData()
    }
}
