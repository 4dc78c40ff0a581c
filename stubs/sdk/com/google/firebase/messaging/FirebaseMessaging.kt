// Stand-in for Firebase Cloud Messaging (not served by any registry here), written from the app's calls.
// There is no Firebase server: the token is made up once per process, and a push is an Intent whose
// string extras are the message data, handed to the service through startService.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val id = UUID.randomUUID().toString()

    val token: Task<String> get() = Tasks.forResult(id)

    companion object {
        private val instance = FirebaseMessaging()

        fun getInstance() = instance
    }
}

class RemoteMessage(bundle: Bundle) {
    val data: Map<String, String> = bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun handleIntent(intent: Intent?) {
        intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
    }

    open fun onMessageReceived(message: RemoteMessage) {}

    /**
     * Never called in this stub; the real service calls it when a new token is issued.
     */
    open fun onNewToken(token: String) {}
}
