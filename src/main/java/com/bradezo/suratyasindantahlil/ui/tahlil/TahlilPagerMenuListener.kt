/*
 * Handles toolbar menu taps for the tahlil pager fragment and also supplies media data sources
 * that read from app assets. Menu actions open the text-size dialog, stop playback, or toggle play
 * and pause by reading and writing the playback state held on the fragment. Play and pause does
 * nothing when the fragment has no items.
 */
package com.bradezo.suratyasindantahlil.ui.tahlil

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.DataSource
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.ui.view.FormatSizeDialogFragment

class TahlilPagerMenuListener(private val fragment: TahlilPagerFragment) : Toolbar.OnMenuItemClickListener, DataSource.Factory {
    override fun createDataSource(): DataSource {
        // Each call builds a new AssetDataSource bound to the fragment's context, and
        // requireContext throws if the fragment is not attached.
        return AssetDataSource(fragment.requireContext())
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_format_size -> {
                FormatSizeDialogFragment().show(fragment.childFragmentManager, "FormatSizeDialog")
                true
            }

            R.id.action_stop -> {
                fragment.stopPlayback()
                true
            }

            R.id.action_play_pause -> {
                if (fragment.items.isNotEmpty()) {
                    when (fragment.playbackState) {
                        PlaybackState.STATE_IDLE -> {
                            fragment.playAudio(fragment.currentIndex)
                        }
                        PlaybackState.STATE_PAUSE -> fragment.player.playWhenReady = true
                        PlaybackState.STATE_PLAYING -> {
                            fragment.player.playWhenReady = false
                            // Recorded as paused so the next tap takes the STATE_PAUSE branch.
                            fragment.playbackState = PlaybackState.STATE_PAUSE
                        }
                    }
                }
                // The tap counts as handled even when the item list is empty and nothing happens.
                true
            }

            else -> false
        }
    }
}
