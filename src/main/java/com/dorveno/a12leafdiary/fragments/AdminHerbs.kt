/*
 * Admin screen that reads every user's submissions once from the Realtime Database node User
 * Submissions. It turns each submission into a Herb marked for the admin viewer and lists them in
 * the reverse of the order the snapshot yields them. All setup happens in onCreate, including
 * inflating the binding and starting the read, while onCreateView only returns the root inflated
 * there. The read's callback fills herbLists, shows a count toast, reverses the list and attaches
 * a new HerbListAdapter.
 */
package com.dorveno.a12leafdiary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorveno.a12leafdiary.data.HerbListAdapter
import com.dorveno.a12leafdiary.databinding.FragmentAdminHerbsBinding
import com.dorveno.a12leafdiary.model.Herb
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AdminHerbs.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdminHerbs : Fragment() {

    /**
     * Inflated in onCreate, which runs before onCreateView, so it is ready when the view is
     * requested.
     */
    private lateinit var binding: FragmentAdminHerbsBinding

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Filled only by the database callback, and it stays empty when no user is signed in.
     */
    private lateinit var herbLists: ArrayList<Herb>
    private var layoutManager: RecyclerView.LayoutManager? = null
    private lateinit var mDatabase: DatabaseReference
    private var herbListAdapter: HerbListAdapter? = null

    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        binding = FragmentAdminHerbsBinding.inflate(layoutInflater)

        auth = Firebase.auth

        herbLists = arrayListOf()
        val user = auth.currentUser

        layoutManager = LinearLayoutManager(requireContext())
        binding.allHerbsRecyclerView.layoutManager = layoutManager

        // Without a signed-in user no read is made, so the list stays empty and no adapter is
        // attached.
        if (user != null) {
            mDatabase = FirebaseDatabase.getInstance().getReference("User Submissions")

            // This is a one-time read, so later changes to the node do not refresh the list.
            mDatabase.addListenerForSingleValueEvent(object: ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    var herbCount = 0
                    // Each child is one user, whose children are that user's submissions
                    for (dataSnapshot in snapshot.children) {
                        for (data in dataSnapshot.children) {
                            // Assumes every submission is stored as a map of fields, and any other
                            // value fails this cast.
                            val dataMap = data.value as HashMap<*, *>
                            val dataHerb = Herb()
                            // A missing key gives null, and its toString yields the text null
                            // rather than an empty field.
                            dataHerb.submissionType = dataMap["submissionType"].toString()
                            dataHerb.herbSelection = dataMap["herbSelection"].toString()
                            dataHerb.herbName = dataMap["herbName"].toString()
                            dataHerb.herbReason = dataMap["herbReason"].toString()
                            dataHerb.herbFrequency = dataMap["herbFrequency"].toString()
                            dataHerb.herbDosage = dataMap["herbDosage"].toString()
                            dataHerb.methodOfHerbUsage = dataMap["methodOfHerbUsage"].toString()
                            dataHerb.herbContribution = dataMap["herbContribution"].toString()
                            dataHerb.herbSideEffect = dataMap["herbSideEffect"].toString()
                            dataHerb.otherNotes = dataMap["otherNotes"].toString()
                            dataHerb.submissionDate = dataMap["submissionDate"].toString()
                            dataHerb.herbUser = dataMap["herbUser"].toString()
                            dataHerb.userID = dataMap["userID"].toString()
                            dataHerb.herbSource = dataMap["herbSource"].toString()
                            // Set to the same value for every entry here, marking these as loaded
                            // by the admin view.
                            dataHerb.herbViewer = "admin"

                            herbLists.add(dataHerb)
                        }
                        // Sums submissions per user: two users with 3 and 1 submissions give a
                        // count of 4.
                        herbCount += dataSnapshot.children.count()
                    }

                    // Nothing is shown once the screen has been left.
                    Toast.makeText(this@AdminHerbs.context ?: return, "Total Submissions: $herbCount", Toast.LENGTH_SHORT).show()
                    // Reverses the whole flattened list, so [a1, a2, b1] from users a and b
                    // becomes [b1, a2, a1].
                    herbLists.reverse()


                    // A fresh adapter is built once the list is complete, and this runs only once
                    // because the read is single-shot.
                    herbListAdapter = HerbListAdapter(herbLists, requireContext())
                    binding.allHerbsRecyclerView.adapter = herbListAdapter
                    herbListAdapter!!.notifyDataSetChanged()
                }

                // Reports a failed or denied read, and the list stays empty.
                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(this@AdminHerbs.context ?: return, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                }

            })
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AdminHerbs.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AdminHerbs().apply {
                // These arguments are what onCreate reads into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
