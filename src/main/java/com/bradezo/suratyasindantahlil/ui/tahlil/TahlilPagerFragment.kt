/*
 * Shows tahlil entries as swipeable pages and plays each entry's bundled audio in order, repeating
 * an entry as many times as its repeat count asks. The view model's list feeds both the pager
 * adapter and `items`. Its text preferences feed the adapter. Playback runs on an ExoPlayer built
 * in onViewCreated and released in onDestroyView. `playerListener` keeps `playbackState`, swipe
 * locking and the toolbar icons in step with the player. When a track ends, it picks the next
 * track and calls `playAudio`. Toolbar actions go to a menu listener that is handed this fragment
 * and can reach its internal members.
 */
package com.bradezo.suratyasindantahlil.ui.tahlil

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil
import com.bradezo.suratyasindantahlil.databinding.FragmentTahlilPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@UnstableApi
class TahlilPagerFragment : Hilt_TahlilPagerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
     * throws through the `!!`.
     */
    private var _binding: FragmentTahlilPagerBinding? = null
    private val binding: FragmentTahlilPagerBinding get() = _binding!!
    private lateinit var adapter: TahlilPagerAdapter
    internal lateinit var player: ExoPlayer
    /**
     * The fragment's own view of the player, written by `playerListener` and `stopPlayback`.
     */
    internal var playbackState = PlaybackState.STATE_IDLE
    /**
     * Counts how many times the current item has played in this run, starting at 1; it is compared
     * with the item's repeatCount.
     */
    private var playCount = 1
    /**
     * Index of the selected page, which is also the item that is playing.
     */
    internal var currentIndex = 0
    /**
     * Empty until the view model first emits; the playback methods return early while it is empty.
     */
    internal var items: List<Tahlil> = emptyList()
    private val viewModel: TahlilPagerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTahlilPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops and releases the player before the binding is dropped; a fresh player is built
        // each time the view is created again.
        stopPlayback()
        player.release()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TahlilPagerAdapter(TahlilPagerAdapter.DIFF_CALLBACK)
        binding.viewPager.adapter = adapter
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 of five items shows the arguments 1 and 5.
                binding.pageText.text = getString(
                    R.string.pager_text,
                    position + 1,
                    items.size
                )
                currentIndex = position
                // Hides Prev on the first page and Next on the last one; with three items,
                // position 2 hides Next.
                binding.buttonPrev.isVisible = position != 0
                binding.buttonNext.isVisible = position != items.size - 1
            }
        }
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.buttonPrev.setOnClickListener { binding.viewPager.currentItem -= 1 }
        binding.buttonNext.setOnClickListener { binding.viewPager.currentItem += 1 }

        // Each emission replaces the adapter list and `items` and resets the counter text to page
        // 1.
        viewModel.liveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            items = it
            binding.pageText.text = getString(R.string.pager_text, 1, it.size)
        }
        viewModel.userPrefsLiveData.observe(viewLifecycleOwner) {
            adapter.textAppearancePrefs = it
            // Rebinds every page so new text preferences apply to pages already on screen.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }

        binding.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            setOnMenuItemClickListener(TahlilPagerMenuListener(this@TahlilPagerFragment))
        }
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()

        // This local player shadows the property until it is assigned below; passing true to
        // setAudioAttributes lets ExoPlayer handle audio focus.
        val player = ExoPlayer.Builder(requireContext()).build()
        player.setAudioAttributes(audioAttributes, true)
        // Prepared with no media yet; `playAudio` sets a source and prepares again.
        player.prepare()
        player.addListener(playerListener)
        this.player = player
    }

    private val menuListener = Toolbar.OnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.action_play_pause -> binding.toolbar.run {
                when (playbackState) {
                    PlaybackState.STATE_IDLE -> {
                        binding.viewPager.isUserInputEnabled = false
                        playAudio(currentIndex)
                        binding.toolbar.menu.findItem(R.id.action_stop).isVisible = true
                        binding.toolbar.menu.findItem(R.id.action_play_pause).setIcon(R.drawable.baseline_pause_circle_24)
                    }
                    PlaybackState.STATE_PAUSE -> {
                        player.playWhenReady = true
                        binding.toolbar.menu.findItem(R.id.action_play_pause).setIcon(R.drawable.baseline_pause_circle_24)
                    }
                    PlaybackState.STATE_PLAYING -> {
                        player.playWhenReady = false
                        binding.toolbar.menu.findItem(R.id.action_play_pause).setIcon(R.drawable.baseline_play_circle_24)
                    }
                }
                true
            }
            R.id.action_stop -> binding.toolbar.run {
                stopPlayback()
                menu.findItem(R.id.action_stop).isVisible = false
                true
            }
            else -> false
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Swiping is locked while audio plays, so the visible page cannot drift from the item
            // being heard.
            binding.viewPager.isUserInputEnabled = !isPlaying
            // Playing maps to PLAYING, ready but not set to play maps to PAUSE, and idle while set
            // to play maps to IDLE; any other mix, such as buffering, keeps the previous state.
            playbackState = when {
                isPlaying -> PlaybackState.STATE_PLAYING
                player.playbackState == Player.STATE_READY && !player.playWhenReady -> PlaybackState.STATE_PAUSE
                player.playbackState == Player.STATE_IDLE && player.playWhenReady -> PlaybackState.STATE_IDLE
                else -> playbackState
            }
            // The stop action is offered only while audio is actually playing.
            binding.toolbar.menu.findItem(R.id.action_stop).isVisible =
                playbackState == PlaybackState.STATE_PLAYING
            binding.toolbar.menu.findItem(R.id.action_play_pause)
                ?.setIcon(
                    when (playbackState) {
                        PlaybackState.STATE_IDLE -> R.drawable.baseline_play_circle_24
                        PlaybackState.STATE_PAUSE -> R.drawable.baseline_play_circle_24
                        PlaybackState.STATE_PLAYING -> R.drawable.baseline_pause_circle_24
                        else -> R.drawable.baseline_play_circle_24
                    }
                )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    // Guards the `items[currentIndex]` read below.
                    if (items.isEmpty()) return
                    // Repeat the current item until its count is reached, then move on
                    val index = if (playCount < items[currentIndex].repeatCount) {
                        playCount++
                        currentIndex
                    } else {
                        playCount = 1
                        currentIndex + 1
                    }
                    // Stops after the last item rather than indexing past the list.
                    if (index < items.size) playAudio(index) else stopPlayback()
                }
                else -> return
            }
        }
    }

    internal fun playAudio(index: Int) {
        Log.d("TahlilPagerFragment", "playAudio: $index")
        if (items.isEmpty()) return
        // Moving the pager fires onPageSelected, which updates `currentIndex`, so the end-of-track
        // handler counts from the item now playing.
        binding.viewPager.currentItem = index
        // Reads the media from the app's bundled assets, not from the network or storage.
        val dataSourceFactory = DataSource.Factory { AssetDataSource(requireContext()) }
        val uri = Uri.parse("asset:///$ASSET_PATH_TAHLIL${items[index].audioFile}")
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri))
        player.setMediaSource(mediaSource)
        player.prepare()
        // Starts playback once the player is ready; `playerListener` then switches the state to
        // PLAYING.
        player.playWhenReady = true
    }


    internal fun stopPlayback() {
        player.stop()
        // Set directly so the next play press starts `playAudio` from `currentIndex`.
        playbackState = PlaybackState.STATE_IDLE
    }

    companion object {
        /**
         * Folder inside the app assets that holds the tahlil audio files.
         */
        private const val ASSET_PATH_TAHLIL = "tahlil/"
    }
}
