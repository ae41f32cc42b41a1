/*
 * Shows the receiving address, balance and a payment QR code for the wallet account picked in a
 * spinner. onViewCreated wires the listeners and observes the account list, and each list it gets
 * becomes the spinner's adapter. A selection asks the view model for that account's address and
 * balance, and the new-address button asks for a fresh address for the selected account. The QR
 * code is rebuilt from the shown address and the typed amount whenever a non-null address arrives
 * or the amount changes. Tapping the address copies it to the clipboard.
 */
package org.solrilin.node.android.ui.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hi.dhl.binding.databind.FragmentDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentWalletReceiveBinding
import org.solrilin.node.android.model.SolrilinTransfer
import org.solrilin.node.android.ui.BaseFragment
import org.solrilin.node.android.utils.ClipboardTool
import org.solrilin.node.android.utils.QRCodeTool

class WalletReceiveFragment @JvmOverloads constructor(contentLayoutId: Int = R.layout.fragment_wallet_receive) : BaseFragment(contentLayoutId), View.OnClickListener, AdapterView.OnItemSelectedListener {

    private val walletViewModel: WalletViewModel by viewModel()
    private val binding: FragmentWalletReceiveBinding by FragmentDataBinding(FragmentWalletReceiveBinding::class.java, this)
    private var walletAccountDefault: String? = null
    private var currentAccount: WalletAccount? = null

    // The last address read (of a selection or a new-address tap) and balance read; the next one
    // removes its observer, so a late result for an earlier request is dropped
    private var addressLive: LiveData<*>? = null
    private var balanceLive: LiveData<*>? = null

    /**
     * Built anew from the binding on each access; every view listed here shares this fragment's
     * onClick.
     */
    private val views: ArrayList<View>
        get() = arrayListOf<View>(
                binding.btnNewAddress
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the account list is observed, because the list observer passes it to
        // parseWalletAccounts with a non-null assertion.
        walletAccountDefault = context?.getString(R.string.wallet_account_default)

        for (btn in views) {
            btn.setOnClickListener(this)
        }
        binding.spinnerCurrentAccount.onItemSelectedListener = this
        binding.textViewAccountAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Copies the address text currently shown, whichever request last wrote it.
                ClipboardTool.copyToClipboard(requireContext(), (v as TextView).text as String)
            }
        })

        // Each edit of the amount rebuilds the QR code, so it always pairs the current amount with
        // the shown address.
        binding.requestAmount.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateQRCode()
            }
        })

        loadListAccounts()
    }

    private fun loadListAccounts() {
        // Each emission replaces the spinner's adapter with a freshly parsed list; the spinner
        // then reports its selection through onItemSelected, which loads that account's address
        // and balance.
        walletViewModel.listAccounts.observe(viewLifecycleOwner, object : Observer<Map<String, Double>> {
            override fun onChanged(map: Map<String, Double>) {
                val walletAccounts = WalletAccount.parseWalletAccounts(map, walletAccountDefault!!)
                val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_wallet_account_selected_layout, walletAccounts)
                dataAdapter.setDropDownViewResource(R.layout.spinner_wallet_account_dropdown_layout)
                binding.spinnerCurrentAccount.adapter = dataAdapter
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.btnNewAddress) {
            newAddress()
        } else Log.i(tag, "")
    }

    private fun newAddress() {
        // Each tap replaces the observer of the address read before it
        addressLive?.removeObservers(viewLifecycleOwner)
        // Takes the account from the spinner's selected item rather than currentAccount.
        walletViewModel.getNewAddress((binding.spinnerCurrentAccount.selectedItem as WalletAccount).name).also { addressLive = it }.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                binding.textViewAccountAddress.text = s
                // A null result clears the address text but leaves the previous QR image in place.
                if (s != null) updateQRCode()
            }
        })
    }

    /**
     * Each selection replaces the address and balance observers of the request before it, so a
     * stale result for a previous account never updates the shared views.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item comes from the adapter, so it is always a WalletAccount built by
        // parseWalletAccounts.
        currentAccount = parent!!.getItemAtPosition(position) as WalletAccount

        addressLive?.removeObservers(viewLifecycleOwner)
        walletViewModel.getAccountAddress(currentAccount!!.name).also { addressLive = it }.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                binding.textViewAccountAddress.text = s
                if (s != null) updateQRCode()
            }
        })

        balanceLive?.removeObservers(viewLifecycleOwner)
        // A null balance clears the balance text; otherwise the Double is shown in its default
        // toString form.
        walletViewModel.getBalance(currentAccount!!.name, 0, true).also { balanceLive = it }.observe(viewLifecycleOwner, object : Observer<Double?> {
            override fun onChanged(s: Double?) {
                binding.textViewAccountBalance.text = s?.toString()
            }
        })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Reads the address back from the text view, so the code reflects whichever of a selection or
     * a new-address tap wrote last.
     */
    private fun updateQRCode() {
        val address = binding.textViewAccountAddress.text.toString()
        val amount = binding.requestAmount.editText?.text.toString()

        val solrilinTransfer = SolrilinTransfer(address)
        // The amount is passed as the raw typed string; with an empty field it is an empty string.
        solrilinTransfer.amount = amount

        val qrCode = QRCodeTool.createQRCode(solrilinTransfer.toUri())
        // When no bitmap is produced, the previous QR image stays shown.
        if (qrCode != null) {
            binding.imageQrcode.setImageBitmap(qrCode)
        }
    }
}
