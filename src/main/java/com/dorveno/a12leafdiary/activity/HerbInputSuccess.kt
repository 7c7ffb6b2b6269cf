/*
 * Confirms a finished herb submission and returns the user to the patient dashboard. The Done
 * button and the back key take the same route: each calls finishAndRemoveTask and then starts
 * PatientDashboard.
 */
package com.dorveno.a12leafdiary.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityHerbInputSuccessBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class HerbInputSuccess : AppCompatActivity() {

    private lateinit var binding : ActivityHerbInputSuccessBinding
    private lateinit var auth: FirebaseAuth


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHerbInputSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        auth = Firebase.auth

        binding.doneBtn.setOnClickListener {
            this.finishAndRemoveTask()
            startActivity(Intent(this, PatientDashboard::class.java))
        }
    }

    /**
     * Back runs the default handling first and then takes the same exit as the Done button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finishAndRemoveTask()
        startActivity(Intent(this, PatientDashboard::class.java))
    }
}
