/*
 * Shows a two-button dialog with a message and hands the caller's data item to the callback that
 * matches the pressed button. Both buttons dismiss the dialog after their callback has run.
 */
package org.solrilin.node.android.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogConfirmBinding

class ConfirmDialog<T> (
    context: Context,
    lifecycle: Lifecycle,
    private val message: String,
    private val data: T,
    private val cancel: ( T ) -> Unit,
    private val confirm: ( T ) -> Unit) : Dialog(context, R.style.AppDialog)
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The message is set here because the binding is only usable once the dialog is created,
        // not in the constructor.
        binding.tvInfo.text = message
        // The callback runs before dismiss, so it runs while the dialog is still showing.
        binding.btnCancel.setOnClickListener {
            cancel.invoke(data)
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            confirm.invoke(data)
            dismiss()
        }
    }

    /**
     * The binding is created through DialogViewBinding with the lifecycle passed in, and it is
     * first used in onCreate.
     */
    val binding: DialogConfirmBinding by DialogViewBinding(DialogConfirmBinding::class.java, lifecycle)

}
