package com.bradezo.suratyasindantahlil.util

/** Keys shared by the code that queues [com.bradezo.suratyasindantahlil.worker.DownloadWorker] and the worker. */
object Constants {
    /** Input data: the URL of the audio file to download. */
    const val DOWNLOAD_URL = "DOWNLOAD_URL"

    /** Input data: the file name, in the app's files directory, to save the download under. */
    const val DOWNLOAD_FILE_NAME = "DOWNLOAD_FILE_NAME"
}
