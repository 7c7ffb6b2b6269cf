/*
 * Collects one herb-use report for a patient and saves it to the Firebase Realtime Database. It
 * then raises the signed-in user's submission count and opens the success screen. onCreate reads
 * the use type and patient from the launching intent's extras, fills the dropdowns, and checks the
 * required fields on submit. submitUserHerb builds a Herb from the form and writes it under a new
 * key. Only after that write succeeds does it call increaseUserHerbCount, which reads the counter
 * once and writes it back plus one. The auth field is first set in the submit handler and later
 * read by increaseUserHerbCount, so that order must hold.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.getCurrentDate
import com.dorveno.a12leafdiary.data.submitHerbDialog
import com.dorveno.a12leafdiary.databinding.ActivityHerbInputBinding
import com.dorveno.a12leafdiary.model.Herb
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase

class HerbInput : AppCompatActivity() {

    /**
     * Reassigned on every valid submit to a fresh push() child, so each submission lands under its
     * own key and never overwrites an earlier one.
     */
    private lateinit var userSubmitRef : DatabaseReference
    private lateinit var generalDBSubmit : DatabaseReference
    private lateinit var binding : ActivityHerbInputBinding
    /**
     * Lateinit and assigned only in the submit handler; increaseUserHerbCount reads it, so it must
     * not run before a submit has set it.
     */
    private lateinit var auth : FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHerbInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        val extras = intent.extras

        // The launching intent must carry extras, because !! throws if there are none; a missing
        // key still yields the text "null", since toString on a null value returns "null".
        val herbUseType = extras!!["use-type"].toString()
        val patientName = extras["patient-name"].toString()
        val patientId = extras["patient-id"].toString()

        // Form header -> current herb use type
        binding.herbInputType.setText(herbUseType)

        // Herb category dropdown

        val dropDown = resources.getStringArray(R.array.herb_category)
        val dropDownStringArray = ArrayAdapter(this, R.layout.input_dropdown, dropDown)
        binding.selectHerbByID.setAdapter(dropDownStringArray)
        // The herb name field and its label stay hidden until a category is chosen, so no name can
        // be picked before a category.
        binding.selectHerbByIdText.visibility = View.GONE
        binding.selectHerbLayout.visibility = View.GONE

        // Herb name list depends on the chosen category
        binding.selectHerbByID.setOnItemClickListener { parent, view, position, id ->
            when(binding.selectHerbByID.text.toString()){
                "Species" -> {
                    // "Species" loads the species list, and any other category falls through to
                    // the local-name list; clearing the name first keeps a value from the old list
                    // from surviving into the new one.
                    binding.selectHerbID.text.clear()
                    binding.selectHerbLayout.visibility = View.VISIBLE
                    binding.selectHerbByIdText.visibility = View.VISIBLE
                    val dropDownList = resources.getStringArray(R.array.herb_species)
                    // Sorts the resource array in place in natural String order, which is
                    // case-sensitive, so "Zinnia" sorts before "aloe".
                    dropDownList.sort()
                    val dropDownAdapter = ArrayAdapter(this, R.layout.input_dropdown, dropDownList)
                    binding.selectHerbID.setAdapter(dropDownAdapter)

                }
                else -> {
                    binding.selectHerbID.text.clear()
                    binding.selectHerbLayout.visibility = View.VISIBLE
                    binding.selectHerbByIdText.visibility = View.VISIBLE
                    val dropDownList = resources.getStringArray(R.array.herb_local_name)
                    dropDownList.sort()
                    val dropDownAdapter = ArrayAdapter(this, R.layout.input_dropdown, dropDownList)
                    binding.selectHerbID.setAdapter(dropDownAdapter)


                }
            }
        }

        // Usage and measure dropdown section
        val herbFrequencyDropDown = resources.getStringArray(R.array.herb_usage_frequency)
        val herbFrequencyDropDownAdapter = ArrayAdapter(this, R.layout.input_dropdown, herbFrequencyDropDown)
        binding.herbUsageFrequencyID.setAdapter(herbFrequencyDropDownAdapter)

        val herbSourceDropDown = resources.getStringArray(R.array.source_of_herb)
        val herbSourceDropDownAdapter = ArrayAdapter(this, R.layout.input_dropdown, herbSourceDropDown)
        binding.herbSource.setAdapter(herbSourceDropDownAdapter)


        val herbUsageMeasureDropDown = resources.getStringArray(R.array.herb_usage_measurement)
        val herbUsageMeasureDropDownAdapter = ArrayAdapter(this, R.layout.input_dropdown, herbUsageMeasureDropDown)
        binding.herbUsageMeasurementID.setAdapter(herbUsageMeasureDropDownAdapter)

        val herbMethodOfUseDropDown = resources.getStringArray(R.array.method_of_using_herb)
        val herbMethodOfUseDropDownAdapter = ArrayAdapter(this, R.layout.input_dropdown, herbMethodOfUseDropDown)
        binding.methodOfHerbUsageID.setAdapter(herbMethodOfUseDropDownAdapter)



        // Reads every field at click time, so whatever is on screen when the button is pressed is
        // what gets validated and stored.
        binding.submitBtn.setOnClickListener {
            val herbSelectionEntry = binding.selectHerbByID.text
            val herbNameEntry = binding.selectHerbID.text
            val herbQualityEntry = binding.herbUsefulness.text
            val herbFrequencyEntry = binding.herbUsageFrequencyID.text
            val herbDosageEntry = binding.herbUsageMeasurementID.text
            val herbUseMethodEntry = binding.methodOfHerbUsageID.text
            val herbContributionEntry = binding.herbHelpID.text
            val herbSideEffectEntry = binding.herbSideEffectID.text
            val herbOtherNotesEntry = binding.otherNotesID.text
            val herbSourceEntry = binding.herbSource.text

            // Every field except other notes is required. TextUtils.isEmpty is true only for null
            // or zero length, so a field of spaces passes here but is stored empty after the trim
            // in submitUserHerb.
            if (TextUtils.isEmpty(herbSelectionEntry) || TextUtils.isEmpty(herbNameEntry) ||
                TextUtils.isEmpty(herbQualityEntry) || TextUtils.isEmpty(herbFrequencyEntry) ||
                TextUtils.isEmpty(herbDosageEntry) || TextUtils.isEmpty(herbUseMethodEntry) ||
                TextUtils.isEmpty(herbContributionEntry) || TextUtils.isEmpty(herbSideEffectEntry) ||
                TextUtils.isEmpty(herbSourceEntry)) {
                Toast.makeText(this, "Cannot Submit: Some of the fields are empty", Toast.LENGTH_LONG).show()
            } else {
                auth = Firebase.auth
                val currentUser = auth.currentUser

                // With no signed-in user, nothing is written and no message is shown.
                if (currentUser != null){
                    // push() makes a unique child key, so the record goes to "User
                    // Submissions"/<uid>/<new key>.
                    userSubmitRef = FirebaseDatabase.getInstance().reference.child("User Submissions").
                    child(currentUser.uid).push()
                    submitUserHerb(userSubmitRef, herbQualityEntry, herbContributionEntry, herbSideEffectEntry,
                        herbOtherNotesEntry, herbUseType, patientName, patientId)
                }
            }
        }

    }

    /**
     * Some values arrive as Editable parameters and others are read straight from the binding, but
     * every form value is trimmed before storing.
     */
    private fun submitUserHerb(userSubmitRef : DatabaseReference, herbUsefulness : Editable?,
                               herbHelp : Editable?, herbSideEffect : Editable?, otherNotes : Editable?,
                               herbUseType : String, patientName : String, patientID : String){
        val newHerb = Herb()
        newHerb.submissionType = herbUseType

        newHerb.herbSelection = binding.selectHerbByID.text.toString().trim()
        newHerb.herbName = binding.selectHerbID.text.toString().trim()
        newHerb.herbReason = herbUsefulness.toString().trim()

        newHerb.herbFrequency = binding.herbUsageFrequencyID.text.toString().trim()
        newHerb.herbDosage = binding.herbUsageMeasurementID.text.toString().trim()
        newHerb.methodOfHerbUsage = binding.methodOfHerbUsageID.text.toString().trim()
        newHerb.herbContribution = herbHelp.toString().trim()
        newHerb.herbSideEffect = herbSideEffect.toString().trim()
        newHerb.otherNotes = otherNotes.toString().trim()

        // The date comes from getCurrentDate, while the patient name and id come from the intent
        // extras rather than from the signed-in account.
        newHerb.submissionDate = getCurrentDate()
        newHerb.herbUser = patientName
        newHerb.userID = patientID
        newHerb.herbSource = binding.herbSource.text.toString().trim()

        submitHerbDialog("Submitting", this)

        // The count update starts only once this write has succeeded.
        userSubmitRef.setValue(newHerb).addOnCompleteListener {
            // On failure the exception message is shown and the count is left as it was.
            if (it.isSuccessful) increaseUserHerbCount()
            else Toast.makeText(applicationContext, "Error: ${it.exception!!.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Increments the counter at Users/<uid>/herbSubmission with a one-time read followed by a
     * write. For example, a stored 4 becomes "4", is parsed to 4, and 5 is written back. The node
     * must exist and hold an integer, because !! throws on null and toInt throws on other text.
     */
    private fun increaseUserHerbCount(){

        val currentUser = auth.currentUser

        //Get user herb current count and increase that count state

        val submittedUserHerbRef = FirebaseDatabase.getInstance().reference.child("Users").
        child(currentUser!!.uid).child("herbSubmission")
        submittedUserHerbRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(currentUserHerbCount: DataSnapshot) {
                val userHerbCount: Any = currentUserHerbCount.value!!
                val finalUserHerbCount = userHerbCount.toString().toInt() + 1
                submittedUserHerbRef.setValue(finalUserHerbCount).addOnCompleteListener {
                    // addOnCompleteListener runs whether the count write succeeded or failed, so
                    // the success screen opens either way.
                    startActivity(Intent( applicationContext, HerbInputSuccess::class.java))
                }
            }

            // If the read is cancelled the herb is already saved, but the count stays unchanged
            // and the success screen is not opened.
            override fun onCancelled(error: DatabaseError) {
                Toast.makeText(  applicationContext, "Cannot get user herb counts, contact the admin",
                    Toast.LENGTH_LONG).show()
            }
        })
    }
}
