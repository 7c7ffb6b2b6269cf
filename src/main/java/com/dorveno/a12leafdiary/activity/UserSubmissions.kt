/*
 * Lists a patient's herb submissions for a doctor. The patient's key arrives as the "userID"
 * extra, and one read of "User Submissions"/<userID> in Firebase Realtime Database turns each
 * child into a Herb. The list is reversed and handed to HerbListAdapter on the RecyclerView. When
 * the activity starts without extras nothing is fetched or shown. The list and layout manager are
 * only set up inside that branch, and the adapter only once the read succeeds.
 */
package com.dorveno.a12leafdiary.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorveno.a12leafdiary.data.HerbListAdapter
import com.dorveno.a12leafdiary.databinding.ActivityUserSubmissionsBinding
import com.dorveno.a12leafdiary.model.Herb
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class UserSubmissions : AppCompatActivity() {
    private lateinit var mDatabase: DatabaseReference
    /**
     * Filled only by the read callback; it is created empty just before the read so the callback
     * has a list to append to.
     */
    private lateinit var herbLists: ArrayList<Herb>
    private var herbListAdapter: HerbListAdapter? = null

    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var binding: ActivityUserSubmissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSubmissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        //Get patient userID
        val userIntent = intent.extras
        if (userIntent != null){
            herbLists = arrayListOf()
            layoutManager = LinearLayoutManager(this)
            binding.userHistoryRecyclerView.layoutManager = layoutManager
            //Fetch user userID from last activity ViewPatient
            val userID = userIntent.getString("userID")
            mDatabase = FirebaseDatabase.getInstance().getReference("User Submissions")
            // Requires the "userID" extra; a missing value makes !! throw before any read starts.
            mDatabase = mDatabase.child(userID!!)
            // A single-value listener reads the snapshot once, so later database changes do not
            // refresh the list.
            mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for (h in dataSnapshot.children){
                        // Each child must hold a map of fields; a key missing from that map
                        // becomes the text "null" through toString, not an empty string.
                        val patientHistory:HashMap<String,Any> = h.value as HashMap<String, Any>
                        val herb = Herb()
                        herb.submissionType = patientHistory["submissionType"].toString()
                        herb.herbSelection = patientHistory["herbSelection"].toString()
                        herb.herbName = patientHistory["herbName"].toString()
                        herb.herbReason = patientHistory["herbReason"].toString()
                        herb.herbFrequency = patientHistory["herbFrequency"].toString()
                        herb.herbDosage = patientHistory["herbDosage"].toString()
                        herb.methodOfHerbUsage = patientHistory["methodOfHerbUsage"].toString()
                        herb.herbContribution = patientHistory["herbContribution"].toString()
                        herb.herbSideEffect = patientHistory["herbSideEffect"].toString()
                        herb.otherNotes = patientHistory["otherNotes"].toString()
                        herb.submissionDate = patientHistory["submissionDate"].toString()
                        herb.herbUser = patientHistory["herbUser"].toString()
                        herb.userID = patientHistory["userID"].toString()
                        herb.herbSource = patientHistory["herbSource"].toString()
                        // Set to "doctor" for every entry built here, because this list is opened
                        // from ViewPatient; ViewHerb hides the comment button for any viewer other
                        // than "patient".
                        herb.herbViewer = "doctor"

                        herbLists.add(herb)
                    }
                    //Reverse ArrayList to add newest entries to the top
                    herbLists.reverse()

                    // Counts direct children, which matches the number of Herb entries added, e.g.
                    // three stored submissions show "Herb Submissions: 3".
                    Toast.makeText(this@UserSubmissions, "Herb Submissions: " + dataSnapshot.children.count(), Toast.LENGTH_LONG).show()

                    // The adapter is created only after the data is in, so the RecyclerView has no
                    // adapter until the read succeeds.
                    herbListAdapter = HerbListAdapter(herbLists, this@UserSubmissions)
                    binding.userHistoryRecyclerView.adapter = herbListAdapter
                    herbListAdapter!!.notifyDataSetChanged()
                }

                // On a denied or cancelled read the list stays empty and only this toast appears.
                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(applicationContext, "Cannot fetch user details", Toast.LENGTH_LONG)
                        .show()
                }

            })
        }
    }
}
