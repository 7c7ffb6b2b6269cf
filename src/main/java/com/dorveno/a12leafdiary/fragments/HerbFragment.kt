package com.dorveno.a12leafdiary.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorveno.a12leafdiary.activity.HerbInput
import com.dorveno.a12leafdiary.databinding.FragmentHerbBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

/**
 * A simple [Fragment] subclass.
 * Use the [HerbFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class HerbFragment : Fragment() {
    private lateinit var auth : FirebaseAuth
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentHerbBinding
    private lateinit var mDatabase: DatabaseReference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        binding = FragmentHerbBinding.inflate(layoutInflater)

        auth = Firebase.auth
        // With no signed-in user no click listeners are attached, and both buttons do nothing.
        val currentUser = auth.currentUser ?: return
        mDatabase = FirebaseDatabase.getInstance().getReference("Users").child(currentUser.uid)

        binding.personalUseID.setOnClickListener {
            val intent = Intent(requireContext(), HerbInput::class.java)

            // The record is read on each tap, so the latest name and ID are sent, and the activity
            // only starts once the read returns.
            mDatabase.addListenerForSingleValueEvent(object :ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Nothing opens once the screen has been left.
                    if (context == null) return
                    // fullName and uniqueID must both exist; if either is missing, !! throws and
                    // the activity is not started.
                    val patientName = snapshot.child("fullName").value!!
                    val patientID = snapshot.child("uniqueID").value!!

                    // Both buttons send the same extras, and only "use-type" tells HerbInput which
                    // button was pressed.
                    intent.putExtra("use-type", "Personal Use")
                    intent.putExtra("patient-name",patientName.toString())
                    intent.putExtra("patient-id", patientID.toString())
                    startActivity(intent)
                }

                // If the read fails, no activity starts and the failure is shown.
                override fun onCancelled(error: DatabaseError) {
                    // No patient details to display
                    Toast.makeText(context ?: return, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                }

            })


        }
        binding.medicalUseID.setOnClickListener {

            val intent = Intent(requireContext(), HerbInput::class.java)
            mDatabase.addListenerForSingleValueEvent(object :ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (context == null) return
                    val patientName = snapshot.child("fullName").value!!
                    val patientID = snapshot.child("uniqueID").value!!

                    intent.putExtra("use-type", "Medical Use")
                    intent.putExtra("patient-name",patientName.toString())
                    intent.putExtra("patient-id", patientID.toString())
                    startActivity(intent)
                }

                override fun onCancelled(error: DatabaseError) {
                    // No patient details to display
                    Toast.makeText(context ?: return, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                }

            })


        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HerbFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HerbFragment().apply {
                // These keys are read back into param1 and param2 in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
