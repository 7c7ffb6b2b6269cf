package com.dorveno.a12leafdiary.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorveno.a12leafdiary.activity.AboutPage
import com.dorveno.a12leafdiary.activity.ChangePassword
import com.dorveno.a12leafdiary.activity.DiarySettings
import com.dorveno.a12leafdiary.activity.OnBoardingScreen
import com.dorveno.a12leafdiary.activity.UserProfile
import com.dorveno.a12leafdiary.databinding.FragmentSettingsBinding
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
 * Use the [SettingsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SettingsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var auth : FirebaseAuth
    /**
     * Assigned only when the profile button is clicked. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDatabase : DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Inflated here rather than in onCreateView so the click listeners below can be attached
        // before the view is requested. onCreateView returns this same root, this instance's own.
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        auth = Firebase.auth

        val currentUser = auth.currentUser
        // The listeners are attached only when a user is signed in at creation time. Otherwise
        // every button here does nothing.
        if (currentUser != null){
            //opens the user's profile with their details from the database
            binding.userProfileID.setOnClickListener {
                // Reads the node Users/<uid>. The child keys below must match the field names
                // stored there, as in Patient.
                mDatabase = FirebaseDatabase.getInstance().reference.child("Users").child(currentUser.uid)
                // Reads once per click, so later changes to the node are not pushed to this
                // listener.
                mDatabase.addListenerForSingleValueEvent(object : ValueEventListener{
                    override fun onDataChange(snapshot: DataSnapshot) {

                        // Each value is Any?. A missing child gives null, which toString turns
                        // into the text "null".
                        val uniqueID = snapshot.child("uniqueID").value
                        val firstName = snapshot.child("firstName").value
                        val lastName =snapshot.child("lastName").value
                        val yearOfBirth = snapshot.child("yearOfBirth").value
                        val userCountry = snapshot.child("userCountry").value
                        // Nothing opens once the screen has been left.
                        val intent = Intent(
                            context ?: return,
                            UserProfile::class.java
                        )
                        //UserProfile shows the user their details
                        intent.putExtra("uniqueID", uniqueID.toString())
                        intent.putExtra("firstName", firstName.toString())
                        intent.putExtra("lastName", lastName.toString())
                        // Sent as an Int, not a String, e.g. "1990" gives 1990. A value that is not
                        // a whole number, or none, gives 0.
                        intent.putExtra("yearOfBirth", yearOfBirth.toString().toIntOrNull() ?: 0)
                        intent.putExtra("userCountry", userCountry.toString())
                        startActivity(intent)
                    }

                    // A failed or denied read opens nothing.
                    override fun onCancelled(error: DatabaseError) {
                        Toast.makeText(context ?: return, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                    }
                })
            }

            //opens diary settings
            binding.reminderBtnID.setOnClickListener {
                val intent = Intent(requireContext(), DiarySettings::class.java)
                startActivity(intent)
            }

            //opens change password
            binding.changePwdBtn.setOnClickListener {
                val intent = Intent(requireContext(), ChangePassword::class.java)
                startActivity(intent)
            }
            binding.logOutBtn.setOnClickListener {
                auth.signOut()
                Toast.makeText(context,"Logged out", Toast.LENGTH_LONG).show()
                val intent = Intent(requireContext(), OnBoardingScreen::class.java)
                startActivity(intent)
            }
            //opens information page
            binding.aboutApplication.setOnClickListener {
                val intent = Intent(requireContext(), AboutPage::class.java)
                startActivity(intent)
            }
        }

    }

    /**
     * The inflater and container are not used. The view comes from the binding made in onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Return the layout inflated in onCreate
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SettingsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
