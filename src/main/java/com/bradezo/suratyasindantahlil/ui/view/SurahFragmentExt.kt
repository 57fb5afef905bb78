package com.bradezo.suratyasindantahlil.ui.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File

/** Puts [text] on the clipboard. */
fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("ayat", text))
    Toast.makeText(this, "Teks ayat disalin", Toast.LENGTH_SHORT).show()
}

/** Offers [text] to the apps that share plain text. */
fun Context.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, "Bagikan ayat"))
}

/** Shares a picture of [view] (a verse row), saved in the cache and handed out through the FileProvider. */
fun shareVerse(view: View, context: Context) {
    val bitmap = view.drawToBitmap()
    // The file name is fixed, so each share overwrites the previous picture in the cache.
    val file = File(context.cacheDir, "images/ayat.png")
    // Creates the images directory on first use; opening the stream fails if it is missing.
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The authority must match the one the FileProvider is declared with, and getUriForFile throws
    // if the file lies outside its configured paths.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    // The read grant lets the receiving app open the content URI.
    val intent = Intent(Intent.ACTION_SEND).setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, "Bagikan ayat"))
}

/** A one-time request for [W] that runs only with a network connection. */
inline fun <reified W : ListenableWorker> buildNetworkWorkRequest(
    block: OneTimeWorkRequest.Builder.() -> Unit
): OneTimeWorkRequest = OneTimeWorkRequestBuilder<W>()
    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
    .apply(block)
    .build()

/** Runs [block] with a [WorkEnqueue] over this context's WorkManager. */
fun Context.workEnqueue(block: WorkEnqueue.() -> Unit) = WorkEnqueue(WorkManager.getInstance(this)).block()

class WorkEnqueue(private val workManager: WorkManager) {
    /**
     * One WorkInfo standing for all the requests begun together: a failed one, else a running one,
     * else one still waiting, else the last (all succeeded).
     */
    lateinit var workInfoLiveData: LiveData<WorkInfo?>

    // Each call replaces workInfoLiveData, so observe it only after beginWith; reading it earlier
    // throws UninitializedPropertyAccessException.
    fun beginWith(work: List<OneTimeWorkRequest>): WorkContinuation {
        val continuation = workManager.beginWith(work)
        // With states SUCCEEDED, RUNNING and ENQUEUED the RUNNING one is shown; an empty list
        // gives null.
        workInfoLiveData = continuation.workInfosLiveData.map { infos ->
            infos.firstOrNull { it.state == WorkInfo.State.FAILED }
                ?: infos.firstOrNull { it.state == WorkInfo.State.RUNNING }
                ?: infos.firstOrNull { !it.state.isFinished }
                ?: infos.lastOrNull()
        }
        return continuation
    }
}
