package com.bradezo.suratyasindantahlil.data.model

import androidx.annotation.DrawableRes

/** One tile of the home screen grid. */
data class Category(@DrawableRes val drawableRes: Int, val title: String)
