/*
 * Passes a tapped tile's position unchanged to HomeFragment.onMenuItemSelected.
 */
package com.bradezo.suratyasindantahlil.ui.home

import com.bradezo.suratyasindantahlil.ui.view.HomeFragment

class MenuItemClickListener(private val fragment: HomeFragment) {
    fun onClick(position: Int) = fragment.onMenuItemSelected(position)
}
