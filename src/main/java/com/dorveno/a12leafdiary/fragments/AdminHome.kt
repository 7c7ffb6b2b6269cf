/*
 * Fills an admin dashboard from two realtime database paths. In onCreate, when a user is signed
 * in, listeners on "Users" and "User Submissions" write into the binding: the signed-in user's
 * name and last-seen value, the total user count, the doctor count and the submission count. The
 * binding is built in onCreate, so its views exist before any callback writes to them, and
 * onCreateView only returns its root. Both listeners are kept in fields so onDestroy can detach
 * them from the same references.
 */
package com.dorveno.a12leafdiary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorveno.a12leafdiary.databinding.FragmentAdminHomeBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AdminHome : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Inflated in onCreate, which runs before onCreateView, so onCreateView can return its root
     * without inflating again.
     */
    lateinit var binding: FragmentAdminHomeBinding
    private lateinit var mUserDatabase: DatabaseReference
    private lateinit var mHerbsDatabase: DatabaseReference
    private lateinit var auth: FirebaseAuth
    /**
     * Stays null when nobody is signed in, so the null checks in onDestroy skip removal and never
     * touch the uninitialised database references.
     */
    private var usersListener: ValueEventListener? = null
    private var herbsListener: ValueEventListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        binding = FragmentAdminHomeBinding.inflate(layoutInflater)

        auth= Firebase.auth
        val currentUser=auth.currentUser
        // With no signed-in user no listener is attached and the dashboard views keep their layout
        // defaults.
        if (currentUser!=null) {
            val recordUserId = binding.allUsersID
            val recordHerbsId = binding.herbsSubmitted
            val recordDoctor = binding.doctorsCount

            mUserDatabase = FirebaseDatabase.getInstance().getReference("Users")
            mHerbsDatabase = FirebaseDatabase.getInstance().getReference("User Submissions")

            // This listener stays registered until onDestroy, so every change under "Users" reruns
            // the whole read and recount.
            usersListener = mUserDatabase.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val userName = snapshot.child(currentUser.uid).child("fullName").value as String
                    val lastSeenDate =snapshot.child(currentUser.uid).child("lastSeen").value as String
                    binding.patientName.text= userName
                    // Counts only the direct children of "Users", one per user record.
                    recordUserId.text = snapshot.children.count().toString()
                    binding.lastSeenData.text= lastSeenDate

                    // Matches "doctor" exactly, so three users typed "doctor", "patient" and
                    // "doctor" give 2.
                    var countDoctors = 0
                    for (data in snapshot.children) {
                        val userType = data.child("userType").value as String
                        if (userType == "doctor") {
                            countDoctors++
                        }
                    }
                    recordDoctor.text = countDoctors.toString()
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Toast.makeText(context, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                }
            })

            herbsListener = mHerbsDatabase.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    var countHerbs=0
                    // Submissions sit two levels deep, so grandchildren are summed: two children
                    // holding 3 and 1 entries give 4.
                    for(data in snapshot.children){
                        val herbsSub = data.children
                        countHerbs += herbsSub.count()
                    }
                    recordHerbsId.text=countHerbs.toString()
                }

                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(requireContext(), "Cannot fetch user details", Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    override fun onDestroy() {
        usersListener?.let { mUserDatabase.removeEventListener(it) }
        herbsListener?.let { mHerbsDatabase.removeEventListener(it) }
        super.onDestroy()
    }

    /**
     * The inflater and container are unused because the view was already built in onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
