package org.solrilin.node.android.ui

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are fixed at four, and the position constants double as SparseArray keys and ViewPager2
 * indexes.
 */
class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    companion object {
        const val PAGE_NETWORK = 0
        const val PAGE_WALLET = 1
        const val PAGE_STAKE = 2
        const val PAGE_SETTING = 3
    }

    /**
     * All four fragments are created eagerly here, and createFragment replaces a page's entry with
     * a new fragment each time the pager asks for it.
     */
    private val fragments = SparseArray<BaseFragment>()

    init {
        fragments.put(PAGE_NETWORK, MainNetworkFragment())
        fragments.put(PAGE_WALLET, MainWalletFragment())
        fragments.put(PAGE_STAKE, MainStakeFragment())
        fragments.put(PAGE_SETTING, MainSettingFragment())
    }

    /**
     * The page count comes from the map size, so each added page needs a new constant and a new
     * entry.
     */
    override fun getItemCount(): Int = fragments.size()

    /**
     * Hands back a new fragment on each call, as FragmentStateAdapter requires: the pager asks for
     * a page again only once it has discarded that page's fragment.
     */
    override fun createFragment(position: Int): Fragment {
        fragments.remove(position)
        return when (position) {
            PAGE_NETWORK -> {
                if (fragments[PAGE_NETWORK] == null) {
                    val fragment = MainNetworkFragment()
                    fragments.put(PAGE_NETWORK, fragment)
                    fragment
                } else {
                    fragments[PAGE_NETWORK] as Fragment
                }
            }
            PAGE_WALLET -> {
                if (fragments[PAGE_WALLET] == null) {
                    val fragment = MainWalletFragment()
                    fragments.put(PAGE_WALLET, fragment)
                    fragment
                } else {
                    fragments[PAGE_WALLET] as Fragment
                }
            }
            PAGE_STAKE -> {
                if (fragments[PAGE_STAKE] == null) {
                    val fragment = MainStakeFragment()
                    fragments.put(PAGE_STAKE, fragment)
                    fragment
                } else {
                    fragments[PAGE_STAKE] as Fragment
                }
            }
            PAGE_SETTING -> {
                if (fragments[PAGE_SETTING] == null) {
                    val fragment = MainSettingFragment()
                    fragments.put(PAGE_SETTING, fragment)
                    fragment
                } else {
                    fragments[PAGE_SETTING] as Fragment
                }
            }
            // unknown positions fall back to the network page
            else -> {
                if (fragments[PAGE_NETWORK] == null) {
                    val fragment = MainNetworkFragment()
                    fragments.put(PAGE_NETWORK, fragment)
                    fragment
                } else {
                    fragments[PAGE_NETWORK] as Fragment
                }
            }
        }
    }
}
