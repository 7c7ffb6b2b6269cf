/*
 * Lets a signed-in user change their password. It first re-authenticates with the email and old
 * password typed into the form, and only after that succeeds asks Firebase to set the new
 * password. A loading dialog shows progress, toasts report results, and the screen closes on
 * success or on a wrong old password. With no signed-in user it sends the user to the login screen
 * instead.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.databinding.ActivityDoctorPasswordBinding
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class DoctorPassword : AppCompatActivity() {

    private lateinit var binding:ActivityDoctorPasswordBinding
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.supportActionBar?.hide()

        auth = Firebase.auth
        val fUser = auth.currentUser

        if(fUser!= null) {
            binding.changePwdBtn.setOnClickListener {
                // The email comes from the form, not from the user object, and must belong to the
                // signed-in account for reauthentication to succeed.
                val emailAdd = binding.emailAddressID.text.toString()

                // Only the two password fields are checked for emptiness; the email field is
                // passed on as typed.
                if (!TextUtils.isEmpty(binding.oldPasswordID.text) && !TextUtils.isEmpty(binding.newPasswordID.text)) {
                    val dialog = loadingDialog("Changing Password", this)
                    val oldPWD = binding.oldPasswordID.text.toString()
                    val newPWD = binding.newPasswordID.text.toString()

                    val credential = EmailAuthProvider.getCredential(emailAdd, oldPWD)
                    // Firebase requires a recent sign-in before updatePassword. The password
                    // change is therefore chained inside this completion callback and is never
                    // attempted when reauthentication fails.
                    fUser.reauthenticate(credential)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                fUser.updatePassword(newPWD)
                                    .addOnCompleteListener { task ->
                                        if (task.isSuccessful) {
                                            Toast.makeText(
                                                this,
                                                "Password has been changed successfully",
                                                Toast.LENGTH_LONG
                                            ).show()
                                            finish()
                                        } else {
                                            // The dialog is dismissed here so the user can correct
                                            // the input and try again; on success the activity
                                            // finishes instead.
                                            dialog.dismiss()
                                            Toast.makeText(this, "Error: ${task.exception!!.message}", Toast.LENGTH_LONG).show()
                                        }
                                    }
                            } else {
                                Toast.makeText(this, "Old password is incorrect", Toast.LENGTH_LONG)
                                    .show()
                            finish()
                            }
                        }

            } else {
                Toast.makeText(this, "Enter both the old and new password", Toast.LENGTH_LONG).show()
            }
        }
            binding.backButtonID.setOnClickListener {
                finish()
            }
    } else{
        Toast.makeText(applicationContext, "Session expired: Login again", Toast.LENGTH_LONG).show()
        val i = Intent(this, WelcomeBack::class.java)
        startActivity(i)
    }



    }
}
