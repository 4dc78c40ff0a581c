package listeners;

import fr.sysator.model.CriteresRechercheModel;

/**
 * What a search form page hands back to the screen that holds it: a destination to open, or the
 * criteria to search.
 */
public interface DialogResultListener {

    /**
     * destinationId is a navigation destination that the holder opens.
     */
    default void onReturnNavigateId(int destinationId) {
    }

    default void onReturnedItem(CriteresRechercheModel criteresRechercheModel) {
    }
}
