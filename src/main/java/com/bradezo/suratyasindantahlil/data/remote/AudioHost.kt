package com.bradezo.suratyasindantahlil.data.remote

/** Where verse audio is downloaded from; the system property audio.base.url overrides it. */
object AudioHost {
    /**
     * Read on every access, so a property set later takes effect.
     */
    val baseUrl: String get() = System.getProperty("audio.base.url", "https://everyayah.com/data/Alafasy_64kbps/")
}
