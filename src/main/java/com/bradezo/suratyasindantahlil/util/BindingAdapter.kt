package com.bradezo.suratyasindantahlil.util

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Shows the view when [visible], otherwise removes it from the layout. */
@BindingAdapter("isVisible")
fun bindVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sizes the text in sp. */
@BindingAdapter("textSize")
fun setTextSize(view: TextView, size: Int) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

/** Bold when [bold], otherwise normal. */
@BindingAdapter("textStyleBold")
fun setTextStyleBold(view: TextView, bold: Boolean) {
    // A null typeface means the default family in this style, so a font set elsewhere is replaced.
    view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("textStyleItalic")
fun setTextStyleItalic(view: TextView, italic: Boolean) {
    // This and the bold adapter each replace the other's style on the same view.
    view.setTypeface(null, if (italic) Typeface.ITALIC else Typeface.NORMAL)
}
