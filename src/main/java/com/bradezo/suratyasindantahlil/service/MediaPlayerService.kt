package com.bradezo.suratyasindantahlil.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver
import androidx.navigation.NavDeepLinkBuilder

import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.base.BaseService
import com.bradezo.suratyasindantahlil.model.AudioTrack
import com.bradezo.suratyasindantahlil.ui.MainActivity
import com.bradezo.suratyasindantahlil.util.PlaybackState
import com.bradezo.suratyasindantahlil.util.PlaylistReader
import com.bradezo.suratyasindantahlil.util.PreferenceHelper

import java.io.IOException

class MediaPlayerService:
    BaseService(),
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener {

    //Binder given to clients
    private val binder: PlayerBinder = PlayerBinder()
    private var playlist = arrayListOf<AudioTrack>()
    private var currentTrack: AudioTrack? = null
    private var currentIndex: Int = -1
    private var mediaPlayer: MediaPlayer? = null

    //MediaSession
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var transportControls: MediaControllerCompat.TransportControls
    private var mediaSessionManager: MediaSessionManager? = null

    //AudioFocus
    private var audioManager: AudioManager? = null
    private var pausedPosition: Int = 0

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(noisyReceiver,
            IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        )

        ContextCompat.registerReceiver(this, playNewAudioReceiver,
            IntentFilter("com.bradezo.suratyasindantahlil.PLAY_NEW_AUDIO"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(this, pauseReceiver,IntentFilter("com.bradezo.suratyasindantahlil.PAUSE_AUDIO"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, resumeReceiver,IntentFilter("com.bradezo.suratyasindantahlil.RESUME_AUDIO"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, stopReceiver,IntentFilter("com.bradezo.suratyasindantahlil.STOP_AUDIO"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before it is released.
        if (mediaPlayer != null) {
            stopPlayback()
            mediaPlayer?.release()
        }
        audioManager?.abandonAudioFocus(this)
        cancelNotification()
        mediaSession.release()
        // Each receiver registered in onCreate is unregistered here; the two lists must stay in
        // step.
        unregisterReceiver(noisyReceiver)
        unregisterReceiver(playNewAudioReceiver)
        unregisterReceiver(pauseReceiver)
        unregisterReceiver(resumeReceiver)
        unregisterReceiver(stopReceiver)
        // All stored preferences, including the saved audio index, are wiped when the service is
        // destroyed.
        val sharedPref = applicationContext.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.clear()
        editor.commit()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                createNotificationChannel()
            }
            val playlistReader = PlaylistReader(this.applicationContext)
            playlist = playlistReader.loadPlaylist()
            currentIndex = playlistReader.loadAudioIndex()
            // currentIndex -1 means no track is selected; any index outside the loaded playlist
            // stops the service instead of selecting a track.
            if (currentIndex != -1 && currentIndex < playlist.size) {
                currentTrack = playlist[currentIndex]
            } else {
                stopSelf()
            }
        }catch (e: NullPointerException) {
            stopSelf()
        }

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Focus is requested on every start command, and the service stops itself if the request
        // result is anything other than AUDIOFOCUS_REQUEST_GRANTED.
        val result = audioManager!!.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //Could not gain focus
            stopSelf()
        }

        // mediaSessionManager is set once the session has been built, so later start commands skip
        // setup and only route the intent action below.
        if (mediaSessionManager == null) {
            try {
                initMediaSession()
                prepareMediaPlayer()
            } catch (e: RemoteException) {
                e.printStackTrace()
                stopSelf()
            }
            updateNotification(PlaybackState.PLAYING)
        }

        //Handle Intent action from MediaSession.TransportControls
        val action = intent?.action
        if (action != null) {
            when {
                // The actions are matched without regard to case. Each action is handed to the
                // session's transport controls, so notification buttons take the same path as
                // media buttons.
                action.equals("com.bradezo.suratyasindantahlil.ACTION_PLAY", ignoreCase = true) -> transportControls.play()
                action.equals("com.bradezo.suratyasindantahlil.ACTION_PAUSE", ignoreCase = true) -> transportControls.pause()
                action.equals("com.bradezo.suratyasindantahlil.ACTION_NEXT", ignoreCase = true) -> transportControls.skipToNext()
                action.equals("com.bradezo.suratyasindantahlil.ACTION_PREVIOUS", ignoreCase = true) -> transportControls.skipToPrevious()
                action.equals("com.bradezo.suratyasindantahlil.ACTION_STOP", ignoreCase = true) -> transportControls.stop()
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, so the action is read with a safe call.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        // The media session stays for a service that keeps running as a started service; it is
        // released in onDestroy.
        cancelNotification()
        return super.onUnbind(intent)
    }

    /**
     * MediaPlayer onCompletion event handler. Method which is called then song is finished to play
     */
    override fun onCompletion(mp: MediaPlayer) {
        //Check if playback reached the end of a track
        //Check if there is next track
        currentIndex++
        if (currentIndex != -1 && currentIndex < playlist.size) {
            currentTrack = playlist[currentIndex]
            stopPlayback()
            val sharedPref = applicationContext.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)
            // The new index is saved before preparing so that onPrepared, which reloads the index
            // through PlaylistReader, broadcasts the position of the track now playing.
            PreferenceHelper.saveInt(sharedPref,"audioIndex",currentIndex)
            mediaPlayer?.reset()
            prepareMediaPlayer()
            updateMetadata()
            updateNotification(PlaybackState.PLAYING)
        } else {
            //stop playback if no next track
            stopPlayback()
            cancelNotification()
            sendPositionBroadcast(-1)
            sendStatusBroadcast(PlaybackState.STOPPED)
            stopForeground(true)
            stopSelf()

        }
    }

    /** Invoked indicating buffering status of
     * a media resource being streamed over the network.
     */
    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {

    }

    /**
     * MediaPlayer onError event handler. Method which is called then error occurs
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        var log = ""
        when (what) {
            // Only these three error codes are logged; returning false in every case lets
            // MediaPlayer go on to call onCompletion.
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                log = "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK "
            }
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                log = "MEDIA ERROR SERVER DIED "
            }
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                log = "MEDIA ERROR UNKNOWN "
            }
            else -> return false
        }
        Log.d("MediaPlayer Error", log + extra)
        return false
    }

    /**
     * MediaPlayer onPrepared event handler. Method which is called then MediaPlayer is ready
     * to start playback
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        //Invoked when the media source is ready for playback
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
            // The position comes from storage, not from currentIndex, so it is only correct when
            // the stored index was written before prepareMediaPlayer.
            sendPositionBroadcast(PlaylistReader(applicationContext).loadAudioIndex())
            sendStatusBroadcast(PlaybackState.PLAYING)
        }
    }

    override fun onSeekComplete(mp: MediaPlayer) {

    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Handle changes of the audio focus
     */
    override fun onAudioFocusChange(focusChange: Int) {
        //Invoked when the audio focus of the system is updated.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // resume playback
                if (mediaPlayer == null) {
                    prepareMediaPlayer()
                } else if (mediaPlayer?.isPlaying == false) {
                    mediaPlayer?.start()
                }
                // Volume is restored to full on any focus gain, which undoes the 0.1 duck set
                // below.
                mediaPlayer?.setVolume(1.0f, 1.0f)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost focus for an unbounded amount of time.
                // Stop playback and release mediaPlayer
                if (mediaPlayer?.isPlaying == true) {
                    // On permanent focus loss the player is released and set to null. A later
                    // focus gain then builds and prepares a fresh player rather than resuming.
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Lost focus for a short time.
                // Pause playback
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Lost focus for a short time.
                // But it's ok to keep playing.
                // Lower the volume
                if (mediaPlayer?.isPlaying == true) {
                    // Ducking only lowers the volume and keeps the player running.
                    mediaPlayer?.setVolume(0.1f, 0.1f)
                }
            }
        }
    }

    inner class PlayerBinder : Binder()

    /**
     * Builds the playback notification and runs the service in the foreground
     */
    private fun updateNotification(playbackStatus: PlaybackState) {
        val playPauseIcon: Int

        val playPauseAction: PendingIntent?
        if (playbackStatus == PlaybackState.PLAYING) {
            playPauseIcon = R.drawable.ic_menu_pause
            // While playing, the button sends PAUSE (1); while paused, it sends PLAY (0). Any
            // other state shows a pause icon with no action attached.
            playPauseAction = createActionIntent(1)
        } else if (playbackStatus == PlaybackState.PAUSED) {
            playPauseIcon = R.drawable.ic_menu_play
            playPauseAction = createActionIntent(0)
        } else {
            playPauseIcon = android.R.drawable.ic_media_pause
            playPauseAction = null
        }
        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.islam_bg)


        val activityComponent = ComponentName(applicationContext, MainActivity::class.java)

        /**
         * Tapping the notification opens MainActivity at yasinFragment through the navigation
         * graph.
         */
        val contentIntent = NavDeepLinkBuilder(applicationContext)
            .setComponentName(activityComponent)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.yasinFragment)
            .createPendingIntent()



        // Create a new Notification
        val notificationBuilder = NotificationCompat.Builder(this,"MEDIA_PLAYBACK_CHANNEL")
            // Show the notification on the lock screen
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Set the Notification style
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                // Attach our MediaSession token
                .setMediaSession(mediaSession.sessionToken)
                // Show our playback controls in the compact notification view.
                .setShowActionsInCompactView(0)
                // The cancel button is only shown before Lollipop
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP)))
            // Set the Notification color
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            // Set the large and small icons
            .setLargeIcon(largeIcon)
            .setSmallIcon(R.drawable.ic_stat_notification)
            // Set Notification content information
            .setContentText(currentTrack?.artist)
            .setContentTitle(currentTrack?.title)
            .setSubText(currentTrack?.number.toString())
            // Add playback actions
            .addAction(playPauseIcon, getString(R.string.label_pause), playPauseAction)
            .addAction(R.drawable.ic_menu_stop, getString(R.string.label_stop), createActionIntent(4))
            .setContentIntent(contentIntent)
            // Stop playback when the notification is dismissed
            .setDeleteIntent(createActionIntent(4))

        // Display the Notification
        startForeground(101, notificationBuilder.build())
    }

    private fun prepareMediaPlayer() {
        // With no track selected (stored index -1 or outside the playlist) there is nothing to
        // prepare; the service has already stopped itself.
        if (currentTrack == null) return
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        pausedPosition = 0
        //Set up MediaPlayer event listeners
        mediaPlayer?.setOnCompletionListener(this)
        mediaPlayer?.setOnErrorListener(this)
        mediaPlayer?.setOnPreparedListener(this)
        mediaPlayer?.setOnBufferingUpdateListener(this)
        mediaPlayer?.setOnSeekCompleteListener(this)
        mediaPlayer?.setOnInfoListener(this)

        //Reset so that the MediaPlayer is not pointing to another data source
        mediaPlayer?.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        // reset() returns the player to its idle state, which setDataSource requires. It runs
        // after the listeners are attached and before the audio attributes and source are set.
        mediaPlayer?.reset()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set the Audio Content Type
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        }
        try {
            // Set the data source to the mediaFile location
            mediaPlayer?.setDataSource(applicationContext,  Uri.parse("android.resource://${packageName}/${resources.getIdentifier(currentTrack?.fileName,"raw", packageName)}"))
        } catch (e: IOException) {
            e.printStackTrace()
            stopSelf()
        }
        // Preparation is asynchronous. Playback begins in onPrepared, so nothing here should
        // assume the player is started.
        mediaPlayer?.prepareAsync()
    }

    private fun initMediaSession() {
        if (mediaSessionManager != null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaSessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        }
        // Create a new MediaSession
        mediaSession = MediaSessionCompat(applicationContext, "AudioPlayer")
        transportControls = mediaSession.controller.transportControls
        //Make the session ready to receive commands
        mediaSession.isActive = true
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        //Set mediaSession's MetaData
        updateMetadata()

        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                resumeMedia()
                updateNotification(PlaybackState.PLAYING)
            }

            override fun onPause() {
                pauseMedia()
                updateNotification(PlaybackState.PAUSED)
            }

            override fun onStop() {
                // Stop the service
                stopPlayback()
                cancelNotification()
                stopForeground(true)
                stopSelf()
                // onStop sets currentIndex to -1 and broadcasts it, but the stored index becomes
                // DEFAULT_INDEX (0). Listeners therefore see -1 while storage holds 0.
                currentIndex = -1
                val sharedPref = applicationContext.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)
                PreferenceHelper.saveInt(sharedPref,"audioIndex",DEFAULT_INDEX)
                sendPositionBroadcast(currentIndex)
                sendStatusBroadcast(PlaybackState.STOPPED)

            }

            override fun onSkipToNext() {
                // Skipping forward from the last index wraps to 0; with a playlist of 3, index 2
                // becomes 0.
                if (currentIndex == playlist.size - 1) {
                    currentIndex = 0
                    currentTrack = playlist[currentIndex]
                } else {
                    currentIndex++
                    currentTrack = playlist[currentIndex]
                }
                val sharedPref = applicationContext.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)
                // The index is saved before preparing, for the same reason as in onCompletion:
                // onPrepared reads the stored value.
                PreferenceHelper.saveInt(sharedPref,"audioIndex",currentIndex)
                stopPlayback()
                mediaPlayer?.reset()
                prepareMediaPlayer()
                updateMetadata()
                updateNotification(PlaybackState.PLAYING)
            }

            override fun onSkipToPrevious() {
                // Skipping back from index 0 wraps to the last index, size - 1.
                if (currentIndex == 0) {
                    //if first in playlist
                    //set index to the last of audioList
                    currentIndex = playlist.size - 1
                    currentTrack = playlist[currentIndex]
                } else {
                    //get previous in playlist
                    currentIndex--
                    currentTrack = playlist[currentIndex]
                }
                val sharedPref = applicationContext.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)
                PreferenceHelper.saveInt(sharedPref,"audioIndex", currentIndex)

                stopPlayback()
                mediaPlayer?.reset()
                prepareMediaPlayer()
                updateMetadata()
                updateNotification(PlaybackState.PLAYING)
            }
        })
    }

    // Update the session metadata for the current track
    private fun updateMetadata() {
        val albumArt = BitmapFactory.decodeResource(resources, R.drawable.islam_bg)
        // Update the current metadata
        val metadata = MediaMetadataCompat.Builder()
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentTrack?.artist)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentTrack?.album)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentTrack?.title).
            build()
        mediaSession.setMetadata(metadata)
    }

    // Pause the media player and broadcast the new status
    private fun pauseMedia() {
        // Pausing is skipped when nothing is playing, so no PAUSED status is broadcast in that
        // case.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            // The position is recorded after pausing so resumeMedia can seek back to it. It is
            // only written when the player was actually playing.
            pausedPosition = mediaPlayer!!.currentPosition
            sendStatusBroadcast(PlaybackState.PAUSED)
        }
    }

    // Resume the media player and broadcast the new status
    private fun resumeMedia() {
        if (mediaPlayer == null) {
            // A permanent focus loss released the player; a fresh one starts in onPrepared.
            prepareMediaPlayer()
        } else if (mediaPlayer?.isPlaying == false) {
            // Resuming always seeks to the last paused position of the current track, which is 0
            // until that track has been paused.
            mediaPlayer?.seekTo(pausedPosition)
            mediaPlayer?.start()
            sendPositionBroadcast(PlaylistReader(applicationContext).loadAudioIndex())
            sendStatusBroadcast(PlaybackState.PLAYING)
        }
    }

    // Handle headphones coming unplugged.
    //It also unregister on onDestroy.
    private val noisyReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { // Pause the media player and update the notification
            pauseMedia()
            updateNotification(PlaybackState.PAUSED)
        }
    }
    private val playNewAudioReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The new index is read from storage, so the sender must save it before broadcasting
            // PLAY_NEW_AUDIO.
            currentIndex = PlaylistReader(applicationContext).loadAudioIndex()
            //Get the new audio index from SharedPreference
            if (currentIndex != -1 && currentIndex < playlist.size) { //index is in a valid range
                currentTrack = playlist[currentIndex]
            } else {
                stopSelf()
            }
            // A PLAY_NEW_AUDIO action received
            // reset mediaPlayer to play the new Audio
            stopPlayback()
            mediaPlayer?.reset()
            prepareMediaPlayer()
            updateMetadata()
            updateNotification(PlaybackState.PLAYING)
        }
    }

    private val pauseReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pauseMedia()
            updateNotification(PlaybackState.PAUSED)
        }
    }

    private val resumeReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            resumeMedia()
            updateNotification(PlaybackState.PLAYING)
        }
    }

    private val stopReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Stop the service
            stopPlayback()
            cancelNotification()
            stopForeground(true)
            stopSelf()
            currentIndex = -1
            val sharedPref = applicationContext.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)
            PreferenceHelper.saveInt(sharedPref,"audioIndex", DEFAULT_INDEX)
            sendPositionBroadcast(currentIndex)
        }
    }

    private fun stopPlayback() {
        // Stopping is done only while playing. A prepared but paused player is left as it is, and
        // callers reset it afterwards.
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
    }

    private fun createNotificationChannel() {
        // IMPORTANCE_NONE stays only below API 24. The channel itself is only created on API 26+,
        // where the value is raised to LOW.
        var importance: Int = NotificationManager.IMPORTANCE_NONE

        //use low importance on Android 7.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_LOW
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "Media playback"
            val description = "Media playback controls"
            // The channel id must equal the id given to NotificationCompat.Builder in
            // updateNotification.
            val channel = NotificationChannel("MEDIA_PLAYBACK_CHANNEL", name, importance)
            channel.description = description
            channel.setShowBadge(false)
            // Set the Notification visibility settings
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            // Once a channel exists, calling this again does not change its importance.
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createActionIntent(actionState: Int): PendingIntent? { //Custom actions
        val playbackAction = Intent(this, MediaPlayerService::class.java)
        var action: String?
        when (actionState) {
            0 -> {
                // Set our action to PLAY
                action = "com.bradezo.suratyasindantahlil.ACTION_PLAY"
            }
            1 -> {
                // Set our action to PAUSE
                action = "com.bradezo.suratyasindantahlil.ACTION_PAUSE"
            }
            2 -> {
                // Set our action to NEXT
                action = "com.bradezo.suratyasindantahlil.ACTION_NEXT"
            }
            3 -> {
                // Set our action to PREVIOUS
                action = "com.bradezo.suratyasindantahlil.ACTION_PREVIOUS"
            }
            4 -> {
                // Set our action to STOP
                action = "com.bradezo.suratyasindantahlil.ACTION_STOP"
            }
            else -> return null
        }
        // Assign the action to our Intent
        playbackAction.action = action
        // actionState is also the PendingIntent request code, so each action (0..4) gets its own
        // PendingIntent; with one shared code, intents that differ only in action would overwrite
        // each other.
        return PendingIntent.getService(this, actionState, playbackAction, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun cancelNotification() {
        val notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancel(101)
    }

    // Broadcasts the position of the current track
    private fun sendPositionBroadcast(position: Int) {
        val intent = Intent("com.bradezo.suratyasindantahlil.AUDIO_POSITION")
        // FLAG_ACTIVITY_NEW_TASK is added to a broadcast intent here, where it is not used to
        // start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //Send the result
        intent.putExtra("position", position)
        sendBroadcast(intent)
    }

    private fun sendStatusBroadcast(status: PlaybackState){
        val intent = Intent("com.bradezo.suratyasindantahlil.PLAYBACK_STATUS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //Send the result
        intent.putExtra("playback", status)
        sendBroadcast(intent)
    }

    companion object {
        /**
         * This is the index stored when playback is stopped.
         */
        private val DEFAULT_INDEX = 0
    }
}
