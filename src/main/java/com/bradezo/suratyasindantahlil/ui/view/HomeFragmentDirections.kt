/*
 * Builds the two navigation actions that leave the home screen, one to the doa screen and one to
 * the surah screen, each carrying a surahId and a title. The companion factories return private
 * data classes typed only as NavDirections, and the navigation controller reads actionId and
 * arguments from them. The Bundle keys "surahId" and "title" match the keys that
 * DoaFragmentArgs.fromBundle and SurahFragmentArgs.fromBundle require, so renaming one side breaks
 * the other.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradezo.suratyasindantahlil.R

class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToDoaFragment(
        val surahId: Int,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_doaFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on each read, so a caller that changes the returned Bundle
                // does not change the action's own values.
                val result = Bundle()
                result.putInt("surahId", this.surahId)
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionHomeFragmentToSurahFragment(
        val surahId: Int,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_surahFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putInt("surahId", this.surahId)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionHomeFragmentToDoaFragment(surahId: Int, title: String): NavDirections =
            ActionHomeFragmentToDoaFragment(surahId, title)

        @JvmStatic
        fun actionHomeFragmentToSurahFragment(surahId: Int, title: String): NavDirections =
            ActionHomeFragmentToSurahFragment(surahId, title)
    }
}
