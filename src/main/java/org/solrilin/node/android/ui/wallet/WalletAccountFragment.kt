/*
 * Shows the wallet's accounts in a spinner and, for the selected one, its address, a QR code of
 * that address and its balance, with buttons to rename it or add a new account. onViewCreated
 * wires the listeners and then calls loadListAccounts, which turns the view model's account list
 * into WalletAccount items labelled with the default-account string and sets them as the spinner's
 * adapter. Each selection stores currentAccount and starts fresh address and balance reads. A name
 * entered in the edit dialog creates or renames an account, and the list is loaded again once that
 * call reports back.
 */
package org.solrilin.node.android.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.hi.dhl.binding.databind.FragmentDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentWalletAccountBinding
import org.solrilin.node.android.ui.BaseFragment
import org.solrilin.node.android.utils.ClipboardTool
import org.solrilin.node.android.utils.QRCodeTool

class WalletAccountFragment(
    contentLayoutId: Int = R.layout.fragment_wallet_account,
) :
    BaseFragment(contentLayoutId), View.OnClickListener, OnItemSelectedListener {

    private val walletViewModel by viewModel<WalletViewModel>()

    private val binding by FragmentDataBinding(FragmentWalletAccountBinding::class.java, this)

    /**
     * Both buttons go to onClick, which tells them apart by comparing the view.
     */
    private fun getViews() = arrayListOf<View>(
        binding.btnRenameAccount, binding.btnAddAccount
    )
    /**
     * Must be set before loadListAccounts runs, because the parse call unwraps it with !! and
     * would throw on null.
     */
    private var walletAccountDefault: String? = null


    /**
     * Stays null until the spinner first reports a selection, so a rename before then opens the
     * dialog as if adding.
     */
    private var currentAccount: WalletAccount? = null

    // The address and balance reads of the last selection; the next selection removes their
    // observers, so a late result for an earlier account is dropped
    private var addressLive: LiveData<*>? = null
    private var balanceLive: LiveData<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to come before loadListAccounts at the end of this method.
        walletAccountDefault = context?.getString(R.string.wallet_account_default)

        getViews().forEach {
            it.setOnClickListener(this)
        }

        binding.spinnerCurrentAccount.onItemSelectedListener = this

        // Tapping the address copies it to the clipboard
        binding.textViewAccountAddress.setOnClickListener { view ->
            ClipboardTool.copyToClipboard(requireContext(), (view as TextView).text as String)
        }

        loadListAccounts()
    }

    private fun loadListAccounts() {
        // Every call adds another observer on listAccounts, and each emission rebuilds the adapter
        // from scratch instead of updating the old one.
        walletViewModel.listAccounts.observe(viewLifecycleOwner) { accounts ->
            val walletAccounts =
                WalletAccount.parseWalletAccounts(accounts, walletAccountDefault!!)
            val accountAdapter = ArrayAdapter<WalletAccount>(
                requireContext(), R.layout.spinner_wallet_account_selected_layout, walletAccounts
            )
            accountAdapter.setDropDownViewResource(R.layout.spinner_wallet_account_dropdown_layout)
            binding.spinnerCurrentAccount.adapter = accountAdapter
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnRenameAccount -> {
                editAccount(currentAccount)
            }
            binding.btnAddAccount -> {
                editAccount(null)
            }
            else -> Log.i(tag, "")
        }
    }

    private fun editAccount(oldAccount: WalletAccount?) {
        // The first lambda is left empty; the second receives the name typed in the dialog.
        val dialog = WalletAccountEditDialog(requireContext(), lifecycle, oldAccount, {

        }) {
            // An empty name changes nothing and does not reload the list.
            if (it.isNotEmpty()) {
                // A null oldAccount means the add button opened the dialog, so a new account is
                // created rather than renamed.
                val edited = if (oldAccount == null) {
                    walletViewModel.createNewAccount(it)
                } else {
                    walletViewModel.renameAccount(oldAccount.name, it)
                }
                // The list is read again once the node has the change
                edited.observe(viewLifecycleOwner) { loadListAccounts() }
            }
        }
        dialog.show()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        currentAccount = parent!!.getItemAtPosition(position) as WalletAccount
        // Rename is disabled for an entry whose name is null or empty.
        binding.btnRenameAccount.isEnabled = !currentAccount!!.name.isNullOrEmpty()
        addressLive?.removeObservers(viewLifecycleOwner)
        walletViewModel.getAccountAddress(currentAccount!!.name).also { addressLive = it }
            .observe(viewLifecycleOwner) { result ->
                binding.textViewAccountAddress.text = result
                // A null address clears the text but leaves the previous QR image showing.
                if (result != null) {
                    val qrCode = QRCodeTool.createQRCode(result)
                    // If QR generation returns null, the image from the earlier account stays in
                    // place.
                    if (qrCode != null) {
                        binding.imageQrcode.setImageBitmap(qrCode)
                    }
                }
            }

        balanceLive?.removeObservers(viewLifecycleOwner)
        walletViewModel.getBalance(currentAccount!!.name, 0, true).also { balanceLive = it }
            .observe(viewLifecycleOwner) {
                // A null balance blanks the field instead of showing the text "null".
                binding.textViewAccountBalance.text = it?.toString()
            }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

}
