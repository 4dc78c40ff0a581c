package interfaces;

/**
 * The tags form: the title typed for the tag with this id.
 */
public interface OnTagsFormListener {
    /**
     * id identifies the tag; titre is its current text.
     */
    void onTagTextChanged(int id, String titre);
}
