/*
 * Covers the patient screens: the dashboard's redirect to DiaryReminder, its record display and
 * lifecycle, the herb input form, the history list and adding comments. setUp creates one patient
 * with lastSeen set and herbSubmission at 4, then signs that patient in. The form tests check both
 * the stored entry and the counter's move from 4 to 5, or that it stays at 4 when the form is
 * refused. The submission helper pushes complete entries under the patient's uid for the list and
 * comment tests.
 */
package com.dorveno.a12leafdiary

import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorveno.a12leafdiary.activity.AddMoreInfo
import com.dorveno.a12leafdiary.activity.DiaryReminder
import com.dorveno.a12leafdiary.activity.HerbInput
import com.dorveno.a12leafdiary.activity.HerbInputSuccess
import com.dorveno.a12leafdiary.activity.PatientDashboard
import com.dorveno.a12leafdiary.activity.ViewHerb
import com.dorveno.a12leafdiary.data.getCurrentDate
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
class PatientTest {
    private lateinit var uid: String

    @Before
    fun setUp() {
        resetFirebase()
        // herbSubmission starts at 4, so a successful form must leave 5 and a refused one must
        // leave 4.
        uid = account("ada@example.com", extra = mapOf("lastSeen" to "3 March,2026", "herbSubmission" to 4))
        signIn("ada@example.com")
    }

    /**
     * Pushes one complete entry; push keys are time-ordered, so later calls sort as newer.
     */
    private fun submission(name: String, notes: String = "") =
        FirebaseDatabase.getInstance().getReference("User Submissions").child(uid).push().setValue(mapOf(
            "submissionType" to "Personal Use", "herbName" to name, "herbReason" to "Cough", "otherNotes" to notes,
            "submissionDate" to "1 May,2026", "herbUser" to "Ada Obi", "userID" to "AO10001"))

    @Test
    fun dashboardSendsAPatientWithoutAComingReminderToDiaryReminder() {
        // Both the literal "null" and a past date count as having no coming reminder; `next` is
        // the assertion message so a failure names the value.
        for (next in listOf("null", "1 January,2020")) {
            FirebaseDatabase.getInstance().getReference("Users/$uid/nextHerbInput").setValue(next)
            clearStarted()
            val dashboard = start(PatientDashboard::class.java)
            assertEquals(next, DiaryReminder::class.java.name, dashboard.startedName())
        }
        // With "No reminder" the dashboard starts nothing; idle lets the write settle before the
        // started list is cleared.
        FirebaseDatabase.getInstance().getReference("Users/$uid/nextHerbInput").setValue("No reminder")
        idle()
        clearStarted()
        assertNull(start(PatientDashboard::class.java).nextStarted())
    }

    @Test
    fun dashboardWritesLastSeenAndStopsListeningWhenDestroyed() {
        val controller = Robolectric.buildActivity(PatientDashboard::class.java).setup()
        idle()
        val name = controller.get().shown<TextView>(R.id.patientName)
        // Destroying the dashboard is what writes today's date into lastSeen.
        controller.destroy()
        assertEquals(getCurrentDate(), read("Users/$uid/lastSeen"))
        clearStarted()
        // If either listener survived destroy, "null" would start DiaryReminder and the new name
        // would reach the view.
        FirebaseDatabase.getInstance().getReference("Users/$uid/nextHerbInput").setValue("null")
        FirebaseDatabase.getInstance().getReference("Users/$uid/fullName").setValue("Ada Eze")
        idle()
        assertNull(controller.get().nextStarted())
        assertEquals("Ada Obi", name.text.toString())
    }

    @Test
    fun tabsOpenWithoutASessionAndAfterTheScreenIsLeft() {
        val controller = Robolectric.buildActivity(PatientDashboard::class.java).setup()
        idle()
        // The history tab is opened and then the activity is destroyed; idle lets any late answer
        // run against the dead screen.
        controller.get().tabWithoutAnswers(R.id.historyFragment)
        controller.pause().stop().destroy()
        idle()

        // Without a session, choosing personal use from the herb tab must start nothing.
        FirebaseAuth.getInstance().signOut()
        val dashboard = start(PatientDashboard::class.java)
        dashboard.tab(R.id.herbFragment)
        dashboard.click(R.id.personalUseID)
        assertNull(dashboard.nextStarted())
    }

    @Test
    fun homeShowsTheRecord() {
        val dashboard = start(PatientDashboard::class.java)
        assertEquals("Ada Obi", dashboard.textOf(R.id.patientName))
        assertEquals("AO10001", dashboard.textOf(R.id.patientID))
        assertEquals("3 March,2026", dashboard.textOf(R.id.lastSeenID))
        assertEquals("No reminder", dashboard.textOf(R.id.nextHerbInputID))
        // The shown total is the stored herbSubmission value, 4, not a count of entries (there are
        // none yet).
        assertEquals("4", dashboard.textOf(R.id.totalHerbInputID))
    }

    @Test
    fun aFilledHerbFormAddsAnEntryAndRaisesTheCount() {
        val dashboard = start(PatientDashboard::class.java)
        dashboard.tab(R.id.herbFragment)
        // The chosen use type is passed on and shown as the form's title.
        dashboard.click(R.id.medicalUseID)
        val form = start(HerbInput::class.java, dashboard.nextStarted())
        assertEquals("Medical Use", form.textOf(R.id.herbInputType))
        fill(form)
        form.click(R.id.submitBtn)

        val entries = read("User Submissions/$uid") as Map<*, *>
        // single() fails unless exactly one entry was written.
        val entry = entries.values.single() as Map<*, *>
        assertEquals("Medical Use", entry["submissionType"])
        assertEquals("Species", entry["herbSelection"])
        assertEquals("Moringa oleifera", entry["herbName"])
        assertEquals("Cough", entry["herbReason"])
        assertEquals("Twice a day", entry["herbFrequency"])
        assertEquals("Market", entry["herbSource"])
        assertEquals("Ada Obi", entry["herbUser"])
        assertEquals("AO10001", entry["userID"])
        assertEquals(getCurrentDate(), entry["submissionDate"])
        // The counter went from 4 to 5 and reads back as a Long.
        assertEquals(5L, read("Users/$uid/herbSubmission"))
        assertEquals(HerbInputSuccess::class.java.name, form.startedName())

        // A fresh HerbInputSuccess is started here only to check that its done button returns to
        // the dashboard.
        val success = start(HerbInputSuccess::class.java)
        success.click(R.id.doneBtn)
        assertEquals(PatientDashboard::class.java.name, success.startedName())
    }

    @Test
    fun theHerbListFollowsTheCategoryAndAnEmptyFieldOnlyToasts() {
        // The form is built directly with the extras the dashboard would pass: "use-type",
        // "patient-name" and "patient-id".
        val form = start(HerbInput::class.java, android.content.Intent().putExtra("use-type", "Personal Use")
            .putExtra("patient-name", "Ada Obi").putExtra("patient-id", "AO10001"))
        val category = form.shown<AutoCompleteTextView>(R.id.selectHerbByID)
        category.setText("Local Name", false)
        // Picking "Local Name" at position 1 must reload the herb list so its first item is
        // "Aloe"; "Species" at 0 gives "Allium sativum".
        category.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals("Aloe", form.shown<AutoCompleteTextView>(R.id.selectHerbID).adapter.getItem(0))
        category.setText("Species", false)
        category.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals("Allium sativum", form.shown<AutoCompleteTextView>(R.id.selectHerbID).adapter.getItem(0))

        fill(form)
        // Blanking just one field must block the whole submission: nothing stored, counter
        // unchanged.
        form.type(R.id.herbSideEffectID, "")
        form.click(R.id.submitBtn)
        assertEquals("Cannot Submit: Some of the fields are empty", toast())
        assertNull(read("User Submissions/$uid"))
        assertEquals(4L, read("Users/$uid/herbSubmission"))
    }

    /**
     * Fills every field of the form. The category is picked first because that choice sets the
     * herb list that selectHerbID draws from.
     */
    private fun fill(form: HerbInput) {
        val category = form.shown<AutoCompleteTextView>(R.id.selectHerbByID)
        category.setText("Species", false)
        category.onItemClickListener.onItemClick(null, null, 0, 0)
        form.shown<AutoCompleteTextView>(R.id.selectHerbID).setText("Moringa oleifera", false)
        form.type(R.id.herbUsefulness, "Cough")
        form.shown<AutoCompleteTextView>(R.id.herbUsageFrequencyID).setText("Twice a day", false)
        form.shown<AutoCompleteTextView>(R.id.herbUsageMeasurementID).setText("1 cup", false)
        form.shown<AutoCompleteTextView>(R.id.methodOfHerbUsageID).setText("Chewing", false)
        form.type(R.id.herbHelpID, "Eases it")
        form.type(R.id.herbSideEffectID, "None")
        form.shown<AutoCompleteTextView>(R.id.herbSource).setText("Market", false)
    }

    @Test
    fun historyListsEntriesNewestFirstAndARowOpensIt() {
        // Neem is pushed before Ginger, so Ginger must come first in the newest-first list.
        submission("Neem")
        submission("Ginger")
        val dashboard = start(PatientDashboard::class.java)
        dashboard.tab(R.id.historyFragment)
        assertEquals("Total Submissions: 2", toast())
        val rows = dashboard.shown<RecyclerView>(R.id.herbHistoryRecyclerView).rows()
        assertEquals(listOf("Ginger", "Neem"), rows.map { it.textOf(R.id.herbalName) })
        rows[1].findViewById<android.view.View>(R.id.herbCardView)!!.performClick()
        val opened = dashboard.nextStarted()!!
        assertEquals(ViewHerb::class.java.name, opened.component!!.className)
        assertEquals("Neem", opened.getStringExtra("herbName"))
        // The row passes "patient" as herbViewer; DoctorTest's view of the same kind of entry
        // hides addComments instead.
        assertEquals("patient", opened.getStringExtra("herbViewer"))
    }

    @Test
    fun addCommentsAppendsADatedCommentToTheNotes() {
        submission("Neem")
        // The push key of the single entry, needed both for the intent and for the notes path.
        val key = (read("User Submissions/$uid") as Map<*, *>).keys.single()
        val herb = start(ViewHerb::class.java, android.content.Intent().putExtra("herbViewer", "patient")
            .putExtra("herbUniqueID", key as String).putExtra("herbName", "Neem"))
        herb.click(R.id.addComments)
        val comments = start(AddMoreInfo::class.java, herb.nextStarted())
        // Submitting an empty comment only toasts.
        comments.click(R.id.submitBtn)
        assertEquals("Field cannot be empty", toast())
        comments.type(R.id.addComments, "Felt better")
        comments.click(R.id.submitBtn)
        // Notes were "", so the stored value is just the dated comment, formatted as "<date>:
        // <text>".
        assertEquals("${getCurrentDate()}: Felt better", read("User Submissions/$uid/$key/otherNotes"))
    }
}
