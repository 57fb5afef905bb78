/*
 * doWork reads the two input keys and streams the response body, on the IO dispatcher, into a
 * ".part" file beside the target. It then renames that file to the requested name. Progress
 * reaches 100 only after the rename succeeds. An HTTP or I/O error deletes the partial file and
 * returns failure rather than asking for a retry.
 */
package com.bradezo.suratyasindantahlil.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bradezo.suratyasindantahlil.data.remote.ApiService
import com.bradezo.suratyasindantahlil.util.Constants
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.File
import java.io.IOException

/**
 * Downloads one audio file: input [Constants.DOWNLOAD_URL] into filesDir/[Constants.DOWNLOAD_FILE_NAME],
 * reporting "PROGRESS" (0-100). The file appears only once complete, so a failed download leaves
 * no file behind.
 */
class DownloadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val apiService: ApiService,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val url = inputData.getString(Constants.DOWNLOAD_URL)
        val fileName = inputData.getString(Constants.DOWNLOAD_FILE_NAME)
        // Missing input fails at once, before any progress is reported or any file is touched.
        if (url.isNullOrEmpty() || fileName.isNullOrEmpty()) return Result.failure()

        val target = File(applicationContext.filesDir, fileName)
        // Bytes go to this separate name, so the requested name only ever points at a finished
        // file.
        val partial = File(applicationContext.filesDir, "$fileName.part")
        setProgress(workDataOf(PROGRESS to 0))
        return withContext(Dispatchers.IO) {
            try {
                val body = apiService.downloadFile(url)
                val total = body.contentLength()
                var lastPercent = 0
                body.byteStream().use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var copied = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            copied += read
                            // An unknown length (-1) reports nothing until the end.
                            if (total > 0) {
                                // Integer arithmetic floors the value: 8,192 of 40,000 bytes gives
                                // 819,200 / 40,000 = 20. The cap at 99 keeps 100 for after the
                                // rename.
                                val percent = (copied * 100 / total).toInt().coerceAtMost(99)
                                // Only increases are sent, so the loop reports at most 99 updates,
                                // however many reads there are.
                                if (percent > lastPercent) {
                                    lastPercent = percent
                                    setProgress(workDataOf(PROGRESS to percent))
                                }
                            }
                        }
                    }
                }
                // renameTo signals failure by returning false, so it is turned into an
                // IOException; the catch below then deletes the partial file.
                if (!partial.renameTo(target)) throw IOException("Cannot move $partial to $target")
                setProgress(workDataOf(PROGRESS to 100))
                Result.success()
            } catch (e: HttpException) {
                Log.w(TAG, "Download of $url failed: HTTP ${e.code()}")
                // Removes whatever part was written before the error, so a later run starts from
                // an empty file.
                partial.delete()
                Result.failure()
            } catch (e: IOException) {
                Log.w(TAG, "Download of $url failed", e)
                partial.delete()
                Result.failure()
            }
        }
    }

    private companion object {
        const val TAG = "DownloadWorker"
        /**
         * DataLayerTest reads progress under this literal key.
         */
        const val PROGRESS = "PROGRESS"
    }
}
