package utils

import android.app.Activity
import app.dialogs.AppSettings

/** Opens the app's store page, where the required update is installed. */
object UpgradeNavigator {

    fun openUpgrade(activity: Activity) {
        // The market scheme opens the store app. The package name makes the page this app's own.
        AppSettings.openUrl(activity, "market://details?id=${activity.packageName}")
    }
}
