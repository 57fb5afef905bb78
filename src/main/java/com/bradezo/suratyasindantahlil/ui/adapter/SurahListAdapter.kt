/*
 * Shows surah verses through ListAdapter, diffing by id then by equality. playPosition marks one
 * row as playing, and isLocked blocks taps for the whole list. Both are read in onBindViewHolder,
 * and each toggle method redraws only the rows it names.
 */
package com.bradezo.suratyasindantahlil.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.data.local.entity.Verse
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.databinding.ItemVerseBinding

/**
 * The verses of a surah. A tap hands [onItemClick] the verse, its position and its row, unless the
 * verses are locked; the playing verse shows its play mark.
 */
class SurahListAdapter(
    private val onItemClick: (verse: Verse, position: Int, itemView: View) -> Unit
) : ListAdapter<Verse, SurahListAdapter.VerseViewHolder>(VerseDiff) {

    var isLocked = false
    var textAppearancePrefs = TextAppearancePrefs()
    private var playPosition = RecyclerView.NO_POSITION

    /** Marks the verse at [position] as playing; -1 clears the mark. */
    fun togglePlayPosition(position: Int) {
        // Example: with verse 3 playing, togglePlayPosition(5) redraws rows 3 and 5, hiding the
        // mark on 3 and showing it on 5; togglePlayPosition(-1) then redraws only row 5.
        val previous = playPosition
        playPosition = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    fun toggleVerseLock(index: Int, locked: Boolean) {
        // The flag covers all rows; index only picks the row to redraw, while every click handler
        // reads the flag at tap time.
        isLocked = locked
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VerseViewHolder(ItemVerseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        val verse = getItem(position)
        holder.binding.verse = verse
        holder.binding.textAppearancePrefs = textAppearancePrefs
        // INVISIBLE keeps the mark's space, so rows do not shift when the playing verse changes.
        holder.binding.imagePlay.visibility = if (position == playPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The verse is the one captured at bind, while the position is read at tap time and is
            // -1 if the row is no longer in the adapter.
            if (!isLocked) onItemClick(verse, holder.bindingAdapterPosition, holder.itemView)
        }
        holder.binding.executePendingBindings()
    }

    class VerseViewHolder(val binding: ItemVerseBinding) : RecyclerView.ViewHolder(binding.root)

    private object VerseDiff : DiffUtil.ItemCallback<Verse>() {
        override fun areItemsTheSame(oldItem: Verse, newItem: Verse) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Verse, newItem: Verse) = oldItem == newItem
    }
}
