/*
 * Robolectric tests of sign-up, email verification, the first profile, sign-in routing and
 * password reset. Each test begins from resetFirebase and seeds users with account. It drives a
 * screen through type and click, then checks the toast, the data read back from the database, and
 * which activity was started next. Some tests chain screens by starting the next activity from the
 * intent the previous one launched.
 */
package com.dorveno.a12leafdiary

import android.content.Intent
import android.widget.AutoCompleteTextView
import com.dorveno.a12leafdiary.activity.AdminDashboard
import com.dorveno.a12leafdiary.activity.CreateAccount
import com.dorveno.a12leafdiary.activity.CreateProfile
import com.dorveno.a12leafdiary.activity.DoctorDashboard
import com.dorveno.a12leafdiary.activity.EmailVerification
import com.dorveno.a12leafdiary.activity.ForgotPassword
import com.dorveno.a12leafdiary.activity.PatientDashboard
import com.dorveno.a12leafdiary.activity.WelcomeBack
import com.dorveno.a12leafdiary.data.getUserDetails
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
class AccountTest {
    /**
     * A getter, so every use calls getInstance again rather than holding a reference from before
     * setUp.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun setUp() = resetFirebase()

    @Test
    fun createAccountMakesAPatientRecordAndAsksForVerification() {
        val screen = start(CreateAccount::class.java)
        screen.type(R.id.emailAddressID, "ada@example.com")
        screen.type(R.id.passwordID, PASSWORD)
        screen.click(R.id.registerBtn)

        // Registration leaves the new account signed in, so currentUser gives the uid the record
        // is stored under.
        val uid = auth.currentUser!!.uid
        val record = read("Users/$uid") as Map<*, *>
        assertEquals("patient", record["userType"])
        // The database reads whole numbers back as Long, hence 0L for herbSubmission.
        assertEquals(0L, record["herbSubmission"])
        // The text "null" marks a profile part not filled in yet.
        assertEquals("null", record["fullName"])
        assertEquals("null", record["nextHerbInput"])
        assertEquals("ada@example.com", record["emailAddress"])
        val next = screen.nextStarted()!!
        assertEquals(EmailVerification::class.java.name, next.component!!.className)

        // Reusing the started intent passes EmailVerification the same extras CreateAccount set,
        // so the address shows in emailText.
        val verification = start(EmailVerification::class.java, next)
        assertTrue(verification.textOf(R.id.emailText).contains("ada@example.com"))
    }

    @Test
    fun createAccountRefusesEmptyShortAndUsedDetails() {
        account("used@example.com")
        val screen = start(CreateAccount::class.java)
        screen.click(R.id.registerBtn)
        assertEquals("Enter your Email Address and Password", toast())
        screen.type(R.id.emailAddressID, "new@example.com")
        // Five characters, one below the six the screen asks for.
        screen.type(R.id.passwordID, "12345")
        screen.click(R.id.registerBtn)
        assertEquals("Password cannot be less than 6 characters", toast())
        screen.type(R.id.emailAddressID, "used@example.com")
        screen.type(R.id.passwordID, PASSWORD)
        screen.click(R.id.registerBtn)
        assertTrue(toast()!!.startsWith("Error: "))
        assertNull(auth.currentUser)
    }

    @Test
    fun verificationContinuesToCreateProfileOnceTheMailIsFollowed() {
        account("ada@example.com", verified = false)
        signIn("ada@example.com")
        val screen = start(EmailVerification::class.java, Intent().putExtra("email-address", "ada@example.com"))
        screen.click(R.id.continueBtn)
        assertEquals("Your Email Address has not been verified", toast())
        // An unverified account must not start any screen.
        assertNull(screen.nextStarted())

        screen.click(R.id.resendMailBtn)
        assertEquals("Verification email has been sent successfully", toast())
        screen.click(R.id.continueBtn)
        assertEquals(CreateProfile::class.java.name, screen.startedName())
    }

    @Test
    fun verificationMovesOnByItselfOnReturnFromTheMailApp() {
        account("ada@example.com", verified = false)
        signIn("ada@example.com")
        // setup takes the activity to resumed, and the first check finds the mail not yet
        // followed.
        val controller = Robolectric.buildActivity(EmailVerification::class.java).setup()
        idle()
        assertNull(controller.get().nextStarted())
        auth.currentUser!!.sendEmailVerification()
        // Only the send and a pause and resume come between the two checks, so the move to
        // CreateProfile comes from the resume.
        controller.pause().resume()
        idle()
        assertEquals(CreateProfile::class.java.name, controller.get().startedName())
    }

    @Test
    fun createProfileSavesTheProfileAndAUniqueID() {
        val uid = account("ada@example.com", fullName = "null", uniqueID = "null")
        account("other@example.com")
        signIn("ada@example.com")
        val screen = start(CreateProfile::class.java)
        screen.type(R.id.firstNameText, "michael")
        screen.type(R.id.lastNameText, "angelo")
        screen.type(R.id.yearOfBirthID, "1990")
        screen.shown<AutoCompleteTextView>(R.id.countryID).setText("Ghana", false)
        screen.click(R.id.createProfileBtn)

        val record = read("Users/$uid") as Map<*, *>
        assertEquals("michael", record["firstName"])
        assertEquals("angelo", record["lastName"])
        assertEquals("Michael Angelo", record["fullName"])
        assertEquals("1990", record["yearOfBirth"])
        assertEquals("Ghana", record["userCountry"])
        // The initials of michael angelo are MA, and two records under Users give 10000 + 2 =
        // 10002.
        assertEquals("MA10002", record["uniqueID"])
        assertEquals(PatientDashboard::class.java.name, screen.startedName())
    }

    @Test
    fun createProfileRefusesEmptyFieldsAndABirthYearNotBeforeThisYear() {
        val uid = account("ada@example.com", fullName = "null", uniqueID = "null")
        signIn("ada@example.com")
        val screen = start(CreateProfile::class.java)
        screen.type(R.id.firstNameText, "michael")
        screen.click(R.id.createProfileBtn)
        assertEquals("Fill in the required fields", toast())
        screen.type(R.id.lastNameText, "angelo")
        // The current year itself fails, since only years before it are accepted.
        screen.type(R.id.yearOfBirthID, Calendar.getInstance().get(Calendar.YEAR).toString())
        screen.shown<AutoCompleteTextView>(R.id.countryID).setText("Ghana", false)
        screen.click(R.id.createProfileBtn)
        assertEquals("Invalid Birth Year", toast())
        // Nothing was written, so uniqueID keeps its seeded value.
        assertEquals("null", read("Users/$uid/uniqueID"))
        assertNull(screen.nextStarted())
    }

    @Test
    fun signInSendsEachKindOfUserToItsScreen() {
        account("admin@example.com", userType = "admin")
        account("doctor@example.com", userType = "doctor")
        // new is unverified and noprofile is verified but has no profile; these two cases route to
        // EmailVerification and CreateProfile.
        account("new@example.com", verified = false, fullName = "null")
        account("noprofile@example.com", fullName = "null")
        account("patient@example.com")
        val expected = mapOf(
            "admin@example.com" to AdminDashboard::class.java, "doctor@example.com" to DoctorDashboard::class.java,
            "new@example.com" to EmailVerification::class.java, "noprofile@example.com" to CreateProfile::class.java,
            "patient@example.com" to PatientDashboard::class.java)
        for ((email, screen) in expected) {
            // Signing out first means WelcomeBack finds no live session and waits for the form.
            auth.signOut()
            val signIn = start(WelcomeBack::class.java)
            signIn.type(R.id.emailAddressID, email)
            signIn.type(R.id.passwordID, PASSWORD)
            signIn.click(R.id.logInBtn)
            // The email is the failure message, so a wrong route names the account.
            assertEquals(email, screen.name, signIn.startedName())
        }

        // A live session signs in by itself.
        assertEquals(PatientDashboard::class.java.name, start(WelcomeBack::class.java).startedName())
    }

    @Test
    fun signInRefusesAnEmptyFormAndAWrongPassword() {
        account("ada@example.com")
        val screen = start(WelcomeBack::class.java)
        screen.click(R.id.logInBtn)
        assertEquals("Fill in the required fields", toast())
        screen.type(R.id.emailAddressID, "ada@example.com")
        screen.type(R.id.passwordID, "wrong-password")
        screen.click(R.id.logInBtn)
        // Firebase's own message for a wrong password is shown unchanged.
        assertEquals("The password is invalid.", toast())
        assertNull(auth.currentUser)
        // getUserDetails reports no saved details after a failed sign-in.
        assertFalse(getUserDetails(screen))
        // The loading dialog is closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aLiveSessionLeavesTheSignInScreenOnceAndNotOnLaterChanges() {
        val uid = account("ada@example.com")
        signIn("ada@example.com")
        val screen = start(WelcomeBack::class.java)
        assertEquals(PatientDashboard::class.java.name, screen.startedName())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A later change to the user's own record must not route again.
        FirebaseDatabase.getInstance().getReference("Users/$uid/lastSeen").setValue("1 May,2026")
        idle()
        assertNull(screen.nextStarted())
    }

    @Test
    fun forgotPasswordClosesOnAKnownAddress() {
        account("ada@example.com")
        val screen = start(ForgotPassword::class.java)
        screen.type(R.id.emailAddressID, "ada@example.com")
        screen.click(R.id.resetBtn)
        assertEquals("A link has been sent to your email address for you to reset your account password", toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun forgotPasswordRefusesAnEmptyFieldAndAnUnknownAddress() {
        val screen = start(ForgotPassword::class.java)
        screen.click(R.id.resetBtn)
        assertEquals("The email field cannot be empty", toast())
        screen.type(R.id.emailAddressID, "nobody@example.com")
        screen.click(R.id.resetBtn)
        // An unknown address gets the screen's own error text, and the screen stays open.
        assertEquals("Error: cannot send link to this email right now", toast())
        assertTrue(!screen.isFinishing)
    }
}
