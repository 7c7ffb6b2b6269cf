/*
 * Shows one patient's details, as passed in by the launching screen through intent extras, and
 * lets the admin open that patient's submissions. The extras are read once in onCreate, and each
 * one is written into its matching text field. The firebaseUID extra is kept in userID and passed
 * on as the "userID" extra when UserSubmissions is started.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityAdminViewPatientBinding

class AdminViewPatient : AppCompatActivity() {

    private lateinit var binding: ActivityAdminViewPatientBinding

    /**
     * Holds the firebaseUID extra; it stays null when no extras arrived, and UserSubmissions then
     * receives a null "userID".
     */
    var userID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminViewPatientBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        val extras = intent.extras
        if (extras != null){
            var firstName = extras.getString("firstName")
            var lastName = extras.getString("lastName")
            var uniqueID = extras.getString("uniqueID")
            // getInt returns 0 when "yearOfBirth" is absent or not stored as an Int, so the field
            // then shows 0.
            var yearOfBirth = extras.getInt("yearOfBirth")
            var country = extras.getString("country")
            var lastSeen = extras.getString("lastSeen")
            var nextHerbInput = extras.getString("nextHerbInput")
            var firebaseUID = extras.getString("firebaseUID")
            var email = extras.getString("emailAddress")

            userID = firebaseUID

            // The string templates turn a missing extra into the text "null" rather than an empty
            // field.
            binding.patientID.setText("${uniqueID}")
            binding.firstNameID.setText("${firstName}")
            binding.lastNameID.setText("${lastName}")
            binding.yearOfBirthID.setText("${yearOfBirth}")
            binding.countryID.setText("${country}")
            binding.lastSeenID.setText("${lastSeen}")
            binding.nextHerbInputID.setText("${nextHerbInput}")
            binding.patientEmail.setText("${email}")
        }

        binding.backButtonID.setOnClickListener {
            finish()
        }

        binding.checkSubmissionsBtn.setOnClickListener {
            startActivity(Intent(this, UserSubmissions::class.java).putExtra("userID", userID))
        }
    }
}
