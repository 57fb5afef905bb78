/*
 * Rebuilds the doa screen's navigation arguments from a Bundle. Both an integer surahId and a
 * non-null title are required, and IllegalArgumentException is thrown when either is absent.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class DoaFragmentArgs(
    val surahId: Int,
    val title: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoaFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = DoaFragmentArgs::class.java.classLoader
            val __surahId : Int
            if (bundle.containsKey("surahId")) {
                __surahId = bundle.getInt("surahId")
            } else {
                throw IllegalArgumentException("Required argument \"surahId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key that is present but mapped to null still fails, so an explicit null
                // is rejected just like a missing key.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return DoaFragmentArgs(__surahId, __title)
        }
    }
}
