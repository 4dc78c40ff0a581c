/*
 * Builds listing searches, plus detail, contact and abuse requests, for the auth service of
 * ApiClient through one shared instance. searchListings flattens a Criteres object into plain
 * strings and lists, turning unset bounds, dates and flags into null. Search and detail calls
 * attach a token only when SessionStore holds a non-empty token, via currentToken.
 * contactAdvertiser always sends the stored access token, and five lookups send none.
 */
package app.remote;

import app.dialogs.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import fr.sysator.data.model.Criteres;
import fr.sysator.model.CriteresReferenceModel;
import fr.sysator.model.post.PostAbusModel;
import fr.sysator.model.post.PostContactAnnonceurModel;
import fr.sysator.widgets.SessionStore;

import java.util.List;

import kotlin.coroutines.Continuation;
import fr.sysator.data.model.Annonce;
import fr.sysator.data.model.Annonces;
import fr.sysator.data.model.Calendrier;
import fr.sysator.data.model.CriteresListe;
import fr.sysator.data.model.Reponse;
import fr.sysator.data.model.TarifsCalcules;
import retrofit2.Response;

import app.dialogs.AppSettings;

import kotlin.coroutines.jvm.internal.Boxing;

public final class SearchRepository {
    public static final SearchRepository INSTANCE = new SearchRepository();

    private SearchRepository() {}

    private static String currentToken() {
        SessionStore session = SessionStore.INSTANCE;
        // Returns the access token only when the separate token field is non-empty. A blanked
        // session, as left by ClearSessionCallback, yields null, and the request goes out without
        // a token.
        return (session.getToken().length() > 0) ? session.getAccessToken() : null;
    }

    // -1 and 0 stand for an unset bound
    private static String toIdOrNull(Integer value) {
        // Examples: 0 and -1 give null, and 150 gives "150". Callers check for null before
        // calling.
        return (value != null && (value == -1 || value == 0)) ? null : String.valueOf(value);
    }

    public final Object searchListings(Criteres criteria, Integer filterByAd, Continuation<? super Response<Annonces>> continuation) {
        String product = criteria.getProduit();
        // criteria and each nested range or id holder are dereferenced without null checks, so all
        // of them must be present.
        List<Integer> geoIds = criteria.getGeo().getIds();
        List<String> types = criteria.getTypesbien();
        // intValue drops any fractional part before the unset check; toIdOrNull then maps 0 or -1
        // to null.
        String min = criteria.getSurface().getMin() != null ? toIdOrNull(Boxing.boxInt(criteria.getSurface().getMin().intValue())) : null;
        String max = criteria.getSurface().getMax() != null ? toIdOrNull(Boxing.boxInt(criteria.getSurface().getMax().intValue())) : null;
        String priceMin = criteria.getPrix().getMin() != null ? toIdOrNull(Boxing.boxInt(criteria.getPrix().getMin().intValue())) : null;
        String priceMax = criteria.getPrix().getMax() != null ? toIdOrNull(Boxing.boxInt(criteria.getPrix().getMax().intValue())) : null;
        // Room and bedroom bounds skip toIdOrNull, so a 0 here is sent as "0".
        String nbChambresMin = criteria.getNbChambres().getMin() != null ? criteria.getNbChambres().getMin().toString() : null;
        String nbPiecesMin = criteria.getNbPieces().getMin() != null ? criteria.getNbPieces().getMin().toString() : null;
        String nbPiecesMax = criteria.getNbPieces().getMax() != null ? criteria.getNbPieces().getMax().toString() : null;
        List<Integer> transportIds = criteria.getTransport().getIds();
        String surfaceTerrainMin = criteria.getSurfaceTerrain().getMin() != null ? toIdOrNull(Boxing.boxInt(criteria.getSurfaceTerrain().getMin().intValue())) : null;
        String surfaceTerrainMax = criteria.getSurfaceTerrain().getMax() != null ? toIdOrNull(Boxing.boxInt(criteria.getSurfaceTerrain().getMax().intValue())) : null;
        List<String> tags = criteria.getTags();
        String capacity = criteria.getCapacite() != null ? criteria.getCapacite().toString() : null;
        String sejourDebut = null;
        Number debut = criteria.getSejour().getDebut();
        if (debut != null) {
            long sejourDebutLong = debut.longValue();
            // Only positive timestamps are formatted, with the y-M-d pattern; zero, negative or
            // missing values leave the start date null.
            if (sejourDebutLong > 0) sejourDebut = AppSettings.INSTANCE.formatDate(sejourDebutLong, "y-M-d");
        }

        String sejourFin = null;
        Number fin = criteria.getSejour().getFin();
        if (fin != null) {
            long sejourFinLong = fin.longValue();
            if (sejourFinLong > 0) sejourFin = AppSettings.INSTANCE.formatDate(sejourFinLong, "y-M-d");
        }
        // Only the exact string true sends "1"; anything else, including null, omits the flag.
        String neufExclus = Intrinsics.areEqual(criteria.getNeufExclus(), "true") ? "1" : null;
        String filterByAdStr = filterByAd != null ? filterByAd.toString() : null;
        String token = currentToken();
        // The fixed first argument recherche and the null after the bedroom minimum are
        // positional, so the order must match searchAnnonces exactly.
        return ApiClient.INSTANCE.getAuthService().searchAnnonces(
                "recherche", product, geoIds, types, min, max, priceMin, priceMax,
                nbChambresMin, null, nbPiecesMin, nbPiecesMax, transportIds,
                surfaceTerrainMin, surfaceTerrainMax, tags, capacity,
                sejourDebut, sejourFin, neufExclus, filterByAdStr, token, continuation
        );
    }

    public final Object fetchListing(int listingId, Continuation<? super Response<Annonce>> continuation) {
        // Includes a token only when a session is active, via currentToken.
        return ApiClient.INSTANCE.getAuthService().getDetail(listingId, currentToken(), continuation);
    }

    public final Object searchByReference(CriteresReferenceModel model, Continuation<? super Response<Annonces>> continuation) {
        String token = currentToken();
        return ApiClient.INSTANCE.getAuthService().getAnnonces("recherche", model.getProduit(), model.getReference(), token, continuation);
    }

    public final Object loadSavedSearches(Continuation<? super Response<CriteresListe>> continuation) {
        // Calls getCriteres with no token.
        return ApiClient.INSTANCE.getAuthService().getCriteres(continuation);
    }

    public final Object deleteSavedSearch(int searchId, Continuation<? super Response<Calendrier>> continuation) {
        // Sends searchId to getCalendrier and returns a Calendrier, with no token.
        return ApiClient.INSTANCE.getAuthService().getCalendrier(searchId, continuation);
    }

    public final Object loadSearchHistory(Continuation<? super Response<Annonces>> continuation) {
        // Calls getAnnoncesRecentes with no token.
        return ApiClient.INSTANCE.getAuthService().getAnnoncesRecentes(continuation);
    }

    public final Object updateSavedSearch(int searchId, String name, String description, Continuation<? super Response<TarifsCalcules>> continuation) {
        // Forwards searchId, name and description to getTarifs and returns TarifsCalcules.
        return ApiClient.INSTANCE.getAuthService().getTarifs(searchId, name, description, continuation);
    }

    public final Object reportAbuse(String redirectUrl, PostAbusModel body, Continuation<? super Response<Reponse>> continuation) {
        // No token is attached; redirectUrl and the body go to postAbus as given.
        return ApiClient.INSTANCE.getAuthService().postAbus(redirectUrl, body, continuation);
    }

    public final Object contactAdvertiser(int listingId, PostContactAnnonceurModel body, Continuation<? super Response<Reponse>> continuation) {
        // Reads the access token directly instead of through currentToken, so it is sent even when
        // the token field is empty.
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getAuthService().postMessage(listingId, body, token, continuation);
    }
}
