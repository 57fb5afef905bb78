/*
 * Drives MainActivity's home screen under Robolectric and checks where each category row leads,
 * the picker dialogs, the stored theme, the open counter, the back-press rating prompt, the
 * remote-config banner and the update-result toasts. Each test starts from launch(), then taps
 * list rows, picks dialog items or calls activity callbacks directly. Every action is followed by
 * idle() so navigation and dialogs settle before the assertions. Several tests call launch() more
 * than once and read preferences written by the earlier launch in the same test.
 */
package com.bradezo.suratyasindantahlil

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.ui.MainActivity
import com.bradezo.suratyasindantahlil.ui.home.ExitRatingDialogFragment
import com.bradezo.suratyasindantahlil.ui.view.DoaFragmentArgs
import com.bradezo.suratyasindantahlil.ui.view.SholatFragmentArgs
import com.bradezo.suratyasindantahlil.ui.view.SurahFragmentArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Clicks the home list row at an adapter position. The view holder must already be bound, or
     * the !! throws. idle() then runs the navigation or dialog the click posted.
     */
    private fun MainActivity.tap(position: Int) {
        val list = findViewById<RecyclerView>(R.id.menuList)!!
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun MainActivity.back() {
        // Returns to home so the next tap starts from the category list again.
        nav().popBackStack()
        idle()
    }

    /**
     * The current destination's argument bundle, which the tests decode with the generated
     * fromBundle to compare id and title.
     */
    private fun MainActivity.args() = nav().currentBackStackEntry!!.arguments!!

    private fun pick(index: Int) {
        // Clicks an item in the most recent AlertDialog, whichever tap or menu action showed it.
        // The index is zero-based.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        idle()
    }

    /**
     * Builds a fresh menu through onCreateOptionsMenu and reads the theme item's visibility. The
     * result therefore reflects the destination that is current when this is called.
     */
    private fun MainActivity.themeItemVisible() = PopupMenu(this, findViewById(R.id.nav_host_fragment)).menu
        .also { onCreateOptionsMenu(it) }.findItem(R.id.menu_theme).isVisible

    @Test
    fun startReachesHomeWithSixCategories() {
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination!!.id)
        assertEquals("Surat Yasin dan Tahlil", activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.menuList)!!
        // Reads every adapter position. This only works while all six rows are bound, because
        // findViewHolderForAdapterPosition returns null for unbound rows.
        val titles = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.categoryTitle)!!.text.toString()
        }
        assertEquals(listOf("Yasin", "Tahlil", "Doa Tahlil", "Surat Pendek", "Kumpulan Doa", "Sholat Jenazah"), titles)
        // With no remote values set, the banner card stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardBanner)!!.visibility)
    }

    @Test
    fun eachCategoryLeadsWhereTheCodeSays() {
        val activity = launch()
        activity.tap(0)
        assertEquals(R.id.yasinFragment, activity.nav().currentDestination!!.id)
        activity.back()
        activity.tap(1)
        assertEquals(R.id.surahFragment, activity.nav().currentDestination!!.id)
        // The Tahlil row opens surahFragment with exactly this id and title, and the action bar
        // takes the title.
        assertEquals(SurahFragmentArgs(13, "Tahlil"), SurahFragmentArgs.fromBundle(activity.args()))
        assertEquals("Tahlil", activity.supportActionBar!!.title)
        activity.back()
        activity.tap(2)
        assertEquals(SurahFragmentArgs(5, "Doa Tahlil"), SurahFragmentArgs.fromBundle(activity.args()))
        activity.back()
        // Rows 3 and 4 do not navigate; each opens a picker dialog whose title and items are
        // checked in order.
        for ((position, title, items) in listOf(
            Triple(3, "Surat Pendek", listOf("Al-Fatihah", "Al-Ikhlas", "Al-Falaq", "An-Nas")),
            Triple(4, "Kumpulan Doa", listOf("Doa Sehari-hari", "Doa Setelah Sholat", "Doa untuk Orang Tua")))) {
            activity.tap(position)
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals(title, dialog.title)
            assertEquals(items, dialog.items.map { it.toString() })
            // Dismissing makes the next row's dialog the latest one, and home must still be the
            // current destination.
            ShadowAlertDialog.getLatestAlertDialog().dismiss()
            assertEquals(R.id.homeFragment, activity.nav().currentDestination!!.id)
        }
        activity.tap(5)
        assertEquals(R.id.sholatFragment, activity.nav().currentDestination!!.id)
        assertEquals(SholatFragmentArgs(301, "Sholat Jenazah"), SholatFragmentArgs.fromBundle(activity.args()))
    }

    @Test
    fun pickerItemOpensItsSurahOrDoa() {
        val activity = launch()
        activity.tap(3)
        // Third entry of the short-surah picker, Al-Falaq, opens surahFragment with the pair
        // asserted below.
        pick(2)
        assertEquals(R.id.surahFragment, activity.nav().currentDestination!!.id)
        assertEquals(SurahFragmentArgs(113, "Al-Falaq"), SurahFragmentArgs.fromBundle(activity.args()))
        activity.back()
        activity.tap(4)
        pick(1)
        assertEquals(R.id.doaFragment, activity.nav().currentDestination!!.id)
        // An entry of the doa picker opens doaFragment rather than surahFragment.
        assertEquals(DoaFragmentArgs(202, "Doa Setelah Sholat"), DoaFragmentArgs.fromBundle(activity.args()))
    }

    @Test
    fun storedThemeAppliesOnNextStartAndItsItemShowsOnHomeOnly() {
        val first = launch()
        assertTrue(first.themeItemVisible())
        first.onOptionsItemSelected(RoboMenuItem(R.id.menu_theme))
        // Choosing the second theme stores 1 under THEME_PREF. The test only expects the new
        // colorPrimary on the next launch.
        pick(1)
        assertEquals(1, prefs().getInt("THEME_PREF", 0))
        val next = launch()
        val primary = TypedValue().also { next.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(next.getColor(R.color.blue), primary.data)
        // Once Tahlil's screen is current, the rebuilt menu hides the theme item.
        next.tap(1)
        assertFalse(next.themeItemVisible())
    }

    @Test
    fun openCountCountsUntilRated() {
        // Each launch adds one to the open counter: 1 after the first, 2 after the second. After
        // PREF_IS_RATED is set, a third launch leaves it at 2.
        val key = launch().getString(R.string.count_open_app_key)
        assertEquals(1, prefs().getInt(key, 0))
        launch()
        assertEquals(2, prefs().getInt(key, 0))
        // commit writes synchronously, so the following launch already sees the flag.
        prefs().edit().putBoolean("PREF_IS_RATED", true).commit()
        launch()
        assertEquals(2, prefs().getInt(key, 0))
    }

    @Test
    fun backPressAsksForRatingOnEvenCountElseFinishes() {
        // Within this test the first launch leaves the count at 1, so back finishes the activity.
        // The second launch makes it 2, so back shows the rating dialog and the activity stays
        // open.
        val odd = launch()
        odd.onBackPressedDispatcher.onBackPressed()
        assertTrue(odd.isFinishing)
        val even = launch()
        even.onBackPressedDispatcher.onBackPressed()
        // Lets the dialog fragment transaction commit before it is looked up by tag.
        idle()
        assertFalse(even.isFinishing)
        assertTrue(even.home().parentFragmentManager.findFragmentByTag("ExitRatingDialogFragment") is ExitRatingDialogFragment)
    }

    @Test
    fun bannerTapOpensConfiguredUrl() {
        val config = FirebaseRemoteConfig.getInstance()
        // Values are set before launch so the home screen finds them when it builds the banner.
        config.setRemoteValues(mapOf("banner_visible" to true, "banner_title" to "Info", "banner_url" to "https://example.com/info"))
        try {
            val activity = launch()
            val card = activity.findViewById<View>(R.id.cardBanner)!!
            assertEquals(View.VISIBLE, card.visibility)
            assertEquals("Info", activity.findViewById<TextView>(R.id.textBannerTitle)!!.text.toString())
            card.performClick()
            // Robolectric records the started intent instead of opening it; the click must produce
            // ACTION_VIEW with the configured URL.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://example.com/info", intent.dataString)
        } finally {
            // The remote config instance is shared, so the values are cleared even when an
            // assertion fails, leaving the banner hidden for later tests.
            config.setRemoteValues(emptyMap())
        }
    }

    @Test
    fun updateResultShowsItsToasts() {
        val activity = launch()
        val request = Intent("update")
        // Each result code maps to one toast: OK to Mengunduh, CANCELED to Dibatalkan, FIRST_USER
        // to Gagal.
        for ((code, text) in listOf(Activity.RESULT_OK to "Mengunduh", Activity.RESULT_CANCELED to "Dibatalkan",
            Activity.RESULT_FIRST_USER to "Gagal")) {
            // receiveResult finds the request code of the earlier start by this same Intent
            // object, so each round delivers request code 100 with the next result code.
            activity.startActivityForResult(request, 100)
            shadowOf(activity).receiveResult(request, code, null)
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
    }
}
