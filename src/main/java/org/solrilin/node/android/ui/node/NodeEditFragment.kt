/*
 * Edits an existing node configuration or adds a new one. onViewCreated reads a "nodeID" argument
 * and observes the view model's query for it. A null result becomes a fresh NodeConfig in add
 * mode; otherwise the stored one is used in update mode, and either is bound to the layout. Save
 * parses the port, inserts or updates through the view model according to that mode, then
 * navigates to the node list. Cancel goes to the list when the view model's count is above zero
 * and finishes the activity otherwise.
 */
package org.solrilin.node.android.ui.node

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.hi.dhl.binding.databind.FragmentDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentNodeEditBinding
import org.solrilin.node.android.model.NodeConfig
import org.solrilin.node.android.ui.BaseFragment
import org.solrilin.node.android.ui.WebPageActivity
import org.solrilin.node.android.utils.PreferenceTool

class NodeEditFragment(contentLayoutId: Int = R.layout.fragment_node_edit) :
    BaseFragment(contentLayoutId), View.OnClickListener {

    private val binding by FragmentDataBinding(FragmentNodeEditBinding::class.java, this)
    private val nodeConfigViewModel by viewModel<NodeConfigViewModel>()
    private var nodeConfig: NodeConfig? = null
    /**
     * True only when the observed query delivered null, which makes save insert rather than
     * update.
     */
    private var editAddStatus = false

    /**
     * Rebuilt from the binding on each read, so onViewCreated and onClick work with the same
     * binding views.
     */
    private val views: ArrayList<View>
        get() = arrayListOf(
            binding.buttonCancel,
            binding.buttonSave,
            binding.tvNodeEditHelper,
        )

    /**
     * Read through PreferenceTool under this key with an empty default; a non-empty value shows
     * the helper text and is the page opened when the helper is tapped.
     */
    private var configureThePainodeAppToNode: String by PreferenceTool(
        "configureThePainodeAppToNode",
        ""
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or no "nodeID" key, the queried id is 0.
        val nodeID = arguments?.getInt("nodeID") ?: 0
        nodeConfigViewModel.queryNodeConfig(nodeID).observe(viewLifecycleOwner) {
            if (it == null) {
                nodeConfig = NodeConfig()
                binding.tvNodeEditTip.text = resources.getString(R.string.node_edit_add_tip)
                editAddStatus = true
            } else {
                nodeConfig = it
                binding.tvNodeEditTip.text =
                    String.format(
                        resources.getString(R.string.node_edit_update_tip),
                        nodeConfig!!.id.get()
                    )
                editAddStatus = false
            }
            binding.node = nodeConfig

        }

        for (it in views) {
            it.setOnClickListener(this)
        }

        if (configureThePainodeAppToNode.isNullOrEmpty()) {
            binding.tvNodeEditHelper.visibility = View.GONE
        } else {
            binding.tvNodeEditHelper.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        binding.run {
            if (v == buttonSave) {
                save()
            } else if (v == buttonCancel) {
                // The count decides the next screen: for example, 3 returns to the node list,
                // while 0 closes the whole activity.
                nodeConfigViewModel.count.observe(viewLifecycleOwner){ count ->
                    if (count > 0) {
                        Navigation.findNavController(v)
                            .navigate(R.id.action_edit_to_nodeListFragment)
                    } else {
                        requireActivity().finish()
                    }
                }
            } else if(v == tvNodeEditHelper){
                activity?.let { WebPageActivity.startActivity(it,configureThePainodeAppToNode)}
            }
        }
    }

    private fun save() {
        // Before the observer has set nodeConfig, the port is not read and neither insert nor
        // update runs, yet navigation to the list still happens.
        if (nodeConfig != null) {
            // An empty or non-numeric port is refused with a message on the field; nothing is saved.
            val port = binding.nodeEditPort.editText?.text.toString().toIntOrNull()
            if (port == null) {
                binding.nodeEditPort.error = getString(R.string.node_edit_port_error)
                return
            }
            nodeConfig!!.port.set(port)
        }
        if (editAddStatus) {
            if (nodeConfig != null)
                nodeConfigViewModel.insert(nodeConfig!!)
            // Clearing the flag makes any later save from this fragment call update instead of
            // inserting again.
            editAddStatus = false
        } else {
            if (nodeConfig != null) {
                nodeConfigViewModel.update(nodeConfig!!)
            }
        }

        Navigation.findNavController(binding.root)
            .navigate(R.id.action_edit_to_nodeListFragment)
    }

}
