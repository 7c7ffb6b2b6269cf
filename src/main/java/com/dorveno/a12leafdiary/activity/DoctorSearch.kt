/*
 * Lets a doctor look up a patient by unique ID. Each search reads the whole "Users" node once and
 * compares the typed ID with every child's "uniqueID" field, ignoring case and surrounding spaces.
 * A match opens ViewPatient with that record's fields passed as intent extras. When nothing
 * matches or the read is refused, it shows a toast and recreates itself to reset the form. Back
 * navigation, by button or system key, returns to the existing DoctorDashboard.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dorveno.a12leafdiary.data.loadingDialog
import com.dorveno.a12leafdiary.databinding.ActivityDoctorSearchBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

import java.util.Locale

class DoctorSearch : AppCompatActivity() {

    private lateinit var binding: ActivityDoctorSearchBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var mDatabase: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.supportActionBar?.hide()

        auth = Firebase.auth
        val fUser = auth.currentUser

        // Points at the parent of all user records, not a single user, because the search has to
        // scan every record.
        mDatabase = FirebaseDatabase.getInstance().getReference("Users")

        if (fUser != null) {
            binding.searchBtn.setOnClickListener {

                val searchID = binding.searchUserID.text
                if (TextUtils.isEmpty(searchID)) {
                    Toast.makeText(this, "Enter the Patient's Unique ID", Toast.LENGTH_LONG).show()
                } else {
                    val dialog = loadingDialog("Searching", this)
                    // A single-value read fetches the snapshot once and then detaches, so later
                    // database changes do not rerun the search or open more screens.
                    mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {

                        override fun onDataChange(snapshot: DataSnapshot) {
                            // Dismissed before the scan, so the dialog closes whether or not a
                            // match is found.
                            dialog.dismiss()
                            var toSearch = searchID.toString()
                            // Both sides are normalised the same way. Example: typing " ab12x "
                            // gives "AB12X", which matches a stored uniqueID of "ab12x" or "AB12X
                            // ".
                            toSearch = toSearch.uppercase(Locale.getDefault()).trim()
                            var userFound = false

                            for (u in snapshot.children) {
                                // Each child is read as a raw map so fields can be pulled by key.
                                // A missing key yields null, which toString turns into the text
                                // "null".
                                val dbMap = u.value as HashMap<*, *>
                                val uid = dbMap["uniqueID"].toString()

                                if (toSearch == uid.uppercase(Locale.getDefault()).trim()) {
                                    userFound = true
                                    val i = Intent(applicationContext, ViewPatient::class.java)
                                    i.putExtra("uniqueID", dbMap["uniqueID"].toString())
                                    i.putExtra("firstName", dbMap["firstName"].toString())
                                    i.putExtra("lastName", dbMap["lastName"].toString())
                                    // yearOfBirth is sent as an Int, so the stored value must be
                                    // numeric text; the other extras are sent as strings.
                                    i.putExtra("yearOfBirth", dbMap["yearOfBirth"].toString().toInt())
                                    i.putExtra("country", dbMap["userCountry"].toString())
                                    i.putExtra("lastSeen", dbMap["lastSeen"].toString())
                                    //Setting the nextHerbInput dateTime as string
                                    val nxtTime = dbMap["nextHerbInput"].toString()

                                    // The next herb input time is passed exactly as stored,
                                    // without parsing.
                                    i.putExtra("nextHerbInput", nxtTime)

                                    i.putExtra("firebaseUID", dbMap["firebaseUID"].toString())
                                    i.putExtra("emailAddress", dbMap["emailAddress"].toString())

                                    startActivity(i)
                                }
                            }
                            if (userFound) {
                                Toast.makeText(this@DoctorSearch, "User Found", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@DoctorSearch, "Unique ID does not exist", Toast.LENGTH_SHORT).show()
                                // Starting this activity's own intent and finishing the current
                                // instance gives a fresh search screen with cleared input.
                                startActivity(intent)
                                finish()
                            }
                        }

                        override fun onCancelled(error: DatabaseError) {
                            Toast.makeText(
                                applicationContext,
                                "You are not authorized to fetch this data",
                                Toast.LENGTH_LONG
                            ).show()
                            startActivity(intent)
                            finish()
                        }
                    })
                }
            }

            binding.backButtonID.setOnClickListener {
                val i = Intent(this, DoctorDashboard::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses the DoctorDashboard already in the task and
                // drops the activities above it, rather than stacking a new dashboard.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(i)
            }
        } else {
            Toast.makeText(this, "Authentication Failed: Login Again", Toast.LENGTH_LONG).show()
            val i = Intent(this, WelcomeBack::class.java)
            startActivity(i)
        }
    }

    override fun onBackPressed() {
        // super finishes this screen first. The dashboard intent then brings the existing
        // dashboard forward, just as the back button does.
        super.onBackPressed()
        val i = Intent(this, DoctorDashboard::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(i)
    }
}
