/*
 * Shows a list of Doa rows through ListAdapter, diffing by id then by equality. Each row is bound
 * to its doa and the shared text prefs, and the bindings are applied immediately.
 */
package com.bradezo.suratyasindantahlil.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.data.local.entity.Doa
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.databinding.ItemDoaBinding

/** The doa rows of one group, styled by [textAppearancePrefs]. */
class DoaAdapter : ListAdapter<Doa, DoaAdapter.DoaViewHolder>(DIFF_CALLBACK) {

    /**
     * Replacing this does not redraw visible rows; only rows bound afterwards use the new prefs.
     */
    var textAppearancePrefs = TextAppearancePrefs()

    class DoaViewHolder(val binding: ItemDoaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DoaViewHolder(ItemDoaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DoaViewHolder, position: Int) {
        holder.binding.setDoa(getItem(position))
        holder.binding.setPrefs(textAppearancePrefs)
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous doa's values.
        holder.binding.executePendingBindings()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Doa>() {
            // Same id means the same row; equal ids with unequal content are redrawn in place.
            override fun areItemsTheSame(oldItem: Doa, newItem: Doa) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Doa, newItem: Doa) = oldItem == newItem
        }
    }
}
