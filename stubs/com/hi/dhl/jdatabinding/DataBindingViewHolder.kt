// Stand-in for the hi-dhl "jdatabinding" library (not served here): the view holder that the app's adapters extend.
package com.hi.dhl.jdatabinding

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindData(data: T, position: Int)

    fun context(): Context = itemView.context
}
