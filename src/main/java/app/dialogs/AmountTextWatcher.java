/*
 * Keeps one EditText showing its amount in formatted form. After each edit, AppSettings parses the
 * text to a number, formats it as an integer and writes it back with the cursor at the end. The
 * watcher re-registers itself on every path that reaches the parse, so it stays attached for later
 * edits.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher implements TextWatcher {

    private final EditText editText;

    public AmountTextWatcher(EditText et) {
        Intrinsics.checkNotNullParameter(et, "et");
        this.editText = et;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s.length() == 0) {
            return;
        }
        // Detach while rewriting the text so the change does not trigger this watcher again.
        this.editText.removeTextChangedListener(this);
        String digits = String.valueOf(AppSettings.INSTANCE.parseFormattedNumber(s.toString()));
        String formatted = AppSettings.INSTANCE.formatInteger(Integer.parseInt(digits));
        // Zero leaves the text as typed, so it is not rewritten; the formatted string computed
        // above is discarded.
        if (Integer.parseInt(digits) == 0) {
            this.editText.addTextChangedListener(this);
            return;
        }
        if (formatted != null) {
            this.editText.setText(formatted);
            // setText resets the selection, so the cursor is moved to the end to keep typing
            // appending after the last character.
            this.editText.setSelection(formatted.length());
        }
        this.editText.addTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
