/*
 * Tests the Yasin surah screen: the verse list, locking, copying through a verse's bottom sheet,
 * downloading missing audio with WorkManager, and moving playback from verse to verse. Before each
 * test, a MockWebServer serves the audio, or 404 while failing is set, and its URL goes into the
 * audio.base.url property. WorkManager is then initialised for tests with the app's worker
 * factory, and the surah screen is opened with id 36 and title Yasin. The h3000dp height keeps all
 * five rows laid out so row() finds their view holders. The private player and playback listener
 * are read by reflection.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.YasinApp
import com.bradezo.suratyasindantahlil.launch
import com.bradezo.suratyasindantahlil.nav
import com.bradezo.suratyasindantahlil.ui.MainActivity
import com.bradezo.suratyasindantahlil.ui.adapter.SurahListAdapter
import com.bradezo.suratyasindantahlil.worker.DownloadWorker
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SurahFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as YasinApp
    private val server = MockWebServer()
    /**
     * Read by the dispatcher on the server's thread; the download test flips it between its two
     * rounds.
     */
    private var failing = false
    private lateinit var activity: MainActivity

    @Before
    fun openSurah() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (failing) MockResponse().setResponseCode(404) else MockResponse().setBody("ID3-${request.path}")
        }
        server.start()
        // Set before launch() and navigation, so the URL is in place before any download runs.
        System.setProperty("audio.base.url", server.url("/audio/").toString())
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(app.workerFactory).build())
        activity = launch()
        // As the home screen opens a surah: its id and title as arguments.
        activity.nav().navigate(R.id.action_homeFragment_to_surahFragment, bundleOf("surahId" to 36, "title" to "Yasin"))
        // Setup finishes only when the adapter holds five verses and the first row is attached.
        waitFor { list.adapter?.itemCount == 5 && list.getChildAt(0) != null }
    }

    @After
    fun stop() = server.shutdown()

    private val list get() = activity.findViewById<RecyclerView>(R.id.rvVerse)!!
    private val adapter get() = list.adapter as SurahListAdapter
    private val fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as SurahFragment
    /**
     * The field name must match the fragment's property, or getDeclaredField throws
     * NoSuchFieldException.
     */
    private val player get() = SurahFragment::class.java.getDeclaredField("player")
        .apply { isAccessible = true }.get(fragment) as Player

    /**
     * Up to 500 rounds. Each round advances the main looper's clock by 20 ms, then sleeps 10 ms of
     * real time so the server and worker threads can progress. That allows 10 s of looper time
     * before it gives up.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    private fun playMarked(position: Int) = row(position).findViewById<View>(R.id.imagePlay)!!.visibility == View.VISIBLE
    private fun menu(id: Int) = activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!
        .menu.performIdentifierAction(id, 0)
    /**
     * Null when no snackbar is on screen.
     */
    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Opens the row's bottom sheet and checks its heading, which uses the 1-based verse number:
     * position 3 gives Ayat 4. The heading is the second child of the drag handle's parent.
     */
    private fun sheetAction(position: Int, action: Int) {
        row(position).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val heading = (sheet.findViewById<View>(R.id.dragHandle)!!.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("Surat Yasin: Ayat ${position + 1}", heading.text.toString())
        sheet.findViewById<View>(action)!!.performClick()
        settle()
    }

    @Test
    fun listsTheVersesLocksAndCopies() {
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingSurah)!!.visibility)
        assertEquals(adapter.currentList[0].arabic, row(0).findViewById<TextView>(R.id.textArabic)!!.text.toString())
        menu(R.id.action_lock)
        assertTrue(adapter.isLocked)
        menu(R.id.action_unlock)
        assertFalse(adapter.isLocked)
        sheetAction(0, R.id.btnCopy)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text must end with the verse reference.
        assertTrue(clip.getItemAt(0).text.toString().endsWith("(QS. Yasin: Ayat 1)"))
    }

    /**
     * Play on verse 0 of a surah with no audio asks first. Accepting must enqueue five download
     * workers that are still unfinished. They wait on their constraints until the test driver
     * marks them met, and then the synchronous executor runs them.
     */
    private fun acceptDownload() {
        sheetAction(0, R.id.btnPlay)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        val works = WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get()
            .filter { !it.state.isFinished }
        assertEquals(5, works.size)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        works.forEach { driver.setAllConstraintsMet(it.id) }
    }

    @Test
    fun missingAudioIsDownloadedThenPlays() {
        // The first round gets 404s and must show the failure snackbar. The test waits until all
        // of that round's work has finished so the second round's unfinished filter counts only
        // its own five.
        failing = true
        acceptDownload()
        waitFor { snackbar() == "Gagal unduh audio." }
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get().all { it.state.isFinished } }
        failing = false
        acceptDownload()
        // After the successful round, every verse file exists and the player holds verse 0's local
        // file with row 0 marked.
        waitFor { player.currentMediaItem != null }
        val verses = (0 until 5).map { adapter.currentList[it].audioName }
        assertTrue(verses.all { File(app.filesDir, it).exists() })
        assertEquals(Uri.fromFile(File(app.filesDir, verses[0])), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(playMarked(0))
    }

    @Test
    fun theToolbarPlayStartsTheFirstVerseWhenNothingWasPlayed() {
        // With every audio file already present, no download prompt appears and toolbar play
        // starts verse 0.
        adapter.currentList.forEach { File(app.filesDir, it.audioName).writeText("audio") }
        menu(R.id.action_play_pause)
        settle()
        assertTrue(playMarked(0))
        assertEquals(Uri.fromFile(File(app.filesDir, adapter.currentList[0].audioName)), player.currentMediaItem!!.localConfiguration!!.uri)
    }

    @Test
    fun anEndedVerseAdvancesAndTheLastClearsTheHighlight() {
        adapter.currentList.forEach { File(app.filesDir, it.audioName).writeText("audio") }
        sheetAction(3, R.id.btnPlay)
        // The listener is called directly with STATE_ENDED to act as the end of a verse without
        // real playback.
        val listener = SurahFragment::class.java.getDeclaredField("playbackStateListener")
            .apply { isAccessible = true }.get(fragment) as Player.Listener
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        settle()
        // Ending position 3 moves to position 4 and marks it. Ending the last verse clears every
        // mark and leaves the player idle.
        assertTrue(playMarked(4))
        assertEquals(Uri.fromFile(File(app.filesDir, adapter.currentList[4].audioName)), player.currentMediaItem!!.localConfiguration!!.uri)
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        settle()
        assertFalse((0 until 5).any { playMarked(it) })
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
