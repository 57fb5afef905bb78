/*
 * Exercises the data layer through the app's real Hilt singleton graph. It queries the shipped
 * database through each DAO and round-trips a preference change. It runs DownloadWorker against a
 * mock HTTP server for one success and one 404. It builds two view models by hand to check their
 * premium flags when billing is unavailable.
 */
package com.bradezo.suratyasindantahlil

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.bradezo.suratyasindantahlil.DaggerYasinApp_HiltComponents_SingletonC.ActivityRetainedCImpl
import com.bradezo.suratyasindantahlil.DaggerYasinApp_HiltComponents_SingletonC.SingletonCImpl
import com.bradezo.suratyasindantahlil.DaggerYasinApp_HiltComponents_SingletonC.ViewModelCImpl
import com.bradezo.suratyasindantahlil.data.local.YasinDatabase
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel
import com.bradezo.suratyasindantahlil.util.Constants
import com.bradezo.suratyasindantahlil.worker.DownloadWorker
import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication() as YasinApp
    /**
     * Casting to the component implementation gives direct access to its providers, with nothing
     * injected into the test.
     */
    private val graph = app.generatedComponent() as SingletonCImpl
    private val db = graph.yasinDatabaseProvider.get() as YasinDatabase

    @Test
    fun shippedDatabaseAnswersEveryQuery() = runBlocking {
        val menu = db.getMenuItemDao().observeHeadingsWithMenuItems().first()
        assertEquals(5, menu.size)
        // Each of the 5 headings has items, and every item's hid names its own heading.
        assertTrue(menu.all { group -> group.menuItems.isNotEmpty() && group.menuItems.all { it.hid == group.heading.id } })
        assertEquals((1..5).toSet(), menu.flatMap { it.menuItems }.map { it.contentType }.toSet())
        // The verses of surah 36 in the shipped database are numbered 1 to 5.
        assertEquals(listOf(1, 2, 3, 4, 5), db.getVerseDao().getItems(36).first().map { it.number })
        assertEquals(listOf(112), db.getVerseDao().getItems(112).first().map { it.surahId }.distinct())
        val doas = db.getDoaDao().getItems(201).first()
        assertTrue(doas.isNotEmpty() && doas.all { it.surahId == 201 })
        // Repeat counts come in row order; DoaTahlilTest's playback count relies on them.
        assertEquals(listOf(1, 3, 3, 2, 1), db.getTahlilDao().getTahlils().map { it.repeatCount })
    }

    @Test
    fun userPrefsStoreAChangeAndEmitIt() = runBlocking {
        val prefs = graph.userPrefsRepositoryProvider.get() as UserPrefsRepository
        prefs.updateTextSize(26)
        prefs.updateNoteTextStyleBold(true)
        // The first emission after the two updates already carries both changes. The translation
        // flag, which was not touched, stays false.
        val stored = prefs.userPreferencesFlow.first()
        assertEquals(26, stored.textSize)
        assertTrue(stored.noteTextStyleBold)
        assertFalse(stored.translateTextStyleBold)
    }

    @Test
    fun downloadWorkerWritesTheServedFileAndFailsOnHttpError() = runBlocking {
        val server = MockWebServer()
        // MockWebServer serves its queued responses in order: first a 40,000-byte body, then a
        // 404.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(40_000) { it.toByte() })))
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        // The base URL goes into the system property before any download, and the path check below
        // shows that the verse's audio URL resolves against it.
        System.setProperty("audio.base.url", server.url("/audio/").toString())
        val verse = db.getVerseDao().getItems(36).first().first()
        val progress = mutableListOf<Int>()
        fun worker() = TestListenableWorkerBuilder<DownloadWorker>(app)
            .setWorkerFactory(app.workerFactory)
            .setInputData(workDataOf(Constants.DOWNLOAD_URL to verse.audioUrl, Constants.DOWNLOAD_FILE_NAME to verse.audioName))
            .setProgressUpdater { _, _, data ->
                progress += data.getInt("PROGRESS", -1)
                // Returning a future that is already complete lets each setProgress in the worker
                // return at once after its value is recorded.
                SettableFuture.create<Void>().apply { set(null) }
            }
            .build()
        val file = File(app.filesDir, verse.audioName)

        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals("/audio/036001.mp3", server.takeRequest().path)
        assertEquals(40_000L, file.length())
        assertEquals(100, progress.last())
        // The progress values must never decrease and must end at 100.
        assertEquals(progress.sorted(), progress)

        // The file from the first run is deleted first, so its absence afterwards shows that the
        // 404 run left nothing behind.
        file.delete()
        assertEquals(ListenableWorker.Result.failure(), worker().doWork())
        assertFalse(file.exists())
        server.shutdown()
    }

    @Test
    fun premiumIsFalseWhenBillingIsUnavailable() {
        // Builds the view model component by hand, on a fresh retained component and an empty
        // SavedStateHandle, instead of through an activity.
        val viewModels = ViewModelCImpl(graph, ActivityRetainedCImpl(graph), SavedStateHandle())
        val setting = viewModels.settingViewModelProvider.get() as SettingViewModel
        val allMenu = viewModels.allMenuViewModelProvider.get() as AllMenuViewModel
        val seen = mutableListOf<Boolean>()
        setting.isSwitchChecked.observeForever { seen += it }
        setting.isPremium.observeForever { seen += it }
        allMenu.isPremium.observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, each of the three LiveData has emitted exactly one false, in the order the
        // observers were added.
        assertEquals(listOf(false, false, false), seen)
    }
}
