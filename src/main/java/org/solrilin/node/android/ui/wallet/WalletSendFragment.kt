/*
 * Runs the wallet's send screen. It shows the balance, checks the typed address and amount,
 * submits them through walletViewModel.sendToAddress and reports the outcome. The scan button goes
 * through a chain of steps: the camera permission request, then the scanner activity, then
 * SolrilinTransfer.parse, which fills both input fields. availableBalance is written by the
 * balance observer and read by sendAmount. Until the first balance arrives it stays 0.0, so any
 * positive amount is refused.
 */
package org.solrilin.node.android.ui.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.hi.dhl.binding.databind.FragmentDataBinding

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentWalletSendBinding
import org.solrilin.node.android.model.SolrilinRpcResponse
import org.solrilin.node.android.model.SolrilinTransfer
import org.solrilin.node.android.ui.BaseFragment
import org.solrilin.node.android.ui.zxing.android.CaptureActivity
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.node.android.utils.ClipboardTool

class WalletSendFragment(@LayoutRes contentLayoutId: Int = R.layout.fragment_wallet_send) :
    BaseFragment(contentLayoutId), View.OnClickListener {

    /**
     * LazyThreadSafetyMode.NONE skips locking. The view model is fetched on first use, and every
     * use here runs in UI callbacks.
     */
    private val walletViewModel: WalletViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    /**
     * Holds the last non-null balance the view model reported. The over-balance check in
     * sendAmount compares against it.
     */
    private var availableBalance = 0.0
    private val binding by FragmentDataBinding(FragmentWalletSendBinding::class.java, this)

    /**
     * These views share this fragment as their click listener, and onClick tells them apart by
     * identity.
     */
    private fun getViews(): ArrayList<View> {
        return arrayListOf(
            binding.btnSend,
            binding.buttonGoScan
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (v in getViews()) {
            v.setOnClickListener(this)
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null value keeps the previous balance and its text.
        walletViewModel.getBalance(null, null, null)
            .observe(this.viewLifecycleOwner, object : Observer<Double?> {
                override fun onChanged(it: Double?) {
                    if (it != null) {
                        availableBalance = it
                        binding.textViewAccountBalance.text =
                            AmountFormat.get().format(it)
                    }
                }
            })
        // After a successful send this text holds the returned transaction data, and a tap copies
        // it to the clipboard.
        binding.textViewSendResult.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ClipboardTool.copyToClipboard(requireContext(), (v as TextView).text as String)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnSend -> {
                // The raw field text is passed through unchecked, because sendAmount does all the
                // validation.
                sendAmount(
                    binding.sendToAddress.editText?.text.toString(),
                    binding.sendAmount.editText?.text.toString()
                )
            }
            binding.buttonGoScan -> {
                // The camera permission result decides whether the scanner opens.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            else -> {
                // Any other view only logs.
                Log.i(this.tag, "")
            }
        }
    }

    // Launchers are registered while the fragment is created, as registering after that throws.
    private val cameraPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission(),
                    object : ActivityResultCallback<Boolean> {
                        // On grant the scanner opens. On refusal only a toast is shown and nothing
                        // else changes.
                        override fun onActivityResult(result: Boolean) {
                            if (result) {
                                goScan()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.scan_qrcode_camera_no_permission,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    })

    private fun goScan() {
        // This is reached only after the camera permission was granted.
        scanLauncher.launch(Intent(context, CaptureActivity::class.java))
    }

    // The scanner returns its decoded text in the "codedContent" extra, which
    // SolrilinTransfer.parse turns into an address and amount.
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    val data: Intent? = result.data
                    // Only RESULT_OK is handled, so cancelling the scanner leaves the fields
                    // untouched.
                    if (result.resultCode == Activity.RESULT_OK) {
                        val transfer = data?.getStringExtra("codedContent")?.let {
                            SolrilinTransfer.parse(it)
                        }
                        // If parse returns null, both fields keep what they held before.
                        if (transfer != null) {
                            binding.sendToAddress.editText?.setText(transfer.address)
                            binding.sendAmount.editText?.setText(transfer.amount)
                        }
                        // The raw decoded text is toasted whether or not it parsed into a
                        // transfer.
                        Toast.makeText(
                            requireContext(), data?.getStringExtra("codedContent"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })


    /**
     * Checks run in order: empty address, empty amount, non-numeric or non-positive amount, amount
     * above balance; the first failure shows a toast and stops the send.
     */
    private fun sendAmount(sendToAddr: String, amountStr: String) {
        sendToAddr.let {
            // sendToAddr is non-null, so this acts as an empty check. An address of spaces passes.
            if (it.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.wallet_send_many_to_address_empty,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        amountStr.let {
            if (it.isNullOrEmpty()) {
                // show error here
                Toast.makeText(
                    requireContext(),
                    R.string.wallet_send_many_amount_empty,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        // An amount that does not parse, such as a lone ".", is refused like a non-positive one
        val amount = amountStr.toDoubleOrNull()
        // For example, "0" and "-2" parse but are refused, while "0.5" goes on to the balance
        // check.
        if (amount == null || amount <= 0) {
            // show error here
            Toast.makeText(
                requireContext(),
                R.string.wallet_send_many_amount_empty,
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        // With a balance of 10.0, an amount of 10.0 passes and 10.01 is refused.
        if (availableBalance < amount) {
            // show error here
            Toast.makeText(
                requireContext(),
                R.string.wallet_send_many_no_more_available_balance,
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }

        // Each send that passes the checks gets its own LiveData, observed for the view's
        // lifetime.
        val result: LiveData<SolrilinRpcResponse<String>?> =
            walletViewModel.sendToAddress(sendToAddr, amount)
        result.observe(this.viewLifecycleOwner, object : Observer<SolrilinRpcResponse<String>?> {
            override fun onChanged(t: SolrilinRpcResponse<String>?) {
                // A null response is reported with the plain fail string and no details.
                if (t == null) {
                    Toast.makeText(
                        requireContext(),
                        R.string.wallet_send_amount_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Code 0 means success. Any other code puts t.msg into the fail template.
                    if (t.code != 0) {
                        val failMsg = context?.let {
                            String.format(it.getString(R.string.wallet_send_amount_fail), t.msg)
                        }
                        Toast.makeText(
                            requireContext(),
                            failMsg,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val okMsg = context?.let {
                            String.format(it.getString(R.string.wallet_send_amount_ok), t.data)
                        }
                        Toast.makeText(
                            requireContext(),
                            okMsg,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The returned data is shown in the result row, which becomes visible and
                        // copyable.
                        binding.textViewSendResult.text = t.data
                        binding.llTradeResult.visibility = View.VISIBLE
                    }
                }
            }
        })

    }
}
