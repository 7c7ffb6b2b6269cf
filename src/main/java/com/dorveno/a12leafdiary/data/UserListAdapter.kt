/*
 * Shows Patient records as cards in a RecyclerView and opens the AdminViewPatient screen when a
 * card is tapped. onCreateViewHolder inflates one card per holder, and onBindViewHolder fills it
 * from the list by position. The holder's click listener hands the patient to viewUser, which
 * copies its fields into Intent extras.
 */
package com.dorveno.a12leafdiary.data

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.activity.AdminViewPatient
import com.dorveno.a12leafdiary.model.Patient
import com.google.android.material.card.MaterialCardView

class UserListAdapter(private var list: ArrayList<Patient>, private var context: Context): RecyclerView.Adapter<UserListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var patientName: TextView
        var patientID: TextView
        var cardView: MaterialCardView

        init {
            // The !! makes a layout that lacks any of these three ids fail when the holder is
            // created, not when it is bound.
            patientName = itemView.findViewById(R.id.patientDisplayName)!!
            patientID = itemView.findViewById(R.id.patientUniqueID)!!
            cardView = itemView.findViewById(R.id.userCardView)!!
        }

        fun bindItem(patient: Patient) {
            patientName.text = patient.fullName
            patientID.text = patient.uniqueID
            // Each bind replaces the listener, so a recycled card opens the patient it shows now.
            cardView.setOnClickListener {
                viewUser(patient)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.single_user_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = list[position]
        holder.bindItem(user)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun viewUser(patient: Patient) {
        val intent = Intent(context, AdminViewPatient::class.java)

        // Every extra is sent as a String except yearOfBirth, and a nullable field that is null
        // would arrive as the text null.
        intent.putExtra("uniqueID", patient.uniqueID.toString())
        intent.putExtra("firstName", patient.firstName.toString())
        intent.putExtra("lastName", patient.lastName.toString())
        // The value goes through its text form to become an Int, so text that is not a whole
        // number throws NumberFormatException and no screen opens.
        intent.putExtra("yearOfBirth", patient.yearOfBirth.toString().toInt())
        intent.putExtra("country", patient.userCountry.toString())
        intent.putExtra("lastSeen", patient.lastSeen.toString())
        intent.putExtra("nextHerbInput", patient.nextHerbInput.toString())
        intent.putExtra("firebaseUID", patient.firebaseUID.toString())
        intent.putExtra("emailAddress", patient.emailAddress.toString())

        context.startActivity(intent)
    }
}
