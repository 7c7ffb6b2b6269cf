/*
 * Inflates the splash layout at once and schedules the choice of the next screen on the main
 * thread. onBoardingStatus decides between starting the activity and a navigation action to the
 * pager.
 */
package com.dorveno.a12leafdiary.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.data.onBoardingStatus

/**
 * Start destination of onboarding_nav. After a short pause it opens OnBoardingScreen once the intro
 * has been finished, else the intro pages.
 */
class SplashScreen : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The task runs 2000 ms later, after this view has been returned, and requireContext and
        // findNavController then need the fragment to still be attached.
        Handler(Looper.getMainLooper()).postDelayed({
            if (onBoardingStatus(requireContext())) {
                startActivity(Intent(requireContext(), OnBoardingScreen::class.java))
            } else {
                findNavController().navigate(R.id.action_splashScreen_to_viewPager)
            }
        }, 2000)
        return inflater.inflate(R.layout.fragment_splash_screen, container, false)
    }
}
