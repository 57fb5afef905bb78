package com.bradezo.suratyasindantahlil.util

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Sizes the text in sp. */
@BindingAdapter("textSize")
fun setTextSize(view: TextView, size: Int) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

/** Bold when [bold], otherwise normal. */
@BindingAdapter("textStyleBold")
fun setTextStyleBold(view: TextView, bold: Boolean) {
    view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
