/*
 * Feeds a ViewPager2 from a prebuilt list of fragments, one page per entry, in list order.
 */
package com.dorveno.a12leafdiary.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter (private val fragmentList: ArrayList<Fragment>, fm: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance rather than a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
