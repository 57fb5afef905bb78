package com.bradezo.suratyasindantahlil.util

import android.view.View
import androidx.databinding.BindingAdapter

/** Shows the view when [visible], otherwise removes it from the layout. */
@BindingAdapter("isVisible")
fun bindVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
