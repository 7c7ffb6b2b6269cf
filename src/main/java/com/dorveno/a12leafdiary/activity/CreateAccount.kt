/*
 * Registers a new email and password account with Firebase Auth, writes a default patient profile
 * under Users/<uid> in the Realtime Database, then sends a verification email. The register click
 * checks that both fields are filled and that the password is at least 6 characters. It then shows
 * a loading dialog and calls createUserWithEmailAndPassword, and the dialog is dismissed when that
 * task completes either way. On success the profile write and the verification email are started
 * one after the other; on failure the form is relaunched. EmailVerification opens only after the
 * email has been sent, and it receives the address as "email-address".
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.databinding.ActivityCreateAccountBinding
import com.dorveno.a12leafdiary.model.Patient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

class CreateAccount : AppCompatActivity() {
    private lateinit var binding: ActivityCreateAccountBinding
    private lateinit var auth: FirebaseAuth
    // create user profile for this user
    private lateinit var mDatabase: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        auth = Firebase.auth
        auth.currentUser

        binding.backButtonID.setOnClickListener {
            finish()
        }

        binding.registerBtn.setOnClickListener {
            if (TextUtils.isEmpty(binding.emailAddressID.text)||TextUtils.isEmpty(binding.passwordID.text)){
                Toast.makeText(this, "Enter your Email Address and Password", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // The 6-character minimum matches Firebase Auth's own minimum; it counts the untrimmed
            // text, while the trimmed text is what gets sent.
            if (binding.passwordID.text!!.length < 6){
                Toast.makeText(this, "Password cannot be less than 6 characters", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val dialog = loadingDialog("Creating account", this)

            val emailAddress = binding.emailAddressID.text.toString().trim()
            val password = binding.passwordID.text.toString().trim()

            // Passing the activity scopes the listener to it, so Tasks removes the listener when
            // the activity stops.
            auth.createUserWithEmailAndPassword(emailAddress, password).addOnCompleteListener(this){ task ->
                dialog.dismiss()
                if (task.isSuccessful){

                    // After a successful create, currentUser is the new account, so the !! holds
                    // here.
                    val user = auth.currentUser!!
                    // create user profile
                    mDatabase = FirebaseDatabase.getInstance().reference.child("Users").child(user.uid)
                    createUserProfile(mDatabase, emailAddress, user.uid)

                    // send the verification email
                    sendEmailVerification(user, emailAddress)

                }else{
                    Toast.makeText(this, "Error: ${task.exception!!.message}", Toast.LENGTH_SHORT).show()
                    // Relaunches this activity with its own starting intent, which reopens the
                    // form, in place of this one.
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    // create user profile
    private fun createUserProfile(dbReference: DatabaseReference, email: String, uid: String){
        // Unknown fields are stored as the text "null" rather than left out, so every new profile
        // carries every field. herbSubmission starts at 0, and userType is always "patient".
        val user = Patient()
        user.firstName = "null"
        user.lastName = "null"
        user.fullName = "null"
        user.yearOfBirth = "null"
        user.uniqueID = "null"
        user.herbSubmission = 0
        user.lastSeen = "not available yet"
        user.emailAddress = email
        user.reminderDate = "null"
        user.userType = "patient"
        user.userCountry = "null"
        user.nextHerbInput = "null"
        user.firebaseUID = uid

        // setValue replaces whatever is stored at Users/<uid>. Its task is not awaited, so the
        // verification email is sent while this write may still be pending.
        dbReference.setValue(user)
    }

    // send email verification function
    private fun sendEmailVerification(user: FirebaseUser, emailAddress: String){
        val emailVerification: Task<Void> = user.sendEmailVerification()
        // Both listeners are scoped to this activity. On failure the user only sees a toast and
        // stays on this form.
        emailVerification.addOnSuccessListener(this) {
            Toast.makeText(this, "Verification email has been sent successfully", Toast.LENGTH_LONG).show()
            val intent = Intent(this, EmailVerification::class.java)
            intent.putExtra("email-address", emailAddress)
            startActivity(intent)
        }.addOnFailureListener (this) {
            Toast.makeText(this,"Error: Cannot send verification email...", Toast.LENGTH_LONG).show()
        }

    }

    private var doubleBackToExitPressedOnce = false

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
