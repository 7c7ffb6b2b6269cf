/*
 * Checks the launch path: MainActivity shows a three-page intro whose finish button opens
 * onboarding, and a later launch in the same test skips the intro; onboarding's buttons open
 * sign-in and account creation.
 */
package com.dorveno.a12leafdiary

import androidx.viewpager2.widget.ViewPager2
import com.dorveno.a12leafdiary.activity.CreateAccount
import com.dorveno.a12leafdiary.activity.MainActivity
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.activity.WelcomeBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = resetFirebase()

    @Test
    fun firstStartShowsTheIntroAndLaterStartsSkipIt() {
        val first = start(MainActivity::class.java)
        // Advances the main looper's clock so work that MainActivity posts with a delay runs
        // before the pager is looked up.
        runFor(3)
        val pager = first.shown<ViewPager2>(R.id.viewPager2)
        assertEquals(3, pager.adapter!!.itemCount)
        first.click(R.id.nextBtn)
        assertEquals(1, pager.currentItem)
        runFor(1)
        first.click(R.id.nextBtn)
        assertEquals(2, pager.currentItem)
        runFor(1)
        first.click(R.id.finishBtn)
        assertEquals(OnBoardingScreen::class.java.name, first.nextStarted()!!.component!!.className)

        // This launch follows the finished intro, so no pager is built and onboarding starts
        // directly.
        val later = start(MainActivity::class.java)
        runFor(3)
        assertEquals(OnBoardingScreen::class.java.name, later.nextStarted()!!.component!!.className)
        assertNull(later.findViewById(R.id.viewPager2))
    }

    @Test
    fun onBoardingButtonsOpenSignInAndCreateAccount() {
        val screen = start(OnBoardingScreen::class.java)
        screen.click(R.id.signInBtn)
        assertEquals(WelcomeBack::class.java.name, screen.nextStarted()!!.component!!.className)
        // The earlier nextStarted took the sign-in intent off the queue, so this read sees only
        // the create-account launch.
        screen.click(R.id.createAccountBtn)
        assertEquals(CreateAccount::class.java.name, screen.nextStarted()!!.component!!.className)
    }
}
