/*
 * Data-binding adapters that let layout XML push values into views: paged node configs into a
 * RecyclerView, numeric timestamps and amounts into TextView text, and transaction confirmations
 * into a bar's color and width. Each adapter returns early and leaves the view unchanged when its
 * key value is null. The progress adapter uses one width cached in BindingAdapterConst for all
 * rows, so the first positive parent width it measures sets the full bar width for every later
 * row.
 */
package org.solrilin.node.android.databind

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import org.solrilin.node.android.AppConstant
import org.solrilin.node.android.R
import org.solrilin.node.android.model.NodeConfig
import org.solrilin.node.android.model.Transactions.Category
import org.solrilin.node.android.ui.node.NodeConfigAdapter
import org.solrilin.node.android.utils.AmountFormat

@BindingAdapter("bindData")
fun RecyclerView.bindAdapterData(data: PagingData<NodeConfig>?) {
    // The RecyclerView must already hold a NodeConfigAdapter when binding runs; any other adapter,
    // or none, throws.
    val adapter = when (this.adapter) {
        is NodeConfigAdapter -> this.adapter as NodeConfigAdapter
        else -> throw RuntimeException("adapter must bu not null")
    }

    // Submitted on the view's lifecycle, which ends the collection when the screen closes; a later
    // rebind replaces it. Refreshing after submitData redraws every row, not only the changed ones.
    val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return
    data?.let { adapter.submitData(lifecycle, it);adapter.notifyDataSetChanged() }
}

@BindingAdapter(value = ["app:date", "app:format"], requireAll = false)
fun TextView.bindFormat(date: String?, format: String?) {
    // A null date leaves the previous text in place.
    if(date===null){
        return
    }
    // An explicit app:format pattern wins; otherwise the pattern comes from the time_format string
    // resource.
    var dateFormat = format?.let {
        SimpleDateFormat(it)
    } ?: SimpleDateFormat(resources.getString(R.string.time_format))
    // Timestamps given in seconds are converted to milliseconds
    var dateLong = date.let {
        val dateLong = date.toLong()
        // Values below this threshold are treated as seconds, so 1600000000 becomes 1600000000000,
        // while a millisecond value passes through unchanged. A non-numeric string makes toLong
        // throw.
        if (dateLong < 100000000000) {
            dateLong * 1000
        } else {
            dateLong
        }
    }
    this.text = dateFormat.format(Date(dateLong))
}

@BindingAdapter(value = ["app:amount", "app:hidden"], requireAll = false)
fun TextView.bindAmountFormat(amount: Double?, hidden: Boolean?) {
    if(amount===null){
        return
    }
    // A missing app:hidden counts as not hidden.
    if(hidden ?: false){
        this.text = AppConstant.AmountHiddenValue
    }else {
        this.text = AmountFormat.get().format(amount)
    }
}

@BindingAdapter(value = ["app:amountInt2Double"], requireAll = false)
fun TextView.bindAmountInt2DoubleFormat(amount: Int?) {
    if(amount===null){
        return
    }
    // Scales the integer down by 10^8 before formatting, so 150000000 is shown as 1.5.
    var amountF = amount*0.00000001
    this.text = AmountFormat.get().format(amountF)
}

@BindingAdapter(value = ["app:transactionsCategory", "app:transactionsConfirmations"], requireAll = false)
fun View.bindTransactionsProgress(
    category: Category,
    confirmations: Int?
) {
    if(confirmations===null){
        return
    }


    fun updateProgress(res: Int,cf:Int = confirmations) {
        this.setBackgroundResource(res)
        // The full width is taken once from the parent and cached
        var width = if (BindingAdapterConst.transactionsProgressWidth == null || BindingAdapterConst.transactionsProgressWidth!! <= 0 ) {
            (this.parent as ViewGroup).run {
                this.measuredWidth
            }.apply {
                BindingAdapterConst.transactionsProgressWidth = this
            }
        } else {
            BindingAdapterConst.transactionsProgressWidth!!
        }

        Log.i("tag","bindTransactionsProgress:width=$width,confirmations=${confirmations}")
        // The bar fills up proportionally until 6 confirmations
        if(cf < 6 ) {
            this.layoutParams.apply {
                // With a parent width of 600 and 3 confirmations the bar gets 300, and 0
                // confirmations gives 0. Six or more confirmations fill the whole width.
                this.width = (width * (cf.toDouble() / 6.0)).toInt()
            }
        }else{
            this.layoutParams.apply {
                this.width = width
            }
        }
    }

    // Categories other than these three leave the view's background and width untouched.
    when (category) {
        Category.receive -> updateProgress(R.color.transations_item_receive_bg)
        Category.send -> updateProgress(R.color.transations_item_send_bg)
        Category.move -> updateProgress(R.color.transations_item_move_bg)
        else -> {}
    }
}
