package app.dialogs

import android.text.InputFilter
import android.text.Spanned

/** Keeps an amount field's number (grouping spaces aside) between min and max; an empty field passes. */
class MinMaxInputFilter(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The text the field would hold after this edit, with only digits and minus kept: "1 20"
        // plus a typed "0" gives "1200".
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end)).replace(Regex("[^\\d-]"), "")
        if (text.isEmpty()) return null
        // A lone minus, or a number beyond Int range, rejects the edit.
        val value = text.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
