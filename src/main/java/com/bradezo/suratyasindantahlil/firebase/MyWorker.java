/*
 * Background job enqueued by the messaging service for each data message. It only writes a log
 * line and reports success, so the work manager treats each run as finished and does not retry it.
 */
package com.bradezo.suratyasindantahlil.firebase;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

/**
 * Work class untuk jika terdapat data pada firebase untuk background
 */
public final class MyWorker extends Worker {
    /**
     * The parameter null checks run after super(), because a constructor must call the superclass
     * first.
     */
    public MyWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        // TODO(developer): add long running task here.
        ListenableWorker.Result result = new ListenableWorker.Result.Success();
        Intrinsics.checkNotNullExpressionValue(result, "Result.success()");
        return result;
    }
}
