/*
 * Adapts the tahlil list to pages. ListAdapter diffs each submitted list with DIFF_CALLBACK: the
 * id decides whether two entries are the same page, and Tahlil's equals decides whether that page
 * must be rebound. Text styling is read from a mutable field only at bind time. Assigning a new
 * value does not refresh pages that are already bound, so the caller must also notify the adapter.
 */
package com.bradezo.suratyasindantahlil.ui.tahlil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.databinding.ItemPageBinding

/** One page per tahlil item, styled by [textAppearancePrefs]. */
class TahlilPagerAdapter(diffCallback: DiffUtil.ItemCallback<Tahlil>) :
    ListAdapter<Tahlil, TahlilPagerAdapter.PageViewHolder>(diffCallback) {

    /**
     * Default preferences until the screen assigns the stored ones.
     */
    var textAppearancePrefs = TextAppearancePrefs()

    class PageViewHolder(val binding: ItemPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(ItemPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.binding.setTahlil(getItem(position))
        holder.binding.setPrefs(textAppearancePrefs)
        holder.binding.executePendingBindings()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tahlil>() {
            // Equal ids mean the same page, so a changed position counts as a move rather than a
            // remove plus an insert.
            override fun areItemsTheSame(oldItem: Tahlil, newItem: Tahlil) = oldItem.id == newItem.id

            // Only called for pages with equal ids; false makes the page rebind with the new item.
            override fun areContentsTheSame(oldItem: Tahlil, newItem: Tahlil) = oldItem == newItem
        }
    }
}
