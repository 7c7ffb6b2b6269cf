/*
 * Builds a searchable list of every record under the "Users" node of Firebase Realtime Database
 * for a signed-in user. onCreate inflates the layout and reads the node once. It turns each child
 * into a Patient and shows the list in reverse order in the RecyclerView. Only after that load
 * does it attach a search watcher, which rebuilds the adapter from the full list on every edit.
 * onCreateView returns the binding made in onCreate, so onCreate must run first, which the
 * fragment lifecycle ensures.
 */
package com.dorveno.a12leafdiary.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorveno.a12leafdiary.data.UserListAdapter
import com.dorveno.a12leafdiary.databinding.FragmentAdminUsersBinding
import com.dorveno.a12leafdiary.model.Patient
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
 */
class AdminUsers : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in onCreate rather than onCreateView; the data callback and the search watcher both
     * reach the views through it.
     */
    internal lateinit var binding : FragmentAdminUsersBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var mDatabase: DatabaseReference
    /**
     * Holds the full, unfiltered list, so each search pass starts from all users and not from the
     * previous result.
     */
    internal lateinit var userLists : ArrayList<Patient>
    private lateinit var layoutManager : RecyclerView.LayoutManager
    /**
     * Replaced by a new adapter after the load and again on every edit of the search text.
     */
    internal var userListAdapter : UserListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Inflated with no parent container; onCreateView hands back its root.
        binding = FragmentAdminUsersBinding.inflate(layoutInflater)
        auth = Firebase.auth
        userLists = arrayListOf<Patient>()
        val currentUser = auth.currentUser
        layoutManager = LinearLayoutManager(requireContext())
        binding.allUsersRecyclerView.layoutManager = layoutManager

        // With no signed-in user the list stays empty, no adapter is set and the search box has no
        // watcher.
        if (currentUser != null){
            mDatabase = FirebaseDatabase.getInstance().getReference("Users")

            // A single read, so changes made under "Users" later do not appear while this fragment
            // lives.
            mDatabase.addListenerForSingleValueEvent(object :ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (snap in snapshot.children){
                        // Each child is read as a map of fields, and each value goes through
                        // toString, so a missing key becomes the text "null" in the string fields.
                        val userMap = snap.value as HashMap<*,*>
                        val patient = Patient()
                        patient.firstName = userMap["firstName"].toString()
                        patient.lastName = userMap["lastName"].toString()
                        patient.fullName = userMap["fullName"].toString()
                        patient.yearOfBirth = userMap["yearOfBirth"].toString()
                        patient.uniqueID = userMap["uniqueID"].toString()
                        // The value is converted through its string form, e.g. a stored 3 becomes
                        // "3" and then 3.
                        patient.herbSubmission = userMap["herbSubmission"].toString().toInt()
                        patient.lastSeen = userMap["lastSeen"].toString()
                        patient.emailAddress = userMap["emailAddress"].toString()
                        patient.reminderDate = userMap["reminderDate"].toString()
                        patient.userType = userMap["userType"].toString()
                        patient.userCountry = userMap["userCountry"].toString()
                        patient.nextHerbInput = userMap["nextHerbInput"].toString()
                        patient.firebaseUID = userMap["firebaseUID"].toString()

                        userLists.add(patient)
                    }
                    // Realtime Database returns children in ascending key order, so after
                    // reversing, the child with the greatest key is listed first.
                    userLists.reverse()
                    // Nothing is shown once the screen has been left.
                    userListAdapter = UserListAdapter(userLists,context ?: return)
                    binding.allUsersRecyclerView.adapter = userListAdapter
                    // notifying the adapter that data has changed
                    userListAdapter!!.notifyDataSetChanged()

                    //Method to Filter
                    binding.uniqueIDSearch.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                            //store filter user here
                            var newFilteredUsers : ArrayList<Patient> = ArrayList<Patient>()

                            // Both sides are lowercased, so typing "ab" matches a unique ID
                            // "XAB12", and an empty box matches every user.
                            userLists.forEach{
                                // a missing unique ID is matched as the text "null"
                                var filterElement: String = it.uniqueID?.lowercase().toString()
                                if (filterElement.contains(s.toString().lowercase())){
                                    newFilteredUsers.add(it);
                                }
                            }
                            userListAdapter = UserListAdapter(newFilteredUsers, requireContext())
                            binding.allUsersRecyclerView.adapter = userListAdapter
                            // notifying the adapter that data has changed
                            userListAdapter!!.notifyDataSetChanged()

                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }
                    })

                }

                // A failed read leaves the list empty; the toast is shown only while the fragment
                // still has a context.
                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(context ?: return, "Cannot fetch user details", Toast.LENGTH_LONG).show()
                }
            })
        }

    }

    /**
     * The inflater and container are not used, because the view already exists from onCreate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,                savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    private fun filterUsers(toString: String, userLists: ArrayList<Patient>, userListAdapter: UserListAdapter) {

    }
}
