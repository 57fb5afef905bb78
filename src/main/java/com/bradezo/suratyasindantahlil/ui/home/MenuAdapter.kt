/*
 * Holds a plain list of categories and redraws every tile whenever submitList replaces it. Each
 * tile shows the category's drawable and title, and a tap passes its current adapter position to
 * MenuItemClickListener.
 */
package com.bradezo.suratyasindantahlil.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.data.model.Category

/** The home grid: one tile (image and title) per category; a tap reports the tile's position. */
class MenuAdapter(private val listener: MenuItemClickListener) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    private var items: List<Category> = emptyList()

    fun submitList(list: List<Category>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.setImageResource(items[position].drawableRes)
        holder.title.text = items[position].title
        // Position is read at tap time; it is -1 if the tile has just left the adapter.
        holder.itemView.setOnClickListener { listener.onClick(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A layout without these ids fails here with NullPointerException when the holder is
         * created.
         */
        val image: ImageView = view.findViewById(R.id.categoryImage)!!
        val title: TextView = view.findViewById(R.id.categoryTitle)!!
    }
}
