package app.dialogs

import android.content.Context

/** Opens the share sheet with a plain text. */
fun shareText(context: Context, text: String) = AppSettings.shareText(context, "", "", text)
