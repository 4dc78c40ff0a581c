/*
 * Builds and shows modal input dialogs for a Fragment and sends the user's answer back through the
 * fragment, cast to OnDialogBoxListener, together with the caller's requestCode. Each public show
 * method builds its dialog and wires its buttons and editor actions to the private handlers above
 * it, and those handlers make the callback. Choice dialogs gather picked indexes in a local list,
 * which is written into the caller's CheckBoxModel objects only on OK. Form dialogs are shown
 * first. Their hints, filters, listeners and initial text are then applied to the views they
 * already hold.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Parcel
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import app.binding.DualInputFormBinding
import app.binding.LoginFormBinding
import app.binding.NumberPickerBinding
import app.res.StringRes
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.sysator.MainActivity
import listeners.DialogBoxListener as OnDialogBoxListener
import fr.sysator.model.CheckBoxModel
import fr.sysator.model.DebutFinModel
import fr.sysator.model.MinMaxModel
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object DialogFactory {

    /**
     * Enter-key path of the text dialog. Only action id 6 is handled: it sends the typed text
     * through the one-value callback and dismisses the dialog itself, because no button click is
     * involved. Returning false for any other id leaves the action to the EditText.
     */
    private fun onTextEditorDone(
        fragment: Fragment,
        requestCode: Int,
        binding: LoginFormBinding,
        dialog: AlertDialog,
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == 6) {
            // The fragment must implement OnDialogBoxListener, or this cast throws
            // ClassCastException when the user confirms; the same holds for every handler here
            // that casts the fragment.
            val listener = fragment as OnDialogBoxListener
            listener.onReturnedDisplayDialogBoxWithEditText(requestCode, binding.edtValeur.text.toString())
            dialog.dismiss()
            return true
        }
        return false
    }

    /**
     * Does nothing, and nothing is reported to the fragment; the dialog still closes because an
     * AlertDialog dismisses itself after any button click.
     */
    private fun ignoreClick(di: DialogInterface, which: Int) {
    }

    /**
     * OK button of the text dialog; it does not dismiss, since the button click already closes the
     * dialog.
     */
    private fun onSingleTextConfirmed(
        fragment: Fragment,
        requestCode: Int,
        binding: LoginFormBinding,
        di: DialogInterface,
        which: Int,
    ) {
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBoxWithEditText(requestCode, binding.edtValeur.text.toString())
    }

    /**
     * Enter-key path of the maximum dialog. It reports "0" as the first value and the field text
     * as the second, the same shape onValueConfirmed sends, so both paths deliver two values.
     */
    private fun onSingleEditorAction(
        fragment: Fragment,
        requestCode: Int,
        binding: LoginFormBinding,
        dialog: AlertDialog,
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == 6) {
            val listener = fragment as OnDialogBoxListener
            listener.onReturnedDisplayDialogBoxWithEditText(requestCode, "0", binding.edtValeur.text.toString())
            dialog.dismiss()
            return true
        }
        return false
    }

    private fun ignoreValueCancel(di: DialogInterface, which: Int) {
    }

    private fun onValueConfirmed(
        fragment: Fragment,
        requestCode: Int,
        binding: LoginFormBinding,
        di: DialogInterface,
        which: Int,
    ) {
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBoxWithEditText(requestCode, "0", binding.edtValeur.text.toString())
    }

    /**
     * Applies the picked indexes to the caller's models in place. Every item is unchecked first,
     * then each index in list is checked again, so after OK the models hold exactly the dialog's
     * selection. Example: list [2] over four items leaves only item 2 checked. The same mutated
     * list is then passed to the listener.
     */
    private fun onCheckedListConfirmed(
        listeCheckBoxModel: List<CheckBoxModel>,
        list: ArrayList<Int>,
        fragment: Fragment,
        requestCode: Int,
        di: DialogInterface,
        which: Int,
    ) {
        listeCheckBoxModel.forEach { item ->
            item.checked = false
        }
        for (index in list) {
            listeCheckBoxModel[index].checked = true
        }
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBox(requestCode, listeCheckBoxModel)
        di.dismiss()
    }

    /**
     * Cancels the dialog; the models stay as they were because list is only applied in the OK
     * handler.
     */
    private fun onChoiceCancelled(di: DialogInterface, which: Int) {
        di.cancel()
    }

    /**
     * Keeps list at most one entry, the last row tapped; if the user never taps, list keeps the
     * preselected row, or stays empty when none was checked and OK unchecks every item.
     */
    private fun onSingleChoiceSelected(list: ArrayList<Int>, di: DialogInterface, which: Int) {
        list.clear()
        list.add(which)
    }

    /**
     * Display label for picker values: 0 shows as "Tous" and any other value as its digits, so 0
     * gives "Tous" and 7 gives "7".
     */
    private fun formatNumberOrAll(value: Int): String = if (value == 0) "Tous" else value.toString()

    private fun ignorePickerClick(di: DialogInterface, which: Int) {
    }

    /**
     * Sends the picker's raw Int, so a row shown as "Tous" arrives as 0.
     */
    private fun onNumberPicked(
        fragment: Fragment,
        requestCode: Int,
        binding: NumberPickerBinding,
        di: DialogInterface,
        which: Int,
    ) {
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBoxWithNumberPicker(requestCode, binding.picker.value)
    }

    private fun forwardSelection(consumer: (Pair<Long?, Long?>) -> Unit, selection: Pair<Long?, Long?>) {
        consumer(selection)
    }

    /**
     * Negative button of the date picker: reports a DebutFinModel built with no arguments, not the
     * current selection.
     */
    private fun onDateRangeClicked(fragment: Fragment, requestCode: Int, view: View) {
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBoxWithDateRangePicker(requestCode, DebutFinModel())
    }

    /**
     * Positive button: copies the picked start and end, both epoch milliseconds and nullable by
     * type, into a DebutFinModel.
     */
    private fun onDateRangeSelected(fragment: Fragment, requestCode: Int, selection: Pair<Long?, Long?>) {
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBoxWithDateRangePicker(requestCode, DebutFinModel(selection.first, selection.second))
    }

    /**
     * Cancelling the date picker by back press or outside touch reports nothing to the fragment.
     */
    private fun onDialogCancelled(di: DialogInterface) {
    }

    private fun onCancelClicked(di: DialogInterface, which: Int) {
        di.cancel()
    }

    /**
     * Same apply-then-report step as onCheckedListConfirmed, used by the multi-choice dialog. With
     * four items and list [0, 3], items 0 and 3 end checked and items 1 and 2 unchecked.
     */
    private fun onMultiChoiceConfirmed(
        listeCheckBoxModel: List<CheckBoxModel>,
        list: ArrayList<Int>,
        fragment: Fragment,
        requestCode: Int,
        di: DialogInterface,
        which: Int,
    ) {
        listeCheckBoxModel.forEach { item ->
            item.checked = false
        }
        for (index in list) {
            listeCheckBoxModel[index].checked = true
        }
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBox(requestCode, listeCheckBoxModel)
        di.dismiss()
    }

    /**
     * A check appends the row index and an uncheck removes that index by value, since remove on a
     * list of Int removes the element, not the position. The dialog reports a row as checked only
     * after it was unchecked, so each index appears at most once.
     */
    private fun onChoiceToggled(list: ArrayList<Int>, di: DialogInterface, which: Int, isChecked: Boolean) {
        if (isChecked) {
            list.add(which)
        } else {
            list.remove(which)
        }
    }

    /**
     * Enter-key path of the min/max dialog, attached only to the maximum field. Action id 6 sends
     * both texts and dismisses; Done in the minimum field never reaches this handler.
     */
    private fun onRangeEditorDone(
        fragment: Fragment,
        requestCode: Int,
        binding: DualInputFormBinding,
        dialog: AlertDialog,
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == 6) {
            val listener = fragment as OnDialogBoxListener
            listener.onReturnedDisplayDialogBoxWithEditText(requestCode, binding.edtMinimum.text.toString(), binding.edtMaximum.text.toString())
            dialog.dismiss()
            return true
        }
        return false
    }

    private fun ignoreCancel(di: DialogInterface, which: Int) {
    }

    /**
     * OK button of the min/max dialog: sends both field texts unparsed, so empty or partial
     * entries reach the listener exactly as typed.
     */
    private fun onRangeConfirmed(
        fragment: Fragment,
        requestCode: Int,
        binding: DualInputFormBinding,
        di: DialogInterface,
        which: Int,
    ) {
        val listener = fragment as OnDialogBoxListener
        listener.onReturnedDisplayDialogBoxWithEditText(requestCode, binding.edtMinimum.text.toString(), binding.edtMaximum.text.toString())
    }

    // Forbids days before yesterday and, once a start is chosen, ends more than maxDays days after it.
    class DateRangeValidator : CalendarConstraints.DateValidator {
        /**
         * Set through setPicker after the picker is built. isValid reads its live selection, so
         * setPicker must run before the calendar asks for validity, or the !! below throws.
         */
        private var picker: MaterialDatePicker<Pair<Long?, Long?>>? = null

        /**
         * The last allowed end is maxDays - 1 days after the start.
         */
        private var maxDays: Int = 90

        fun setPicker(picker: MaterialDatePicker<Pair<Long?, Long?>>) {
            this.picker = picker
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        /**
         * Called for each day cell with that day's time in milliseconds.
         */
        override fun isValid(time: Long): Boolean {
            // The cutoff is the current clock time one calendar day back, not the start of
            // yesterday.
            val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            val pair = picker!!.selection
            // A start without an end means the user is choosing the end, so the span limit
            // applies. With no start, or with both ends set, only the cutoff applies.
            return if (pair?.first != null && pair.second == null) {
                val startDate = pair.first
                // && binds tighter than ||, so an end must lie within the span and also at or
                // after the cutoff. With maxDays 90 the span is 89 days, which is 89 × 86,400,000
                // = 7,689,600,000 ms after the start.
                startDate == null || time <= startDate + TimeUnit.DAYS.toMillis(1).times((maxDays - 1)) && time >= calendar.timeInMillis
            } else {
                time >= calendar.timeInMillis
            }
        }
    }

    /**
     * Shows a NumberPicker dialog over minValue..maxValue and reports the chosen value on OK;
     * Cancel reports nothing. The picker is configured after show(), which takes effect because
     * binding.root is the same view the dialog displays.
     */
    fun showNumberPicker(
        fragment: Fragment,
        requestCode: Int,
        titre: String,
        minValue: Int,
        maxValue: Int,
        value: Int?,
    ) {
        val context = fragment.requireContext()
        val binding = NumberPickerBinding.inflate(LayoutInflater.from(context))

        MaterialAlertDialogBuilder(context)
            .setTitle(titre)
            .setView(binding.root)
            .setNegativeButton(StringRes.cancel) { di, which ->
                ignorePickerClick(di, which)
            }
            .setPositiveButton(StringRes.ok) { di, which ->
                onNumberPicked(fragment, requestCode, binding, di, which)
            }
            .show()

        binding.picker.apply {
            this.minValue = minValue
            this.maxValue = maxValue
            // Without wrapping, scrolling stops at minValue and maxValue instead of cycling round.
            this.wrapSelectorWheel = false
            // A null value leaves the picker's current value in place.
            value?.let { this.value = it }
            setFormatter { formatNumberOrAll(it) }
        }

        // The picker's first child is checked for being an EditText. When it is, its input filters
        // are cleared, so entered text is not limited by them.
        val container = binding.picker.getChildAt(0)
        if (container is EditText) {
            container.filters = emptyArray()
        }
    }

    /**
     * Opens a date-range picker bounded from now to two years ahead. OK reports through
     * onDateRangeSelected, the negative button through onDateRangeClicked, and cancel reports
     * nothing.
     */
    fun showDateRangePicker(fragment: Fragment, requestCode: Int, model: DebutFinModel?) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val calendarConstraints = CalendarConstraints.Builder()
        val nowDate = Calendar.getInstance()
        calendarConstraints.setStart(nowDate.timeInMillis)
        // roll on YEAR changes only the year field, so the end is the same date and time two years
        // later; a start in March of year N gives an end in March of year N+2.
        nowDate.roll(Calendar.YEAR, 2)
        calendarConstraints.setEnd(nowDate.timeInMillis)
        // The validator gets the picker only after build(), because it reads the built picker's
        // selection.
        val validator = DateRangeValidator()
        calendarConstraints.setValidator(validator)

        // A non-null model preselects its debut and fin; a null model leaves nothing preselected.
        val picker = builder
            .setCalendarConstraints(calendarConstraints.build())
            .setTitleText(fragment.requireContext().getString(StringRes.dateRangeTitle))
            .apply { model?.let { setSelection(Pair.create(it.debut, it.fin)) } }
            .build()

        validator.setPicker(picker)

        picker.addOnCancelListener { di ->
            onDialogCancelled(di)
        }
        picker.addOnNegativeButtonClickListener { view ->
            onDateRangeClicked(fragment, requestCode, view)
        }
        // Positive clicks pass through forwardSelection into this lambda, which binds fragment and
        // requestCode.
        val consumer: (Pair<Long?, Long?>) -> Unit = { selection ->
            onDateRangeSelected(fragment, requestCode, selection)
        }
        picker.addOnPositiveButtonClickListener { selection -> forwardSelection(consumer, selection) }
        // The host activity must be a MainActivity, or this cast throws. Its
        // supportFragmentManager shows the picker, tagged with the picker's own toString().
        val activity = fragment.requireActivity() as MainActivity
        picker.show(activity.supportFragmentManager, picker.toString())
    }

    /**
     * Shows a checkbox list built from the models and lets the user toggle rows freely. The
     * selection is written back into the models only on OK.
     */
    fun showMultiChoiceDialog(
        fragment: Fragment,
        titre: String,
        requestCode: Int,
        listeCheckBoxModel: List<CheckBoxModel>,
    ) {
        val list = arrayListOf<Int>()
        val entries =
            listeCheckBoxModel.map { item ->
                var label = item.label
                // The first character is upper-cased for display only and the models keep their
                // labels; "rouge" shows as "Rouge", and an empty label stays empty.
                if (label.isNotEmpty()) {
                    label = label[0].toString().uppercase() + label.substring(1)
                }
                label
            }.toTypedArray()

        val checkedItems = listeCheckBoxModel.map { item -> item.checked }.toBooleanArray()
        // Seeds list with the indexes already checked, so OK with no change keeps them; flags
        // [true, false, true] give list [0, 2].
        checkedItems.forEachIndexed { index, isChecked ->
            if (isChecked) {
                list.add(index)
            }
        }

        // Not cancelable: back presses and outside touches do not close the dialog, only OK or
        // Cancel does.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(titre)
            .setCancelable(false)
            .setMultiChoiceItems(
                entries,
                checkedItems
            ) { di, which, isChecked -> onChoiceToggled(list, di, which, isChecked) }
            .setPositiveButton(StringRes.ok) { di, which -> onMultiChoiceConfirmed(listeCheckBoxModel, list, fragment, requestCode, di, which) }
            .setNegativeButton(StringRes.cancel) { di, which -> onCancelClicked(di, which) }
            .show()
    }

    /**
     * Shows a radio list with the first checked model preselected. On OK, only the picked row is
     * left checked in the models.
     */
    fun showSingleChoiceDialog(
        fragment: Fragment,
        titre: String,
        requestCode: Int,
        listeCheckBoxModel: List<CheckBoxModel>,
    ) {
        val list = arrayListOf<Int>()
        val entries =
            listeCheckBoxModel.map { item ->
                var label = item.label
                if (label.isNotEmpty()) {
                    label = label[0].toString().uppercase() + label.substring(1)
                }
                label
            }.toTypedArray()

        val checkedSlugs = listeCheckBoxModel.filter { item -> item.checked }.map { item -> item.slug }.toTypedArray()
        // Each mapping step yields the same value, the index of the first checked model, so
        // checkedItem is that index; checked items at 1 and 3 give 1. With none checked it is 0,
        // so row 0 appears selected even though list receives nothing.
        val checkedItem =
            if (checkedSlugs.isNotEmpty()) checkedSlugs.map { slug -> listeCheckBoxModel.withIndex().filter { item -> item.value.checked }.map { item -> item.index }[0] }[0] else 0
        if (checkedSlugs.isNotEmpty()) {
            list.add(checkedItem)
        }

        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(titre)
            .setCancelable(false)
            .setSingleChoiceItems(entries, checkedItem) { di, which -> onSingleChoiceSelected(list, di, which) }
            .setPositiveButton(StringRes.ok) { di, which -> onCheckedListConfirmed(listeCheckBoxModel, list, fragment, requestCode, di, which) }
            .setNegativeButton(StringRes.cancel) { di, which -> onChoiceCancelled(di, which) }
            .show()
    }

    /**
     * Shows a minimum/maximum form whose two fields both use MinMaxInputFilter(min, max). It
     * reports both texts on OK or on Done in the maximum field, and Cancel reports nothing. A
     * focusField of "max" puts the cursor in the maximum field; any other value puts it in the
     * minimum field.
     */
    fun showMinMaxDialog(
        fragment: Fragment,
        requestCode: Int,
        titre: String,
        minHint: String,
        maxHint: String,
        min: Int,
        max: Int,
        currentValue: MinMaxModel,
        focusField: String,
    ) {
        val context = fragment.requireContext()
        val binding = DualInputFormBinding.inflate(LayoutInflater.from(context))

        // create() is used instead of show() so the window's soft-input mode can be set before the
        // dialog appears.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(titre)
            .setCancelable(false)
            .setView(binding.root)
            .setNegativeButton(StringRes.cancel) { di, which -> ignoreCancel(di, which) }
            .setPositiveButton(StringRes.ok) { di, which -> onRangeConfirmed(fragment, requestCode, binding, di, which) }
            .create()

        // The keyboard opens with the dialog.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()

        // passwordLayout carries the minimum hint and usernameLayout the maximum hint.
        binding.passwordLayout.hint = minHint
        binding.usernameLayout.hint = maxHint
        binding.edtMinimum.filters = arrayOf(MinMaxInputFilter(min, max))
        binding.edtMaximum.filters = arrayOf(MinMaxInputFilter(min, max))
        binding.edtMinimum.addTextChangedListener(AmountTextWatcher(binding.edtMinimum))
        binding.edtMaximum.addTextChangedListener(AmountTextWatcher(binding.edtMaximum))

        binding.edtMaximum.setOnEditorActionListener { view, actionId, event ->
            onRangeEditorDone(fragment, requestCode, binding, dialog, view, actionId, event)
        }

        if (focusField == "max") {
            binding.edtMaximum.requestFocus()
        } else {
            binding.edtMinimum.requestFocus()
        }

        // The initial text is set last, after the filters and watchers are attached, so it passes
        // through them the same way typed text does.
        binding.edtMinimum.setText(currentValue.min.toString())
        binding.edtMaximum.setText(currentValue.max.toString())
    }

    /**
     * Shows one numeric field bounded by MinMaxInputFilter(-1, max) and reports "0" plus the field
     * text, on either OK or Done.
     */
    fun showMaxValueDialog(
        fragment: Fragment,
        requestCode: Int,
        titre: String,
        maxHint: String,
        max: Int,
        value: MinMaxModel,
    ) {
        val context = fragment.requireContext()
        val binding = LoginFormBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(titre)
            .setCancelable(false)
            .setView(binding.root)
            .setNegativeButton(StringRes.cancel) { di, which -> ignoreValueCancel(di, which) }
            .setPositiveButton(StringRes.ok) { di, which -> onValueConfirmed(fragment, requestCode, binding, di, which) }
            .create()

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()

        binding.inputLayout.hint = maxHint
        // The number input class limits the keyboard to digits.
        binding.edtValeur.inputType = InputType.TYPE_CLASS_NUMBER
        binding.edtValeur.filters = arrayOf(MinMaxInputFilter(-1, max))
        binding.edtValeur.addTextChangedListener(AmountTextWatcher(binding.edtValeur))
        binding.edtValeur.setOnEditorActionListener { view, actionId, event ->
            onSingleEditorAction(fragment, requestCode, binding, dialog, view, actionId, event)
        }
        binding.edtValeur.requestFocus()

        val maxValue = value.max
        // Prefills only a positive maximum; null, 0 or less leaves the field empty. The number is
        // formatted for the default locale, so 12500 becomes "12,500" in an English locale.
        if (maxValue != null && maxValue > 0) {
            binding.edtValeur.setText(NumberFormat.getInstance(Locale.getDefault()).format(maxValue))
        }
    }

    /**
     * Shows one upper-case text field and reports its text on OK or on Done; Cancel reports
     * nothing.
     */
    fun showTextInputDialog(
        fragment: Fragment,
        requestCode: Int,
        titre: String,
        hint: String,
        placeholder: String,
        initialValue: String?,
    ) {
        val context = fragment.requireContext()
        val binding = LoginFormBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(titre)
            .setCancelable(false)
            .setView(binding.root)
            .setNegativeButton(StringRes.cancel) { di, which -> ignoreClick(di, which) }
            .setPositiveButton(StringRes.ok) { di, which -> onSingleTextConfirmed(fragment, requestCode, binding, di, which) }
            .create()

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()

        binding.inputLayout.hint = hint
        binding.edtValeur.hint = placeholder
        // The text class is set along with the caps flag.
        binding.edtValeur.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.edtValeur.setOnEditorActionListener { view, actionId, event ->
            onTextEditorDone(fragment, requestCode, binding, dialog, view, actionId, event)
        }
        binding.edtValeur.requestFocus()

        // A null initialValue leaves the field empty, so the placeholder hint shows.
        initialValue?.let { binding.edtValeur.setText(it) }
    }
}
