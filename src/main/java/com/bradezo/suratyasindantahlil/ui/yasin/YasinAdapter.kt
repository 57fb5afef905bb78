/*
 * Binds each Verse to an item_yasin row: the Arabic text is sized by arabicSize, and the Latin and
 * translation views are shown or removed by the two flags. The size and flags are plain vars, so
 * whoever changes them must call notifyDataSetChanged, as CheckedChangeHandler does.
 * setSelectedPosition redraws by itself.
 */
package com.bradezo.suratyasindantahlil.ui.yasin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.data.local.entity.Verse

/** The verses of Yasin; the row of the track playing is selected. */
class YasinAdapter(private val listener: YasinAdapterListener) : RecyclerView.Adapter<YasinAdapter.ViewHolder>() {
    var items: List<Verse> = emptyList()
    var arabicSize = 36
    var showLatin = true
    var showIndo = true
    /**
     * -1 matches no position, so no row is selected.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_yasin, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val verse = items[position]
        holder.arabic.text = verse.arabic
        // Assigning textSize calls TextView.setTextSize(float), which reads the value as sp.
        holder.arabic.textSize = arabicSize.toFloat()
        holder.latin.text = verse.latin
        holder.latin.visibility = if (showLatin) View.VISIBLE else View.GONE
        holder.translation.text = verse.translation
        holder.translation.visibility = if (showIndo) View.VISIBLE else View.GONE
        holder.itemView.isSelected = position == selectedPosition
        // The position is read at tap time, not at bind time, so a row that has moved reports
        // where it is now; during removal it can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { listener.onClick(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val arabic: TextView = view.findViewById(R.id.textArabic)!!
        val latin: TextView = view.findViewById(R.id.textLatin)!!
        val translation: TextView = view.findViewById(R.id.textTranslation)!!
    }
}
