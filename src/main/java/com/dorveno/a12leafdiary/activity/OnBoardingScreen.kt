/*
 * Serves as the entry screen, offering two routes: one button opens WelcomeBack and the other
 * opens CreateAccount. When Firebase already reports a signed-in user, the screen only shows a
 * hint toast. The signed-in state does not change which screen either button opens.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityOnBoardingScreenBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.ktx.Firebase

class OnBoardingScreen : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingScreenBinding
    private lateinit var auth:FirebaseAuth
    private lateinit var mDatabase: DatabaseReference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingScreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        supportActionBar?.hide()
        auth = Firebase.auth
        // If user is still logged in let user auto login or click login
        if (auth.currentUser != null){
            Toast.makeText(this,"Click \"Sign In\" to login automatically",Toast.LENGTH_LONG).show()
        }
            binding.signInBtn.setOnClickListener {
                val intent = Intent(this, WelcomeBack::class.java)
                startActivity(intent)
            }
            binding.createAccountBtn.setOnClickListener {
                val intent = Intent(this, CreateAccount::class.java)
                startActivity(intent)
            }
    }
    /**
     * Back here calls finishAffinity, so the activities below this one in the task are finished
     * too and the app closes instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }
}
