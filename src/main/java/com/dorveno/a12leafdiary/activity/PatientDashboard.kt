/*
 * Hosts the signed-in user's bottom-navigation dashboard and sends the user to DiaryReminder when
 * their stored next herb time is unset or already past. onCreate binds the nav bar to the fragment
 * container. If a Firebase user exists, it then attaches a listener on Users/<uid>/nextHerbInput
 * and keeps it in a field, so onDestroy can detach it before writing lastSeen. Without a user it
 * shows a toast and opens WelcomeBack. Exiting with Back needs two presses within two seconds.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.checkPastTime
import com.dorveno.a12leafdiary.data.getCurrentDate
import com.dorveno.a12leafdiary.databinding.ActivityPatientDashboardBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import java.util.Calendar

class PatientDashboard : AppCompatActivity() {
    /**
     * The first back press sets this, and a delayed main-thread task clears it 2000 ms later; a
     * second press while it is true exits.
     */
    private var doubleBackToExitPressedOnce=false
    private lateinit var binding: ActivityPatientDashboardBinding
    private lateinit var auth:FirebaseAuth
    private lateinit var mDatabase: DatabaseReference
    private var nextHerbInputListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientDashboardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        supportActionBar?.hide()
        // bottom navbar control
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNav.setupWithNavController(navController)
        // checking if the scheduled herb log was missed
        auth = Firebase.auth
        // check if session is active
        val user = auth.currentUser
        if (user != null) {
            var nextHerbLog = ""
            mDatabase = FirebaseDatabase
                .getInstance().getReference("Users").child(user.uid).child("nextHerbInput")

            // This listener stays attached and runs again on every change to nextHerbInput, so the
            // reminder redirect can repeat while this activity exists. It is removed in onDestroy.
            nextHerbInputListener = mDatabase.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The stored value is read as text. The literal string "null" means a reminder
                    // was never set, and "No reminder" means no check is made.
                    nextHerbLog = dataSnapshot.value as String
                    // if user has never set a reminder
                    if (nextHerbLog == "null"){
                        val intent = Intent(applicationContext, DiaryReminder::class.java)
                        startActivity(intent)
                        Toast.makeText(applicationContext, "Update your reminder",Toast.LENGTH_LONG).show()
                    }
                    // if he or she already set a reminder
                    else if (nextHerbLog != "No reminder"){
                        val nextLogDateTime = checkPastTime(nextHerbLog)
                        // if next scheduled time has elapsed
                        if (nextLogDateTime.timeInMillis < Calendar.getInstance().timeInMillis){
                            val intent = Intent(applicationContext, DiaryReminder::class.java)
                            startActivity(intent)
                            Toast.makeText(applicationContext, "You missed an herb submission \nPlease reset your reminder",Toast.LENGTH_LONG).show()
                        }
                    }
                }
                // A cancelled read, such as one denied by database rules, opens the onboarding
                // screen; this activity is left running.
                override fun onCancelled(databaseError: DatabaseError) {
                    // go back to the onboarding screen
                    val intent = Intent(this@PatientDashboard, OnBoardingScreen::class.java)
                    startActivity(intent)
                }
            })
        }
        // session has expired
        else{
            Toast.makeText(applicationContext, "Session expired: Login again",Toast.LENGTH_LONG).show()
            val intent = Intent(this, WelcomeBack::class.java)
            startActivity(intent)
        }
    }
    override fun onBackPressed() {
        // Both checks run in order. After the exiting branch the flag is still true, so the second
        // block is skipped.
        if (doubleBackToExitPressedOnce){
            super.onBackPressed()
            finishAffinity()
        }
        if (!doubleBackToExitPressedOnce){
            doubleBackToExitPressedOnce=true
            Toast.makeText(this,"Please click BACK again to exit app", Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce=false
            },2000)
        }
    }
    override fun onDestroy() {
        // Detaching first stops later changes from opening DiaryReminder after the activity is
        // gone. The ?. check skips this when no listener was attached, which is also when
        // mDatabase was never assigned.
        nextHerbInputListener?.let { mDatabase.removeEventListener(it) }
        val user = Firebase.auth.currentUser
        if (user != null) {
            val lastSeenReference = FirebaseDatabase.getInstance().getReference("Users").child(user.uid).child("lastSeen")
            // Stores getCurrentDate under Users/<uid>/lastSeen on every destroy, including
            // rotation. The write is not awaited.
            lastSeenReference.setValue(getCurrentDate())
        }
        super.onDestroy()
    }
}
