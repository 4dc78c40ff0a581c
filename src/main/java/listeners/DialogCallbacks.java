package listeners;

/** The dialogs' callbacks under the name the conversation screen gives them (see DialogBoxListener). */
public interface DialogCallbacks extends DialogBoxListener {
}
