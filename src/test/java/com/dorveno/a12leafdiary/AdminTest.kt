/*
 * Covers the admin screens under Robolectric against a Firebase state that setUp resets, seeds and
 * signs the admin into before every test. The seed is four accounts (admin, two patients, one
 * doctor) and three herb submissions, two of them the patient's. Those numbers drive most
 * assertions. Each test opens an activity through the shared helpers, acts on its views, and then
 * checks one of four things: shown text, the next started intent, the latest toast or values read
 * back from the database. The lateinit ids admin and patient exist only after setUp has run.
 */
package com.dorveno.a12leafdiary

import android.view.View
import android.widget.TextView
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.dorveno.a12leafdiary.activity.AboutPage
import com.dorveno.a12leafdiary.activity.AdminDashboard
import com.dorveno.a12leafdiary.activity.AdminProfile
import com.dorveno.a12leafdiary.activity.AdminViewPatient
import com.dorveno.a12leafdiary.activity.ChangePassword
import com.dorveno.a12leafdiary.activity.CreateDoctor
import com.dorveno.a12leafdiary.activity.DoctorPassword
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.activity.UserSubmissions
import com.dorveno.a12leafdiary.activity.ViewHerb
import com.dorveno.a12leafdiary.activity.WelcomeBack
import com.dorveno.a12leafdiary.data.getCurrentDate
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminTest {
    /**
     * Ids returned by account; used as the child key under both "Users" and "User Submissions".
     */
    private lateinit var admin: String
    private lateinit var patient: String
    /**
     * A getter, so each use calls FirebaseAuth.getInstance() again rather than holding one
     * captured reference.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun setUp() {
        // Reset comes first so that every count asserted below comes from this setUp alone.
        resetFirebase()
        admin = account("admin@example.com", userType = "admin", fullName = "Ama Boateng", uniqueID = "AB10001")
        patient = account("ada@example.com", uniqueID = "AO10002")
        account("ngozi@example.com", fullName = "Ngozi Eze", uniqueID = "NE10003")
        // This is the only account with userType "doctor", which is why doctorsCount is expected
        // to read "1".
        account("doctor@example.com", userType = "doctor", fullName = "Kofi Mensah", uniqueID = "null")
        // Two entries go to the patient and one to the admin; push() gives each its own key, so
        // both patient entries are kept.
        for ((user, name) in listOf(patient to "Neem", patient to "Ginger", admin to "Aloe")) {
            FirebaseDatabase.getInstance().getReference("User Submissions").child(user).push()
                .setValue(mapOf("herbName" to name, "submissionDate" to "1 May,2026", "otherNotes" to ""))
        }
        // Signing in last means every screen a test opens sees the admin as the current user.
        signIn("admin@example.com")
    }

    /**
     * Starts a fresh AdminDashboard, switches it to the given bottom item, and returns the
     * activity for the test to inspect.
     */
    private fun tab(item: Int) = start(AdminDashboard::class.java).apply { tab(item) }

    @Test
    fun homeShowsTheAdminAndTheCounts() {
        val home = tab(R.id.adminHome)
        assertEquals("Ama Boateng", home.textOf(R.id.patientName))
        assertEquals(getCurrentDate(), home.textOf(R.id.lastSeenData))
        // Counts from setUp: 4 accounts in all, 1 of type doctor, and 3 pushed submissions (2
        // patient + 1 admin).
        assertEquals("4", home.textOf(R.id.allUsersID))
        assertEquals("1", home.textOf(R.id.doctorsCount))
        assertEquals("3", home.textOf(R.id.herbsSubmitted))
    }

    @Test
    fun homeStopsCountingAndListsShowNothingOnceTheScreenIsLeft() {
        // A controller rather than start() is used so the test can drive the activity through
        // pause, stop and destroy.
        val controller = Robolectric.buildActivity(AdminDashboard::class.java).setup()
        idle()
        controller.get().tab(R.id.adminHome)
        // A reference to the view is kept so its text can still be read after the activity is
        // gone.
        val doctors = controller.get().shown<TextView>(R.id.doctorsCount)
        // The Herbs and Users tabs are opened too, so a late answer from any of the three tabs
        // would surface as a toast or a changed count.
        controller.get().tabWithoutAnswers(R.id.adminHerbs)
        controller.get().tabWithoutAnswers(R.id.adminUsers)
        controller.pause().stop().destroy()
        // Clearing toasts here means any toast seen later can only come from the database write
        // after destroy.
        ShadowToast.reset()
        // A second doctor is added after destroy; a still-attached counter would turn doctorsCount
        // into "2".
        account("esi@example.com", userType = "doctor", fullName = "Esi Owusu", uniqueID = "null")
        idle()
        assertEquals("1", doctors.text.toString())
        assertNull(toast())
    }

    @Test
    fun herbsListsEveryUsersEntriesAndARowOpensIt() {
        val herbs = tab(R.id.adminHerbs)
        // The herbs tab toasts the total across every user, so all 3 seeded entries count.
        assertEquals("Total Submissions: 3", toast())
        val rows = herbs.shown<RecyclerView>(R.id.allHerbsRecyclerView).rows()
        val names = rows.map { it.textOf(R.id.herbalName) }
        // Compared as a set because the order across different users is not what this test checks.
        assertEquals(setOf("Neem", "Ginger", "Aloe"), names.toSet())
        rows[0].findViewById<View>(R.id.herbCardView)!!.performClick()
        val opened = herbs.nextStarted()!!
        assertEquals(ViewHerb::class.java.name, opened.component!!.className)
        // The intent's herbName must match whatever name the first row shows.
        assertEquals(names[0], opened.getStringExtra("herbName"))
    }

    @Test
    fun usersListsEveryoneFiltersByUniqueIDAndOpensAPatient() {
        val users = tab(R.id.adminUsers)
        val list = users.shown<RecyclerView>(R.id.allUsersRecyclerView)
        // All four seeded accounts are listed, the admin and the doctor included.
        assertEquals(4, list.adapter!!.itemCount)
        // "o1000" matches only "AO10002" in a case-insensitive substring search; "AB10001" and
        // "NE10003" do not contain it.
        users.type(R.id.uniqueIDSearch, "o1000")
        val rows = list.rows()
        assertEquals(listOf("AO10002"), rows.map { it.textOf(R.id.patientUniqueID) })

        rows[0].findViewById<View>(R.id.userCardView)!!.performClick()
        // The intent produced by the row click is fed into a new AdminViewPatient.
        val details = start(AdminViewPatient::class.java, users.nextStarted())
        assertEquals("Ada", details.textOf(R.id.firstNameID))
        assertEquals("ada@example.com", details.textOf(R.id.patientEmail))
        details.click(R.id.checkSubmissionsBtn)
        start(UserSubmissions::class.java, details.nextStarted())
        // Only the patient's 2 entries are counted; the admin's "Aloe" belongs to another key.
        assertEquals("Herb Submissions: 2", toast())
    }

    @Test
    fun eachSettingsButtonOpensItsScreenAndProfileSaves() {
        val settings = tab(R.id.adminSettings)
        // Each button is clicked in turn and must start its own screen.
        val expected = mapOf(R.id.changePwdBtn to ChangePassword::class.java, R.id.changeDoctorPwdBtn to DoctorPassword::class.java,
            R.id.createDoctorBtn to CreateDoctor::class.java, R.id.aboutApplication to AboutPage::class.java)
        for ((button, screen) in expected) {
            settings.click(button)
            assertEquals(screen.name, settings.startedName())
        }
        // Removing yearOfBirth checks the fallback: the extra must then be 0, not the default -1
        // passed to getIntExtra.
        FirebaseDatabase.getInstance().getReference("Users/$admin/yearOfBirth").setValue(null)
        settings.click(R.id.userProfileID)
        val opened = settings.nextStarted()!!
        assertEquals(AdminProfile::class.java.name, opened.component!!.className)
        assertEquals(0, opened.getIntExtra("yearOfBirth", -1))
        // Writing the value back after the click must not open a second profile screen, so the
        // read behind the click answers once only.
        FirebaseDatabase.getInstance().getReference("Users/$admin/yearOfBirth").setValue("1980")
        idle()
        assertNull(settings.nextStarted())
        val profile = start(AdminProfile::class.java, opened)
        assertEquals("Ama", profile.textOf(R.id.firstNameText))
        profile.type(R.id.yearOfBirthID, "1980")
        // The lowercase "mensah" is saved as "Mensah" and joined with the kept first name "Ama".
        profile.type(R.id.lastNameText, "mensah")
        // setText with filter false sets the dropdown text without opening its suggestion list.
        profile.shown<AutoCompleteTextView>(R.id.countryID).setText("Togo", false)
        profile.click(R.id.saveBtn)
        assertEquals("Ama Mensah", read("Users/$admin/fullName"))
        assertEquals("Togo", read("Users/$admin/userCountry"))

        // Cleared so the next startedName reflects only what logout starts.
        clearStarted()
        settings.click(R.id.logOutBtn)
        assertEquals(OnBoardingScreen::class.java.name, settings.startedName())
        assertNull(auth.currentUser)
    }

    @Test
    fun createDoctorMakesADoctorAndKeepsTheAdminSignedIn() {
        // The test signs out first so that the admin's session comes from the WelcomeBack form
        // with PASSWORD.
        auth.signOut()
        val signIn = start(WelcomeBack::class.java)
        signIn.type(R.id.emailAddressID, "admin@example.com")
        signIn.type(R.id.passwordID, PASSWORD)
        signIn.click(R.id.logInBtn)

        val screen = start(CreateDoctor::class.java)
        screen.click(R.id.createDoctorBtn)
        // An empty form is refused with a toast before anything is created.
        assertEquals("Fill in the required fields", toast())
        screen.type(R.id.emailAddressID, "esi@example.com")
        screen.type(R.id.passwordID, "doctor1")
        screen.type(R.id.firstNameText, "esi")
        screen.type(R.id.lastNameText, "owusu")
        screen.type(R.id.yearOfBirthID, "1975")
        screen.shown<AutoCompleteTextView>(R.id.countryID).setText("Ghana", false)
        screen.click(R.id.createDoctorBtn)
        // Creating the doctor must leave the admin's uid as the current user.
        assertEquals(admin, auth.currentUser!!.uid)
        assertTrue(screen.isFinishing)

        auth.signOut()
        // Signing in as the new doctor proves the account exists with password "doctor1" and gives
        // its uid to read the record.
        signIn("esi@example.com", "doctor1")
        val record = read("Users/${auth.currentUser!!.uid}") as Map<*, *>
        assertEquals("doctor", record["userType"])
        assertEquals("Esi Owusu", record["fullName"])
        // Firebase hands numbers back as Long, hence 0L rather than 0.
        assertEquals(0L, record["herbSubmission"])
        assertEquals("Ghana", record["userCountry"])
        // The year is stored as the typed string, not as a number.
        assertEquals("1975", record["yearOfBirth"])
        assertEquals("esi@example.com", record["emailAddress"])
    }

    @Test
    fun doctorPasswordChangesWithTheRightOldPasswordOnly() {
        val screen = start(DoctorPassword::class.java)
        screen.type(R.id.emailAddressID, "admin@example.com")
        screen.type(R.id.oldPasswordID, PASSWORD)
        // This new password is refused by the auth backend; the toast carries the "Error: " prefix
        // and the latest dialog must be closed.
        screen.type(R.id.newPasswordID, "12345")
        screen.click(R.id.changePwdBtn)
        assertTrue(toast()!!.startsWith("Error: "))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A wrong old password is rejected before any change is tried.
        screen.type(R.id.oldPasswordID, "wrong-one")
        screen.type(R.id.newPasswordID, "newsecret")
        screen.click(R.id.changePwdBtn)
        assertEquals("Old password is incorrect", toast())

        // A fresh screen makes the successful attempt start from an untouched form.
        val again = start(DoctorPassword::class.java)
        again.type(R.id.emailAddressID, "admin@example.com")
        again.type(R.id.oldPasswordID, PASSWORD)
        again.type(R.id.newPasswordID, "newsecret")
        again.click(R.id.changePwdBtn)
        assertEquals("Password has been changed successfully", toast())
        auth.signOut()
        // Signing in with "newsecret" proves the change was stored.
        signIn("admin@example.com", "newsecret")
        assertEquals(admin, auth.currentUser!!.uid)
    }
}
