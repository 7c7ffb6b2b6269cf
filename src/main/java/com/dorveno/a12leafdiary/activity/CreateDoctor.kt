/*
 * Validates the form, shows a loading dialog, creates the Firebase Auth account, writes a Patient
 * record typed "doctor" under Users/<uid>, then swaps the session back to the admin. Control runs
 * through three nested completion listeners, each tied to this activity. The success toast and
 * finish come only after the second sign-in task completes. getUserDetails must report saved
 * details before the stored email and password under sharedPrefEmail and sharedPrefPwd are read.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.getUserDetails
import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.data.makeFirstCharCapital
import com.dorveno.a12leafdiary.data.sharedPrefEmail
import com.dorveno.a12leafdiary.data.sharedPrefPwd
import com.dorveno.a12leafdiary.databinding.ActivityCreateDoctorBinding
import com.dorveno.a12leafdiary.model.Patient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/**
 * The admin makes a doctor's account and its Users record. Creating an account signs it in, so the
 * admin is signed back in afterwards with the details saved at sign-in.
 */
class CreateDoctor : AppCompatActivity() {
    private lateinit var binding: ActivityCreateDoctorBinding
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        auth = Firebase.auth

        val countryArray = resources.getStringArray(R.array.countries)
        binding.countryID.setAdapter(ArrayAdapter(this, R.layout.input_dropdown, countryArray))

        binding.backButtonID.setOnClickListener { finish() }

        binding.createDoctorBtn.setOnClickListener {
            // Every field but country is trimmed, so text made only of spaces counts as empty in
            // the check below.
            val emailAddress = binding.emailAddressID.text.toString().trim()
            val password = binding.passwordID.text.toString().trim()
            val firstName = binding.firstNameText.text.toString().trim()
            val lastName = binding.lastNameText.text.toString().trim()
            val yearOfBirth = binding.yearOfBirthID.text.toString().trim()
            val country = binding.countryID.text.toString()
            if (TextUtils.isEmpty(emailAddress) || TextUtils.isEmpty(password) || TextUtils.isEmpty(firstName) ||
                TextUtils.isEmpty(lastName) || TextUtils.isEmpty(yearOfBirth) || country.isEmpty()) {
                Toast.makeText(this, "Fill in the required fields", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The dialog stays up through both auth calls; in this handler only the failure branch
            // dismisses it.
            val dialog = loadingDialog("Creating doctor's account", this)

            auth.createUserWithEmailAndPassword(emailAddress, password).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Right after a successful create, currentUser is the new account, so its uid
                    // keys the Users record.
                    val doctor = auth.currentUser!!
                    // makeFirstCharCapital turns names such as "michael" and "angelo" into
                    // "Michael Angelo", the same way CreateProfile builds fullName.
                    val fullName = firstName.makeFirstCharCapital() + " " + lastName.makeFirstCharCapital()
                    // The text "null" and the 0 stand for profile parts not filled in yet, and
                    // "doctor" is the user type that sign-in routes to DoctorDashboard.
                    FirebaseDatabase.getInstance().reference.child("Users").child(doctor.uid).setValue(
                        Patient(firstName, lastName, fullName, yearOfBirth, "null", 0, "not available yet",
                            emailAddress, "null", "doctor", country, "null", doctor.uid))

                    // sign the admin back in
                    auth.signOut()
                    // The !! on both preference reads below depends on getUserDetails having
                    // returned true first.
                    val prefs = getSharedPreferences("User Details", Context.MODE_PRIVATE)
                    if (getUserDetails(this)) {
                        auth.signInWithEmailAndPassword(prefs.getString(sharedPrefEmail, null)!!, prefs.getString(sharedPrefPwd, null)!!)
                            .addOnCompleteListener(this) {
                                Toast.makeText(this, "Doctor's account has been created", Toast.LENGTH_LONG).show()
                                finish()
                            }
                    }
                } else {
                    dialog.dismiss()
                    // A failed task carries its exception, so its message is shown, for example
                    // when the address is already taken.
                    Toast.makeText(this, "Error: ${task.exception!!.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
