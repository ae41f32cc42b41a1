/*
 * Feeds paged NodeConfig items into a list, using NodeConfig.diffCallback to compare items and
 * inflating fragment_node_item for each row. Every row holder gets the same click callback that
 * was given to the adapter.
 */
package org.solrilin.node.android.ui.node

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import org.solrilin.node.android.R
import org.solrilin.node.android.model.NodeConfig

class NodeConfigAdapter(
    clickCallback: NodeClickCallback,
) : PagingDataAdapter<NodeConfig, NodeConfigViewHolder>(
    NodeConfig.diffCallback
) {
    private val nodeClickCallback = clickCallback

    override fun onBindViewHolder(holder: NodeConfigViewHolder, position: Int) {
        // getItem returns null for placeholders, and those rows are left unbound. Any exception
        // during binding is printed and swallowed, so one bad row does not crash the list.
        kotlin.runCatching {
            getItem(position)?.let {
                holder.bindData(it, position)
            }
        }.getOrElse {
            it.printStackTrace()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeConfigViewHolder {
        val view = parent.inflateView(R.layout.fragment_node_item)
        return NodeConfigViewHolder(view, nodeClickCallback)
    }
    /**
     * attachToRoot is false so the list attaches the view.
     */
    private fun ViewGroup.inflateView(layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, this, false)
    }
}
