package listeners;

import fr.sysator.data.model.AnnonceItemList;

/**
 * A screen that lists listings: opens one from the list or the map, and toggles a favourite.
 */
public interface OnListeAnnoncesListener {

    /** A card of the list, by its position. */
    void onAnnonceClick(int position);

    /** A listing picked on the map or in its bottom sheet. */
    default void onAnnonceSelected(int id, String produit) {
    }

    /**
     * Required, unlike most callbacks here; the listing is passed along with its position.
     */
    void onFavoriClick(int position, AnnonceItemList annonce);

    /** The unread messages badge of one's own listing. */
    default void onBadgeClicked(int id) {
    }

    /** The action button of one's own listing. */
    default void onActionClicked(int position) {
    }

    default void onAnnonceAlertClick(int position) {
    }

    default void onAnnonceLongClick(int position) {
    }

    /**
     * url is the link to share for the listing at that position.
     */
    default void onAnnonceShare(int position, String url) {
    }
}
