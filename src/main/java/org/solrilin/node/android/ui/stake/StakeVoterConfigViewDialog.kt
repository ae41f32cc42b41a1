/*
 * Shows a read-only auto-voter configuration by assigning the given AutoVoterConfig to the
 * layout's voterConfig binding variable when the dialog is created.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogStakeAutoVoterViewBinding
import org.solrilin.rpcclient.AutoVoterConfig

class StakeVoterConfigViewDialog(
    context: Context, lifecycle: Lifecycle,
    private val autoVoterConfig: AutoVoterConfig?
) : Dialog(context, R.style.AppDialog) {
    val binding: DialogStakeAutoVoterViewBinding by DialogViewBinding(DialogStakeAutoVoterViewBinding::class.java, lifecycle)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // The config is a val that is read once here, so showing a different config needs a
            // new dialog, and a null config is assigned unchanged.
            voterConfig = autoVoterConfig
        }
    }
}
