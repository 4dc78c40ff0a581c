package listeners;

/**
 * Callbacks a screen may take from its lists and pages; each does nothing unless the screen
 * overrides it.
 */
public interface ConfigurableFragment {

    default void onItemSelected(int position) {
    }

    default void onItemLongClick(int position) {
    }

    default void onLikeChanged(int position, boolean like) {
    }

    default void onItemClick(int position) {
    }

    default void onPaginate(int page, boolean hasNext) {
    }

    default void onItemChecked(int position, boolean checked) {
    }
}
