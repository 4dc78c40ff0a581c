/*
 * Robolectric tests of push handling that drive the PushHelper service directly. push builds the
 * intent that a data message gives the service, and posted reads the shadow NotificationManager.
 * Token registration is checked in Backend.server's fcmTokens under the device uuid. The server
 * object is shared by all tests, so online switches the network on before each test and restore
 * clears unreachable after each.
 */
package fr.sysator.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import ads.AdCounter
import app.dialogs.AppSettings
import app.dialogs.PreferencesProvider
import com.google.firebase.messaging.FirebaseMessaging
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.PAPApplication
import fr.sysator.PlayServices
import io.piano.android.analytics.PianoAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Push notifications: the token sent to the backend, the notification posted, its opening, the tracking. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServices::class], instrumentedPackages = [PlayServices.PACKAGE])
class PushTest {
    private val server = Backend.server
    private val app = RuntimeEnvironment.getApplication() as PAPApplication
    /**
     * A getter, so each read asks AppSettings again.
     */
    private val uuid get() = AppSettings.getDeviceUuid()

    @Before
    fun online() = Backend.network(true)

    @After
    fun restore() {
        // Runs even when a test fails midway, so later tests still reach the server.
        server.unreachable = false
    }

    /** A push as Firebase hands it to the app's service. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent().apply { data.forEach { putExtra(it.first, it.second) } }
        // create() runs onCreate, then startCommand(0, 1) hands the intent to onStartCommand with
        // no flags and start id 1.
        Robolectric.buildService(PushHelper::class.java, intent).create().startCommand(0, 1)
    }

    private fun posted(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun theStartAndANewTokenSendTheTokenToTheBackend() {
        // The app's own start has already sent Firebase's token for this device; a new token then
        // replaces it under the same uuid.
        Backend.waitFor { server.fcmTokens[uuid] == FirebaseMessaging.getInstance().token.result }
        PushHelper().onNewToken("jeton-nouveau")
        Backend.waitFor { server.fcmTokens[uuid] == "jeton-nouveau" }
    }

    @Test
    fun aTokenTheBackendCannotTakeIsKeptAndSentOnTheNextStart() {
        // The start's registration has answered: its callback has written the kept token (empty), so it cannot clear
        // the one kept below.
        val user = PreferencesProvider.INSTANCE.getPreferences("user")
        Backend.waitFor { server.fcmTokens[uuid] == FirebaseMessaging.getInstance().token.result && user.contains("fcm_token") }
        // While the server drops requests, the new token cannot be sent and is held in AdCounter;
        // re-running onCreate with the server back must deliver it for this device.
        server.unreachable = true
        PushHelper().onNewToken("jeton-en-attente")
        Backend.waitFor { AdCounter.getPushToken() == "jeton-en-attente" }
        server.unreachable = false
        app.onCreate()
        Backend.waitFor { server.fcmTokens[uuid] == "jeton-en-attente" && AdCounter.getPushToken() == "" }
    }

    @Test
    fun aListingConversationOrArticlePushPostsItsNotificationWithItsImage() {
        // Drops the trailing app/ so the path hangs off the server root: a base of …/app/ gives
        // …/photos/push.png. The picture must arrive at 320 by 240.
        val photo = server.baseUrl().removeSuffix("app/") + "photos/push.png"
        for ((id, type) in listOf("3" to "annonce", "41" to "pov", "9" to "article")) {
            push("id" to id, "type" to type, "title" to "Titre $id", "body" to "Texte $id", "photo" to photo)
            // Each round expects exactly one notification, so a later push must replace the
            // earlier one rather than add another.
            Backend.waitFor { posted().singleOrNull()?.extras?.getString(Notification.EXTRA_TITLE) == "Titre $id" }
            val extras = posted().single().extras
            assertEquals("Texte $id", extras.getString(Notification.EXTRA_TEXT))
            val picture = extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!
            assertEquals(320 to 240, picture.width to picture.height)
        }
    }

    @Test
    fun aPushForTheConversationOnScreenPostsNone() {
        // With conversation 41 marked as on screen, its push posts nothing, while a push for 42
        // posts at once, without idling.
        app.setSelectedId(41)
        push("id" to "41", "type" to "pov", "title" to "Bob", "body" to "Bonjour")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(posted().isEmpty())
        push("id" to "42", "type" to "pov", "title" to "Alice", "body" to "Bonjour")
        assertEquals("Alice", posted().single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun tappingTheNotificationOpensItThroughMainActivity() {
        for ((id, type) in listOf("3" to "annonce", "41" to "pov", "9" to "article")) {
            push("id" to id, "type" to type, "title" to "Titre", "body" to "Texte", "url" to "https://example.org/article-$id")
            // The shadow exposes the intent wrapped in the PendingIntent: for every type it must
            // open MainActivity with the push's id and type.
            val intent = shadowOf(posted().single().contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            assertEquals(id to type, intent.getStringExtra("id") to intent.getStringExtra("type"))
        }
    }

    @Test
    fun aReceivedPushIsTrackedWithItsKind() {
        for ((type, kind) in listOf("pov" to "messagerie", null to "annonce")) {
            // listOfNotNull drops the type pair when it is null, so this round checks that a push
            // without a type is tracked as annonce.
            push(*listOfNotNull("id" to "5", type?.let { "type" to it }).toTypedArray())
            Backend.waitFor {
                val event = PianoAnalytics.getInstance().sentEvents.lastOrNull()
                // Only the last event sent is checked: its name and its single pap_push_received
                // property.
                event?.name == "pap.app.push.received" && event.properties.single { it.name.key == "pap_push_received" }.value == kind
            }
        }
    }
}
