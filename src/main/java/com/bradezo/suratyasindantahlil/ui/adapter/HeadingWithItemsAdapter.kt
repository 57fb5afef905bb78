/*
 * Shows a mixed list of headings and menu items with two row types chosen per position.
 * getItemViewType picks the type, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder casts the holder to that same type before binding the heading text, or the menu
 * item and its click handler.
 */
package com.bradezo.suratyasindantahlil.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.data.local.entity.ListItem
import com.bradezo.suratyasindantahlil.data.local.entity.MenuItem
import com.bradezo.suratyasindantahlil.databinding.ItemHeaderBinding
import com.bradezo.suratyasindantahlil.databinding.ItemMenuItemBinding

/** The all-menu list: headings (view type 0) and menu items; a tap on an item hands it on. */
class HeadingWithItemsAdapter(private val onItemClick: (MenuItem) -> Unit) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF) {

    class HeaderViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: ItemMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not a header gets type 1, and onCreateViewHolder treats every type other
     * than 0 as an item row.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ListItem.Header) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) HeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
        else ItemViewHolder(ItemMenuItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListItem.Header -> (holder as HeaderViewHolder).binding.apply {
                setText(item.title)
                executePendingBindings()
            }
            is ListItem.Item -> (holder as ItemViewHolder).binding.apply {
                setItem(item.menuItem)
                // Set on every bind so a recycled row reports its current menu item, not the one
                // it showed before.
                root.setOnClickListener { onItemClick(item.menuItem) }
                executePendingBindings()
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            // Identity is full equality, so an item whose content changes is diffed as one removal
            // and one insertion rather than a change.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        }
    }
}
