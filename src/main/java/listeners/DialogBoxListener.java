package listeners;

import fr.sysator.model.CheckBoxModel;
import fr.sysator.model.DebutFinModel;

import java.util.List;

/**
 * Results of the dialogs DialogFactory shows, keyed by the request code the screen gave; each does
 * nothing unless the screen overrides it.
 */
public interface DialogBoxListener {

    default void onReturnedDisplayDialogBox(int requestCode, List<CheckBoxModel> listeCheckBoxModel) {
    }

    /**
     * This two-string variant carries a min/max pair; the one below carries a single text.
     */
    default void onReturnedDisplayDialogBoxWithEditText(int requestCode, String min, String max) {
    }

    default void onReturnedDisplayDialogBoxWithEditText(int requestCode, String value) {
    }

    default void onReturnedDisplayDialogBoxWithNumberPicker(int requestCode, int value) {
    }

    /**
     * The start or end in debutFinModel may be null, so implementers check both.
     */
    default void onReturnedDisplayDialogBoxWithDateRangePicker(int requestCode, DebutFinModel debutFinModel) {
    }
}
