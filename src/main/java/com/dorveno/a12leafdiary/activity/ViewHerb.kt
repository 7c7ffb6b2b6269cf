/*
 * Shows one herb submission read entirely from intent extras. For a patient viewing their own
 * entry, it also lets them open AddMoreInfo to edit the notes. The "herbViewer" extra picks the
 * layout: "patient" hides the patient ID and name rows, and any other value, including a missing
 * one, hides the comment button. Tapping the comment button does one read of the signed-in user's
 * submission node to get the stored notes. It then passes those notes and the entry key to
 * AddMoreInfo.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityViewHerbBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

class ViewHerb : AppCompatActivity() {
    private lateinit var binding: ActivityViewHerbBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var mDatabase: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewHerbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Initialize Firebase Auth
        auth = Firebase.auth
        // Captured once at creation; the click handler uses this value, so a later sign-in or
        // sign-out while the screen is open is not seen.
        val currentUser = auth.currentUser

        //Get herb details from the intent extras
        val viewHerbIntent = intent.extras
        // Safe calls make every value null when the activity starts without extras, instead of
        // throwing.
        val submissionType = viewHerbIntent?.getString("submissionType")
        val herbName = viewHerbIntent?.getString("herbName")
        val herbReason = viewHerbIntent?.getString("herbReason")
        val herbFrequency = viewHerbIntent?.getString("herbFrequency")
        val herbDosage = viewHerbIntent?.getString("herbDosage")
        val methodOfHerbUsage = viewHerbIntent?.getString("methodOfHerbUsage")
        val herbContribution = viewHerbIntent?.getString("herbContribution")
        val herbSideEffect = viewHerbIntent?.getString("herbSideEffect")
        val otherNotes = viewHerbIntent?.getString("otherNotes")
        val submissionDate = viewHerbIntent?.getString("submissionDate")
        val herbUser = viewHerbIntent?.getString("herbUser")
        val userID = viewHerbIntent?.getString("userID")
        val herbSource = viewHerbIntent?.getString("herbSource")
        val herbViewer = viewHerbIntent?.getString("herbViewer")
        val herbUniqueID = viewHerbIntent?.getString("herbUniqueID")

        binding.patientID.setText(userID)
        binding.patientName.setText(herbUser)
        binding.submissionTypeID.setText(submissionType)
        binding.herbSourceID.setText(herbSource)
        binding.dateID.setText(submissionDate)
        binding.herbalName.setText(herbName)
        binding.herbUsefulness.setText(herbReason)
        binding.herbUsageFrequencyID.setText(herbFrequency)
        binding.herbUsageMeasurementID.setText(herbDosage)
        binding.methodOfHerbUsageID.setText(methodOfHerbUsage)
        binding.howHerbHelpsID.setText(herbContribution)
        binding.herbSideEffectID.setText(herbSideEffect)
        binding.otherNotesID.setText(otherNotes)

        //Display different UI depending on who's viewing (patient or doctor)
        if (herbViewer == "patient"){
            binding.userIDLayout.visibility = View.GONE
            binding.patientNameLayout.visibility = View.GONE
        } else {
            binding.addComments.visibility = View.GONE
        }

        binding.backButtonID.setOnClickListener {
            finish()
        }

        binding.addComments.setOnClickListener {
            // With no signed-in user the tap does nothing.
            if(currentUser != null){
                mDatabase = FirebaseDatabase.getInstance().reference
                // The path is "User Submissions"/<uid>/<herbUniqueID> under the signed-in user's
                // own uid, so it only finds entries that user submitted. The "herbUniqueID" extra
                // is required; !! throws when it is absent.
                mDatabase = mDatabase.child("User Submissions").child(currentUser.uid).child(herbUniqueID!!)

                mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        //Get current comments from database and pass onto next activity
                        val herbNotes = dataSnapshot.child("otherNotes").value!!

                        //Start add more info activity
                        val mainIntent = Intent(applicationContext, AddMoreInfo::class.java)
                        mainIntent.putExtra("addComments", herbNotes.toString())
                        // AddMoreInfo receives the entry key as "pathName" so it can locate the
                        // same node.
                        mainIntent.putExtra("pathName", herbUniqueID)
                        startActivity(mainIntent)

                    }

                    // Shown whenever the read is cancelled, for example when database rules refuse
                    // it.
                    override fun onCancelled(error: DatabaseError) {
                        Toast.makeText(applicationContext, "Authentication Failed", Toast.LENGTH_LONG)
                            .show()
                    }

                })
            }
        }
    }
}
