package listeners;

/** The reply templates screen: a template's text saved from its row. */
public interface OnModelesReponsesListener {
    /**
     * id names the template; value is its new text.
     */
    void onSaveModeleReponse(int id, String value);
}
