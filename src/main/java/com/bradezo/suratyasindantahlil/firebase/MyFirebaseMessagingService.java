/*
 * Handles incoming push messages. Each message with a non-empty data payload enqueues a fresh
 * one-time run of MyWorker, and a message with a notification part has its body written to the
 * log. A new registration token is only logged.
 */
package com.bradezo.suratyasindantahlil.firebase;

import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class untuk firebase messaging untuk mendapatkan notifikasi dari firebase
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // The sender's payload: string values only, without the messaging transport's own keys.
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // An empty payload enqueues nothing, so a notification-only message just reaches the
        // logging step below.
        if (!data.isEmpty()) {
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequest.Build\u2026rker::class.java).build()");
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(getApplicationContext());
            workManager.getClass();
            List requests = Collections.singletonList(workRequest);
            if (!requests.isEmpty()) {
                // A new request is built on every call, so two data messages produce two separate
                // worker runs.
                new WorkContinuationImpl(workManager, requests).enqueue();
            } else {
                throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
            }
        }
        // The notification part is present only when the message holds notification keys.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Intrinsics.checkNotNullExpressionValue(notification, "it");
            // getBody() may return null, in which case string concatenation logs the text "null".
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Only a fixed message is logged; the token itself is neither logged nor stored here.
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer()");
    }
}
