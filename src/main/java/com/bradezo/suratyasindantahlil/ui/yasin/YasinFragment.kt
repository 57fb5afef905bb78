/*
 * Shows a list of items and controls a separate media player service from it. The first play
 * request writes the playlist and start index to storage, starts the service in the foreground and
 * binds to it. Later requests only store a new index and broadcast to the running service. Once
 * bound, two receivers follow the service's position and status broadcasts: they highlight and
 * scroll to the current row and swap the play/pause icon. serviceBound decides which path is taken
 * and survives recreation through the saved bundle, while text size and the Latin/Indo toggles
 * live in shared preferences.
 */
package com.bradezo.suratyasindantahlil.ui.yasin

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.service.MediaPlayerService
import com.bradezo.suratyasindantahlil.model.AudioTrack
import com.bradezo.suratyasindantahlil.databinding.FragmentYasinBinding
import com.bradezo.suratyasindantahlil.util.PlaybackState
import com.bradezo.suratyasindantahlil.util.PlaylistReader
import com.bradezo.suratyasindantahlil.helper.set
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YasinFragment : Hilt_YasinFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below depends on being
     * reached inside that window.
     */
    private var binding: FragmentYasinBinding? = null
    private val viewModel: YasinViewModel by viewModels()

    var adapter: YasinAdapter? = null
    var items = ArrayList<AudioTrack>()
    /**
     * The list handed to storage as the playlist whenever playback is started fresh.
     */
    var audioList = ArrayList<AudioTrack>()

    lateinit var prefs: SharedPreferences

    private var optionsMenu: Menu? = null
    private lateinit var playMenuItem: MenuItem
    /**
     * True only after onServiceConnected and until unbinding or disconnection; it chooses between
     * starting the service and broadcasting to it.
     */
    private var serviceBound = false
    private lateinit var storage: PlaylistReader
    /**
     * Updated only by PLAYBACK_STATUS broadcasts, and read by the menu to choose between pause and
     * resume.
     */
    var isPlaying = false

    /**
     * With no bound service, tapping row 3 clears storage, writes audioList and index 3, then
     * starts and binds the service; if already bound, only index 3 is written and PLAY_NEW_AUDIO
     * is broadcast.
     */
    fun startPlayback(index: Int) {
        if (!serviceBound) {
            // All three writes happen before the service is started below.
            storage.clearCachedAudioList()
            storage.storeAudio(audioList)
            storage.storeAudioIndex(index)
            val playerIntent = Intent(activity, MediaPlayerService::class.java)
            ContextCompat.startForegroundService(requireContext(), playerIntent)
            // serviceBound stays false until onServiceConnected runs, so a second request arriving
            // before the connection also takes this branch.
            activity?.bindService(playerIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            //Store the new audioIndex to SharedPreferences
            storage.storeAudioIndex(index)
            //Service is active
            //Send a broadcast to the service -> PLAY_NEW_AUDIO
            val broadcastIntent = Intent("com.bradezo.suratyasindantahlil.PLAY_NEW_AUDIO")
            // The broadcast carries no extras; the new index travels only through storage.
            activity?.sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Shared by the stop menu item and the STOPPED status; -1 clears the row highlight and the
     * list returns to the top.
     */
    private fun stopPlayback() {
        val playerIntent = Intent(activity, MediaPlayerService::class.java)
        activity?.stopService(playerIntent)
        unbindPlayerService()

        playMenuItem.setIcon(R.drawable.ic_menu_play)
        adapter?.setSelectedPosition(-1)
        (binding!!.listYasin.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    //Binding this Client to the AudioPlayer Service
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as MediaPlayerService.PlayerBinder
            // Set before the menu is invalidated so onPrepareOptionsMenu sees the bound state and
            // shows the pause icon.
            serviceBound = true

            activity?.invalidateOptionsMenu()

            // Restores the highlight from the index last written to storage.
            val position = storage.loadAudioIndex()
            adapter?.setSelectedPosition(position)
            (binding!!.listYasin.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)

            val intentPositionFilter = IntentFilter("com.bradezo.suratyasindantahlil.AUDIO_POSITION")
            // Both receivers are registered only here and unregistered together in
            // unbindPlayerService, so each bind pairs with one unregister.
            ContextCompat.registerReceiver(requireActivity(), positionReceiver, intentPositionFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

            val intentPlaybackStatusFilter = IntentFilter("com.bradezo.suratyasindantahlil.PLAYBACK_STATUS")
            ContextCompat.registerReceiver(requireActivity(), playbackStatusReceiver, intentPlaybackStatusFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Resetting the flag sends the next play request down the start-and-bind path.
            serviceBound = false
        }
    }

    private val positionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra yields -1, the same value stopPlayback uses to clear the highlight.
            val position = intent.getIntExtra("position", -1)
            adapter?.setSelectedPosition(position)
            (binding!!.listYasin.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    private val playbackStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing or unmatched state falls to the empty else branch and changes nothing.
            when (intent.getSerializableExtra("playback") as PlaybackState?) {
                PlaybackState.PLAYING -> {
                    playMenuItem.setIcon(R.drawable.ic_menu_pause)
                    isPlaying = true
                }
                PlaybackState.PAUSED -> {
                    playMenuItem.setIcon(R.drawable.ic_menu_play)
                    isPlaying = false
                }
                PlaybackState.STOPPED -> {
                    // This unbinds and unregisters this receiver from inside its own onReceive.
                    stopPlayback()
                }
                else -> { }
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
        private const val defaultArabicSize = 36

        /**
         * Example: with no stored size, increase = 2 gives 36 + 2 = 38, which the adapter redraws
         * with and which is written back for the next launch.
         */
        fun adjustArabicSize(fragment: YasinFragment, increase: Int) {
            val oldSize = fragment.prefs.getInt("PREF_ARABIC_SIZE", defaultArabicSize)
            val newSize = oldSize + increase
            fragment.adapter?.arabicSize = newSize
            fragment.adapter?.notifyDataSetChanged()
            fragment.prefs.set("PREF_ARABIC_SIZE", newSize)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYasinBinding.inflate(inflater, container, false)
        val root: View = binding!!.root

        // Same preferences file that adjustArabicSize writes to, so the saved size is picked up
        // here.
        prefs = requireContext().getSharedPreferences("com.bradezo.suratyasindantahlil.PREFS_FILE_NAME", Context.MODE_PRIVATE)
        storage = PlaylistReader(requireContext())

        adapter = YasinAdapter(YasinAdapterListener(this))

        binding!!.btnIncrease.setOnClickListener(ClickHandler(0, this))
        binding!!.btnDecrease.setOnClickListener(ClickHandler(1, this))

        val prefArabicSize = prefs.getInt("PREF_ARABIC_SIZE", defaultArabicSize)
        adapter?.arabicSize = prefArabicSize
        adapter?.notifyDataSetChanged()

        // Both toggles default to shown when no preference is stored.
        val prefLatinShow = prefs.getBoolean("PREF_LATIN_SHOW", true)
        binding!!.checkboxLatin.isChecked = prefLatinShow
        adapter?.showLatin = prefLatinShow
        adapter?.notifyDataSetChanged()
        // The listener is attached after isChecked is set, so restoring the saved value does not
        // fire it.
        binding!!.checkboxLatin.setOnCheckedChangeListener(CheckedChangeHandler(0, this))

        val prefIndoShow = prefs.getBoolean("PREF_INDO_SHOW", true)
        binding!!.checkboxIndo.isChecked = prefIndoShow
        adapter?.showIndo = prefIndoShow
        adapter?.notifyDataSetChanged()
        binding!!.checkboxIndo.setOnCheckedChangeListener(CheckedChangeHandler(1, this))

        val recyclerView: RecyclerView = binding!!.listYasin
        recyclerView.setHasFixedSize(true)
        recyclerView.isSelected = true
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = DefaultItemAnimator()

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed,
        // while the fragment itself may live on.
        viewModel.repository.dao.getItems(36).asLiveData().observe(viewLifecycleOwner, ItemsObserver(this))

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unbinding here means the receivers only listen while the fragment is resumed; onResume
        // reconnects.
        unbindPlayerService()
    }

    override fun onResume() {
        super.onResume()
        if (!serviceBound) {
            // Check whether the player service is already running
            val manager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var serviceRunning = false
            // Matching by class name detects a service still running after an earlier pause, so
            // the fragment rebinds instead of starting a new one.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (MediaPlayerService::class.java.name == service.service.className) {
                    serviceRunning = true
                    break
                }
            }
            if (serviceRunning) {
                activity?.bindService(
                    Intent(activity, MediaPlayerService::class.java),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
                // The highlight is restored from storage at once rather than waiting for the
                // asynchronous connection, which repeats it.
                val position = storage.loadAudioIndex()
                adapter?.setSelectedPosition(position)
                (binding!!.listYasin.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private fun unbindPlayerService() {
        // Unbind from service
        if (serviceBound) {
            // If the fragment is detached, nothing is unbound or unregistered, yet the flag is
            // still cleared below.
            activity?.run {
                unbindService(serviceConnection)
                unregisterReceiver(positionReceiver)
                unregisterReceiver(playbackStatusReceiver)
            }
            serviceBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set hasOptionsMenu to true
        setHasOptionsMenu(true)

        //Recreate service state
        if (savedInstanceState != null) {
            // Restores the flag written in onSaveInstanceState.
            serviceBound = savedInstanceState.getBoolean("ServiceState")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_yasin, menu)
        optionsMenu= menu
        // playMenuItem is lateinit; stopPlayback and the status receiver use it, so they depend on
        // the menu having been created.
        playMenuItem = menu.findItem(R.id.menu_play_pause)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // When unbound the inflated default icon is left as it is.
        if (serviceBound) menu.findItem(R.id.menu_play_pause).setIcon(R.drawable.ic_menu_pause)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.menu_play_pause -> {
                // The icon is switched right away rather than waiting for the service's
                // PLAYBACK_STATUS reply.
                if (!serviceBound) {
                    startPlayback(defaultIndex)
                } else {
                    if (isPlaying) {
                        //Service is active
                        //Send a broadcast to the service
                        val broadcastIntent = Intent("com.bradezo.suratyasindantahlil.PAUSE_AUDIO")
                        activity?.sendBroadcast(broadcastIntent)
                        playMenuItem.setIcon(R.drawable.ic_menu_play)
                    } else {
                        //Service is active
                        //Send a broadcast to the service
                        val broadcastIntent = Intent("com.bradezo.suratyasindantahlil.RESUME_AUDIO")
                        activity?.sendBroadcast(broadcastIntent)
                        playMenuItem.setIcon(R.drawable.ic_menu_pause)
                    }
                }
                return true
            }
            R.id.menu_stop -> {
                //Send a broadcast to the service
                val broadcastIntent = Intent("com.bradezo.suratyasindantahlil.STOP_AUDIO")
                activity?.sendBroadcast(broadcastIntent)
                // The service is told to stop and is also stopped and unbound locally.
                stopPlayback()
                return true
            }
            else -> return false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate so a recreated fragment knows whether it was bound.
        outState.putBoolean("ServiceState", serviceBound)
    }
}
