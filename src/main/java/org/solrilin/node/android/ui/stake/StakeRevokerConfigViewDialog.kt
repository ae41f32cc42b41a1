/*
 * Read-only dialog that displays an auto revoker configuration. In onCreate it hands the config to
 * the binding's revokerConfig variable so the layout's bindings can read it. No buttons or
 * callbacks are wired up.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogStakeAutoRevokerViewBinding
import org.solrilin.rpcclient.AutoRevokerConfig

class StakeRevokerConfigViewDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val autoRevokerConfig: AutoRevokerConfig?
) : Dialog(context, R.style.AppDialog) {

    private val bindingDelegate =
        DialogViewBinding(DialogStakeAutoRevokerViewBinding::class.java, lifecycle)

    val binding: DialogStakeAutoRevokerViewBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null config is passed to the binding unchanged.
        binding.revokerConfig = autoRevokerConfig
    }
}
