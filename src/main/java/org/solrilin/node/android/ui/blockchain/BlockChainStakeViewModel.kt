/*
 * Passes stake-management requests from the UI to the repository. It reads and sets the ticket
 * buyer, auto-voter and auto-revoker settings, starts and stops each one, and sets the ticket fee
 * and the per-block buy count. Repository flows become LiveData through asLiveData, so they are
 * collected only while an observer is active. The view model holds no state of its own.
 */
package org.solrilin.node.android.ui.blockchain

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.BroadcastChannel
import org.solrilin.node.android.data.repository.SolrilinRepository
import org.solrilin.rpcclient.AutoRevokerConfig
import org.solrilin.rpcclient.AutoVoterConfig
import org.solrilin.rpcclient.StakeInfo
import org.solrilin.rpcclient.TicketBuyerConfig
import org.solrilin.rpcclient.WalletInfo

class BlockChainStakeViewModel(
    private val solrilinRepository: SolrilinRepository
) : ViewModel() {

    val stakeInfoChannel: BroadcastChannel<StakeInfo?> get() {
        return solrilinRepository.getStakeInfoChannel()
    }

    /**
     * Each read calls asLiveData again, so repeated reads give separate LiveData objects over the
     * same repository source.
     */
    val walletInfo: LiveData<WalletInfo?> get() {
        return solrilinRepository.walletInfo.asLiveData()
    }
    val listAccounts: LiveData<Map<String, Double>?> get() {
        return solrilinRepository.listAccounts.asLiveData()
    }

    /**
     * 自动购买股票
     */
    fun ticketBuyerConfig(): LiveData<TicketBuyerConfig?> {
        // Each call builds a new LiveData, so callers should observe one instance and not call
        // this again on every refresh.
        return solrilinRepository.ticketBuyerConfig().asLiveData()
    }

    /**
     * fromaccount 使用账户
     * maintain 最低余额
     * passphrase 钱包密码
     * votingaccount 投票账户
     * votingaddress 投票地址
     * rewardaddress 打赏地址
     * poolfeeaddress 矿池ollfee地址
     * poolfees  贡献费
     * limit 最大多买
     * expiry  从定价开始到到期需要的最小块数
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
    ) {
        // The optional text fields default to empty strings, not null, limit defaults to 1 and
        // expiry to 144. All ten values are passed on unchanged and in the same order.
        solrilinRepository.startTicketBuyer(fromaccount, maintain, passphrase, votingaccount, votingaddress, rewardaddress, poolfeeaddress, poolfees, limit, expiry)
    }

    fun stopTicketBuyer() {
        solrilinRepository.stopTicketBuyer()
    }

    /**
     * 自动投票
     */
    fun autoVoterConfig(): LiveData<AutoVoterConfig?> {
        // Like ticketBuyerConfig, each call wraps the repository result in a fresh LiveData.
        return solrilinRepository.autoVoterConfig().asLiveData()
    }

    /**
     * votebits 投票位掩码, 禁限指定选票,
     * votebitsext 新投票机制投票字符串
     * passphrase 钱包密码
     */
    fun startAutoVoter(votebits: Int, votebitsext: String?, passphrase: String?) {
        // votebitsext and passphrase may be null and are forwarded as given.
        solrilinRepository.startAutoVoter(votebits, votebitsext, passphrase)
    }

    fun stopAutoVoter() {
        solrilinRepository.stopAutoVoter()
    }

    fun autoRevokerConfig(): LiveData<AutoRevokerConfig?> {
        return solrilinRepository.autoRevokerConfig().asLiveData()
    }

    /**
     * passphrase 钱包密码
     */
    fun startAutoRevoker(passphrase: String?) {
        // The passphrase may be null and is passed on unchanged.
        solrilinRepository.startAutoRevoker(passphrase)
    }

    fun stopAutoRevoker() {
        solrilinRepository.stopAutoRevoker()
    }

    /**
     * Returns nothing, so unlike setTicketFee the caller gets no result back.
     */
    fun setTicketBuyerMaxPerBlock(count: Int) {
        solrilinRepository.setTicketBuyerMaxPerBlock(count)
    }

    /**
     * The result comes back as a nullable Boolean through LiveData, which the caller has to
     * observe to read it.
     */
    fun setTicketFee(fee: Double): LiveData<Boolean?> {
        return solrilinRepository.setTicketFee(fee).asLiveData()
    }

    /**
     * The fee is exposed as a String, not as a number.
     */
    val ticketFee: LiveData<String?> get() {
        return solrilinRepository.ticketFee.asLiveData()
    }
}
