/*
 * Shows the signed-in doctor's home screen. If a Firebase user exists, a live listener keeps the
 * shown name in step with that user's record under "Users/<uid>", and the buttons open the patient
 * search or sign out to the login screen. Without a signed-in user it only shows a message and
 * opens the login screen. The listener added in onCreate is removed in onDestroy, and leaving the
 * app takes two back presses within two seconds.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dorveno.a12leafdiary.databinding.ActivityDoctorDashboardBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

class DoctorDashboard : AppCompatActivity() {

    private lateinit var binding:ActivityDoctorDashboardBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var mDatabase: DatabaseReference
    /**
     * Holds the registered listener so onDestroy can detach it. It stays null when no user was
     * signed in, which is also the only case where mDatabase is never assigned.
     */
    private var doctorListener: ValueEventListener? = null

    /**
     * True only during the two seconds after a first back press.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.supportActionBar?.hide()

        auth = Firebase.auth
        val fUser = auth.currentUser

        if (fUser != null) {
            mDatabase = FirebaseDatabase.getInstance().getReference("Users").child(fUser.uid)
            // Runs once with the current data and again on every later change to this user's node,
            // so the name shown follows edits made elsewhere.
            doctorListener = mDatabase.addValueEventListener(object : ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {
                    val fullName = snapshot.child("fullName").value as String
                    binding.doctorName.setText(fullName)
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })

            binding.searchPatientID.setOnClickListener {
                val i = Intent(this, DoctorSearch::class.java)
                startActivity(i)
            }
            binding.logOutBtn.setOnClickListener {
                auth.signOut()
                Toast.makeText(this, "Logged out", Toast.LENGTH_LONG).show()
                val i = Intent(this, WelcomeBack::class.java)
                startActivity(i)
            }
        } else{
            Toast.makeText(this, "Authentication Failed: Login Again", Toast.LENGTH_LONG).show()
            val i = Intent(this, WelcomeBack::class.java)
            startActivity(i)
        }

    }
    override fun onDestroy() {
        // The let block runs only when a listener exists, so mDatabase is never touched when it
        // was left uninitialised in the signed-out case.
        doctorListener?.let { mDatabase.removeEventListener(it) }
        super.onDestroy()
    }

    /**
     * Example: a press at 0 ms sets the flag and shows the hint. A second press at 1500 ms
     * finishes every activity in the task. A press at 2500 ms finds the flag reset and shows the
     * hint again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finishAffinity()           //finishes all activities and exit
        }
        if (!doubleBackToExitPressedOnce) {
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit app", Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }
}
