@file:JvmName("SettingsFragmentKt")

package com.dorveno.a12leafdiary.fragments

import com.dorveno.a12leafdiary.databinding.FragmentSettingsBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference

/**
 * Same key strings that SettingsFragment uses as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
// State shared by SettingsFragment
internal lateinit var auth : FirebaseAuth
/**
 * Assigned only when the profile button is clicked. Reading it earlier throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var mDatabase : DatabaseReference
/**
 * Top-level and shared; SettingsFragment keeps its own binding per instance instead.
 */
internal lateinit var binding : FragmentSettingsBinding
