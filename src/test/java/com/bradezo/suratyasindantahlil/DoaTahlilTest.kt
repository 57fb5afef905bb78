/*
 * Robolectric tests open the Doa list from the home menu and the Tahlil pager from the activity's
 * menu. They change the text appearance sheet and check both the stored preferences and the
 * restyled rows. They also walk the pager and play the Tahlil audio. Asynchronous results are
 * polled with waitFor, and the screen in front is read as the nav host's primary navigation
 * fragment.
 */
package com.bradezo.suratyasindantahlil

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradezo.suratyasindantahlil.DaggerYasinApp_HiltComponents_SingletonC.SingletonCImpl
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import com.bradezo.suratyasindantahlil.databinding.ItemDoaBinding
import com.bradezo.suratyasindantahlil.databinding.ItemPageBinding
import com.bradezo.suratyasindantahlil.ui.tahlil.PlaybackState
import com.bradezo.suratyasindantahlil.ui.tahlil.TahlilPagerFragment
import com.bradezo.suratyasindantahlil.ui.view.DoaFragment
import com.bradezo.suratyasindantahlil.ui.view.FormatSizeDialogFragment
import com.bradezo.suratyasindantahlil.util.ArabTypeface
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DoaTahlilTest {
    private val app = RuntimeEnvironment.getApplication() as YasinApp
    private val prefs = (app.generatedComponent() as SingletonCImpl).userPrefsRepositoryProvider.get() as UserPrefsRepository
    /**
     * JUnit makes a new instance for each test, so each test launches its own activity.
     */
    private val activity = launch()

    private fun waitFor(step: Long = 10, condition: () -> Boolean) {
        // Each round advances the main looper clock by step ms and sleeps 2 ms of real time. At
        // the default step, 2000 rounds cover 20 s of looper time; at 50 they cover 100 s.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (condition()) return
            Thread.sleep(2)
        }
        throw AssertionError("condition not met")
    }

    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun storedPrefs() = runBlocking { prefs.userPreferencesFlow.first() }

    /** Home's Doa category, then the first group of its picker. */
    private fun openDoa(): DoaFragment {
        val menu = activity.requireViewById<RecyclerView>(R.id.menuList)
        // Position 4 of the home menu is the Doa category; item 0 of the dialog it opens is the
        // first group.
        menu.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The list is ready once doaList has exactly two child views.
        waitFor { (current() as? DoaFragment)?.view?.findViewById<RecyclerView>(R.id.doaList)?.childCount == 2 }
        return current() as DoaFragment
    }

    private fun openTahlil(): TahlilPagerFragment {
        shadowOf(activity).clickMenuItem(R.id.tahlilPagerFragment)
        // The pager is ready once it holds the 5 tahlil items.
        waitFor { (current() as? TahlilPagerFragment)?.items?.size == 5 }
        return current() as TahlilPagerFragment
    }

    private fun openSheet(fragment: Fragment, itemId: Int): FormatSizeDialogFragment {
        // Doa and Tahlil open the same sheet from different menu ids, and it lands in the child
        // fragment manager under the "FormatSizeDialog" tag.
        fragment.requireView().requireViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
        waitFor { fragment.childFragmentManager.findFragmentByTag("FormatSizeDialog")?.isResumed == true }
        return fragment.childFragmentManager.findFragmentByTag("FormatSizeDialog") as FormatSizeDialogFragment
    }

    private fun doaRow(fragment: DoaFragment) =
        DataBindingUtil.getBinding<ItemDoaBinding>(fragment.requireView().requireViewById<RecyclerView>(R.id.doaList).getChildAt(0))!!

    private fun tahlilPage(fragment: TahlilPagerFragment): ItemPageBinding {
        // ViewPager2's first child is the RecyclerView that holds its pages; the page shown is
        // found at currentIndex.
        val pages = fragment.requireView().requireViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        return DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(fragment.currentIndex)!!.itemView)!!
    }

    @Test
    fun doaListShowsTheGroupUnderItsTitle() {
        val fragment = openDoa()
        assertEquals("Doa Sehari-hari", fragment.requireView().requireViewById<MaterialToolbar>(R.id.toolbar).title)
        val row = doaRow(fragment)
        assertEquals("Doa sebelum makan", row.notesView.text.toString())
        assertTrue(row.arabicView.text.startsWith("اللَّهُمَّ بَارِكْ"))
        // TextView.textSize is in pixels, so it equals the sp default only at the test's density
        // and font scale of 1.
        assertEquals(TextAppearancePrefs.DEFAULT_TEXT_SIZE.toFloat(), row.latinView.textSize, 0.1f)
    }

    @Test
    fun sheetStoresSizeSwitchAndTypefaceAndOpenListsRestyle() {
        val doa = openDoa()
        val sheet = openSheet(doa, R.id.font_size)
        // The extra-large button stores 26 and the bold switch turns on bold translation; the
        // asserts wait for the store first, then for the row.
        sheet.binding.extraLargeTextSizeButton.performClick()
        sheet.binding.translateBoldSwitch.performClick()
        waitFor { storedPrefs().let { it.textSize == 26 && it.translateTextStyleBold } }
        waitFor { doaRow(doa).arabicView.textSize == 26f }
        sheet.binding.kemenagChip.performClick()
        waitFor { storedPrefs().arabTypeface == ArabTypeface.KEMENAG }
        // Selecting each chip in turn shows that both choices are stored.
        sheet.binding.indopakChip.performClick()
        waitFor { storedPrefs().arabTypeface == ArabTypeface.INDOPAK }
        sheet.dismiss()

        val tahlil = openTahlil()
        // The Tahlil page opened afterwards already uses the 26 set from the Doa sheet, so both
        // screens read the same stored preferences.
        waitFor { tahlilPage(tahlil).latinView.textSize == 26f }
        val tahlilSheet = openSheet(tahlil, R.id.action_format_size)
        // The medium button stores 18.
        tahlilSheet.binding.mediumTextSizeButton.performClick()
        tahlilSheet.binding.noteBoldSwitch.performClick()
        waitFor { storedPrefs().let { it.textSize == 18 && it.noteTextStyleBold } }
        waitFor { tahlilPage(tahlil).arabicView.textSize == 18f }
    }

    @Test
    fun pagerCountsPagesAndHidesButtonsAtTheEnds() {
        val fragment = openTahlil()
        val view = fragment.requireView()
        val text = view.requireViewById<TextView>(R.id.pageText)
        val prev = view.requireViewById<View>(R.id.buttonPrev)
        val next = view.requireViewById<View>(R.id.buttonNext)
        // Page text reads "current/total"; prev is hidden on the first page and next on the last,
        // and isShown is false when the view is not visible.
        waitFor { text.text == "1/5" && !prev.isShown }
        // Four taps move from page 1 to page 5.
        repeat(4) { next.performClick() }
        waitFor { text.text == "5/5" }
        assertFalse(next.isShown)
        assertTrue(prev.isShown)
        prev.performClick()
        waitFor { text.text == "4/5" && next.isShown }
        assertEquals("Tiada Tuhan selain Allah.", tahlilPage(fragment).titleView.text.toString())
    }

    @Test
    fun playRepeatsEachItemItsCountThenMovesOnAndStopReturnsToIdle() {
        val fragment = openTahlil()
        val toolbar = fragment.requireView().requireViewById<MaterialToolbar>(R.id.toolbar)
        // Playback starts from item index 1, the second tahlil.
        fragment.requireView().requireViewById<View>(R.id.buttonNext).performClick()
        waitFor { fragment.currentIndex == 1 }
        val played = mutableListOf<String>()
        // Each entry into buffering records the URI of the item about to play, so each repeat
        // counts once.
        fragment.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_BUFFERING) played += fragment.player.currentMediaItem!!.localConfiguration!!.uri.toString()
            }
        })
        toolbar.menu.performIdentifierAction(R.id.action_play_pause, 0)
        // The first item is already current as soon as the play action returns.
        assertEquals("asset:///tahlil/tahlil_2.mp3", fragment.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitFor(50) { played.size == 9 && fragment.playbackState == PlaybackState.STATE_IDLE }
        // Items two to five repeat 3, 3, 2 and 1 times, giving 9 plays, after which the player
        // stops on the last index.
        assertEquals(listOf(2, 2, 2, 3, 3, 3, 4, 4, 5).map { "asset:///tahlil/tahlil_$it.mp3" }, played)
        assertEquals(4, fragment.currentIndex)

        // Playing again from idle reaches the playing state. Stop then sets both the fragment and
        // the player to idle, checked without waiting.
        toolbar.menu.performIdentifierAction(R.id.action_play_pause, 0)
        waitFor { fragment.playbackState == PlaybackState.STATE_PLAYING }
        toolbar.menu.performIdentifierAction(R.id.action_stop, 0)
        assertEquals(PlaybackState.STATE_IDLE, fragment.playbackState)
        assertEquals(Player.STATE_IDLE, fragment.player.playbackState)
    }
}
