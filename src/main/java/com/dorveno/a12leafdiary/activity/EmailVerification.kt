/*
 * Shows where a verification email went and lets the signed-in Firebase user resend it or check
 * whether it was confirmed. The continue button and every resume reload the user before reading
 * its verified flag, then open CreateProfile if it is true. A first back press only warns; a
 * second within two seconds closes every activity in the task.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityEmailVerificationBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class EmailVerification : AppCompatActivity() {

    private lateinit var auth: FirebaseAuth
    private lateinit var binding : ActivityEmailVerificationBinding
    /**
     * Set by a first back press and cleared two seconds later by a posted callback; while true,
     * the next back press exits.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        auth = Firebase.auth
        val user = auth.currentUser

        // Bundle.getString gives null for a missing "email-address" key, so the sentence would
        // read "null"; with no extras at all the text stays as the layout set it.
        intent.extras?.run {
            val extra = getString("email-address")

            binding.emailText.setText("We sent an email to $extra to verify your account.")
        }

        binding.backButtonID.setOnClickListener { finish() }
        binding.resendMailBtn.setOnClickListener {
            // Passing this activity scopes the listeners to it, so no toast is shown once the
            // activity has stopped.
            user!!.sendEmailVerification()
                .addOnSuccessListener(this) {
                    Toast.makeText(this, "Verification email has been sent successfully", Toast.LENGTH_LONG).show()
                }
                .addOnFailureListener(this) {
                    Toast.makeText(this, "Cannot send verification mail now\nTry again later", Toast.LENGTH_LONG).show()
                }
        }
        binding.continueBtn.setOnClickListener {
            // The flag is read once the reload has brought it up to date.
            user!!.reload().addOnCompleteListener {
                if (user.isEmailVerified) {
                    val intent = Intent(this@EmailVerification, CreateProfile::class.java)
                    startActivity(intent)
                    Toast.makeText(this, "Email has been verified", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this, "Your Email Address has not been verified", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display as well as on each return, so a link confirmed elsewhere leads
        // straight to CreateProfile.
        val user = auth.currentUser!!
        user.reload().addOnCompleteListener {
            if (user.isEmailVerified) {
                Toast.makeText(this, "Email has been verified", Toast.LENGTH_LONG).show()
                val intent = Intent(this@EmailVerification, CreateProfile::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finishAffinity()
        }
        if (!doubleBackToExitPressedOnce) {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit app", Toast.LENGTH_SHORT).show()
            // For example, presses 1.5 s apart exit, while presses 3 s apart only show the warning
            // twice.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000L)
        }
    }

}
