/*
 * Shows a static about screen from a view binding, hides the action bar and closes itself when the
 * back button is tapped.
 */
package com.dorveno.a12leafdiary.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorveno.a12leafdiary.databinding.ActivityAboutPageBinding

class AboutPage : AppCompatActivity() {

    private lateinit var binding: ActivityAboutPageBinding



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityAboutPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //hide support action bar
        supportActionBar?.hide()


        //back button
        binding.backButtonID.setOnClickListener {
            // finish pops only this activity, so the user lands back on whichever screen started
            // it.
            finish()
        }

    }

}
