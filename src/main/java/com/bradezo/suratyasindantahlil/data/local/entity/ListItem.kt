package com.bradezo.suratyasindantahlil.data.local.entity

/** A row of the all-menu list: a heading or one of its items. */
sealed class ListItem {
    /**
     * Only the heading title is kept, not its id.
     */
    data class Header(val title: String) : ListItem()
    data class Item(val menuItem: MenuItem) : ListItem()
}
