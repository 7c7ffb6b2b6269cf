/*
 * Signs in a returning user and sends them to the screen that matches their role. If Firebase
 * already holds a signed-in user, the form is skipped: that user's record under "Users/<uid>" is
 * read once and passed to userRedirection. Otherwise the back, log-in and forgot-password buttons
 * are wired, and log-in runs loginUser, then the same one-time read, then userRedirection. The
 * signInDialog field is shared by both paths: it is assigned before each asynchronous step and
 * dismissed in userRedirection or in a failure callback.
 */
package com.dorveno.a12leafdiary.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.data.saveUserDetails
import com.dorveno.a12leafdiary.databinding.ActivityWelcomeBackBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

class WelcomeBack : AppCompatActivity() {
       /**
        * Starts OnBoardingScreen without finishing this activity; it is called when the auto-login
        * read is cancelled.
        */
       fun gotoOnBoardingScreen() {
         val intent = Intent(applicationContext, OnBoardingScreen::class.java)
          startActivity(intent)
    }
    //view binding
    private lateinit var binding: ActivityWelcomeBackBinding

    //firebase auth instance
     private lateinit var auth: FirebaseAuth

    // database reference
    private lateinit var mDatabase: DatabaseReference

    // signed-in user's database reference
    private lateinit var autoLoginDatabase: DatabaseReference

    // the loading dialog shown while signing in
    private var signInDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //hide action bar
        supportActionBar?.hide()

        auth = Firebase.auth
        val currentUser = auth.currentUser
        // A non-null user means a session was kept from an earlier sign-in; no button listeners
        // are set up in this branch.
        if(currentUser != null){
            signInDialog = loadingDialog("Signing In", this)

            // These start values are overwritten in onDataChange before userRedirection reads
            // them.
            var userType = ""
            var userFullName = ""

            autoLoginDatabase =
                FirebaseDatabase.getInstance().getReference("Users").child(currentUser.uid)

            // The listener gets one snapshot and is then removed, so later edits to the record do
            // not trigger another redirect.
            autoLoginDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    //take the userType value from the database
                    userType = snapshot.child("userType").value.toString()
                    // A missing child has a null value, and Kotlin's nullable toString() turns it
                    // into the text "null", which userRedirection compares against.
                    userFullName = snapshot.child("fullName").value.toString()

                    userRedirection(userType, currentUser, userFullName)
                }
                // If the read fails, the dialog is closed, the error is shown, and the user falls
                // back to onboarding.
                override fun onCancelled(error: DatabaseError) {
                    signInDialog?.dismiss()
                    Toast.makeText(
                        applicationContext, error.toException().toString(),
                        Toast.LENGTH_LONG
                    ).show()
                    gotoOnBoardingScreen()
                }

            })
        }
        else{
            //setup back button
            binding.backButtonID.setOnClickListener {
                val intent = Intent(this, OnBoardingScreen::class.java)
                startActivity(intent)
            }

            //log user in button
            binding.logInBtn.setOnClickListener {
                val emailAddress = binding.emailAddressID.text.toString()
                val password = binding.passwordID.text.toString()
                // TextUtils.isEmpty checks only length, so a field holding just spaces still
                // passes to sign-in.
                if(!TextUtils.isEmpty(emailAddress) && !TextUtils.isEmpty(password)){
                    // The dialog is stored in the field before signing in so the completion
                    // callbacks can dismiss it.
                    signInDialog = loadingDialog("Signing in", this)
                    loginUser(emailAddress, password)
                }else{
                    Toast.makeText(this, "Fill in the required fields",
                        Toast.LENGTH_SHORT).show()
                }

            }

            //forgot password button
            binding.forgotPasswordID.setOnClickListener {
                startActivity(Intent(this, ForgotPassword::class.java))
            }
        }
    }


    private fun loginUser(emailAddress: String, password: String) {
        // Passing the activity scopes the completion listener to this activity's lifecycle.
        auth.signInWithEmailAndPassword(emailAddress, password).addOnCompleteListener(this)
        { task ->
            // Log in success, update UI with the signed-in user's information
            if (task.isSuccessful) {
                //save user details
                saveUserDetails(emailAddress, password, this)

                // After a successful sign-in, currentUser is assumed non-null, hence the !! below.
                val currentUser = auth.currentUser
                var userType = ""
                var userFullName = ""

                // get the current users details from the database
                mDatabase = FirebaseDatabase.getInstance().getReference("Users")
                    .child(currentUser!!.uid)

                mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        //take the userType value from the database
                        userType = snapshot.child("userType").value.toString()
                        userFullName = snapshot.child("fullName").value.toString()
                        
                        userRedirection(userType, currentUser, userFullName)
                    }
                    // Unlike the auto-login path, a cancelled read here does not navigate, so the
                    // user stays on this screen.
                    override fun onCancelled(error: DatabaseError) {
                        signInDialog?.dismiss()
                        Toast.makeText(
                            applicationContext, error.toException().toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            } 
            else {

                signInDialog?.dismiss()
                // A failed task is assumed to carry an exception.
                val error = task.exception!!
                Toast.makeText(
                    this, error.message.toString(),
                    Toast.LENGTH_LONG
                ).show()
                // `intent` is the intent that started this activity, so the screen relaunches with
                // an empty form while finish() closes the current instance.
                startActivity(intent)
                finish()
            }
        }
    }

    fun userRedirection(userType: String, user: FirebaseUser, userFullName: String) {
        signInDialog?.dismiss()
        // There is no else branch, so a role other than these three (including "null" from a
        // missing field) starts nothing and leaves the user here with the dialog already closed.
        when (userType) {
            //if user is an admin
            "admin" -> {
                val intent = Intent(applicationContext, AdminDashboard::class.java)
                startActivity(intent)
            }
            //if user is a patient
            "patient" -> {
                if (user.isEmailVerified) {
                    // Example: a patient record with no fullName gives userFullName "null", which
                    // sends the user to CreateProfile instead of the dashboard.
                    if(userFullName == "null"){
                        val intent = Intent(applicationContext, CreateProfile::class.java)
                        startActivity(intent)
                    }else{
                        val intent = Intent(applicationContext, PatientDashboard::class.java)
                        startActivity(intent)
                    }
                }
                else{
                    val intent = Intent(applicationContext, EmailVerification::class.java)
                    // The unverified address is passed under the "email-address" key for the
                    // verification screen.
                    intent.putExtra("email-address", user.email)
                    startActivity(intent)
                }
            }
            "doctor" -> {
                // Doctors and admins are not checked for email verification; only patients are.
                val intent = Intent(applicationContext, DoctorDashboard::class.java)
                startActivity(intent)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed finishes this activity before onboarding is opened.
        super.onBackPressed()
        val intent = Intent(this, OnBoardingScreen::class.java)
        startActivity(intent)
    }
}
