/*
 * Declares the Retrofit endpoints for listings: fetching and searching listings, a listing's
 * detail, calendar and computed rates, search criteria and recent listings, plus posting a message
 * to the advertiser or an abuse report. Each method takes a Continuation last and returns Object,
 * the Kotlin suspend-function shape, so a coroutine caller gets back the Retrofit Response wrapper
 * and must check its status itself. Only some calls carry the Authorization header; when a caller
 * passes null for it, Retrofit sends no header.
 */
package app.api;

import fr.sysator.data.model.Annonce;
import fr.sysator.data.model.Annonces;
import fr.sysator.data.model.Calendrier;
import fr.sysator.data.model.CriteresListe;
import fr.sysator.data.model.Reponse;
import fr.sysator.data.model.TarifsCalcules;
import fr.sysator.model.post.PostAbusModel;
import fr.sysator.model.post.PostContactAnnonceurModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AnnonceApi {

    @GET("annonces")
    Object getAnnonces(@Query("type") String type, @Query("produit") String produit, @Query("reference") String reference, @Header("Authorization") String authorization, Continuation<? super Response<Annonces>> continuation);

    @GET("annonces/detail")
    Object getDetail(@Query("id") int id, @Header("Authorization") String authorization, Continuation<? super Response<Annonce>> continuation);

    @GET("annonces/detail/calendrier")
    Object getCalendrier(@Query("id") int id, Continuation<? super Response<Calendrier>> continuation);

    @GET("annonces/detail/tarifs")
    Object getTarifs(@Query("id") int id, @Query("date[arrivee]") String dateArrivee, @Query("date[depart]") String dateDepart, Continuation<? super Response<TarifsCalcules>> continuation);

    @POST("annonces/detail/messages")
    Object postMessage(@Query("id") int id, @Body PostContactAnnonceurModel postContactAnnonceurModel, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @POST("annonces/detail/abus")
    Object postAbus(@Query("reference") String reference, @Body PostAbusModel postAbusModel, Continuation<? super Response<Reponse>> continuation);

    @GET("annonces/moteur/criteres")
    Object getCriteres(Continuation<? super Response<CriteresListe>> continuation);

    @GET("annonces/recentes")
    Object getAnnoncesRecentes(Continuation<? super Response<Annonces>> continuation);

    /**
     * Shares the annonces path with getAnnonces but adds every search filter. Each List parameter
     * is sent as the same key repeated once per element, so geoIds [3, 7] gives
     * geo[ids][]=3&geo[ids][]=7, while null values and null or empty lists add nothing. Ranges are
     * plain strings, so min and max are not checked against each other here.
     */
    @GET("annonces")
    Object searchAnnonces(@Query("type") String type, @Query("produit") String produit, @Query("geo[ids][]") List<Integer> geoIds, @Query("typesbien[]") List<String> typesBien, @Query("surface[min]") String surfaceMin, @Query("surface[max]") String surfaceMax, @Query("prix[min]") String prixMin, @Query("prix[max]") String prixMax, @Query("nb_chambres[min]") String nbChambresMin, @Query("nb_chambres[max]") String nbChambresMax, @Query("nb_pieces[min]") String nbPiecesMin, @Query("nb_pieces[max]") String nbPiecesMax, @Query("transport[ids][]") List<Integer> transportIds, @Query("surface_terrain[min]") String surfaceTerrainMin, @Query("surface_terrain[max]") String surfaceTerrainMax, @Query("tags[]") List<String> tags, @Query("capacite") String capacite, @Query("date_sejour[debut]") String dateSejourDebut, @Query("date_sejour[fin]") String dateSejourFin, @Query("neuf_exclus") String neufExclus, @Query("size") String size, @Header("Authorization") String authorization, Continuation<? super Response<Annonces>> continuation);
}
