/*
 * Checks the form, then reads the whole Users node once to count its records and derive the
 * patient's unique ID. It then writes the profile fields one at a time under Users/<uid> and opens
 * PatientDashboard when the uniqueID write completes. The signed-in user is fixed when the screen
 * is created and shared with the click handler. mDatabase is only assigned inside the read
 * callback. generateProfileDialog is called before the read starts.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.generateProfileDialog
import com.dorveno.a12leafdiary.data.makeFirstCharCapital
import com.dorveno.a12leafdiary.databinding.ActivityCreateProfileBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import java.util.Calendar

/**
 * First profile of a verified patient. Saving it also gives the patient the unique ID that doctors
 * search by, then opens the dashboard.
 */
class CreateProfile : AppCompatActivity() {
    private lateinit var binding: ActivityCreateProfileBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var mDatabase: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        auth = Firebase.auth
        // import country list From the resource
        val countryArray = resources.getStringArray(R.array.countries)
        binding.countryID.setAdapter(ArrayAdapter(this, R.layout.input_dropdown, countryArray))

        binding.backButtonID.setOnClickListener { finish() }

        // Read once in onCreate. If no one is signed in, a valid form reaches no branch and the
        // click does nothing.
        val user = auth.currentUser
        binding.createProfileBtn.setOnClickListener {
            val firstName = binding.firstNameText.text.toString().trim()
            val lastName = binding.lastNameText.text.toString().trim()
            val yearOfBirth = binding.yearOfBirthID.text.toString().trim()
            val country = binding.countryID.text.toString()
            // The empty checks come first, so the parse below never sees empty text.
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(yearOfBirth) || country.isEmpty()) {
                Toast.makeText(this, "Fill in the required fields", Toast.LENGTH_LONG).show()
            } else if (Integer.parseInt(yearOfBirth) >= Calendar.getInstance().get(Calendar.YEAR)) {
                Toast.makeText(this, "Invalid Birth Year", Toast.LENGTH_LONG).show()
            } else if (user != null) {
                generateProfileDialog("Generating your profile", this)
                val usersReference = FirebaseDatabase.getInstance().getReference("Users")
                // The unique ID is the two initials and 10000 plus the number of records under
                // Users, e.g. MA10014.
                usersReference.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // firstName[0] and lastName[0] cannot fail because both names passed the
                        // empty check. The count includes this user's own record, so "michael" and
                        // "angelo" with two records under Users give "MA" + 10002 = MA10002.
                        val uniqueID = "${firstName[0]}${lastName[0]}".uppercase() + (10000 + snapshot.children.count())
                        // The other writes are not waited for. Only the uniqueID write's
                        // completion moves on, so the dashboard opens once that last write
                        // completes.
                        mDatabase = usersReference.child(user.uid)
                        mDatabase.child("firstName").setValue(firstName)
                        mDatabase.child("lastName").setValue(lastName)
                        mDatabase.child("yearOfBirth").setValue(yearOfBirth)
                        mDatabase.child("userCountry").setValue(country)
                        mDatabase.child("fullName").setValue(firstName.makeFirstCharCapital() + " " + lastName.makeFirstCharCapital())
                        mDatabase.child("uniqueID").setValue(uniqueID).addOnCompleteListener {
                            startActivity(Intent(this@CreateProfile, PatientDashboard::class.java))
                            finish()
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // A cancelled read shows the error and leaves the user on this screen with
                        // nothing written.
                        Toast.makeText(applicationContext, error.toException().toString(), Toast.LENGTH_LONG).show()
                    }
                })
            }
        }
    }
}
