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
import com.dorveno.a12leafdiary.data.getCurrentDate
import com.dorveno.a12leafdiary.databinding.ActivityAdminDashboardBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

class AdminDashboard : AppCompatActivity() {


    /**
     * Reset to false by a delayed handler 2000 ms after each first press.
     */
    private var doubleBackToExitPressedOnce = false //allows for a second tap of the back button to exit the app

    private lateinit var binding: ActivityAdminDashboardBinding


    private lateinit var auth: FirebaseAuth


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //hide support action bar
        supportActionBar?.hide()

        //navigation controller
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController


        //setup bottom navigation with controller
        binding.bottomNav.setupWithNavController(navController)


        auth = Firebase.auth

        //checks if user is still logged in
        if (auth.currentUser != null){

            //get a toast to enter and auto dismiss
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show()

        }else{
            // This activity is not finished, so it stays on the back stack under the onboarding
            // screen.
            Toast.makeText(applicationContext, "Session expired: Login again", Toast.LENGTH_LONG).show()

            startActivity(Intent(this, OnBoardingScreen::class.java))

        }


    }



    //app quit onBackPressed Condition
    @Suppress(
        "DEPRECATION")
    /**
     * First press sets the flag and shows a hint; a second press within 2000 ms calls
     * finishAffinity, closing every activity in this task. The second press returns before posting
     * another reset.
     */
    override fun onBackPressed() {

        var doubleTap = 2000L //set double-tap to just two seconds
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return finishAffinity()
        }

        if (!doubleBackToExitPressedOnce) {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit app", Toast.LENGTH_SHORT)
                .show()


        }


        //set the handler to 2 seconds
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce =
            false }, doubleTap)

    }



    //set the last time the user logged in and updated their profile or diary
    override fun onStart() {

        // onStart runs each time the screen becomes visible, so lastSeen is rewritten on every
        // return, not only at login; the write's result is not checked.
        val user = Firebase.auth.currentUser

        if (user != null) {

            val mDatabase =
                FirebaseDatabase.getInstance().getReference("Users").child(user.uid)
                    .child("lastSeen")

            //save last seen date on server
            mDatabase.setValue(getCurrentDate())

        }

        super.onStart()


    }



}
