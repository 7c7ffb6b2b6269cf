/*
 * Shows the signed-in user's profile values from the "Users" node for their uid, and keeps them
 * updated through a continuous value listener. The listener writes five child values into
 * TextViews of a binding inflated in onCreate. onCreateView only returns that binding's root.
 * onDestroy detaches the listener through mDatabase. With no signed-in user, it shows a toast and
 * starts WelcomeBack instead.
 */
package com.dorveno.a12leafdiary.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dorveno.a12leafdiary.activity.WelcomeBack
import com.dorveno.a12leafdiary.databinding.FragmentHomeBinding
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

/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentHomeBinding
    private lateinit var mDatabase: DatabaseReference
    private lateinit var auth: FirebaseAuth
    /**
     * Stays null when no user was signed in, and mDatabase is then never assigned, so onDestroy
     * must not use mDatabase in that case.
     */
    private var userListener: ValueEventListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        binding = FragmentHomeBinding.inflate(layoutInflater)
        auth = Firebase.auth
        val user = auth.currentUser
        if (user != null) {

            mDatabase= FirebaseDatabase.getInstance().getReference("Users").child(user.uid)
            // The views are taken from the binding once, so every callback writes into the same
            // layout that onCreateView returns.
            val name: TextView =binding.patientName
            val id: TextView =binding.patientID
            val lastSeen=binding.lastSeenID
            val nextInput=binding.nextHerbInputID
            val totalInput=binding.totalHerbInputID
            // Keeps listening until onDestroy, so the fields refresh on every change under this
            // user's node.
            userListener = mDatabase.addValueEventListener(object: ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Values come back as Any?, so a missing child displays as "null" and a stored
                    // Long 12 displays as "12".
                    val fullName = snapshot.child("fullName").value
                    val uniqueID=snapshot.child("uniqueID").value
                    val lastSeenDate=snapshot.child("lastSeen").value
                    val nextHerbInput=snapshot.child("nextHerbInput").value
                    val herbSubmission=snapshot.child("herbSubmission").value
                    name.text = fullName.toString()
                    id.text = uniqueID.toString()
                    lastSeen.text=lastSeenDate.toString()
                    nextInput.text=nextHerbInput.toString()
                    totalInput.text=herbSubmission.toString()
                }

                override fun onCancelled(error: DatabaseError) {
                  Toast.makeText(requireContext(),"Cannot fetch user details",Toast.LENGTH_LONG).show()
                }

            })
        }
        else{
            // The fragment itself stays in place after the activity is started; only a new screen
            // is opened.
            Toast.makeText(requireContext(),"Session expired: Login again",Toast.LENGTH_LONG).show()
            startActivity(Intent(requireContext(), WelcomeBack::class.java))
        }
    }

    override fun onDestroy() {
        // The let runs only if a listener was registered, which is also the only case where
        // mDatabase was initialised. Removing it stops updates to this fragment's views.
        userListener?.let { mDatabase.removeEventListener(it) }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view inflated in onCreate, so the listener's updates appear on the shown
        // screen.
        return  binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // These arguments are read back in onCreate under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
