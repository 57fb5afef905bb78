package com.bradezo.suratyasindantahlil.firebase;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import i.b0.n;
import i.b0.q.f;
import i.f.a;

import j.c.d.v.e0;
import j.c.d.v.f0;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import m.l.b.i_2;

/**
 * Class untuk firebase messaging untuk mendapatkan notifikasi dari firebase
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void f(f0 remoteMessage) {
        i_2.e(remoteMessage, "remoteMessage");
        // The data map is built lazily and cached on the message, so a second read skips this
        // loop.
        if (remoteMessage.o == null) {
            Bundle bundle = remoteMessage.n;
            a dataMap = new a();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                // Only string values are kept, and keys reserved for the messaging transport are
                // left out so just the sender's payload remains.
                if ((obj instanceof String) && !str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                    dataMap.put(str, (String) obj);
                }
            }
            remoteMessage.o = dataMap;
        }
        Map<String, String> map = remoteMessage.o;
        i_2.d(map, "remoteMessage.data");
        // Background work is queued only when the message carries a data payload;
        // notification-only messages skip it.
        if (!map.isEmpty()) {
            n workRequest = new i.b0.i_2.a(MyWorker.class).a();
            i_2.d(workRequest, "OneTimeWorkRequest.Build\u2026rker::class.java).build()");
            i.b0.i_2 oneTimeWorkRequest = (i.b0.i_2) workRequest;
            i.b0.q.i_2 workManager = i.b0.q.i_2.b(getApplicationContext());
            workManager.getClass();
            List requests = Collections.singletonList(oneTimeWorkRequest);
            // The singleton list is never empty, so the throw cannot be reached here.
            if (!requests.isEmpty()) {
                new f(workManager, requests).a();
            } else {
                throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
            }
        }
        // A notification object is built only when the bundle holds notification keys, and it is
        // then cached on the message.
        if (remoteMessage.p == null && e0.l(remoteMessage.n)) {
            remoteMessage.p = new f0.b(new e0(remoteMessage.n), null);
        }
        f0.b notification = remoteMessage.p;
        if (notification != null) {
            i_2.d(notification, "it");
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.a);
        }
    }

    @Override
    public void h(String token) {
        // The new token is only logged; nothing is sent anywhere.
        i_2.e(token, "token");
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer()");
    }
}
