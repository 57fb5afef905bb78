package com.bradezo.suratyasindantahlil.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds a DownloadWorker for WorkManager; the graph registers it under DownloadWorker's class name.
 */
@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
}
