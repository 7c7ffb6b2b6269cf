/*
 * Shows a patient's profile fields from intent extras. When the doctor asks for that patient's
 * submissions, it hands the patient's Firebase UID to UserSubmissions. Leaving the screen by
 * either the back button or system back opens DoctorSearch.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityViewPatientBinding

class ViewPatient : AppCompatActivity() {
    private lateinit var binding: ActivityViewPatientBinding

    /**
     * Holds the "firebaseUID" extra for the click listener; it stays null when no extras arrive,
     * and that null is then forwarded as "userID".
     */
    var userID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPatientBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        //Get patient details
        val userIntent = intent.extras
        if (userIntent != null){
            val firstName = userIntent.getString("firstName")
            val lastName = userIntent.getString("lastName")
            // "uniqueID" is only displayed; the database lookup in UserSubmissions uses
            // "firebaseUID".
            val patientID = userIntent.getString("uniqueID")
            // getInt returns 0 when the key is missing, so the field then shows "0".
            val yearOfBirth = userIntent.getInt("yearOfBirth")
            val country = userIntent.getString("country")
            val lastSeen = userIntent.getString("lastSeen")
            val nextHerbInput = userIntent.getString("nextHerbInput")
            userID = userIntent.getString("firebaseUID")
            val patientEmail = userIntent.getString("emailAddress")

            // Calling toString on a missing string extra gives the text "null" rather than an
            // empty field.
            binding.patientID.setText(patientID.toString())
            binding.firstNameID.setText(firstName.toString())
            binding.lastNameID.setText(lastName.toString())
            binding.yearOfBirthID.setText(yearOfBirth.toString())
            binding.countryID.setText(country.toString())
            binding.lastSeenID.setText(lastSeen.toString())
            binding.nextHerbInputID.setText(nextHerbInput.toString())
            binding.patientEmail.setText(patientEmail.toString())
        }

        //Back button
        binding.backButtonID.setOnClickListener {
            // Starts a new DoctorSearch without finishing, so this screen stays on the back stack.
            startActivity(Intent(this, DoctorSearch::class.java))
        }

        binding.checkSubmissionsBtn.setOnClickListener {
            //Call UserSubmission class and pass in userID
            var userSubmissionsIntent = Intent(this, UserSubmissions::class.java)
            userSubmissionsIntent.putExtra("userID", userID)
            startActivity(userSubmissionsIntent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes this activity first, and then DoctorSearch is started.
        startActivity(Intent(this, DoctorSearch::class.java))
    }
}
