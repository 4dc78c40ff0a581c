package listeners;

import fr.sysator.model.CheckBoxModel;

import java.util.List;

/** What the dialogs of app.dialogs.DialogFactory hand back to the screen that opened them; each does nothing unless the screen overrides it. */
public interface DialogBoxListener {
    default void onReturnedDisplayDialogBox(int requestCode, List<CheckBoxModel> listeCheckBoxModel) {
    }
}
