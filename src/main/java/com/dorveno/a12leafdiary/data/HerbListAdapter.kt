/*
 * Shows a list of Herb records as cards with the herb name and submission date, and opens the
 * ViewHerb screen for a tapped card. RecyclerView inflates single_herb_layout for each holder and
 * binds by position from the list, which is held by reference, so later edits to that list appear
 * only after the adapter is notified. A tap copies every Herb field into Intent extras under keys
 * named after the fields.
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
import com.dorveno.a12leafdiary.activity.ViewHerb
import com.dorveno.a12leafdiary.model.Herb
import com.google.android.material.card.MaterialCardView
import java.util.ArrayList

class HerbListAdapter(private var list: ArrayList<Herb>, private var context: Context) :
    RecyclerView.Adapter<HerbListAdapter.ViewHolder>() {

    /**
     * Inner, so it can use the adapter's context to start the detail screen.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var herbalName: TextView = itemView.findViewById(R.id.herbalName)!!
        var herbalDate: TextView = itemView.findViewById(R.id.herbalDate)!!
        var cardView: MaterialCardView = itemView.findViewById(R.id.herbCardView)!!

        fun bindItem(herb: Herb) {
            herbalName.text = herb.herbName
            herbalDate.text = herb.submissionDate
            // The listener is replaced on every bind, so a recycled holder opens the herb it
            // currently shows rather than an earlier one.
            cardView.setOnClickListener {
                viewHerb(herb)
            }
        }

        private fun viewHerb(herb: Herb) {
            // The extras are all that ViewHerb receives; it gets no Herb object, so a field not
            // put here does not reach it.
            val intent = Intent(context, ViewHerb::class.java)

            intent.putExtra("submissionType", herb.submissionType)
            intent.putExtra("herbName", herb.herbName)
            intent.putExtra("herbReason", herb.herbReason)
            intent.putExtra("herbFrequency", herb.herbFrequency)
            intent.putExtra("herbDosage", herb.herbDosage)
            intent.putExtra("methodOfHerbUsage", herb.methodOfHerbUsage)
            intent.putExtra("herbContribution", herb.herbContribution)
            intent.putExtra("herbSideEffect", herb.herbSideEffect)
            intent.putExtra("otherNotes", herb.otherNotes)
            intent.putExtra("submissionDate", herb.submissionDate)
            intent.putExtra("herbUser", herb.herbUser)
            intent.putExtra("userID", herb.userID)
            intent.putExtra("herbSource", herb.herbSource)
            intent.putExtra("herbViewer", herb.herbViewer)
            intent.putExtra("herbUniqueID", herb.herbUniqueID)

            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.single_herb_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
