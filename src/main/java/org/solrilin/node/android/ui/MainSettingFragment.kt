/*
 * Builds the settings screen: it shows the build version name, runs a version check on demand,
 * opens three web pages from stored URLs, and starts the node-manager and about screens. The three
 * web buttons and the version button use their own lambdas. The node and about buttons share this
 * fragment as their listener and are told apart in onClick.
 */
package org.solrilin.node.android.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.BuildConfig
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentMainSettingBinding
import org.solrilin.node.android.ui.about.AboutActivity
import org.solrilin.node.android.ui.node.NodeActivity
import org.solrilin.node.android.ui.setting.PaiNodeServiceViewModel
import org.solrilin.node.android.utils.PreferenceTool

class MainSettingFragment(contentLayoutId: Int = R.layout.fragment_main_setting) :
    BaseFragment(contentLayoutId), View.OnClickListener {
    /**
     * Each URL is read through PreferenceTool under the shown key, with an empty default; the
     * click handlers read it when the button is pressed.
     */
    private var appFaqUrl by PreferenceTool("appFaqUrl", "")
    private var appPrivacyPolicyUrl by PreferenceTool("appPrivacyPolicyUrl", "")
    private var appTermsOfService by PreferenceTool("appTermsOfService", "")

    private val paiNodeServiceViewModel by viewModel<PaiNodeServiceViewModel>()
    private val binding: FragmentMainSettingBinding by FragmentViewBinding(FragmentMainSettingBinding::class.java, this)

    /**
     * The getter builds a new list on each access; every entry gets this fragment as its listener,
     * so onClick needs a branch for each.
     */
    private val views: ArrayList<View>
        get() = arrayListOf(
            binding.btnStakeNodeManager,
            binding.btnSettingAbout
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewVersion.text = BuildConfig.VERSION_NAME

        binding.btnSettingVersion.setOnClickListener {
            // Each click adds another observer, tied to the view lifecycle so it stops when the
            // view is destroyed.
            paiNodeServiceViewModel.checkVersion().observe(viewLifecycleOwner) {
                if (it != null) {
                    // The "no new version" toast shows only when check returns false; a true
                    // result leaves any feedback to CheckVersionUpgrade.
                    if (!CheckVersionUpgrade.check(view.context, this, it, true))
                        Toast.makeText(activity, R.string.check_version_nonew_version, Toast.LENGTH_SHORT)
                            .show()
                } else {
                    Toast.makeText(activity, R.string.check_version_nonew_version, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnSettingQusetion.setOnClickListener {
            // Nothing is launched if the fragment is no longer attached.
            activity?.run {
                WebPageActivity.startActivity(this, appFaqUrl)
            }
        }

        binding.btnSettingPolicy.setOnClickListener {
            activity?.run {
                WebPageActivity.startActivity(this, appPrivacyPolicyUrl)
            }
        }

        binding.btnSettingService.setOnClickListener {
            activity?.run {
                WebPageActivity.startActivity(this, appTermsOfService)
            }
        }

        views.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when {
            // Views are matched by reference; any other view does nothing.
            v == binding.btnStakeNodeManager -> NodeActivity.startActivity(requireActivity())
            v == binding.btnSettingAbout -> AboutActivity.startActivity(requireActivity())
        }
    }
}
