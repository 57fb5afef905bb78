/*
 * Robolectric tests drive MainActivity into the all-menu screen through its menu item. They poll
 * until the RecyclerView has rows, read each row's title and tap rows by title. They check the
 * order of headings and items, the grid span of each row, the destination and arguments each
 * content type opens, and the billing prompt flag.
 */
package com.bradezo.suratyasindantahlil

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.ui.MainActivity
import com.bradezo.suratyasindantahlil.ui.view.AllMenuFragment
import com.bradezo.suratyasindantahlil.ui.view.DoaFragmentArgs
import com.bradezo.suratyasindantahlil.ui.view.SholatFragmentArgs
import com.bradezo.suratyasindantahlil.ui.view.SurahFragmentArgs
import com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The very tall screen lets every row be laid out, so findViewHolderForAdapterPosition finds a
 * holder for every position that rows() asks for with !!.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AllMenuTest {
    /** Opens the screen from menu_main and waits for the database's rows. */
    private fun MainActivity.openAllMenu(): AllMenuFragment {
        shadowOf(this).clickMenuItem(R.id.allMenuFragment)
        return waitForMenu()
    }

    private fun MainActivity.waitForMenu(): AllMenuFragment {
        // The rows may arrive after the first idle, so this idles and sleeps 20 ms up to 100
        // times, about 2 s. If none arrive it still returns, and the later asserts fail.
        for (i in 0 until 100) {
            idle()
            if ((list().adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // Idles once more after the loop, so work posted by the last update has run.
        idle()
        // The screen is taken to be the nav host's first child fragment.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as AllMenuFragment
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun MainActivity.rows() = list().let { list ->
        (0 until list.adapter!!.itemCount).map {
            val view = list.findViewHolderForAdapterPosition(it)!!.itemView
            (view.findViewById<TextView>(R.id.textView) ?: view.findViewById<TextView>(R.id.titleView)!!).text.toString()
        }
    }

    private fun MainActivity.tap(title: String) {
        // An unknown title gives index -1, for which no holder exists, so the !! fails. For a
        // title listed twice, such as "Tahlil", indexOf picks the first one.
        list().findViewHolderForAdapterPosition(rows().indexOf(title))!!.itemView.performClick()
        idle()
    }

    private fun MainActivity.args() = nav().currentBackStackEntry!!.arguments!!

    @Test
    fun listsEachHeadingFollowedByItsItemsWithHeadingsSpanningThreeColumns() {
        val activity = launch()
        activity.openAllMenu()
        assertEquals(R.id.allMenuFragment, activity.nav().currentDestination!!.id)
        // "Tahlil" appears both as a heading and as an item under it.
        assertEquals(listOf("Surat Pilihan", "Al-Fatihah", "Yasin", "Al-Ikhlas", "Al-Falaq", "An-Nas",
            "Tahlil", "Doa Tahlil", "Tahlil", "Kumpulan Doa", "Doa Sehari-hari", "Doa Setelah Sholat",
            "Doa untuk Orang Tua", "Sholat", "Sholat Jenazah", "Lainnya", "Asmaul Husna", "Hadits Pilihan"),
            activity.rows())
        val spans = (activity.list().layoutManager as GridLayoutManager).spanSizeLookup
        // Positions 0 and 6 are the headings "Surat Pilihan" and "Tahlil", which fill all 3
        // columns; the five items between them take 1 column each.
        assertEquals(listOf(3, 1, 1, 1, 1, 1, 3), (0..6).map { spans.getSpanSize(it) })
    }

    @Test
    fun eachContentTypeOpensItsDestinationWithItsArgs() {
        val activity = launch()
        activity.openAllMenu()
        // One row for each content type 1 to 5. Asmaul Husna and Hadits Pilihan open their own
        // destinations but still carry DoaFragmentArgs.
        for ((title, destination, args) in listOf(
            Triple("Yasin", R.id.surahFragment, SurahFragmentArgs(36, "Yasin")),
            Triple("Sholat Jenazah", R.id.sholatFragment, SholatFragmentArgs(301, "Sholat Jenazah")),
            Triple("Doa Sehari-hari", R.id.doaFragment, DoaFragmentArgs(201, "Doa Sehari-hari")),
            Triple("Asmaul Husna", R.id.asmaulhusnaMenuFragment, DoaFragmentArgs(401, "Asmaul Husna")),
            Triple("Hadits Pilihan", R.id.haditsMenuFragment, DoaFragmentArgs(501, "Hadits Pilihan")))) {
            activity.tap(title)
            assertEquals(title, destination, activity.nav().currentDestination!!.id)
            val read = when (args) {
                is SurahFragmentArgs -> SurahFragmentArgs.fromBundle(activity.args())
                is SholatFragmentArgs -> SholatFragmentArgs.fromBundle(activity.args())
                else -> DoaFragmentArgs.fromBundle(activity.args())
            }
            assertEquals(args, read)
            // Going back rebuilds the list, so the test waits for rows again before the next tap.
            activity.nav().popBackStack()
            activity.waitForMenu()
        }
    }

    @Test
    fun tapWhileNotPremiumAsksForBillingPromptAndStillNavigates() {
        val activity = launch()
        val viewModel = ViewModelProvider(activity.openAllMenu())[AllMenuViewModel::class.java]
        // The flag starts false, one tap sets it to true, and the navigation still happens.
        assertFalse(viewModel.playBillingDialog.value!!)
        activity.tap("Al-Fatihah")
        assertTrue(viewModel.playBillingDialog.value!!)
        assertEquals(R.id.surahFragment, activity.nav().currentDestination!!.id)
    }
}
