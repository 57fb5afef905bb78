/*
 * Opens the Sholat Jenazah screen from the sixth home row and checks its toolbar title. It then
 * checks that every spinner position loads its own HTML page from the app assets into the WebView.
 * After each selection, idle() lets the selection callback run before the shadow WebView's last
 * loaded URL is compared.
 */
package com.bradezo.suratyasindantahlil

import android.webkit.WebView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SholatTest {
    @Test
    fun opensFromHomeWithItsTitleAndEachSpinnerPositionLoadsItsPage() {
        val activity = launch()
        activity.findViewById<RecyclerView>(R.id.menuList)!!.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()
        assertEquals(R.id.sholatFragment, activity.nav().currentDestination!!.id)
        assertEquals("Sholat Jenazah", activity.findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        val spinner = activity.findViewById<Spinner>(R.id.spinner)!!
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView)!!)
        // Position 0, the spinner's starting selection, comes last. That way every setSelection is
        // a real change and fires the callback.
        for ((position, page) in listOf(3 to "ghoib_perempuan", 1 to "jenazah_perempuan",
            2 to "ghoib_lakilaki", 0 to "jenazah_lakilaki")) {
            spinner.setSelection(position)
            idle()
            // The page name is the assertion message, so a failure names the position that went
            // wrong.
            assertEquals(page, "file:///android_asset/html/$page.html", webView.lastLoadedUrl)
        }
    }
}
