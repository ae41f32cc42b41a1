/*
 * Wraps the node's RPC service, obtained from a factory on each call, behind the repository
 * interface, with every call going through request, which runs on the IO dispatcher and turns a
 * missing service or a thrown exception into null. Status views poll through broadcast channels
 * fed by a 3-second ticker. One-shot reads are cold flows that call the node once per collection.
 * Commands launch in GlobalScope and drop their result. Transaction history pages through Paging
 * with offset keys, and a valid vote's detail also loads the ticket purchase it spends.
 */
package org.solrilin.node.android.data.repository

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.broadcast
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jetbrains.anko.AnkoLogger
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.remote.SolrilinService
import org.solrilin.node.android.data.remote.SolrilinServiceFactory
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

/**
 * The paging config sets the page sizes that SolrilinTransactionItemPagingSource is asked for.
 */
class SolrilinRepositoryImpl(
    private val db: AppDataBase,
    private val pageConfig: PagingConfig,
    private val solrilinServiceFactory: SolrilinServiceFactory
) : SolrilinRepository {

    /**
     * Fires immediately and then every 3000 ms. Each read gives a new ticker, so every polling
     * channel keeps its own 3-second cadence.
     */
    private val tickerChannel: ReceiveChannel<Unit> get() = ticker(delayMillis = 3000, initialDelayMillis = 0)

    // Runs the call against the current service; no service or a failed call yields null
    suspend fun <T> request(req: suspend SolrilinService.() -> T?): T? {
        // The factory is asked again on every call, so a service that appears or changes later is
        // picked up by the next request, and a null service makes this return null without running
        // req.
        return withContext(Dispatchers.IO) {
            solrilinServiceFactory.getSolrilinService()?.let {
                try {
                    withContext(Dispatchers.IO) {
                        req.invoke(it)
                    }
                } catch (e: Exception) {
                    // Failures are only printed, so callers see a failed call and a call whose
                    // result is null the same way.
                    e.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * Each call builds a new channel with its own polling loop in GlobalScope; broadcast starts
     * lazily by default, so polling begins with the first subscription and goes on until the
     * returned channel is cancelled, which the caller must do.
     */
    private fun <T> requestBroadcastChannel(req: suspend SolrilinService.() -> T): BroadcastChannel<T?> {
        return GlobalScope.broadcast {
            // Each broadcast channel reads its own ticker, and cancels it when the channel ends.
            tickerChannel.consumeEach {
                Log.i("tag", "request ${System.currentTimeMillis()}")
                // A failed or unserviceable request yields null, which subscribers are sent as is.
                send(request(req))
            }
        }
    }

    override fun getInfoChannel(): BroadcastChannel<Info?> {
        // The request object is built anew and invoked with the service as its argument on every
        // tick.
        return requestBroadcastChannel {
            InfoChannelRequest()(this)
        }
    }

    override fun getNetworkInfoChannel(): BroadcastChannel<NetworkInfo?> {
        return requestBroadcastChannel {
            getNetworkInfoRequest()
        }
    }

    /**
     * Nothing runs until the flow is collected, and each collection makes one fresh request and
     * emits once.
     */
    override fun getNetworkInfo(): Flow<NetworkInfo?> = flow {
        val info = request { getNetworkInfoRequest() }
        emit(info)
    }

    override fun getBlockChainInfoChannel(): BroadcastChannel<BlockChainInfo?> {
        return requestBroadcastChannel {
            BlockChainInfoRequest()(this)
        }
    }

    /**
     * The getter builds a new flow on every read, so every read of the property and every
     * collection of it queries the node again.
     */
    override val blockChainInfo: Flow<BlockChainInfo?>
        get() = flow {
            val info = request { BlockChainInfoRequest()(this) }
            emit(info)
        }

    override fun getStakeInfoChannel(): BroadcastChannel<StakeInfo?> {
        return requestBroadcastChannel {
            stakeInfoFromService(this)
        }
    }

    override fun getMiningInfoChannel(): BroadcastChannel<MiningInfo?> {
        return requestBroadcastChannel {
            MiningInfoChannelRequest()(this)
        }
    }

    override val listAccounts: Flow<Map<String, Double>?>
        get() = flow {
            val listAccounts = request { ListAccountsRequest()(this) }
            emit(listAccounts)
        }

    // Emits once the request has ended; its result and any failure are dropped.
    override fun createNewAccount(account: String): Flow<Unit> = flow {
        createNewAccountRequest(account)
        emit(Unit)
    }

    override fun renameAccount(oldAccount: String, newAccount: String): Flow<Unit> = flow {
        renameAccountRequest(oldAccount, newAccount)
        emit(Unit)
    }

    override fun getAccountAddress(account: String): Flow<String?> = flow {
        // The flow collector itself is handed over, so this flow emits only what
        // getAccountAddressRequest emits on it.
        getAccountAddressRequest(this, account)
    }

    override fun getNewAddress(account: String): Flow<String?> = flow {
        emit(request { NewAddressRequest(account)(this) })
    }

    override fun getBalance(account: String?, minconf: Int?, includeWatchOnly: Boolean?): Flow<Double?> = flow {
        // A null account means the whole wallet, which the node names "*"
        emit(request { GetBalanceRequest(account ?: "*", minconf, includeWatchOnly)(this) })
    }

    override fun getWalletInfoChannel(): BroadcastChannel<WalletInfo?> {
        return requestBroadcastChannel {
            walletInfoFromService(this)
        }
    }

    override val walletInfo: Flow<WalletInfo?>
        get() = flow {
            val info = request { walletInfoFromService(this) }
            emit(info)
        }

    /**
     * Returns before the request runs; the caller gets no result or error, and the launch is not
     * tied to any lifecycle.
     */
    override fun encryptWallet(passphrase: String) {
        GlobalScope.launch { encryptWalletRequest(passphrase) }
    }

    override fun walletPassphraseChange(oldPassphrase: String, newPassphrase: String) {
        GlobalScope.launch { walletPassphraseChangeRequest(oldPassphrase, newPassphrase) }
    }

    override fun walletPassphrase(passphrase: String, timeout: Long) {
        GlobalScope.launch { walletPassphraseRequest(passphrase, timeout) }
    }

    override fun walletLock() {
        GlobalScope.launch {
            walletLockRequest()
        }
    }

    /**
     * Pager calls this factory for every new source it needs, such as after an invalidation, so
     * each refresh gets a fresh source with the same account and watch-only flag.
     */
    override fun listTransactions(account: String?, includeWatchOnly: Boolean?): Flow<PagingData<Transactions>> =
        Pager(pageConfig) {
            // A null account means the whole wallet, which the node names "*"
            listTransactionsPagingSource(account ?: "*", includeWatchOnly)
        }.flow

    override fun ticketBuyerConfig(): Flow<TicketBuyerConfig?> = flow {
        emit(ticketBuyerConfigRequest())
    }

    override fun startTicketBuyer(
        fromaccount: String,
        maintain: Double,
        passphrase: String?,
        votingaccount: String?,
        votingaddress: String?,
        rewardaddress: String?,
        poolfeeaddress: String?,
        poolfees: Double?,
        limit: Int?,
        expiry: Int?
    ) {
        // Null optional strings are sent as empty strings, while the numeric options stay null.
        GlobalScope.launch {
            request {
                StartTicketBuyerRequest(
                    fromaccount,
                    maintain,
                    passphrase ?: "",
                    votingaccount ?: "",
                    votingaddress ?: "",
                    rewardaddress ?: "",
                    poolfeeaddress ?: "",
                    poolfees,
                    limit,
                    expiry
                )(this)
            }
        }
    }

    override fun stopTicketBuyer() {
        GlobalScope.launch {
            stopTicketBuyerRequest()
        }
    }

    override fun autoVoterConfig(): Flow<AutoVoterConfig?> = flow {
        emit(request { autoVoterConfigRequest() })
    }

    override fun startAutoVoter(votebits: Int, votebitsext: String?, passphrase: String?) {
        // A null votebitsext or passphrase is sent as an empty string.
        GlobalScope.launch { request { StartAutoVoterRequest(votebits, votebitsext ?: "", passphrase ?: "")(this) } }
    }

    override fun stopAutoVoter() {
        GlobalScope.launch {
            stopAutoVoterRequest()
        }
    }

    override fun autoRevokerConfig(): Flow<AutoRevokerConfig?> = flow {
        emit(request { autoRevokerConfigRequest() })
    }

    override fun startAutoRevoker(passphrase: String?) {
        // A null passphrase is sent as an empty string.
        GlobalScope.launch { request { StartAutoRevokerRequest(passphrase ?: "")(this) } }
    }

    override fun stopAutoRevoker() {
        GlobalScope.launch {
            request { StopAutoRevokerRequest()(this) }
        }
    }

    override fun setTicketBuyerMaxPerBlock(count: Int) {
        GlobalScope.launch { setTicketBuyerMaxPerBlockRequest(count) }
    }

    override fun setTicketFee(fee: Double): Flow<Boolean?> = flow {
        emit(request { SetTicketFeeRequest(fee)(this) })
    }

    override val ticketFee: Flow<String?>
        get() = flow {
            emit(request { ticketFeeFromService(this) })
        }

    override fun sendMany(
        account: String,
        addressAmounts: Map<String, Double>,
        comment: String?,
        subtractFee: Boolean,
        replaceable: Boolean,
        minConfirmations: Int?,
        feeEstimateMode: FeeEstimateMode?
    ) {
        GlobalScope.launch {
            sendManyRequest(account, addressAmounts, comment, subtractFee, replaceable, minConfirmations, feeEstimateMode)
        }
    }

    override fun sendToAddress(
        address: String,
        amount: Double,
        comment: String?,
        commentTo: String?,
        subtractFee: Boolean?,
        replaceable: Boolean?,
        minConfirmations: Int?,
        feeEstimateMode: FeeEstimateMode?
    ): Flow<SolrilinRpcResponse<String>?> = flow {
        emit(
            request {
                // The node's wrapped response is passed through unchanged, so a call that reached
                // the node arrives in a SolrilinRpcResponse and only a missing service or an
                // exception arrives as null.
                sendToAddressResponse(
                    address,
                    amount,
                    comment,
                    commentTo,
                    subtractFee,
                    replaceable,
                    minConfirmations,
                    feeEstimateMode
                )
            }
        )
    }

    override fun getRawTransaction(transactionId: String, verbose: Boolean): Flow<Transaction?> = flow {
        emit(request { RawTransactionRequest(transactionId, verbose)(this) })
    }

    override fun getTransactionDetail(transactionId: String): Flow<TransactionDetail?> = flow {
        emit(requestTransactionDetail(transactionId))
    }

    /**
     * Loads the transaction verbosely and picks what else to fetch by its type: standard,
     * stake_purchase, stake_revocation, an invalid vote and any other type give a detail with no
     * prior transaction, while a valid vote also fetches its ticket; a failed first request gives
     * null.
     */
    internal suspend fun requestTransactionDetail(transactionId: String): TransactionDetail? {
        val transaction = request { RawTransactionRequest(transactionId, true)(this) }
        if (transaction != null) {
            when (transaction.type) {
                "standard", "stake_purchase", "stake_revocation" -> return TransactionDetail(transaction, null)
                "vote" -> {
                    val voting = transaction.voting
                    // Only a vote marked "valid" leads to the ticket lookup; a missing voting
                    // block compares null to "valid" and takes the else branch.
                    if (voting?.vote == "valid") {
                        var voteTicketVout: Long? = null
                        var voteReceive: Double? = null
                        transaction.vin?.let { vins ->
                            for (vin in vins) {
                                // Takes the first input that spends the ticket; for example,
                                // inputs with txids [stakebase, T] and ticket T give that second
                                // input's vout.
                                if (vin.txid == voting.ticket) {
                                    voteTicketVout = vin.vout
                                    break
                                }
                            }
                        }
                        transaction.vout?.let { vouts ->
                            for (vout in vouts) {
                                // Takes the value of the first pay-to-pubkey-hash output; the loop
                                // stops there, so later outputs of that type are skipped.
                                if (vout.scriptPubKey?.type == "pubkeyhash") {
                                    voteReceive = vout.value
                                    break
                                }
                            }
                        }
                        // The matched vout and the received value go only to this log line; the
                        // returned detail holds neither.
                        Log.i("tag", "$transactionId voteTicketVout = $voteTicketVout voteReceive = $voteReceive")

                        // A vote also loads the ticket purchase it spends
                        val preTransaction = voting.ticket?.let {
                            // If the ticket lookup fails, the vote still comes back, with a null
                            // prior transaction.
                            request { RawTransactionRequest(it, true)(this) }
                        }

                        return TransactionDetail(transaction, preTransaction)
                    } else {
                        return TransactionDetail(transaction, null)
                    }
                }
                else -> return TransactionDetail(transaction, null)
            }
        }
        return null
    }

    /**
     * Page keys are item offsets: req gets the offset and the load size and returns that slice of
     * transactions.
     */
    class SolrilinTransactionItemPagingSource(val req: suspend (Int, Int) -> List<Transactions>) :
        PagingSource<Int, Transactions>(), AnkoLogger {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transactions> {
            return try {
                // The first load has no key and starts at offset 0.
                val offset = params.key ?: 0
                // For example, a first load of 60 that returns 60 items gives nextKey 60; a later
                // load of 20 from 60 that returns 5 gives nextKey 65. A short page does not end
                // paging, and only an empty page does.
                val transactions = req.invoke(offset, params.loadSize)
                // prevKey is always null, so pages are only appended and never prepended.
                LoadResult.Page(
                    data = transactions,
                    prevKey = null,
                    nextKey = if (transactions.isEmpty()) null else offset + transactions.size
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception becomes an error load state that the Paging UI can show and retry,
                // instead of reaching the collector.
                LoadResult.Error(e)
            }
        }

        // A refresh starts again from the first item
        override fun getRefreshKey(state: PagingState<Int, Transactions>): Int? = null
    }
}
