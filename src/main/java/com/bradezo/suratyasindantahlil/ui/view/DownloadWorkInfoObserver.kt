/*
 * Mirrors the state of a download work chain in the download panel of a SurahFragment. The panel
 * appears when the work is enqueued. While the work runs, the PROGRESS value drives the progress
 * bar and the percentage text. On success or failure the panel is hidden and a snackbar is shown,
 * and only success starts the fragment's current verse. It is registered in
 * SurahFragment.checkAudioAndPlay against the view lifecycle owner, so it stops receiving updates
 * once the fragment's view is destroyed.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State
import androidx.work.WorkInfo.State.ENQUEUED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.RUNNING
import androidx.work.WorkInfo.State.SUCCEEDED
import com.google.android.material.snackbar.Snackbar

internal class DownloadWorkInfoObserver(private val fragment: SurahFragment) : Observer<WorkInfo?> {
    override fun onChanged(workInfo: WorkInfo?) {
        with(fragment) {
            // A null WorkInfo is ignored and leaves the panel as it is.
            workInfo?.let {
                val workState: State = it.state
                Log.d("SurahFragment", "enqueueDownload: $workState")
                // BLOCKED and CANCELLED fall into the empty else branch and change nothing on
                // screen.
                when (workState) {
                    ENQUEUED -> {
                        binding.layoutDownload.visibility = View.VISIBLE
                    }
                    RUNNING -> {
                        // A missing or non-Int PROGRESS value reads as 0. For example, a map
                        // holding 45 animates the bar to 45 and shows "45%".
                        val downloadProgress = workInfo.progress.keyValueMap["PROGRESS"] as? Int ?: 0
                        binding.progressDownload.setProgressCompat(
                            downloadProgress,
                            true
                        )
                        binding.tvDownloadProgress.text = "$downloadProgress%"
                    }
                    SUCCEEDED -> {
                        binding.layoutDownload.visibility = View.GONE
                        Snackbar.make(binding.root, "Berhasil mengunduh audio.", Snackbar.LENGTH_LONG).show()
                        // currentIndex still holds the position last passed to checkAudioAndPlay,
                        // so the verse that was asked for starts once the downloads succeed.
                        playVerse(currentIndex)
                    }
                    FAILED -> {
                        binding.layoutDownload.visibility = View.GONE
                        Snackbar.make(binding.root, "Gagal unduh audio.", Snackbar.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
