/*
 * Declares one suspend Retrofit call that fetches contenu entries filtered by the type query
 * value.
 */
package app.api;

import fr.sysator.data.model.Contenus;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContenuApi {

    @GET("contenu")
    Object getContenu(@Query("type") String type, Continuation<? super Response<Contenus>> continuation);
}
