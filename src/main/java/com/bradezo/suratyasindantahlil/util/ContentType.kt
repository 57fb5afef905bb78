package com.bradezo.suratyasindantahlil.util

/** What a menu item opens; [value] is the item's `type` column (MenuItem.contentType). */
enum class ContentType(val value: Int) {
    /**
     * The numbers must match the stored type values, so never renumber them.
     */
    SURAT_ASLI(1),
    SURAT_SHOLAT(2),
    SURAT_DOA(3),
    SURAT_ASMAULHUSNA(4),
    SURAT_HADITS(5),
}
