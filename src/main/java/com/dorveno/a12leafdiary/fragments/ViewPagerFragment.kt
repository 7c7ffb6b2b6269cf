/*
 * Inflates the pager layout, builds one IntroPage per intro layout, and sets them on the pager
 * through ViewPagerAdapter with this fragment's child fragment manager and lifecycle.
 */
package com.dorveno.a12leafdiary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.ViewPagerAdapter

/**
 * The first-run intro: three pages in a ViewPager2, in list order.
 */
class ViewPagerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_view_pager, container, false)
        // The pager's id, viewPager2, is the one IntroPage's next button looks up in the activity
        // to step forward one page.
        val fragmentList = arrayListOf<Fragment>(
            IntroPage.newInstance(R.layout.fragment_first_screen),
            IntroPage.newInstance(R.layout.fragment_second_screen),
            IntroPage.newInstance(R.layout.fragment_third_screen)
        )
        view.findViewById<ViewPager2>(R.id.viewPager2)!!.adapter =
            ViewPagerAdapter(fragmentList, childFragmentManager, lifecycle)
        return view
    }
}
