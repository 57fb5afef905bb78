/*
 * Passes RemoteMessage bundles straight to the messaging service and checks what reaches
 * WorkManager and the log. setUp installs a test WorkManager with a SynchronousExecutor, so work
 * enqueued by a message has already run when queued() reads it by the MyWorker class-name tag. A
 * data message must queue one worker that succeeds. A notification message must only log its body.
 */
package com.bradezo.suratyasindantahlil.firebase

import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test, so each test gets its own service.
     */
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    private fun queued() = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get()

    /**
     * Each pair becomes a string extra. In the second test the gcm.n keys give the message a
     * notification part whose body the service logs.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun dataMessageQueuesOneWorkerThatSucceeds() {
        service.onMessageReceived(message("surah" to "36"))
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), queued().map { it.state })
    }

    @Test
    fun notificationMessageLogsItsBodyAndQueuesNothing() {
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.body" to "Jangan lupa Yasinan"))
        // The token callback adds the second expected log line.
        service.onNewToken("token-1")
        assertTrue(queued().isEmpty())
        // The list is compared whole and in order: the body line must come first, and nothing else
        // may be logged under this tag.
        val logged = ShadowLog.getLogsForTag("MyFirebaseMsgService").map { it.msg }
        assertEquals(listOf("Message Notification Body: Jangan lupa Yasinan", "sendRegistrationTokenToServer()"), logged)
    }
}
