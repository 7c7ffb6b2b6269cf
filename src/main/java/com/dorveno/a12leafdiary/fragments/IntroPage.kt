package com.dorveno.a12leafdiary.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.data.onBoardingFinished

private const val ARG_LAYOUT = "layout"

/**
 * One intro page, shown from the layout passed to [newInstance]. Its nextBtn turns to the next
 * page; the finishBtn of the last page ends the intro for good and opens OnBoardingScreen.
 */
class IntroPage : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)
        view.findViewById<View>(R.id.nextBtn)?.setOnClickListener {
            val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager2)!!
            viewPager.currentItem = viewPager.currentItem + 1
        }
        view.findViewById<View>(R.id.finishBtn)?.setOnClickListener {
            onBoardingFinished(requireContext())
            startActivity(Intent(requireContext(), OnBoardingScreen::class.java))
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(layout: Int) =
            IntroPage().apply {
                arguments = Bundle().apply { putInt(ARG_LAYOUT, layout) }
            }
    }
}
