package com.dorveno.a12leafdiary

import com.dorveno.a12leafdiary.activity.WelcomeBack
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun setUp() = resetFirebase()

    @Test
    fun signInRefusesAnEmptyForm() {
        val activity = start(WelcomeBack::class.java)
        activity.findViewById<View>(R.id.logInBtn).performClick()
        assertEquals("Fill in the required fields", toast())
    }
}
