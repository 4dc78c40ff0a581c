/*
 * Declares suspend Retrofit lookups on the gis endpoint, which differ only in the target and the
 * query values they send.
 */
package app.api;

import fr.sysator.data.model.Geolocalisation;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeolocalisationApi {

    /**
     * The fixed cible and radius written in the path stay in the URL, and Retrofit appends the two
     * coordinate values after them.
     */
    @GET("gis?cible=pap-recherche-gps-ac&radius=5")
    Object getGeolocalisationAc(@Query("coords[lat]") String latitude, @Query("coords[lng]") String longitude, Continuation<? super Response<Geolocalisation>> continuation);

    @GET("gis")
    Object getGeolocalisation(@Query("cible") String cible, @Query("q") String query, Continuation<? super Response<Geolocalisation>> continuation);

    @GET("gis?cible=transports-ac")
    Object getTransportsAc(@Query("q") String query, Continuation<? super Response<Geolocalisation>> continuation);
}
