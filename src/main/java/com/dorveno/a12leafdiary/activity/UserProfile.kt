package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.data.makeFirstCharCapital
import com.dorveno.a12leafdiary.databinding.ActivityUserProfileBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import java.util.Calendar

class UserProfile : AppCompatActivity() {
    private lateinit var binding: ActivityUserProfileBinding
    private lateinit var auth:FirebaseAuth
    private lateinit var mDatabase: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        supportActionBar?.hide()
        auth = Firebase.auth
        // Receiving and displaying the data sent with the intent
        val extras = intent.extras
        // import country list From the resource
        val countryArray = resources.getStringArray(R.array.countries)
        val arrayAdapterCountry = ArrayAdapter(this,R.layout.input_dropdown,countryArray)
        binding.countryID.setAdapter(arrayAdapterCountry)
        // checking if bundle sent is not null and displaying details
        if (extras != null) {
            val firstName = extras.getString("firstName")
            val lastName = extras.getString("lastName")
            val patientId = extras.getString("uniqueID")
            // getInt returns 0 when the key is absent.
            val yearOfBirth = extras.getInt("yearOfBirth")
            val userCountry = extras.getString("userCountry")
            // A missing string extra shows as the text "null", because toString() on a null
            // String? gives that.
            binding.patientID.setText(patientId.toString())
            binding.firstNameText.setText(firstName.toString())
            binding.lastNameText.setText(lastName.toString())
            binding.yearOfBirthID.setText(yearOfBirth.toString())
            // autofill and preset the earlier selected item
            binding.countryID.setText(userCountry.toString())
        }
        // bundle is null and user will be redirected to login page
        else{
            Toast.makeText(applicationContext, "Session expired: Login again",Toast.LENGTH_LONG).show()
            val intent = Intent(this, WelcomeBack::class.java)
            startActivity(intent)
        }
        // save the user changes to the database
        val user = auth.currentUser
        binding.saveBtn.setOnClickListener {
            val updateFirstName = binding.firstNameText.text
            val updateLastName = binding.lastNameText.text
            val updateYearOfBirth = binding.yearOfBirthID.text
            // All four fields are required; the country counts as empty when its dropdown text is
            // blank.
            if (TextUtils.isEmpty(updateFirstName) || TextUtils.isEmpty(updateLastName) || TextUtils.isEmpty(updateYearOfBirth) || binding.countryID.text.toString().isEmpty()){
                Toast.makeText(this, "Fill in the required fields",Toast.LENGTH_LONG).show()
            }
            else{
                val dialog = loadingDialog("Saving Profile",this)

                // validate if birth year is logical
                if (Integer.parseInt(updateYearOfBirth.toString()) >= Calendar.getInstance().get(Calendar.YEAR)){
                    dialog.dismiss()
                    Toast.makeText(this, "Invalid Birth Year",Toast.LENGTH_LONG).show()
                }

                else{
                    if (user != null) {
                        mDatabase = FirebaseDatabase.getInstance().reference.child("Users").child(user.uid)
                        mDatabase.child("firstName").setValue(updateFirstName.toString().trim())
                        mDatabase.child("lastName").setValue(updateLastName.toString().trim())
                        mDatabase.child("yearOfBirth").setValue(updateYearOfBirth.toString().trim())
                        mDatabase.child("userCountry").setValue(binding.countryID.text.toString())
                        // Only this last write is awaited. finish() runs once it succeeds; a failure
                        // is shown and the form stays. The earlier writes are not awaited. The
                        // value is both names passed through makeFirstCharCapital, trimmed and
                        // joined by one space.
                        mDatabase.child("fullName").setValue(updateFirstName.toString().makeFirstCharCapital().trim() +" "+ updateLastName.toString().makeFirstCharCapital().trim()).addOnCompleteListener {
                            if (it.isSuccessful) {
                                Toast.makeText(this, "Profile saved",Toast.LENGTH_LONG).show()
                                finish()
                            } else {
                                dialog.dismiss()
                                Toast.makeText(this, "Error: ${it.exception!!.message}",Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
        // returns to the dashboard
        binding.backButtonID.setOnClickListener {
            // This starts a fresh PatientDashboard, so its onCreate and reminder check run again.
            val intent = Intent(this, PatientDashboard::class.java)
            startActivity(intent)
        }
    }

}
