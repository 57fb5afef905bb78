package com.bradezo.suratyasindantahlil.ui.tahlil

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.DataSource
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.ui.view.FormatSizeDialogFragment

/**
 * Also acts as a DataSource.Factory so audio is read from app assets through the fragment's
 * context.
 */
class TahlilPagerMenuListener(private val fragment: TahlilPagerFragment) : Toolbar.OnMenuItemClickListener, DataSource.Factory {
    override fun createDataSource(): DataSource {
        // requireContext throws if the fragment is detached when a source is created.
        return AssetDataSource(fragment.requireContext())
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_format_size -> {
                FormatSizeDialogFragment().show(fragment.childFragmentManager, "FormatSizeDialog")
                true
            }

            R.id.action_stop_audio -> {
                fragment.stopPlayback()
                true
            }

            R.id.action_play_audio -> {
                // With no items the tap is ignored.
                if (fragment.items.isNotEmpty()) {
                    // playbackState is the fragment's own state: 1 = not started, 2 = paused, 3 = playing
                    when (fragment.playbackState) {
                        1 -> {
                            fragment.playAudio(fragment.currentIndex)
                        }
                        2 -> fragment.player.O(true)
                        3 -> {
                            fragment.player.O(false)
                            // Recorded as paused so the next tap takes the state 2 branch.
                            fragment.playbackState = 2
                        }
                    }
                }
                // Consumed even when nothing played, so the toolbar does not pass the click on.
                true
            }

            else -> false
        }
    }
}
