/*
 * Changes the signed-in Firebase user's password after reauthenticating with the old one. onCreate
 * reads the current user once; with no user it shows a toast and opens WelcomeBack, and no click
 * listeners are attached. Otherwise the button handler checks that both fields are filled and
 * shows a loading dialog. It then builds an email credential from the account email and the old
 * password, and calls updatePassword only after reauthentication succeeds. Each outcome shows a
 * toast, and the screen then either finishes or dismisses the dialog so the user can retry.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.databinding.ActivityChangePasswordBinding
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class ChangePassword : AppCompatActivity() {

    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        auth = Firebase.auth
        val currentUser = auth.currentUser
        if (currentUser != null){
            val userEmail = currentUser.email
            binding.emailAddressID.setText(userEmail)

            binding.changePwdBtn.setOnClickListener {
                // Only emptiness is checked here, so rules such as a minimum password length come
                // back as the updatePassword error message.
                if(TextUtils.isEmpty(binding.oldPasswordID.text)||TextUtils.isEmpty(binding.newPasswordID.text)){
                    Toast.makeText(this, "Enter both the old and new password", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                val dialog = loadingDialog("Changing Password", this)

                val userOldPassword = binding.oldPasswordID.text.toString()
                val userNewPassword = binding.newPasswordID.text.toString()

                // The !! requires the signed-in account to have an email; an account without one
                // throws here.
                val credential = EmailAuthProvider.getCredential(userEmail!!, userOldPassword)

                // The password is updated only inside the reauthentication callback, because
                // Firebase can reject a password change for a sign-in that is not recent.
                currentUser.reauthenticate(credential).addOnCompleteListener {
                    if (it.isSuccessful){
                        currentUser.updatePassword(userNewPassword).addOnCompleteListener {
                            if (it.isSuccessful){
                                Toast.makeText(this, "Password has been changed successfully", Toast.LENGTH_LONG).show()
                                // Finishing the activity also closes the loading dialog along with
                                // the screen.
                                finish()
                            }else{
                                dialog.dismiss()
                                // The Firebase exception message is shown as is, and the dialog is
                                // dismissed so the form can be used again.
                                Toast.makeText(this, "Error: ${it.exception!!.message}", Toast.LENGTH_LONG).show()
                            }
                        }
                    }else{
                        Toast.makeText(this, "Old password is incorrect", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }

            binding.backButtonID.setOnClickListener {
                finish()
            }

        }else{
            Toast.makeText(applicationContext, "Session expired: Login again", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, WelcomeBack::class.java))
        }

    }
}
