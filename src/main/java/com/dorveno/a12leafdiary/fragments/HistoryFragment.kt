/*
 * Loads the signed-in user's submissions once from the Realtime Database under "User Submissions"
 * and the user's uid, and shows them in a RecyclerView through HerbListAdapter. Each child node is
 * turned into a Herb, and the finished list is reversed before it is displayed. The binding and
 * layout manager are set up in onCreate, so the asynchronous callback can attach the adapter
 * whenever it fires. onCreateView only hands back that same root view. With no current user, no
 * read is made and the list stays empty.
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
import com.dorveno.a12leafdiary.databinding.FragmentHistoryBinding
import com.dorveno.a12leafdiary.model.Herb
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
 * Use the [HistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HistoryFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Inflated in onCreate, not onCreateView, so the database callback and onCreateView work on
     * the same view tree whichever runs first.
     */
    private lateinit var binding: FragmentHistoryBinding
    private lateinit var mDatabase: DatabaseReference
    /**
     * Filled only inside onDataChange and then passed whole to the adapter.
     */
    private lateinit var herbLists:ArrayList<Herb>
    private lateinit var auth: FirebaseAuth
    private var herbListAdapter: HerbListAdapter?= null
    private  var layoutManager: RecyclerView.LayoutManager?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        auth = Firebase.auth
        herbLists= ArrayList<Herb>()
        binding= FragmentHistoryBinding.inflate(layoutInflater)
        val user=auth.currentUser
        // Set before the read starts, so the RecyclerView can lay out rows as soon as the adapter
        // is attached.
        layoutManager=LinearLayoutManager(requireContext())
        binding.herbHistoryRecyclerView.layoutManager=layoutManager
        if (user != null) {
            mDatabase= FirebaseDatabase.getInstance().getReference("User Submissions").child(user.uid)
            // A single-value read fires once with the whole node, so later edits to the
            // submissions do not refresh this list.
            mDatabase.addListenerForSingleValueEvent(object: ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {
                    for(singleSnapShot in snapshot.children)
                    {
                        // Each submission is expected to be a map of field names to values, and a
                        // child stored as any other type makes this cast throw.
                        val herbDetail=singleSnapShot.value as HashMap<*, *>
                        val herb = Herb()
                        // A key that is absent from the map gives null, and toString turns that
                        // into the literal text "null".
                        herb.submissionType = herbDetail.get("submissionType").toString()
                        herb.herbSelection = herbDetail.get("herbSelection").toString()
                        herb.herbName = herbDetail.get("herbName").toString()
                        herb.herbReason = herbDetail.get("herbReason").toString()
                        herb.herbFrequency = herbDetail.get("herbFrequency").toString()
                        herb.herbDosage = herbDetail.get("herbDosage").toString()
                        herb.methodOfHerbUsage = herbDetail.get("methodOfHerbUsage").toString()
                        herb.herbContribution = herbDetail.get("herbContribution").toString()
                        herb.herbSideEffect = herbDetail.get("herbSideEffect").toString()
                        herb.otherNotes = herbDetail.get("otherNotes").toString()
                        herb.submissionDate = herbDetail.get("submissionDate").toString()
                        herb.herbUser = herbDetail.get("herbUser").toString()
                        herb.userID = herbDetail.get("userID").toString()
                        herb.herbSource = herbDetail.get("herbSource").toString()
                        // Set to the same fixed value for every row, whatever the stored data
                        // holds.
                        herb.herbViewer = "patient"
                        // Keeps the child's database key, so each Herb can be traced back to its
                        // own node.
                        herb.herbUniqueID = singleSnapShot.ref.key
                        herbLists.add(herb)
                        }
                    // Reversing turns the snapshot's child order around, so keys a, b, c are
                    // displayed as c, b, a.
                    herbLists.reverse()
                    // Every child is added to herbLists above, so this count equals
                    // herbLists.size.
                    // Nothing is shown once the screen has been left.
                    Toast.makeText( context ?: return,"Total Submissions: ${snapshot.children.count()}", Toast.LENGTH_SHORT).show()
                    // The adapter is built only after every child has been parsed, so it never
                    // sees a partly filled list.
                    herbListAdapter= HerbListAdapter(herbLists,requireContext())
                    binding.herbHistoryRecyclerView.adapter=herbListAdapter
                    herbListAdapter!!.notifyDataSetChanged()
                }
                override fun onCancelled(error: DatabaseError) {
                    // If the fragment is no longer attached, the elvis return skips the toast.
                    Toast.makeText( context ?: return,"Cannot fetch user details", Toast.LENGTH_LONG).show()
                }
            })
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view inflated in onCreate, which is the one whose RecyclerView receives the
        // adapter.
        return  binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HistoryFragment().apply {
                // These arguments are read back in onCreate under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
