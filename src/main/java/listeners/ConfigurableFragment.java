package listeners;

/**
 * Callbacks a screen may take from its lists and pages; each does nothing unless the screen
 * overrides it.
 */
public interface ConfigurableFragment {

    default void onItemSelected(int position) {
    }

    default void onItemClick(int position) {
    }

    default void onItemLongClick(int position) {
    }

    default void onLikeChanged(int position, boolean like) {
    }

    default void onFavoriChanged(int position, boolean favori) {
    }

    default void onPageSelected(int position, boolean smoothScroll) {
    }

    default void onMenuItemSelected(int id) {
    }

    /**
     * index and position are values the caller supplies; nothing here checks their range.
     */
    default void onSelected(int index) {
    }

    default void onSubscriptionToggled(int position, boolean active) {
    }

    default void onPaginate(int page, boolean hasNext) {
    }

    default void onItemChecked(int position, boolean checked) {
    }
}
