/*
 * Sends a Firebase password-reset link to the address typed in the field. The empty check runs on
 * the raw text, and the address is trimmed before it is sent. A loading dialog covers the request.
 * On success the screen closes; on failure the dialog is dismissed so the address can be edited
 * and reset pressed again.
 */
package com.dorveno.a12leafdiary.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.databinding.ActivityForgotPasswordBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class ForgotPassword : AppCompatActivity() {
    private lateinit var auth: FirebaseAuth
    private lateinit var binding: ActivityForgotPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        auth = Firebase.auth

        binding.resetBtn.setOnClickListener {
            // TextUtils.isEmpty only rejects zero-length text, so a field holding only spaces
            // passes here and is sent as an empty string after trim.
            if (!TextUtils.isEmpty(binding.emailAddressID.text)) {
                val dialog = loadingDialog("Please Wait...",this)
                val emailAddress = binding.emailAddressID.text.toString().trim()

                auth.sendPasswordResetEmail(emailAddress)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Toast.makeText(this,
                                "A link has been sent to your email address for you to reset your account password",
                                Toast.LENGTH_LONG).show()
                            finish()
                        } else {
                            // Only this branch dismisses the dialog; the success branch finishes
                            // the activity instead.
                            dialog.dismiss()
                            Toast.makeText(this,
                                "Error: cannot send link to this email right now",
                                Toast.LENGTH_LONG).show()
                        }
                    }
            } else
                Toast.makeText(this, "The email field cannot be empty", Toast.LENGTH_LONG).show()
        }
        binding.backButtonID.setOnClickListener { finish() }
    }
}
