package com.dorveno.a12leafdiary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.firebase.auth.FirebaseAuth
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Firebase stand-ins are process-wide singletons: each test starts from empty ones. */
fun resetFirebase() {
    for (type in listOf(FirebaseAuth::class.java, FirebaseDatabase::class.java)) {
        val fresh = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        type.getDeclaredField("instance").apply { isAccessible = true }.set(null, fresh)
    }
}

/** Runs what is posted to the main looper: database callbacks, Task listeners. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the main looper's clock run on, for what the app posts with a delay. */
fun runFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
    val controller: ActivityController<T> = Robolectric.buildActivity(type, intent).setup()
    idle()
    return controller.get()
}

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** The view with this id that a person sees now (pages and tabs may hold hidden twins). */
fun <T : View> Activity.shown(id: Int): T = find<T>(window.decorView, id)!!

private fun <T : View> find(view: View, id: Int): T? {
    @Suppress("UNCHECKED_CAST")
    if (view.id == id && view.isShown) return view as T
    if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), id)?.let { return it }
    return null
}

fun Activity.click(id: Int) {
    shown<View>(id).performClick()
    idle()
}

fun Activity.type(id: Int, text: String) = shown<TextView>(id).setText(text)

fun Activity.textOf(id: Int) = shown<TextView>(id).text.toString()

const val PASSWORD = "secret1"

/** An account made through the Auth stand-in with a full Users record, signed out again. */
fun account(
    email: String, userType: String = "patient", verified: Boolean = true, fullName: String = "Ada Obi",
    uniqueID: String = "AO10001", extra: Map<String, Any> = emptyMap()
): String {
    val auth = FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword(email, PASSWORD)
    val user = auth.currentUser!!
    if (verified) user.sendEmailVerification()
    FirebaseDatabase.getInstance().getReference("Users").child(user.uid).setValue(mapOf(
        "firstName" to fullName.substringBefore(' '), "lastName" to fullName.substringAfter(' '),
        "fullName" to fullName, "yearOfBirth" to "1990", "uniqueID" to uniqueID, "herbSubmission" to 0,
        "lastSeen" to "not available yet", "emailAddress" to email, "reminderDate" to "null",
        "userType" to userType, "userCountry" to "Ghana", "nextHerbInput" to "No reminder",
        "firebaseUID" to user.uid) + extra)
    auth.signOut()
    return user.uid
}

fun signIn(email: String, password: String = PASSWORD) {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
    idle()
}

/** The value stored at a database path, read through the database's own API. */
fun read(path: String): Any? {
    var value: Any? = null
    FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            value = snapshot.value
        }

        override fun onCancelled(error: DatabaseError) {}
    })
    idle()
    return value
}

/** Forgets the screens started so far: nextStarted reads one queue for the whole app. */
fun clearStarted() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

fun Activity.startedName(): String? = nextStarted()?.component?.className

/** Opens a tab of a dashboard's bottom navigation, as a tap would. */
fun Activity.tab(item: Int) {
    shown<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
    idle()
    clearStarted()
}

/** Opens a tab and makes its screen, leaving the reads that it starts unanswered for now. */
fun androidx.fragment.app.FragmentActivity.tabWithoutAnswers(item: Int) {
    shown<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
    supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.executePendingTransactions()
}

/** A list's rows, laid out on a phone-sized screen. */
fun RecyclerView.rows(): List<View> {
    measure(0, 0)
    layout(0, 0, 480, 1600)
    return (0 until childCount).map { getChildAt(it) }
}

fun View.textOf(id: Int) = findViewById<TextView>(id)!!.text.toString()
