package utils

import android.content.Context
import android.widget.Toast

/** Short messages at the bottom of the screen. */
object ToastHelper {

    fun show(context: Context, message: String) {
        // Toast.makeText needs a thread with a Looper, normally the main one.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
