/*
 * Defines the navigation directions out of the all-menu screen, with one entry per destination
 * action. The three destinations that take arguments get data classes holding an id and a title.
 * Each of these pairs a fixed action id with a Bundle built from those fields. The two menu
 * destinations without arguments use ActionOnlyNavDirections. Callers go through the companion
 * factories, which return the plain NavDirections type.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradezo.suratyasindantahlil.R

/**
 * The private constructor means only the nested types and companion functions are used.
 */
class AllMenuFragmentDirections private constructor() {
  public data class ActionAllMenuFragmentToSholatFragment(
    public val sholatId: Int,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allMenuFragment_to_sholatFragment

    /**
     * Builds a new Bundle on every read; the key strings must match the argument names the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sholatId", this.sholatId)
        result.putString("title", this.title)
        return result
      }
  }

  public data class ActionAllMenuFragmentToSurahFragment(
    public val surahId: Int,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allMenuFragment_to_surahFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("surahId", this.surahId)
        result.putString("title", this.title)
        return result
      }
  }

  public data class ActionAllMenuFragmentToDoaFragment(
    public val surahId: Int,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allMenuFragment_to_doaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the id under "surahId", the same key the surah action uses, not under a
        // doa-specific name.
        result.putInt("surahId", this.surahId)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionAllMenuFragmentToSholatFragment(sholatId: Int, title: String):
        NavDirections = ActionAllMenuFragmentToSholatFragment(sholatId, title)

    public fun actionAllMenuFragmentToSurahFragment(surahId: Int, title: String): NavDirections =
        ActionAllMenuFragmentToSurahFragment(surahId, title)

    public fun actionAllMenuFragmentToDoaFragment(surahId: Int, title: String): NavDirections =
        ActionAllMenuFragmentToDoaFragment(surahId, title)

    /**
     * Carries only the action id, so the destination receives an empty arguments Bundle.
     */
    public fun actionAllMenuFragmentToAsmaulhusnaMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allMenuFragment_to_asmaulhusnaMenuFragment)

    public fun actionAllMenuFragmentToHaditsMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allMenuFragment_to_haditsMenuFragment)
  }
}
