/*
 * Lets a signed-in user add a dated comment to the otherNotes field under User
 * Submissions/<uid>/<pathName>, using the path and any existing notes passed in the launching
 * intent's extras. The new text is the dated comment alone when no notes exist, or the old notes
 * followed by a newline and the dated comment, written with one setValue that replaces the whole
 * field. On success it opens PatientDashboard; on failure it shows the error and stays. With no
 * signed-in user no click listeners are attached, so neither button responds.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.data.getCurrentDate
import com.dorveno.a12leafdiary.databinding.ActivityAddMoreInfoBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

class AddMoreInfo : AppCompatActivity() {

    private lateinit var binding: ActivityAddMoreInfoBinding

    private lateinit var auth: FirebaseAuth

    private lateinit var mDatabase: DatabaseReference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMoreInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)


        //hide support action bar
        supportActionBar?.hide()

        //read the passed values
        val bundle = intent.extras //bundle

        // Must be present before submit is pressed, since it is dereferenced with !! there to
        // build the database path.
        val datePath = bundle?.getString("pathName")
        // Null or empty selects the branch that writes only the new comment; otherwise the comment
        // is appended to this text.
        val otherNotesFromDb = bundle?.getString("addComments")

        auth = Firebase.auth

        val user = auth.currentUser


        if (user != null){

            //submit button
            binding.submitBtn.setOnClickListener {

                // Kept as an Editable and interpolated into the saved string, so the field's text
                // at tap time is what gets written.
                val commentValue = binding.addComments.text


                //if the object is empty
                if (TextUtils.isEmpty(commentValue)){
                    Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show()
                }else{


                    // Rebuilt on every valid submit, so it always targets the notes of the date
                    // passed in.
                    mDatabase = FirebaseDatabase.getInstance().reference.child("User Submissions").child(user.uid)
                        .child(datePath!!).child("otherNotes")


                    //if the other notes previous info is empty
                    if (otherNotesFromDb.isNullOrEmpty()){

                        //adding the current date to the comment
                        mDatabase.setValue("${getCurrentDate()}: $commentValue").addOnCompleteListener {
                            // Runs when the write completes; a failed write is shown and the form
                            // stays.
                            if (!it.isSuccessful) {
                                Toast.makeText(this, "Error: ${it.exception!!.message}", Toast.LENGTH_SHORT).show()
                                return@addOnCompleteListener
                            }
                            Toast.makeText(this, "Your comment has been added", Toast.LENGTH_SHORT).show()
                            // The dashboard is started without finishing this activity, so this
                            // form stays on the back stack.
                            startActivity(Intent(this, PatientDashboard::class.java))
                        }


                    }else{

                        //if the other notes previous info is not empty

                        mDatabase.setValue("$otherNotesFromDb \n ${getCurrentDate()}: $commentValue").addOnCompleteListener {
                            // The stored text is old notes, a space, a newline, a space, then date
                            // and comment; e.g. old "d1: a" plus "b" gives "d1: a \n d2: b".
                            if (!it.isSuccessful) {
                                Toast.makeText(this, "Error: ${it.exception!!.message}", Toast.LENGTH_SHORT).show()
                                return@addOnCompleteListener
                            }
                            Toast.makeText(this, "Your comment has been added\nThanks", Toast.LENGTH_SHORT).show()
                            startActivity(Intent(this, PatientDashboard::class.java))
                        }

                    }






                }


            }





            //back button
            binding.backButtonID.setOnClickListener {
                // Wired only inside the signed-in branch, like the submit listener.
                finish()
            }


        }


    }


}
