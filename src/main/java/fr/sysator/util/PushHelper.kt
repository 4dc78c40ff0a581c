/*
 * Receives Firebase push messages, tracks their arrival, shows notifications and stores the device
 * token. handleIntent tracks messages that carry an "id". onMessageReceived builds a
 * NotificationData and shows it unless it is a "pov" message whose id is currently selected. A
 * token is saved directly from onNewToken, or fetched on request by fetchToken, whose result goes
 * through handleTokenTask.
 */
package fr.sysator.util

import android.content.Intent
import android.os.Bundle
import ads.AdCounter
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fr.sysator.PAPApplication
import fr.sysator.model.NotificationData
import app.dialogs.NotificationHelper
import app.dialogs.TrackingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushHelper : FirebaseMessagingService() {

    /** A stored non-empty token takes precedence over the one returned by the task. */
    private fun handleTokenTask(task: Task<String>) {
        if (task.isSuccessful) {
            val adid = AdCounter.getPushToken()
            val token = if (adid.isNotEmpty()) adid else task.result
            // A null task result is skipped, so nothing is saved.
            token?.let { NotificationHelper.saveToken(it) }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val extras = intent?.extras as Bundle
        val remoteMessage = RemoteMessage(extras)
        val data = remoteMessage.data
        // Only payloads with an "id" key are tracked.
        if (data.isNotEmpty() && remoteMessage.data["id"] != null) {
            val payload = NotificationData(remoteMessage)
            // initChannels runs before tracking inside the same coroutine. GlobalScope means the
            // coroutine is not tied to the service's lifetime.
            GlobalScope.launch(Dispatchers.Main) {
                PAPApplication.getInstance().initChannels()
                // "pov" is tracked as "messagerie", a missing type as "annonce"
                val s = when (val type = payload.type) {
                    "pov" -> "messagerie"
                    null -> "annonce"
                    else -> type
                }
                TrackingManager.INSTANCE.trackPushReceived(s)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            val payload = NotificationData(remoteMessage)
            // For example, a "pov" message whose id is selected shows no notification, while a
            // message of any other type always does.
            if (!(payload.type == "pov" && PAPApplication.getInstance().isSelected(payload.id))) {
                NotificationHelper.loadImageAndNotify(payload)
            }
        }
    }

    /**
     * A rotated token is saved as is, without the stored-token precedence that handleTokenTask
     * applies.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        NotificationHelper.saveToken(token)
    }

    /**
     * The call is asynchronous, and a failed task saves nothing.
     */
    fun fetchToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            handleTokenTask(task)
        }
    }
}
