package org.solrilin.node.android.ui.node

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.hi.dhl.binding.databind.FragmentDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentNodeListBinding
import org.solrilin.node.android.model.NodeConfig
import org.solrilin.node.android.ui.BaseFragment
import org.solrilin.node.android.ui.dialog.ConfirmDialog
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel

/**
 * Lists the saved nodes, opens one for edit, deletes one, and chooses the node that every
 * RPC job talks to.
 */
class NodeListFragment : BaseFragment(R.layout.fragment_node_list), NodeClickCallback,
    AdapterView.OnItemSelectedListener {

    private val binding by FragmentDataBinding(FragmentNodeListBinding::class.java, this)
    private val nodeConfigViewModel by viewModel<NodeConfigViewModel>()
    private val appSettingViewModel by viewModel<AppSettingViewModel>()
    /**
     * Both stay null until their LiveData first delivers, and showCurrentNode waits for both.
     */
    private var nodes: List<NodeConfig>? = null
    private var nodeSelectedID: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = NodeConfigAdapter(this)
        binding.adapter = adapter
        // submitData is tied to the view's lifecycle, so paging stops with the view rather than
        // the fragment.
        nodeConfigViewModel.pageDataLiveData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        binding.btnAddNode.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_nodeListFragment_to_edit)
        }

        // The spinner is filled once both the nodes and the stored choice are known, so its first
        // selection is the stored node (or the first one when none is stored yet).
        binding.spinnerCurrentNode.onItemSelectedListener = this
        nodeConfigViewModel.getAll().observe(viewLifecycleOwner) {
            nodes = it
            showCurrentNode(true)
        }
        appSettingViewModel.getByNameLive(AppSettingConfig.nodeSelected).observe(viewLifecycleOwner) {
            nodeSelectedID = it?.value
            showCurrentNode(false)
        }
    }

    /**
     * Runs for either source and returns early until both have arrived. nodesChanged rebuilds the
     * adapter so that an added, renamed or deleted node shows in the spinner.
     */
    private fun showCurrentNode(nodesChanged: Boolean) {
        val list = nodes ?: return
        val selectedID = nodeSelectedID ?: return
        binding.spinnerCurrentNode.run {
            if (nodesChanged || adapter == null) {
                adapter = ArrayAdapter(context, R.layout.spinner_node_selected_layout, list).apply {
                    setDropDownViewResource(R.layout.spinner_node_dropdown_layout)
                }
            }
            // Selecting again the shown node would fire onItemSelected and store it once more.
            val position = list.indexOfFirst { it.id.get().toString() == selectedID }.coerceAtLeast(0)
            // An empty list has no position 0 to select. A stored id missing from the list falls
            // back to position 0.
            if (list.isNotEmpty() && position != selectedItemPosition) setSelection(position)
        }
    }

    /**
     * Stores the chosen node and then rebuilds the RPC service for it (also after the node was
     * edited, as a new node list selects it again).
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast holds because the spinner's adapter is built from the NodeConfig list.
        val nodeConfig = parent.getItemAtPosition(position) as NodeConfig
        // The rebuild waits for the save's callback rather than running alongside it.
        appSettingViewModel.setConfig(AppSettingConfig.nodeSelected, nodeConfig.id.get().toString()) {
            appSettingViewModel.loadSolrilinService()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The edit screen receives the id under "nodeID". The add button navigates with no arguments.
     */
    override fun onNodeClick(nodeConfig: NodeConfig) {
        Navigation.findNavController(binding.root)
            .navigate(R.id.action_nodeListFragment_to_edit, bundleOf("nodeID" to nodeConfig.id.get()))
    }

    override fun onNodeLongClick(nodeConfig: NodeConfig) {
        // Asks first. Removal happens in the dialog's second callback, and the first does nothing.
        ConfirmDialog(
            requireContext(), lifecycle,
            getString(R.string.node_delete_tip, nodeConfig.name.get()),
            nodeConfig,
            {},
            { nodeConfigViewModel.remove(it) }
        ).show()
    }
}
