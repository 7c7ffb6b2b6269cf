/*
 * Lets a signed-in admin edit first name, last name, birth year and country, prefilled from intent
 * extras, and writes them under Users/<uid>. Country choices come from a string array shown
 * through a dropdown adapter. Saving requires all four fields to be non-empty and the birth year
 * to be before the current year, then issues five separate setValue calls; only the last,
 * fullName, has a completion listener, which finishes the activity on success. Missing extras show
 * a session-expired toast and start WelcomeBack without finishing this screen, and the listeners
 * below are still attached.
 */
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
import com.dorveno.a12leafdiary.databinding.ActivityAdminProfileBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import java.util.Calendar

class AdminProfile : AppCompatActivity() {

    private lateinit var binding: ActivityAdminProfileBinding


    private lateinit var auth: FirebaseAuth

    /**
     * Assigned only when save passes validation with a signed-in user.
     */
    private lateinit var mDatabase: DatabaseReference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)



        //hide support action bar
        supportActionBar?.hide()




        auth = Firebase.auth

        // Null extras are treated as an expired session instead of prefilling the form.
        val arguments = intent.extras


        //dropdown menu for country select
        val country  = resources.getStringArray(R.array.countries)
        // Each entry of the countries array becomes one dropdown row laid out with input_dropdown.
        val arrayAdapter = ArrayAdapter(this, R.layout.input_dropdown, country)
        binding.countryID.setAdapter(arrayAdapter)



        //display user info
        if (arguments != null){
            val firstName = arguments.getString("firstName") //first name

            val lastName = arguments.getString("lastName") //last name

            val uniqueID = arguments.getString("uniqueID") //unique id

            // Bundle.getInt returns 0 when the key is absent, so the field then shows 0.
            val yearOfBirth = arguments.getInt("yearOfBirth") //year of birth

            val userCountry = arguments.getString("userCountry") //country

            //assigning value
            binding.patientID.setText("$uniqueID")
            // String templates turn a missing string extra into the text "null" rather than an
            // empty field.
            binding.firstNameText.setText("$firstName")
            binding.lastNameText.setText("$lastName")
            binding.yearOfBirthID.setText("$yearOfBirth")
            binding.countryID.setText("$userCountry")



        }else{

            Toast.makeText(applicationContext, "Session expired: Login again", Toast.LENGTH_LONG).show()

            // Execution continues after this call, so the save and back buttons below are still
            // wired.
            startActivity(Intent(this, WelcomeBack::class.java))

        }


        // Read once at creation; the save handler checks this snapshot rather than asking auth
        // again.
        val user = auth.currentUser



        //save button
        binding.saveBtn.setOnClickListener {

            // Editable references read at tap time; trimming happens only when the values are
            // written.
            val firstName = binding.firstNameText.text
            val lastName = binding.lastNameText.text
            val yearOfBirth = binding.yearOfBirthID.text


            //check for empty fields
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(yearOfBirth)
                || binding.countryID.text.toString().isEmpty()){
                // Country is tested through toString because it is the dropdown's current text.
                Toast.makeText(this, "Fill in the required fields", Toast.LENGTH_LONG).show()
            }else{


                //open pd dialog
                val dialog = loadingDialog("Saving Profile", this)


                //get current year
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)


                // parseInt needs an integer here; non-numeric text throws NumberFormatException,
                // since the check above only rejects empty input.
                val userYearOfBirth = Integer.parseInt("$yearOfBirth")


                //if the user year is greater than or equal to the current year
                if (userYearOfBirth >= currentYear){

                    //set toast
                    dialog.dismiss()
                    // If the current year is Y, entries Y and Y+1 land here while Y-1 is accepted.
                    Toast.makeText(this, "Invalid Birth Year", Toast.LENGTH_LONG).show()


                }else{




                    //check if the user is logged in
                    if (user != null){

                        //setting values to the database
                        mDatabase = FirebaseDatabase.getInstance().reference.child("Users").child(user.uid)

                        // Each field is its own write; none of these results are checked, only the
                        // fullName write's result is.
                        mDatabase.child("firstName").setValue("$firstName".trim())

                        mDatabase.child("lastName").setValue("$lastName".trim())

                        // Birth year is stored as a trimmed string, not as a number.
                        mDatabase.child("yearOfBirth").setValue("$yearOfBirth".trim())

                        mDatabase.child("userCountry").setValue(binding.countryID.text.toString())


                        //concatenate firstName with lastName for easy retrieval
                        mDatabase.child("fullName").setValue("$firstName".makeFirstCharCapital().trim()+" "+"$lastName".makeFirstCharCapital().trim()).addOnCompleteListener {

                                // fullName is each name passed through makeFirstCharCapital, then
                                // trimmed, joined by one space; capitalisation runs before trim,
                                // so leading spaces reach makeFirstCharCapital.
                                if (it.isSuccessful) {
                                   // set toast message for successful upload
                                    Toast.makeText(this, "Profile saved", Toast.LENGTH_LONG).show()

                                    // Runs once this write has succeeded; earlier writes may still
                                    // be pending.
                                    finish()
                                } else {
                                    // On failure the dialog closes and the form stays open so the
                                    // user can try again.
                                    dialog.dismiss()
                                    Toast.makeText(this, "Error: ${it.exception!!.message}", Toast.LENGTH_LONG).show()
                                }
                        }




                    }

                }

            }
        }



        //back button
        binding.backButtonID.setOnClickListener {

            // Back opens a new AdminDashboard instead of finishing, so this profile stays beneath
            // it on the back stack.
            startActivity(Intent(this, AdminDashboard::class.java))

        }




    }
}
