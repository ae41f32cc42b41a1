/*
 * Shows a node's staking state and lets the user run the ticket buyer, auto voter and auto revoker
 * from one screen. The node count from NodeConfigViewModel decides whether the stake panel or the
 * empty placeholder is visible. When the view is created, the fragment observes the three config
 * reads and the ticket fee from BlockChainStakeViewModel. That sets the switches and caches the
 * last configs and fee as defaults for the dialogs. Each resume subscribes to the stake info
 * channel and rebinds the wallet lock state and account list that the start dialogs need, and each
 * pause cancels that channel. One onClick routes every tap to a dialog or a view model call, and a
 * start or stop is followed by a delayed status re-read.
 */
package org.solrilin.node.android.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentMainStakeBinding
import org.solrilin.node.android.ui.blockchain.BlockChainStakeViewModel
import org.solrilin.node.android.ui.node.NodeConfigViewModel
import org.solrilin.node.android.ui.stake.StakeAutoRevokerStartDialog
import org.solrilin.node.android.ui.stake.StakeAutoVoterStartDialog
import org.solrilin.node.android.ui.stake.StakeRevokerConfigViewDialog
import org.solrilin.node.android.ui.stake.StakeTicketBuyerMaxCountDialog
import org.solrilin.node.android.ui.stake.StakeTicketBuyerStartDialog
import org.solrilin.node.android.ui.stake.StakeTicketBuyerTicketFeeDialog
import org.solrilin.node.android.ui.stake.StakeTicketBuyerViewDialog
import org.solrilin.node.android.ui.stake.StakeTicketFeeViewDialog
import org.solrilin.node.android.ui.stake.StakeVoterConfigViewDialog
import org.solrilin.node.android.ui.wallet.WalletAccount
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.rpcclient.AutoVoterConfig
import org.solrilin.rpcclient.StakeInfo
import org.solrilin.rpcclient.TicketBuyerConfig

class MainStakeFragment(contentLayoutId: Int = R.layout.fragment_main_stake) :
    BaseFragment(contentLayoutId), View.OnClickListener {

    /**
     * The view models are built without lazy locking because they are only touched from
     * main-thread lifecycle and click callbacks.
     */
    private val nodeConfigViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NodeConfigViewModel>()
    }

    private val stakeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BlockChainStakeViewModel>()
    }

    /**
     * The binding is only valid between view creation and view destruction, so every use below
     * sits inside view-lifecycle callbacks or observers.
     */
    private val binding: FragmentMainStakeBinding by FragmentViewBinding(FragmentMainStakeBinding::class.java, this)

    /**
     * Every view listed here gets the fragment as its click listener, and onClick matches them by
     * identity. A view added to onClick but not to this list would never receive clicks.
     */
    private fun getViews(): ArrayList<View> {
        with(binding) {
            return arrayListOf(
                buttonStakeTicketBuyerView,
                buttonStakeAutoVoterView,
                buttonStakeAutoRevokerView,
                buttonStakeTicketBuyerMaxCount,
                buttonStakeTicketBuyerGetTicketFee,
                buttonStakeTicketBuyerSetTicketFee,
                switchStakeTicketBuyer,
                switchStakeAutoVoter,
                switchStakeAutoRevoker
            )
        }
    }

    /**
     * This is filled in onViewCreated, and the listAccounts observer in onResume asserts it is
     * non-null. That relies on onViewCreated running before onResume.
     */
    private var walletAccountDefault: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        walletAccountDefault = context?.getString(R.string.wallet_account_default)

        // A count of zero or below shows the placeholder. INVISIBLE keeps the hidden view's layout
        // space, so switching between the two does not reflow the screen.
        nodeConfigViewModel.count.observe(viewLifecycleOwner, Observer {
            if (it <= 0) {
                binding.stake.visibility = View.INVISIBLE
                binding.nodeEmpty.visibility = View.VISIBLE
            } else {
                binding.stake.visibility = View.VISIBLE
                binding.nodeEmpty.visibility = View.INVISIBLE
            }
        })

        for (each in getViews()) {
            each.setOnClickListener(this)
        }

        // These four reads start once per view, and their observers are dropped with
        // viewLifecycleOwner when the view is destroyed.
        requestTicketBuyerConfigStatus()
        requestAutoVoterStatus()
        requestAutoRevokerStatus()
        requestBuyerTicketFee()
    }

    /**
     * The last non-null configs seen are kept here and become the initial values of the start
     * dialogs. They stay null until a read returns a config.
     */
    private var ticketBuyerConfigDef: TicketBuyerConfig? = null

    private var autoVoterConfigDef: AutoVoterConfig? = null

    private fun requestTicketBuyerConfigStatus() {
        stakeViewModel.ticketBuyerConfig().observe(viewLifecycleOwner) {
            if (it != null) {
                ticketBuyerConfigDef = it
                // Comparing with true makes a null buytickets count as off. The max-count and
                // set-fee buttons follow the switch, so a stopped buyer greys them out.
                val enabled = it.buytickets == true
                Log.i("tag", "requestTicketBuyerConfigStatus: $enabled")
                binding.switchStakeTicketBuyer.isEnabled = true
                binding.switchStakeTicketBuyer.isChecked = enabled
                binding.buttonStakeTicketBuyerMaxCount.isEnabled = enabled
                binding.buttonStakeTicketBuyerSetTicketFee.isEnabled = enabled
            } else {
                // If no config comes back, the switch is disabled, so the user cannot toggle it until
                // a later read brings one.
                binding.switchStakeTicketBuyer.isEnabled = false
            }
        }
    }

    private fun requestAutoVoterStatus() {
        stakeViewModel.autoVoterConfig().observe(viewLifecycleOwner) {
            if (it != null) {
                autoVoterConfigDef = it
                // A null autovote flag counts as off, the same as for the ticket buyer.
                val enabled = it.autovote == true
                binding.switchStakeAutoVoter.isEnabled = true
                binding.switchStakeAutoVoter.isChecked = enabled
            } else {
                binding.switchStakeAutoVoter.isEnabled = false
            }
        }
    }

    private fun requestAutoRevokerStatus() {
        stakeViewModel.autoRevokerConfig().observe(viewLifecycleOwner) {
            if (it != null) {
                val enabled = it.autorevoke == true
                binding.switchStakeAutoRevoker.isEnabled = true
                binding.switchStakeAutoRevoker.isChecked = enabled
            } else {
                binding.switchStakeAutoRevoker.isEnabled = false
            }
        }
    }

    /**
     * The latest fee string is prefilled into the set-fee dialog. It is null until ticketFee first
     * emits.
     */
    private var buyerTicketFee: String? = null
    private fun requestBuyerTicketFee() {
        stakeViewModel.ticketFee.observe(viewLifecycleOwner) { buyerTicketFee = it }
    }

    private var stakeChannel: BroadcastChannel<StakeInfo?>? = null
    // The last resume's wallet reads, whose observers the next resume removes
    private var walletInfoLive: LiveData<*>? = null
    private var listAccountsLive: LiveData<*>? = null
    override fun onResume() {
        super.onResume()

        // Each resume opens a new subscription on the view model's channel. The loop runs off the
        // main thread and switches to Main only to write the binding, and it ends when onPause
        // cancels the channel.
        stakeChannel = stakeViewModel.stakeInfoChannel
        GlobalScope.launch {
            for (stakeInfo in stakeChannel!!.openSubscription()) {
                withContext(Dispatchers.Main) {
                    binding.info = stakeInfo
                }
            }
        }
        walletInfoLive?.removeObservers(viewLifecycleOwner)
        // walletLock becomes true exactly when the wallet info carries unlocked_until, and false
        // when either the info or that field is null. The start dialogs receive this flag.
        stakeViewModel.walletInfo.also { walletInfoLive = it }.observe(viewLifecycleOwner) {
            walletLock = it?.unlocked_until != null
        }
        listAccountsLive?.removeObservers(viewLifecycleOwner)
        stakeViewModel.listAccounts.also { listAccountsLive = it }.observe(viewLifecycleOwner) {
            // The raw account list is parsed with the default account label read in onViewCreated.
            walletAccountList = WalletAccount.parseWalletAccounts(it, walletAccountDefault!!)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the channel closes the subscription opened in onResume, so binding.info stops
        // updating while the fragment is paused.
        stakeChannel!!.cancel()
    }

    /**
     * For switches, isChecked already holds the new state when the click arrives, because a
     * CompoundButton toggles before it calls its click listener. For example, tapping an off
     * switch passes true, which means start.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v) {

                buttonStakeTicketBuyerView -> {
                    requestBuyerConfigShow()
                }

                buttonStakeAutoVoterView -> {
                    requestVoterConfigShow()
                }

                buttonStakeAutoRevokerView -> {
                    requestRevokerConfigShow()
                }

                buttonStakeTicketBuyerMaxCount -> {
                    setTicketBuyerMaxCount()
                }

                buttonStakeTicketBuyerGetTicketFee -> {
                    getTicketBuyerTicketFee()
                }

                buttonStakeTicketBuyerSetTicketFee -> {
                    setTicketBuyerTicketFee()
                }

                switchStakeTicketBuyer -> {
                    switchStakeTicketBuyer(switchStakeTicketBuyer.isChecked)
                }

                switchStakeAutoVoter -> {
                    switchStakeAutoVoter(switchStakeAutoVoter.isChecked)
                }

                switchStakeAutoRevoker -> {
                    switchStakeAutoRevoker(switchStakeAutoRevoker.isChecked)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Each tap observes a fresh config read and opens the dialog with whatever arrives, null
     * included. A non-null result also refreshes the cached default.
     */
    private fun requestBuyerConfigShow() {
        stakeViewModel.ticketBuyerConfig().observe(viewLifecycleOwner) {
            if (it != null) {
                ticketBuyerConfigDef = it
            }
            StakeTicketBuyerViewDialog(requireContext(), lifecycle, it).show()
        }
    }

    private fun requestVoterConfigShow() {
        stakeViewModel.autoVoterConfig().observe(viewLifecycleOwner) {
            // Unlike the ticket buyer view, a null result here also replaces the cached voter
            // config, so the next start dialog gets null as its default.
            autoVoterConfigDef = it
            StakeVoterConfigViewDialog(requireContext(), lifecycle, it).show()
        }
    }

    private fun requestRevokerConfigShow() {
        stakeViewModel.autoRevokerConfig().observe(viewLifecycleOwner) {
            StakeRevokerConfigViewDialog(requireContext(), lifecycle, it).show()
        }
    }

    private fun setTicketBuyerMaxCount() {
        // With no cached config or a null limit, the dialog starts at 1. The cancel callback does
        // nothing.
        val limit = ticketBuyerConfigDef?.limit ?: 1
        StakeTicketBuyerMaxCountDialog(
            requireContext(),
            lifecycle,
            limit,
            {},
            {
                // Confirming hands the chosen per-block count straight to the view model, with no
                // status re-read afterwards.
                stakeViewModel.setTicketBuyerMaxPerBlock(it)
            }
        ).show()
    }

    private fun getTicketBuyerTicketFee() {
        // One tap reads the fee once; its observer goes with the first value
        val ticketFeeLive = stakeViewModel.ticketFee
        // An anonymous object is used so that this refers to the observer itself, which can then
        // remove itself after the first value. A lambda could not do that.
        ticketFeeLive.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(fee: String?) {
                ticketFeeLive.removeObserver(this)
                StakeTicketFeeViewDialog(
                    requireContext(), lifecycle,
                    fee
                ).show()
            }
        })
    }

    private fun setTicketBuyerTicketFee() {
        // The dialog is prefilled with the cached fee, which may still be null. Only the confirm
        // callback acts.
        StakeTicketBuyerTicketFeeDialog(
            requireContext(), lifecycle, buyerTicketFee,
            {

            },
            {
                setTicketFee(it)
            }
        ).show()
    }

    private fun setTicketFee(fee: Double) {
        // The toast appears only when the result is true, and a false or null result shows
        // nothing. The amount shown is the requested fee formatted by AmountFormat, not a value
        // read back from the node.
        stakeViewModel.setTicketFee(fee).observe(viewLifecycleOwner) {
            if (it == true) {
                Toast.makeText(
                    context,
                    "成功设置购票费用: ${
                        AmountFormat.get().format(fee)
                    }", Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Both stay at their defaults, unlocked-flag false and no accounts, until the observers in
     * onResume first emit.
     */
    private var walletLock: Boolean = false
    private var walletAccountList: List<WalletAccount>? = null
    private fun switchStakeTicketBuyer(start: Boolean) {
        val list = walletAccountList
        // Starting the ticket buyer is refused while the account list is null or empty; stopping
        // needs no account. A refused start leaves the switch toggled until the status is re-read.
        if (start && (list == null || list.isEmpty())) {
            Toast.makeText(
                context,
                "钱包账号账号列表获取，请先新增钱包账号。",
                Toast.LENGTH_LONG
            ).show()

            return
        }
        // Here list is non-null, because a start with a null or empty list returned above.
        if (start) {
            StakeTicketBuyerStartDialog(
                requireContext(),
                lifecycle,
                walletLock,
                list!!,
                ticketBuyerConfigDef,
                {  },
                { fromaccount, maintain, passphrase, votingaccount, votingaddress, rewardaddress, poolfeeaddress, poolfees, limit, expiry ->
                    stakeViewModel.startTicketBuyer(
                        fromaccount,
                        maintain,
                        passphrase,
                        votingaccount,
                        votingaddress,
                        rewardaddress,
                        poolfeeaddress,
                        poolfees,
                        limit,
                        expiry
                    )
                }
            ).run {
                // Re-reading the config after dismiss resyncs the switch whether the dialog was
                // confirmed or cancelled.
                setOnDismissListener {
                    requestStatusLater { requestTicketBuyerConfigStatus() }
                }
                show()
            }
        } else {
            // Stopping needs no dialog, and the delayed re-read moves the switch and the two buyer
            // buttons to the node's reported state.
            stakeViewModel.stopTicketBuyer()
            requestStatusLater { requestTicketBuyerConfigStatus() }
        }
    }

    /**
     * Re-reads a status 500 ms after a start or stop request instead of immediately, so the request
     * reaches the node first. The delay runs in the view's scope, on the main thread, because the
     * observer touches the binding; leaving the screen first cancels it.
     */
    private fun requestStatusLater(request: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            request()
        }
    }

    private fun switchStakeAutoVoter(start: Boolean) {
        if (start) {
            StakeAutoVoterStartDialog(
                requireContext(),
                lifecycle,
                walletLock,
                autoVoterConfigDef,
                {},
                { votebits, votebitsext, passphrase ->
                    stakeViewModel.startAutoVoter(
                        votebits,
                        votebitsext,
                        passphrase
                    )
                }
            ).run {
                setOnDismissListener {
                    requestStatusLater { requestAutoVoterStatus() }
                }
                show()
            }
        } else {
            // Stopping the voter triggers no re-read, so the switch keeps the user's toggle until
            // the next status read.
            stakeViewModel.stopAutoVoter()
        }
    }

    private fun switchStakeAutoRevoker(start: Boolean) {
        if (start) {
            StakeAutoRevokerStartDialog(
                requireContext(),
                lifecycle,
                walletLock,
                {

                },
                {
                    // Confirming passes the dialog's single result to startAutoRevoker. The
                    // dismiss listener below then re-reads the revoker status whether or not the
                    // dialog was confirmed.
                    stakeViewModel.startAutoRevoker(it)
                }
            ).run {
                setOnDismissListener {
                    requestStatusLater { requestAutoRevokerStatus() }
                }

                show()
            }
        } else {
            stakeViewModel.stopAutoRevoker()
        }
    }
}
