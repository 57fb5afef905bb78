/*
 * Passes each emitted category list straight to MenuAdapter.submitList, which redraws the whole
 * grid.
 */
package com.bradezo.suratyasindantahlil.ui.home

import androidx.lifecycle.Observer
import com.bradezo.suratyasindantahlil.data.model.Category

class CategoryObserver(private val adapter: MenuAdapter) : Observer<List<Category>> {
    override fun onChanged(value: List<Category>) = adapter.submitList(value)
}
