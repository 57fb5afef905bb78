/*
 * Shows one surah's verses in a list and plays each verse's audio with a Media3 ExoPlayer. The
 * audio comes from a file in the app's files directory, and playback moves on to the next verse
 * when one ends. Every play request goes through checkAudioAndPlay. It either plays at once or,
 * when any verse's audio file is absent, asks the user and enqueues one download request per
 * missing file, after which DownloadWorkInfoObserver calls playVerse. The shared state is
 * currentIndex and verses: the LiveData observer replaces verses, and the player listener, toolbar
 * and bottom sheet read both. The player is built in onViewCreated and released in onDestroyView.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.data.local.entity.Verse
import com.bradezo.suratyasindantahlil.databinding.FragmentSurahBinding
import com.bradezo.suratyasindantahlil.databinding.SheetActionBottomBinding
import com.bradezo.suratyasindantahlil.ui.adapter.SurahListAdapter
import com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel
import com.bradezo.suratyasindantahlil.util.Constants
import com.bradezo.suratyasindantahlil.worker.DownloadWorker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SurahFragment : Hilt_SurahFragment() {

    /**
     * navArgs supplies the surah title used in the analytics screen name, the bottom sheet and the
     * share text.
     */
    private val navArgs by navArgs<SurahFragmentArgs>()
    /**
     * binding is internal so that DownloadWorkInfoObserver can update the download panel. It is
     * assigned in onCreateView and must not be read before that.
     */
    internal lateinit var binding: FragmentSurahBinding
    private lateinit var surahAdapter: SurahListAdapter
    private val viewModel: SurahViewModel by viewModels()
    /**
     * player is assigned in onViewCreated, and onDestroyView stops and releases it.
     */
    private lateinit var player: Player

    /**
     * Index into verses of the verse last requested. checkAudioAndPlay sets it before any file
     * check, so the download observer and the play/pause button can start that verse later.
     */
    internal var currentIndex = 0
    /**
     * The combinedData observer keeps this in step with the adapter list. It stays empty until
     * data arrives, and while it is empty playVerse and the end-of-verse chaining do nothing.
     */
    private var verses: List<Verse> = listOf()

    /**
     * This is not the player's own state. It only records which icon the play/pause button should
     * show: STATE_READY means playing, and any other value means the play icon.
     */
    private var playbackState: Int = Player.STATE_IDLE

    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Worked cases: playing gives READY. Ready with playWhenReady false, i.e. paused,
            // gives BUFFERING. Idle with playWhenReady true gives IDLE. Any other combination
            // keeps the previous value.
            playbackState = if (isPlaying) {
                Player.STATE_READY
            } else if (player.playbackState == Player.STATE_READY && !player.playWhenReady) {
                Player.STATE_BUFFERING
            } else if (player.playbackState == Player.STATE_IDLE && player.playWhenReady) {
                Player.STATE_IDLE
            } else {
                playbackState
            }

            val icon = when (playbackState) {
                Player.STATE_READY -> R.drawable.ic_baseline_pause_24
                else -> R.drawable.ic_baseline_play_arrow_24
            }

            // The safe call skips the icon update when the menu has no play/pause item.
            binding.toolbar.menu.findItem(R.id.action_play_pause)?.setIcon(icon)

        }

        override fun onPlaybackStateChanged(@Player.State state: Int) {
            // The next verse also goes through checkAudioAndPlay, so a missing file there raises
            // the download prompt. For example, with 10 verses, finishing index 9 clears the
            // highlight with togglePlayPosition(-1) and stops the player.
            if (state == Player.STATE_ENDED) {
                if (verses.isNotEmpty()) {
                    val nextIndex = currentIndex + 1
                    if (nextIndex < verses.size) {
                        checkAudioAndPlay(nextIndex)
                    } else {
                        surahAdapter.togglePlayPosition(-1)
                        player.stop()
                    }
                }
            }
        }
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained once per fragment instance, while onResume logs a screen view on every resume.
        firebaseAnalytics = Firebase.analytics
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentSurahBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle owner lets data-binding expressions observe viewModel LiveData only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the highlighted row and then stops and releases the player. The next
        // onViewCreated builds a fresh player.
        surahAdapter.togglePlayPosition(-1)
        player.stop()
        player.release()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, navArgs.title)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@SurahFragment.javaClass.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Music and media attributes are passed with handleAudioFocus set to true, so ExoPlayer
        // manages audio focus. Noisy handling pauses playback when the audio output becomes noisy,
        // such as when headphones are unplugged.
        val attr = AudioAttributes.Builder().apply {
            setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            setUsage(C.USAGE_MEDIA)
        }.build()

        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.setAudioAttributes(attr, true)
        exoPlayer.setHandleAudioBecomingNoisy(true)

        // The listener's callbacks read the player field, which is assigned on the next line
        // before any playback can start.
        exoPlayer.addListener(playbackStateListener)
        player = exoPlayer

        // The row click callback receives the verse, its adapter position and the row's view, and
        // opens a bottom sheet of actions for that verse.
        surahAdapter = SurahListAdapter { verse, position, itemView ->
            val surahName = navArgs.title
            val context = requireContext()

            val sheetBottomBinding = SheetActionBottomBinding.inflate(LayoutInflater.from(context))
            sheetBottomBinding.surahName = surahName
            sheetBottomBinding.verse = verse

            // trimIndent strips the shared indentation. The result is the Arabic, the Latin and
            // the quoted translation separated by blank lines, followed by a reference such as
            // "QS." plus the title and "Ayat 3".
            val shareText = """
            ${verse.arabic}
            
            ${verse.latin}
            
            "${verse.translation}"
            (QS. $surahName: Ayat ${verse.number})
            """.trimIndent()

            BottomSheetDialog(context)
                .apply {
                    setContentView(sheetBottomBinding.root)

                    // Each action runs and then dismisses the sheet. Play goes through
                    // checkAudioAndPlay, so a missing file prompts for download instead.
                    sheetBottomBinding.btnPlay.setOnClickListener {
                        checkAudioAndPlay(position)
                        dismiss()
                    }

                    sheetBottomBinding.btnShareImage.setOnClickListener {
                        // Image sharing receives the row's view, while copy and plain share use
                        // the text built above.
                        shareVerse(itemView, context)
                        dismiss()
                    }

                    sheetBottomBinding.btnCopy.setOnClickListener {
                        requireContext().copyText(shareText)
                        dismiss()
                    }

                    sheetBottomBinding.btnShare.setOnClickListener {
                        requireContext().shareText(shareText)
                        dismiss()
                    }
                    show()
                }
        }

        binding.rvVerse.apply {
            adapter = surahAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires the list to use a LinearLayoutManager. When nothing is
                    // visible the position is -1, which also hides the button.
                    val firstVisiblePosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // The scroll-up button is shown only further down (first visible item past index
                    // 6) and hidden near the top.
                    if (firstVisiblePosition > 6) {
                        binding.fabScrollUp.show()
                    } else {
                        binding.fabScrollUp.hide()
                    }
                }
            })
        }

        binding.fabScrollUp.setOnClickListener {
            binding.rvVerse.smoothScrollToPosition(0)
        }

        binding.toolbar.apply {
            // Back is delegated to the activity's back dispatcher. With no activity attached,
            // nothing happens.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            setOnMenuItemClickListener { menuItem: MenuItem? ->
                when (menuItem?.itemId) {
                    // Toggling playWhenReady pauses or resumes without re-preparing; the icon is
                    // updated through onIsPlayingChanged, not here. An idle player has nothing
                    // loaded, so the current verse is started instead.
                    R.id.action_play_pause -> if (player.playbackState == Player.STATE_IDLE) checkAudioAndPlay(currentIndex)
                        else player.playWhenReady = !player.playWhenReady
                    // Every index of the current verses list is passed to toggleVerseLock with
                    // true. action_unlock does the same with false.
                    R.id.action_lock -> {
                        verses.forEachIndexed { index, verse ->
                            surahAdapter.toggleVerseLock(index, true)
                        }
                    }
                    R.id.action_unlock -> {
                        verses.forEachIndexed { index, verse ->
                            surahAdapter.toggleVerseLock(index, false)
                        }
                    }
                }
                // Returning true marks every menu click as handled, including ids not matched
                // above.
                true
            }
        }

        // Each emission first sets the adapter's lock flag and rebinds the existing rows, so a
        // lock change shows even when the list itself is unchanged. The loading view stays visible
        // while verses are null or empty.
        viewModel.combinedData.observe(viewLifecycleOwner) { combinedData ->
            surahAdapter.isLocked = combinedData.isLockedVerse
            surahAdapter.notifyItemRangeChanged(0, surahAdapter.itemCount)
            binding.loadingSurah.visibility =
                if (!combinedData.verses.isNullOrEmpty()) View.GONE else View.VISIBLE
            surahAdapter.submitList(combinedData.verses)
            // A null list becomes empty, which makes playVerse and the end-of-verse chaining do
            // nothing.
            verses = combinedData.verses ?: listOf()
        }
        // A text appearance change rebinds every row so the new settings apply without a new list.
        viewModel.textAppearancePrefs.observe(viewLifecycleOwner) { prefs ->
            surahAdapter.textAppearancePrefs = prefs
            surahAdapter.notifyItemRangeChanged(0, surahAdapter.itemCount)
        }
    }

    private fun checkAudioAndPlay(position: Int) {
        // currentIndex is set even if the user later declines the download, so the play button and
        // download success both use this position.
        currentIndex = position
        // Verses whose audio file has not been downloaded yet
        val missingVerses = verses.filter { verse ->
            !File(requireContext().filesDir, verse.audioName).exists()
        }

        // A missing file for any verse blocks playback, not only the requested one. For example,
        // if verse 2's file exists but verse 7's does not, asking for verse 2 still shows the
        // dialog.
        if (missingVerses.isNotEmpty()) {
            // When the fragment is not visible, the request neither plays nor prompts.
            if (isVisible) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Download audio")
                    .setMessage("Untuk dapat memutar suara, unduh file audio terlebih dahulu.")
                    .setIcon(R.drawable.ic_baseline_cloud_download_24)
                    .setNegativeButton("Nanti saja", null)
                    .setPositiveButton("Iya, unduh") { _, _ ->
                        val workRequests: MutableList<OneTimeWorkRequest> = mutableListOf()

                        // One OneTimeWorkRequest is built per missing verse, carrying its audio
                        // URL and target file name as DownloadWorker input.
                        missingVerses.forEach { verse ->
                            val audioUrl: String = verse.audioUrl
                            val inputData = workDataOf(
                                Constants.DOWNLOAD_URL to audioUrl,
                                Constants.DOWNLOAD_FILE_NAME to verse.audioName
                            )

                            val downloadWorkRequest = buildNetworkWorkRequest<DownloadWorker> {
                                setInputData(inputData)
                            }

                            workRequests.add(downloadWorkRequest)
                        }

                        // The isNotEmpty check guards beginWith, which receives the whole list at
                        // once. The observer is bound to viewLifecycleOwner, so its updates stop
                        // with the view.
                        requireContext().workEnqueue {
                            if (workRequests.isNotEmpty()) {
                                beginWith(workRequests).enqueue()
                                workInfoLiveData.observe(
                                    viewLifecycleOwner,
                                    DownloadWorkInfoObserver(fragment = this@SurahFragment)
                                )
                            }
                        }
                    }.create().show()
            }
        } else playVerse(position)
    }

    /**
     * internal so that DownloadWorkInfoObserver can call it after the downloads succeed. It
     * highlights the row, scrolls it to the top with zero offset and loads only this file. The
     * following verse is started later by onPlaybackStateChanged.
     */
    internal fun playVerse(position: Int) {
        if (verses.isNotEmpty()) {
            surahAdapter.togglePlayPosition(position)
            (binding.rvVerse.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position, 0
            )

            // position indexes verses directly, so it must lie between 0 and verses.size minus
            // one.
            val file = File(requireContext().filesDir, verses[position].audioName)
            val fileUri = Uri.fromFile(file)
            val mediaItem = MediaItem.fromUri(fileUri)
            // setMediaItems replaces any earlier item, and prepare has to run after it before play
            // can produce sound.
            player.setMediaItems(listOf(mediaItem))
            player.prepare()
            player.play()
        }
    }

}
