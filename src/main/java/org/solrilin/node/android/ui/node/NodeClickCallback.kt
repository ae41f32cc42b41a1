package org.solrilin.node.android.ui.node

import org.solrilin.node.android.model.NodeConfig

/**
 * Called by each bound row when its node is clicked or held.
 */
interface NodeClickCallback {
    fun onNodeClick(nodeConfig: NodeConfig)
    fun onNodeLongClick(nodeConfig: NodeConfig)
}
