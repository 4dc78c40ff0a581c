/*
 * Shows a push notification built from NotificationData after trying to load its photo with Glide.
 * loadImageAndNotify starts the load into NotificationImageTarget, which calls postNotification
 * with the bitmap on success or with null on failure, so a notification is posted either way;
 * postNotification adds the image only when one arrived. saveToken only forwards a token to
 * AppSettings.
 */
package app.dialogs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.res.DrawableIds
import app.res.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import fr.sysator.MainActivity
import fr.sysator.PAPApplication
import fr.sysator.model.NotificationData

/**
 * Builds and shows notifications with optional image loading.
 */
object NotificationHelper {

    private fun postNotification(data: NotificationData, bitmap: Bitmap?) {
        val context = PAPApplication.instance
        val channelId = context.getString(StringRes.notificationChannelId)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Extras are passed as strings; CLEAR_TOP closes any activities above an existing
        // MainActivity in the task rather than stacking a new one on top.
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("id", data.id.toString())
            putExtra("type", data.type.toString())
            putExtra("url", data.url.toString())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // data.id is the request code, so notifications with different ids, say 41 and 42, get
        // separate PendingIntents even though their intents differ only in extras; ONE_SHOT lets
        // each be sent once.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            data.id,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(DrawableIds.notificationIcon)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        // Channels exist only from Android O; recreating one with the same id keeps the importance
        // already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Nidora", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new notification replaces the one shown before.
        notificationManager.notify(0, builder.build())
    }

    fun saveToken(token: String) {
        AppSettings.sendFcmToken(token)
    }

    fun loadImageAndNotify(data: NotificationData) {
        Glide.with(PAPApplication.instance)
            .asBitmap()
            .load(data.photo)
            .error(DrawableIds.notificationImageDefault)
            .centerCrop()
            .into(NotificationImageTarget(data))
    }

    private class NotificationImageTarget(private val data: NotificationData) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            postNotification(data, resource)
        }

        /**
         * The error drawable Glide supplies here is not used; the notification is posted without
         * an image.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            postNotification(data, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }
}
