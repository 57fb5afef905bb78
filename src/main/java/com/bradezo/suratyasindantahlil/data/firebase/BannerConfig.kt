package com.bradezo.suratyasindantahlil.data.firebase

/** The home screen's banner card: shown when [visible], it opens [url]. */
data class BannerConfig(
    val visible: Boolean,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val url: String,
)
