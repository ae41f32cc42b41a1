/*
 * Binds one NodeConfig to a data-bound list row. It gives the layout the node and the click
 * callback, and sets up the long press in code.
 */
package org.solrilin.node.android.ui.node

import android.view.View
import androidx.databinding.DataBindingUtil
import com.hi.dhl.jdatabinding.DataBindingViewHolder
import kotlin.LazyThreadSafetyMode
import org.solrilin.node.android.databinding.FragmentNodeItemBinding
import org.solrilin.node.android.model.NodeConfig

class NodeConfigViewHolder(view: View, private val nodeClickCallback: NodeClickCallback) : DataBindingViewHolder<NodeConfig>(view) {
    /**
     * Bound lazily on the first bindData call, and throws IllegalArgumentException if the view has
     * no data-binding layout. NONE skips locking because rows are bound on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.bind<FragmentNodeItemBinding>(view) ?: throw
            IllegalArgumentException("cannot find the layout file")
    }
    override fun bindData(data: NodeConfig, position: Int) {
        binding.apply {
            node = data
            callback = nodeClickCallback
            // Returning true consumes the long press, so no ordinary click follows it.
            root.setOnLongClickListener { nodeClickCallback.onNodeLongClick(data); true }
            executePendingBindings()
        }
    }
}
