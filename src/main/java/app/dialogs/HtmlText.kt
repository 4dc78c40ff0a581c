package app.dialogs

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text of an HTML fragment (a listing's description), with its styling. */
fun convertHtmlToText(context: Context, html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
