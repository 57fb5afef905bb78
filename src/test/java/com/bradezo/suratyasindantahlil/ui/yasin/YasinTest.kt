/*
 * Robolectric tests drive MainActivity and MediaPlayerService together. The activity is launched,
 * the Yasin list is opened and play is pressed, and the start intent the activity sent is then
 * given to a service the test built itself, so menu clicks, broadcasts and media-session calls all
 * reach one player. Helpers read the service's private player and session by reflection, and read
 * the stored playlist and index through PlaylistReader. Each helper that reads the service or the
 * list needs openYasinAndPlay to have run first, and the main looper only moves when idle or
 * idleFor is called.
 */
package com.bradezo.suratyasindantahlil.ui.yasin

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSession
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.idle
import com.bradezo.suratyasindantahlil.launch
import com.bradezo.suratyasindantahlil.nav
import com.bradezo.suratyasindantahlil.service.MediaPlayerService
import com.bradezo.suratyasindantahlil.ui.MainActivity
import com.bradezo.suratyasindantahlil.ui.view.YasinImageFragment
import com.bradezo.suratyasindantahlil.util.PlaybackState
import com.bradezo.suratyasindantahlil.util.PlaylistReader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class YasinTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by start(); every helper that finds views reads it.
     */
    private lateinit var activity: MainActivity
    /**
     * Built and started in openYasinAndPlay, so player(), session() and iconRes() only work after
     * that call.
     */
    private lateinit var service: ServiceController<MediaPlayerService>
    private lateinit var started: Intent

    private fun start() = launch().also { activity = it }

    /** Lets Room's and Glide's background work arrive on the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Tries up to 200 times, sleeping 10 ms of real time and advancing the looper 20 ms after
        // each failed check, so it waits at most about 2 s. It returns quietly if done never
        // holds, and the next assertion then fails.
        for (i in 0 until 200) if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Home, the Yasin category, then play; the test stands in for the system starting the service. */
    private fun openYasinAndPlay() {
        // Every data source reports a 1000 ms length and a zero preparation delay, so prepare
        // finishes at once and playback starts without real audio.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        service = Robolectric.buildService(MediaPlayerService::class.java).create()
        // The activity's bind then gets the binder of this same service instance, so binding and
        // the later start command both act on one player.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerService::class.java), service.get().onBind(Intent()))
        // Menu row 0 opens the Yasin list. Its rows arrive from background loading, so row 0 is
        // awaited before play is clicked.
        start().findViewById<RecyclerView>(R.id.menuList)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.listYasin)?.findViewHolderForAdapterPosition(0) != null }
        click(R.id.menu_play_pause)
        // Takes the start intent the play click issued; startCommand delivers it with flags 0 and
        // start id 1.
        started = shadowOf(app).nextStartedService
        service.withIntent(started).startCommand(0, 1)
        // Gives the zero-delay prepare time to finish so that playback has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun click(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    /** What the system does for a media button: the session's callback binder is called. */
    private fun session(call: String) {
        // Reaches the framework session inside MediaSessionCompat, then its private callback stub.
        // It invokes the named method with this app's package, pid and uid, so call must name a
        // method on that stub that takes (String, Int, Int).
        val compat = MediaPlayerService::class.java.getDeclaredField("mediaSession")
            .apply { isAccessible = true }.get(service.get()) as MediaSessionCompat
        val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(compat.mediaSession)
        stub.javaClass.getMethod(call, String::class.java, Int::class.java, Int::class.java)
            .invoke(stub, app.packageName, Process.myPid(), Process.myUid())
        idle()
    }

    /**
     * The drawable resource id the play/pause menu icon was created from.
     */
    private fun iconRes() = shadowOf(activity.findViewById<Toolbar>(R.id.action_bar)!!.menu.findItem(R.id.menu_play_pause).icon).createdFromResId

    private fun row(position: Int): View = activity.findViewById<RecyclerView>(R.id.listYasin)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun player() = MediaPlayerService::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(service.get()) as MediaPlayer

    /**
     * Stored track index; after the service is destroyed it reads -1.
     */
    private fun index() = PlaylistReader(app).loadAudioIndex()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mushafPagerHasThirteenPagesAndShowsThePageImage() {
        start()
        click(R.id.yasinPageFragment)
        val pager = activity.findViewById<ViewPager2>(R.id.vpYasin)!!
        assertEquals(13, pager.adapter!!.itemCount)
        val image = pager.findViewById<ImageView>(R.id.imageView)!!
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("f0")!!
        assertEquals(R.drawable.yasin1, page.requireArguments().getInt(YasinImageFragment.ARG_OBJECT))
        waitFor { image.drawable != null }
        assertTrue(image.drawable is BitmapDrawable)
    }

    @Test
    fun playStartsTheServiceWithTheStoredPlaylistAndIndex() {
        openYasinAndPlay()
        assertEquals(MediaPlayerService::class.java.name, started.component!!.className)
        // The stored playlist holds five tracks, yasin_036001 to yasin_036005, and the index
        // starts at 0.
        assertEquals((1..5).map { "yasin_03600$it" }, PlaylistReader(app).loadPlaylist().map { it.fileName })
        assertEquals(0, index())
        assertTrue(player().isPlaying)
    }

    @Test
    fun statusAndPositionBroadcastsUpdateTheIconAndTheRow() {
        openYasinAndPlay()
        assertEquals(R.drawable.ic_menu_pause, iconRes())
        assertTrue(row(0).isSelected)
        app.sendBroadcast(Intent("com.bradezo.suratyasindantahlil.PLAYBACK_STATUS").putExtra("playback", PlaybackState.PAUSED))
        app.sendBroadcast(Intent("com.bradezo.suratyasindantahlil.AUDIO_POSITION").putExtra("position", 2))
        idle()
        assertEquals(R.drawable.ic_menu_play, iconRes())
        waitFor { activity.findViewById<RecyclerView>(R.id.listYasin)!!.findViewHolderForAdapterPosition(2) != null }
        assertTrue(row(2).isSelected)
    }

    @Test
    fun pauseResumeNextPreviousAndStopActOnThePlayer() {
        openYasinAndPlay()
        click(R.id.menu_play_pause)
        assertFalse(player().isPlaying)
        click(R.id.menu_play_pause)
        assertTrue(player().isPlaying)
        session("onPrevious")
        // Previous from track 0 wraps to the last of the five (4), and next from 4 wraps back to
        // 0.
        assertEquals(4, index())
        session("onNext")
        assertEquals(0, index())
        session("onNext")
        assertEquals(1, index())
        assertTrue(player().isPlaying)
        click(R.id.menu_stop)
        assertFalse(player().isPlaying)
        // Stop halts the player and stops the service; destroying it afterwards resets the stored
        // index.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertEquals(-1, index())
    }

    @Test
    fun theSessionOutlivesTheScreenAndPlayCanFollowAPermanentFocusLoss() {
        openYasinAndPlay()
        // The screen leaves and the system unbinds; the started service plays on.
        service.unbind()
        session("onNext")
        assertEquals(1, index())
        // A permanent focus loss followed by onPlay still ends with the player playing.
        service.get().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        session("onPlay")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(player().isPlaying)
    }

    @Test
    fun aStartWithNoStoredTrackStopsWithoutPlaying() {
        val service = Robolectric.buildService(MediaPlayerService::class.java).create()
        // With no intent and no stored track, the service stops itself at once.
        service.startCommand(0, 1)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // A row tapped while such a service is still bound: its index is outside the empty playlist.
        PlaylistReader(app).storeAudioIndex(0)
        // The index 0 points past the empty playlist, so the new-audio broadcast must leave
        // mediaPlayer null.
        app.sendBroadcast(Intent("com.bradezo.suratyasindantahlil.PLAY_NEW_AUDIO"))
        idle()
        assertEquals(null, MediaPlayerService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(service.get()))
    }

    @Test
    fun notificationOpensTheYasinList() {
        openYasinAndPlay()
        // The content intent of the service's last foreground notification, opened as a fresh
        // MainActivity, must land on the Yasin list destination.
        val intent = shadowOf(shadowOf(service.get()).lastForegroundNotification.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertEquals(R.id.yasinFragment, opened.nav().currentDestination!!.id)
    }
}
