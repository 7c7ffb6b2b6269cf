/*
 * Drives the patient settings tab and the profile and change-password screens under Robolectric,
 * checking which screen each button starts, what is written to the database, and which toasts
 * appear. Each test starts from freshly replaced Firebase auth and database singletons that hold
 * one patient account, which setUp creates and signs in. Screens are started through the shared
 * helpers. Those helpers idle the main looper, so database and Task callbacks are delivered before
 * the assertions read their results.
 */
package com.dorveno.a12leafdiary

import android.view.View
import android.widget.AutoCompleteTextView
import com.dorveno.a12leafdiary.activity.AboutPage
import com.dorveno.a12leafdiary.activity.ChangePassword
import com.dorveno.a12leafdiary.activity.DiarySettings
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.activity.PatientDashboard
import com.dorveno.a12leafdiary.activity.UserProfile
import com.dorveno.a12leafdiary.fragments.SettingsFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Firebase user id of the account made in setUp; tests use it to build Users/ paths and to
     * confirm that the same account signs in again.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        resetFirebase()
        uid = account("ada@example.com")
        // account signs the new user out again, so this sign-in is needed for screens that read
        // currentUser.
        signIn("ada@example.com")
    }

    @Test
    fun eachSettingsButtonOpensItsScreen() {
        val dashboard = start(PatientDashboard::class.java)
        // tab clears the started-activity queue, so startedName below reports only what each click
        // opens.
        dashboard.tab(R.id.settingsFragment)
        val expected = mapOf(R.id.userProfileID to UserProfile::class.java, R.id.reminderBtnID to DiarySettings::class.java,
            R.id.changePwdBtn to ChangePassword::class.java, R.id.aboutApplication to AboutPage::class.java)
        // Each click is followed at once by startedName, which takes that intent off the queue, so
        // the order of the map does not matter.
        for ((button, screen) in expected) {
            dashboard.click(button)
            assertEquals(screen.name, dashboard.startedName())
        }
        dashboard.click(R.id.logOutBtn)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(OnBoardingScreen::class.java.name, dashboard.startedName())
    }

    @Test
    fun userProfileOpensFilledAndSavesTheEdits() {
        val dashboard = start(PatientDashboard::class.java)
        dashboard.tab(R.id.settingsFragment)
        dashboard.click(R.id.userProfileID)
        // The intent the dashboard started is handed to UserProfile, so its fields come from what
        // the dashboard put there: the record setUp wrote (Ada, 1990, AO10001, Ghana).
        val profile = start(UserProfile::class.java, dashboard.nextStarted())
        assertEquals("Ada", profile.textOf(R.id.firstNameText))
        assertEquals("1990", profile.textOf(R.id.yearOfBirthID))
        assertEquals("AO10001", profile.textOf(R.id.patientID))
        assertEquals("Ghana", profile.textOf(R.id.countryID))

        profile.type(R.id.firstNameText, "ngozi")
        profile.type(R.id.lastNameText, "eze")
        profile.type(R.id.yearOfBirthID, "1985")
        // The false argument sets the country without filtering, so no suggestion dropdown opens.
        profile.shown<AutoCompleteTextView>(R.id.countryID).setText("Kenya", false)
        profile.click(R.id.saveBtn)
        val record = read("Users/$uid") as Map<*, *>
        assertEquals("ngozi", record["firstName"])
        assertEquals("eze", record["lastName"])
        assertEquals("1985", record["yearOfBirth"])
        assertEquals("Kenya", record["userCountry"])
        // The name fields keep the lowercase text as typed, while fullName is stored capitalised:
        // "ngozi" and "eze" give "Ngozi Eze".
        assertEquals("Ngozi Eze", record["fullName"])
        assertTrue(profile.isFinishing)
    }

    @Test
    fun userProfileRefusesAnEmptyFieldAndABadBirthYear() {
        // Started directly with extras, skipping the dashboard; yearOfBirth is passed as an Int
        // here.
        val profile = start(UserProfile::class.java, android.content.Intent().putExtra("firstName", "Ada")
            .putExtra("lastName", "Obi").putExtra("yearOfBirth", 1990).putExtra("userCountry", "Ghana"))
        profile.type(R.id.lastNameText, "")
        profile.click(R.id.saveBtn)
        assertEquals("Fill in the required fields", toast())
        profile.type(R.id.lastNameText, "Eze")
        // Next calendar year, computed at run time so the birth year stays in the future whenever
        // the test runs.
        profile.type(R.id.yearOfBirthID, (Calendar.getInstance().get(Calendar.YEAR) + 1).toString())
        profile.click(R.id.saveBtn)
        assertEquals("Invalid Birth Year", toast())
        // Both refusals leave the stored record untouched: lastName is still the "Obi" that
        // account derived from "Ada Obi".
        assertEquals("Obi", read("Users/$uid/lastName"))
        assertFalse(profile.isFinishing)
    }

    @Test
    fun changePasswordWithTheRightOldPasswordChangesIt() {
        val screen = start(ChangePassword::class.java)
        assertEquals("ada@example.com", screen.textOf(R.id.emailAddressID))
        screen.type(R.id.oldPasswordID, PASSWORD)
        screen.type(R.id.newPasswordID, "newsecret")
        screen.click(R.id.changePwdBtn)
        assertEquals("Password has been changed successfully", toast())

        val auth = FirebaseAuth.getInstance()
        // Signing out and back in checks the stored password itself: the old one now fails and
        // leaves currentUser null, while the new one signs in to the same uid.
        auth.signOut()
        signIn("ada@example.com", PASSWORD)
        assertNull(auth.currentUser)
        signIn("ada@example.com", "newsecret")
        assertEquals(uid, auth.currentUser!!.uid)
    }

    @Test
    fun profileOpensWithoutABirthYearAndNothingOpensOnceTheScreenIsLeft() {
        // Stores the text "null" as yearOfBirth rather than removing the node; the dashboard must
        // still start the profile.
        FirebaseDatabase.getInstance().getReference("Users/$uid/yearOfBirth").setValue("null")
        val dashboard = start(PatientDashboard::class.java)
        dashboard.tab(R.id.settingsFragment)
        dashboard.click(R.id.userProfileID)
        // 0 rather than the -1 default shows that the extra was sent, as an Int 0, for the
        // unreadable year.
        assertEquals(0, dashboard.nextStarted()!!.getIntExtra("yearOfBirth", -1))

        // A second dashboard is built by hand so that it can be destroyed; performClick runs
        // without idle, so whatever the click posts to the main looper runs only after destroy.
        val controller = Robolectric.buildActivity(PatientDashboard::class.java).setup()
        idle()
        controller.get().tab(R.id.settingsFragment)
        controller.get().shown<View>(R.id.userProfileID).performClick()
        controller.pause().stop().destroy()
        idle()
        // Nothing is started once the dashboard is gone, even though the click's pending work ran
        // afterwards.
        assertNull(controller.get().nextStarted())
    }

    @Test
    fun aSettingsScreenRebuildsItsOwnViewWhileAnotherIsOpen() {
        val first = start(PatientDashboard::class.java)
        first.tab(R.id.settingsFragment)
        // A second dashboard on the settings tab stays open while the first one's settings view is
        // rebuilt.
        start(PatientDashboard::class.java).tab(R.id.settingsFragment)
        val host = first.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        val settings = host.fragments.single { it is SettingsFragment }
        // Detaching and reattaching the SettingsFragment destroys and recreates its view; the
        // click afterwards must still reach the first dashboard's own button.
        host.beginTransaction().detach(settings).commitNow()
        host.beginTransaction().attach(settings).commitNow()
        first.click(R.id.changePwdBtn)
        assertEquals(ChangePassword::class.java.name, first.startedName())
    }

    @Test
    fun changePasswordRefusesEmptyFieldsAWeakNewOneAndAWrongOldOne() {
        val screen = start(ChangePassword::class.java)
        screen.click(R.id.changePwdBtn)
        assertEquals("Enter both the old and new password", toast())
        screen.type(R.id.oldPasswordID, PASSWORD)
        // Five characters is under the six that updatePassword requires, so reauthentication
        // succeeds but the update fails.
        screen.type(R.id.newPasswordID, "12345")
        screen.click(R.id.changePwdBtn)
        assertTrue(toast()!!.startsWith("Error: "))
        // After the failure, the latest dialog is dismissed and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(screen.isFinishing)
        screen.type(R.id.oldPasswordID, "not-it")
        screen.type(R.id.newPasswordID, "newsecret")
        screen.click(R.id.changePwdBtn)
        assertEquals("Old password is incorrect", toast())
        // The refused attempts left PASSWORD in place, so signing in with it again gives the same
        // uid.
        FirebaseAuth.getInstance().signOut()
        signIn("ada@example.com", PASSWORD)
        assertEquals(uid, FirebaseAuth.getInstance().currentUser!!.uid)
    }
}
