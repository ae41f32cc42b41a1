/*
 * Drives the wallet screen: the node count switches between the wallet panel and an empty view, a
 * paged transaction list fills the adapter, and wallet info from the view model sets the lock
 * buttons and balance text. While the fragment is resumed, a coroutine reads the view model's
 * wallet info broadcast channel and hands each non-null info to updateWalletUI on the main thread.
 * The hidden-balance toggle writes an app setting, and that setting's observer redraws the last
 * info. Button taps go through onClick to dialogs and activities, whose callbacks call the view
 * model's encrypt, unlock, lock and passphrase-change actions.
 */
package org.solrilin.node.android.ui

import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hi.dhl.binding.databind.FragmentDataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.AppConstant
import org.solrilin.node.android.BuildConfig
import org.solrilin.node.android.R
import org.solrilin.node.android.data.local.entity.AppSettingEntity
import org.solrilin.node.android.databinding.FragmentMainWalletBinding
import org.solrilin.node.android.model.Transactions
import org.solrilin.node.android.ui.node.NodeConfigViewModel
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.node.android.ui.wallet.WalletAccountActivity
import org.solrilin.node.android.ui.wallet.WalletPassphraseDialog
import org.solrilin.node.android.ui.wallet.WalletReceiveActivity
import org.solrilin.node.android.ui.wallet.WalletSendActivity
import org.solrilin.node.android.ui.wallet.WalletFeeDialog
import org.solrilin.node.android.ui.wallet.WalletStakeBalanceDialog
import org.solrilin.node.android.ui.wallet.WalletTransationsAdapter
import org.solrilin.node.android.ui.wallet.WalletTransationsClickCallback
import org.solrilin.node.android.ui.wallet.WalletViewModel
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.node.android.utils.ClipboardTool
import org.solrilin.rpcclient.WalletInfo

/**
 * Acts as the click listener for the wallet buttons and as the transaction adapter's row-click
 * callback.
 */
class MainWalletFragment(@LayoutRes contentLayoutId: Int = R.layout.fragment_main_wallet) : BaseFragment(contentLayoutId),
    View.OnClickListener,
    WalletTransationsClickCallback {

    private val nodeConfigViewModel: NodeConfigViewModel by viewModel()

    internal val walletViewModel: WalletViewModel by viewModel()

    private val appSettingViewModel: AppSettingViewModel by viewModel()

    private val binding: FragmentMainWalletBinding by FragmentDataBinding(FragmentMainWalletBinding::class.java, this)

    /**
     * Built lazily because it needs viewLifecycleOwner, so it must first be touched after the view
     * exists; onViewCreated does this when it binds the adapter.
     */
    private val transationsAdapter: WalletTransationsAdapter by lazy {
        WalletTransationsAdapter(
            this,
            walletViewModel,
            viewLifecycleOwner,
        )
    }

    /**
     * Set from the view model on each onResume and cancelled in onPause, which also ends the
     * subscription loop started in onResume.
     */
    internal var walletChannel: BroadcastChannel<WalletInfo?>? = null

    /**
     * Lists the nine views that share this fragment as click listener; a new button needs adding
     * both here and in onClick. The hide toggle is not listed because it has its own listener.
     */
    private fun getViews(): ArrayList<View> {
        val viewList = arrayListOf<View>()
        viewList.add(binding.buttonAccountManager)
        viewList.add(binding.buttonWalletEncrypt)
        viewList.add(binding.buttonWalletChangePass)
        viewList.add(binding.buttonWalletUnlock)
        viewList.add(binding.buttonWalletLock)
        viewList.add(binding.buttonBalanceStake)
        viewList.add(binding.buttonWalletSend)
        viewList.add(binding.buttonWalletReceive)
        viewList.add(binding.textViewWalletFee)
        return viewList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = transationsAdapter

        getViews().forEach {
            it.setOnClickListener(this)
        }

        // A count of zero or less hides the wallet panel; INVISIBLE keeps its layout space.
        nodeConfigViewModel.count.observe(viewLifecycleOwner, { count ->
            if (count <= 0) {
                binding.wallet.visibility = View.INVISIBLE
                binding.nodeEmpty.visibility = View.VISIBLE
            } else {
                binding.wallet.visibility = View.VISIBLE
                binding.nodeEmpty.visibility = View.INVISIBLE
            }
        })

        // Both filters are null; each paging snapshot goes to the adapter, tied to the fragment
        // lifecycle.
        walletViewModel.listTransactions(null, null).observe(viewLifecycleOwner, Observer {
            transationsAdapter.submitData(lifecycle, it)
        })

        // A null setting changes nothing, so the toggle keeps its layout state until a value is
        // stored.
        appSettingViewModel.getByNameLive(AppSettingConfig.walletDefaultHiddenBalance).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Only the exact string "true" checks the toggle; isSelected mirrors the checked
                // state, and the last wallet info is redrawn so the balance text follows at once.
                binding.toggleBalanceHidden.isChecked = it.value == "true"
                binding.toggleBalanceHidden.isSelected = binding.toggleBalanceHidden.isChecked
                currentWalletInfo?.let { walletInfo ->
                    updateWalletUI(walletInfo)
                }
            }
        })
        // The tap only stores the new value; the observer above then sets the toggle and redraws
        // the balance.
        binding.toggleBalanceHidden.setOnClickListener {
            if ((it as ToggleButton).isChecked) {
                appSettingViewModel.setConfig(AppSettingConfig.walletDefaultHiddenBalance, "true") {}
            } else {
                appSettingViewModel.setConfig(AppSettingConfig.walletDefaultHiddenBalance, "false") {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        walletChannel = walletViewModel.walletInfoChannel
        // Each openSubscription only receives infos sent after it opens; null infos are skipped.
        GlobalScope.launch {
            for (info in walletChannel!!.openSubscription()) {
                withContext(Dispatchers.Main) {
                    info?.let { walletInfo ->
                        updateWalletUI(walletInfo)
                    }
                }
            }
        }
        // Makes existing transaction rows rebind each time the screen returns.
        transationsAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        walletChannel!!.cancel()
    }

    /**
     * Null until the first wallet info arrives; the stake and fee dialogs receive it even while
     * null.
     */
    private var currentWalletInfo: WalletInfo? = null

    /**
     * Starts true, so Send is refused with a toast until an info marks the wallet unlocked.
     */
    private var walletLocked = true

    // The balance read of the last wallet info; a newer one removes its observer
    private var balanceLive: LiveData<*>? = null

    /**
     * Picks one of three button layouts from unlocked_until. Null shows Encrypt and hides Lock,
     * Unlock and Change Pass; a positive value shows Lock and Change Pass; zero or less shows
     * Unlock and Change Pass and sets walletLocked. For example, unlocked_until = 0 shows Unlock,
     * and a later tap on Send only shows the toast.
     */
    internal fun updateWalletUI(walletInfo: WalletInfo) {
        currentWalletInfo = walletInfo
        if (walletInfo.unlocked_until == null) {
            binding.buttonWalletEncrypt.visibility = View.VISIBLE
            binding.buttonWalletLock.visibility = View.GONE
            binding.buttonWalletUnlock.visibility = View.GONE
            binding.buttonWalletChangePass.visibility = View.GONE
            binding.buttonAccountManager.visibility = View.VISIBLE
            binding.buttonBalanceStake.isEnabled = true
            binding.buttonWalletSend.isEnabled = true
            binding.buttonWalletReceive.isEnabled = true
            walletLocked = false
        } else {
            if (walletInfo.unlocked_until > 0L) {
                binding.buttonWalletEncrypt.visibility = View.GONE
                binding.buttonWalletLock.visibility = View.VISIBLE
                binding.buttonWalletUnlock.visibility = View.GONE
                binding.buttonWalletChangePass.visibility = View.VISIBLE
                binding.buttonAccountManager.visibility = View.VISIBLE
                binding.buttonBalanceStake.isEnabled = true
                binding.buttonWalletSend.isEnabled = true
                binding.buttonWalletReceive.isEnabled = true
                walletLocked = false
            } else {
                binding.buttonWalletEncrypt.visibility = View.GONE
                binding.buttonWalletLock.visibility = View.GONE
                binding.buttonWalletUnlock.visibility = View.VISIBLE
                binding.buttonWalletChangePass.visibility = View.VISIBLE
                binding.buttonAccountManager.visibility = View.VISIBLE
                binding.buttonBalanceStake.isEnabled = true
                binding.buttonWalletSend.isEnabled = true
                binding.buttonWalletReceive.isEnabled = true
                walletLocked = true
            }
        }
        // Set before the info so bound views see the current hide state.
        binding.setIsBalanceHidden(binding.toggleBalanceHidden.isChecked)
        binding.setInfo(walletInfo)
        balanceLive?.removeObservers(viewLifecycleOwner)
        // The balance is read again for each info, and the closure keeps this info's total_fees
        // and available_balance.
        walletViewModel.getBalance().also { balanceLive = it }.observe(viewLifecycleOwner, { balance ->
            if (balance == null) {
                return@observe
            }
            // The shown balance excludes the wallet's total fees
            var balanceReal = balance
            // Example: balance 10 and total_fees 1 show 9; without total_fees the raw balance is
            // shown.
            if (walletInfo.total_fees != null) {
                balanceReal -= walletInfo.total_fees
            }
            if (binding.toggleBalanceHidden.isChecked) {
                binding.textViewWalletBalanceBalance.text = AppConstant.AmountHiddenValue
                binding.textViewWalletBalanceUnconfirmed.text = AppConstant.AmountHiddenValue
            } else {
                binding.textViewWalletBalanceBalance.text = AmountFormat.get().format(balanceReal)
                binding.textViewWalletBalanceUnconfirmed.text = ""
                // The unconfirmed part uses the raw balance, not the fee-reduced one: balance 10
                // and available_balance 7 show 3. If balance is not above available_balance, the
                // field stays empty.
                if (walletInfo.available_balance != null) {
                    if (balance > walletInfo.available_balance) {
                        binding.textViewWalletBalanceUnconfirmed.text =
                            AmountFormat.get().format(balance - walletInfo.available_balance)
                    }
                }
            }
        })
    }

    /**
     * Views are matched by identity against the binding; a view not listed here does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.buttonAccountManager) {
            WalletAccountActivity.startActivity(requireActivity())
        } else if (v == binding.buttonWalletEncrypt) {
            createPass()
        } else if (v == binding.buttonWalletChangePass) {
            changePass()
        } else if (v == binding.buttonWalletUnlock) {
            unlockWallet()
        } else if (v == binding.buttonWalletLock) {
            lockWallet()
        } else if (v == binding.buttonWalletSend) {
            // Only Send checks walletLocked; Receive, Stake and the other buttons open whatever
            // the lock state.
            if (walletLocked) {
                Toast.makeText(requireContext(), R.string.wallet_lock_tip_unlock, Toast.LENGTH_SHORT).show()
                return
            }
            WalletSendActivity.startActivity(requireActivity())
        } else if (v == binding.buttonWalletReceive) {
            WalletReceiveActivity.startActivity(requireActivity())
        } else if (v == binding.buttonBalanceStake) {
            WalletStakeBalanceDialog(requireContext(), lifecycle, currentWalletInfo).show()
        } else if (v == binding.textViewWalletFee) {
            WalletFeeDialog(requireContext(), lifecycle, currentWalletInfo).show()
        }
    }

    private fun createPass() {
        // The empty first lambda does nothing; the second receives the new passphrase first, and
        // an empty or null one skips encryption.
        WalletPassphraseDialog(requireContext(), lifecycle, WalletPassphraseDialog.WalletPassAction.ACTION_CREATE_PASS, {
        }, { pass: String?, _: String?, _: Long? ->
            if (pass != null && pass.isNotEmpty()) {
                walletViewModel.encryptWallet(pass)
            }
        }).show()
    }

    private fun changePass() {
        // The callback's first argument is the new passphrase and the second is the old one; both
        // must be non-empty before the change is sent.
        WalletPassphraseDialog(requireContext(), lifecycle, WalletPassphraseDialog.WalletPassAction.ACTION_CHANGE_PASS, {
        }, { newpass: String?, oldpass: String?, _: Long? ->
            if (newpass != null && newpass.isNotEmpty() && oldpass != null && oldpass.isNotEmpty()) {
                walletViewModel.walletPassphraseChange(oldpass, newpass)
            }
        }).show()
    }

    private fun unlockWallet() {
        // One tap reads the unlock time once, so a later settings write opens no dialog
        val unlockTimeLive = appSettingViewModel.getByNameLive(AppSettingConfig.walletDefaultUnlockTime)
        unlockTimeLive.observe(viewLifecycleOwner, object : Observer<AppSettingEntity?> {
            override fun onChanged(appSettingConfig: AppSettingEntity?) {
                unlockTimeLive.removeObserver(this)
                // A missing setting falls back to the build-time default, turned into text for the
                // dialog.
                val unlockTime = appSettingConfig?.value ?: BuildConfig.INIT_WALLETDEFAULT_UNLOCKTIME.toString()
                // The unlock callback reads the passphrase from the second argument and the time
                // from the third; a null time or an empty passphrase sends nothing.
                WalletPassphraseDialog(requireContext(), lifecycle, WalletPassphraseDialog.WalletPassAction.ACTION_UNLOCK_PASS, {
                }, { _: String?, pass: String?, time: Long? ->
                    if (pass != null && pass.isNotEmpty() && time != null) {
                        walletViewModel.walletPassphrase(pass, time)
                    }
                }, unlockTime).show()
            }
        })
    }

    private fun lockWallet() {
        walletViewModel.walletLock()
    }

    /**
     * A row without a txid does nothing on tap; otherwise the txid is copied to the clipboard.
     */
    override fun onTransationClick(transation: Transactions) {
        if (transation.txid != null) {
            ClipboardTool.copyToClipboard(requireContext(), transation.txid)
        }
    }
}
