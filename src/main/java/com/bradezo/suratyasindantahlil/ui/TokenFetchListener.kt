/*
 * Completion callback for the FCM token request: a failed task is logged as a warning with its
 * exception and returns early; on success the token is read from the task result.
 */
package com.bradezo.suratyasindantahlil.ui

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object TokenFetchListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.exception)
            return
        }

        // Get new FCM registration token
        val token = task.result
    }
}
