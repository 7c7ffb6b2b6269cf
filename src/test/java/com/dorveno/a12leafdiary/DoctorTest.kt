/*
 * Covers the doctor screens: the dashboard, the search by unique ID, and the chain from patient
 * details to submissions to a single herb view. setUp resets Firebase, seeds one patient with
 * uniqueID "AO10001" and one doctor, and signs the doctor in. The search test adds its own
 * submissions, so the counts and order it checks come only from those two pushes. The lifecycle
 * test destroys the dashboard and then edits the record, to check that the screen no longer
 * follows it.
 */
package com.dorveno.a12leafdiary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorveno.a12leafdiary.activity.DoctorDashboard
import com.dorveno.a12leafdiary.activity.DoctorSearch
import com.dorveno.a12leafdiary.activity.UserSubmissions
import com.dorveno.a12leafdiary.activity.ViewHerb
import com.dorveno.a12leafdiary.activity.ViewPatient
import com.dorveno.a12leafdiary.activity.WelcomeBack
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoctorTest {
    /**
     * Uids returned by account; doctor is also the key of the record renamed after destroy.
     */
    private lateinit var patient: String
    private lateinit var doctor: String

    @Before
    fun setUp() {
        resetFirebase()
        patient = account("ada@example.com", uniqueID = "AO10001")
        doctor = account("doctor@example.com", userType = "doctor", fullName = "Kofi Mensah", uniqueID = "null")
        signIn("doctor@example.com")
    }

    @Test
    fun dashboardShowsTheDoctorAndLogsOut() {
        val dashboard = start(DoctorDashboard::class.java)
        assertEquals("Kofi Mensah", dashboard.textOf(R.id.doctorName))
        dashboard.click(R.id.searchPatientID)
        assertEquals(DoctorSearch::class.java.name, dashboard.startedName())
        dashboard.click(R.id.logOutBtn)
        // Logging out starts WelcomeBack and clears the current Firebase user.
        assertEquals(WelcomeBack::class.java.name, dashboard.startedName())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun dashboardStopsFollowingTheRecordOnceDestroyed() {
        // Built through a controller so the test can destroy the activity and keep a handle to its
        // views.
        val controller = Robolectric.buildActivity(DoctorDashboard::class.java).setup()
        idle()
        val name = controller.get().shown<TextView>(R.id.doctorName)
        controller.pause().stop().destroy()
        // The rename happens after destroy; the name staying "Kofi Mensah" shows the listener was
        // removed.
        FirebaseDatabase.getInstance().getReference("Users/$doctor/fullName").setValue("Kwame Mensah")
        idle()
        assertEquals("Kofi Mensah", name.text.toString())
    }

    @Test
    fun searchFindsAPatientByUniqueIDAndShowsTheirSubmissions() {
        // Neem is pushed before Ginger; push keys sort by creation time, so Ginger is the newer
        // entry.
        for (name in listOf("Neem", "Ginger")) {
            FirebaseDatabase.getInstance().getReference("User Submissions").child(patient).push()
                .setValue(mapOf("herbName" to name, "submissionDate" to "1 May,2026", "otherNotes" to ""))
        }
        val search = start(DoctorSearch::class.java)
        // Surrounding spaces and lower case must still find "AO10001", so the typed text is
        // trimmed and matched without case.
        search.type(R.id.searchUserID, "  ao10001 ")
        search.click(R.id.searchBtn)
        assertEquals("User Found", toast())
        val details = start(ViewPatient::class.java, search.nextStarted())
        assertEquals("AO10001", details.textOf(R.id.patientID))
        assertEquals("Ada", details.textOf(R.id.firstNameID))
        assertEquals("Obi", details.textOf(R.id.lastNameID))
        assertEquals("1990", details.textOf(R.id.yearOfBirthID))
        assertEquals("Ghana", details.textOf(R.id.countryID))
        assertEquals("ada@example.com", details.textOf(R.id.patientEmail))

        details.click(R.id.checkSubmissionsBtn)
        val submissions = start(UserSubmissions::class.java, details.nextStarted())
        assertEquals("Herb Submissions: 2", toast())
        val rows = submissions.shown<RecyclerView>(R.id.userHistoryRecyclerView).rows()
        // Newest first: Ginger was pushed last, so it comes before Neem.
        assertEquals(listOf("Ginger", "Neem"), rows.map { it.textOf(R.id.herbalName) })
        rows[1].findViewById<View>(R.id.herbCardView)!!.performClick()
        val herb = start(ViewHerb::class.java, submissions.nextStarted())
        assertEquals("Neem", herb.textOf(R.id.herbalName))
        // Opened from the doctor's path, the herb view hides its addComments button.
        assertEquals(View.GONE, herb.findViewById<View>(R.id.addComments)!!.visibility)
    }

    @Test
    fun searchRefusesAnEmptyOrUnknownID() {
        val search = start(DoctorSearch::class.java)
        // An empty field is refused with a prompt toast.
        search.click(R.id.searchBtn)
        assertEquals("Enter the Patient's Unique ID", toast())
        search.type(R.id.searchUserID, "ZZ99999")
        search.click(R.id.searchBtn)
        assertEquals("Unique ID does not exist", toast())
        // The last started activity is still DoctorSearch itself, so neither refused search opened
        // ViewPatient.
        assertEquals(DoctorSearch::class.java.name, search.startedName())
    }
}
