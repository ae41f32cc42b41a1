/*
 * Shows a placeholder screen with one add-node button. Tapping it calls NodeActivity.startActivity
 * with the hosting activity, and no other view is wired to the click listener.
 */
package org.solrilin.node.android.ui.node

import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentNodeEmptyBinding
import org.solrilin.node.android.ui.BaseFragment

class NodeEmptyFragment(contentLayoutId: Int = R.layout.fragment_node_empty) :
    BaseFragment(contentLayoutId), View.OnClickListener {

    private val binding by FragmentViewBinding(FragmentNodeEmptyBinding::class.java, this)

    /**
     * Built fresh from the view binding on each read; onViewCreated registers this fragment as the
     * click listener for every entry.
     */
    private val views: ArrayList<View>
        get() = arrayListOf(
            binding.btnAddNode,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        for (it in views) {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        binding.run {
            if (v == btnAddNode) {
                NodeActivity.startActivity(requireActivity())
            }

        }
    }
}
