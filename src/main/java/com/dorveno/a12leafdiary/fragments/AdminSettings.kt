/*
 * Builds the admin settings screen. onCreate inflates the binding and, only when a user is signed
 * in, wires its buttons; onCreateView returns that prebuilt root. The profile button reads the
 * user's node under "Users" once and passes five of its fields as extras to AdminProfile. The
 * other buttons start ChangePassword, DoctorPassword, CreateDoctor or AboutPage, or sign out and
 * open OnBoardingScreen. The companion factory stores two strings in the arguments bundle, and
 * onCreate reads them back into the param fields.
 */
package com.dorveno.a12leafdiary.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorveno.a12leafdiary.activity.AboutPage
import com.dorveno.a12leafdiary.activity.AdminProfile
import com.dorveno.a12leafdiary.activity.ChangePassword
import com.dorveno.a12leafdiary.activity.CreateDoctor
import com.dorveno.a12leafdiary.activity.DoctorPassword
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.databinding.FragmentAdminSettingsBinding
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

class AdminSettings : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentAdminSettingsBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Reassigned on every profile click to the signed-in user's node under "Users".
     */
    private lateinit var mDatabase : DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        binding = FragmentAdminSettingsBinding.inflate(layoutInflater)
        auth= Firebase.auth
        val currentUser= auth.currentUser

        // Without a signed-in user no click handler is set, so every button on this screen does
        // nothing.
        if(currentUser!=null) {
            binding.userProfileID.setOnClickListener {

                // Reads once per click, so later changes under this user's node do not start
                // AdminProfile again.
                mDatabase=FirebaseDatabase.getInstance().reference.child("Users").child(currentUser.uid)
                mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // Values arrive untyped; the string templates below turn each one into
                        // text, so a missing field is sent as the text "null".
                        val id=snapshot.child("uniqueID").value
                        val fName=snapshot.child("firstName").value
                        val lName=snapshot.child("lastName").value
                        val bYear=snapshot.child("yearOfBirth").value
                        val uCountry=snapshot.child("userCountry").value

                        // Nothing opens once the screen has been left.
                        val intent= Intent(context ?: return, AdminProfile::class.java)
                        intent.putExtra("uniqueID","$id")
                        intent.putExtra("firstName","$fName")
                        intent.putExtra("lastName","$lName")
                        // yearOfBirth is sent as an integer: a stored 1990 gives "1990" and then
                        // 1990, while a missing or non-numeric value gives 0.
                        intent.putExtra("yearOfBirth","$bYear".toIntOrNull() ?: 0)
                        intent.putExtra("userCountry","$uCountry")
                        startActivity(intent)
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // If the fragment is detached the callback returns without showing
                        // anything.
                        Toast.makeText(context ?: return, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                    }
                })
            }
            binding.changePwdBtn.setOnClickListener {
                val intent= Intent(requireContext(), ChangePassword::class.java)
                startActivity(intent)
            }

            binding.changeDoctorPwdBtn.setOnClickListener {
                val intent = Intent(requireContext(),DoctorPassword::class.java)
                startActivity(intent)
            }

            // Signing out comes first, so OnBoardingScreen starts with no current user. This
            // handler does not finish the hosting activity.
            binding.logOutBtn.setOnClickListener {
                auth.signOut()
                Toast.makeText(requireContext(),"Logged Out", Toast.LENGTH_SHORT).show()
                val intent= Intent(requireContext(), OnBoardingScreen::class.java)
                startActivity(intent)
            }

            binding.createDoctorBtn.setOnClickListener {
                val intent = Intent(requireContext(),CreateDoctor::class.java)
                startActivity(intent)
            }

            binding.aboutApplication.setOnClickListener {
                val intent=Intent(requireContext(),AboutPage::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {

        /**
         * Lets Java callers write AdminSettings.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AdminSettings().apply {
                // Kept in arguments rather than fields, so the values survive when the system
                // re-creates the fragment and onCreate can read them again.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
