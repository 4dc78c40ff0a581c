/*
 * Declares the Retrofit calls for the user account: the profile, authentication, activation and
 * recovery, the user's own listings, favourites, alerts, security and subscription settings,
 * Facebook and Google login, and account deletion. Most methods suspend through a Continuation and
 * return the Response wrapper, while clearAuth and updateNotifications return a plain Call that
 * the caller must execute or enqueue itself. Request bodies are mostly untyped Gson JsonObjects,
 * so the field names the server expects are fixed only by the caller that builds them.
 */
package app.api;

import com.google.gson.JsonObject;

import fr.sysator.data.model.Abonnements;
import fr.sysator.data.model.Alertes;
import fr.sysator.data.model.Annonces;
import fr.sysator.data.model.Authentication;
import fr.sysator.data.model.Favoris;
import fr.sysator.data.model.Reponse;
import fr.sysator.data.model.UtilisateurInfo;
import fr.sysator.model.post.PostAlerteModel;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UtilisateurApi {

    @GET("utilisateur/self")
    Object getSelf(@Header("Authorization") String authorization, Continuation<? super Response<UtilisateurInfo>> continuation);

    @PUT("utilisateur/auth")
    Object updateAuth(@Body JsonObject jsonObject, @Header("Authorization") String authorization, Continuation<? super Response<Authentication>> continuation);

    @PUT("utilisateur/auth")
    Object replaceAuth(@Body JsonObject jsonObject, @Header("Authorization") String authorization, Continuation<? super Response<Authentication>> continuation);

    @DELETE("utilisateur/auth")
    Call<Reponse> clearAuth();

    @POST("utilisateur/auth")
    Object postAuth(@Body JsonObject jsonObject, @Header("Authorization") String authorization, Continuation<? super Response<Authentication>> continuation);

    @POST("utilisateur/activate")
    Object postActivate(@Body JsonObject jsonObject, Continuation<? super Response<Reponse>> continuation);

    @PUT("utilisateur/activate")
    Object updateActivate(@Body JsonObject jsonObject, Continuation<? super Response<Reponse>> continuation);

    @PUT("utilisateur/recovery")
    Object updateRecovery(@Body JsonObject jsonObject, Continuation<? super Response<Reponse>> continuation);

    @POST("utilisateur/recovery")
    Object postRecovery(@Body JsonObject jsonObject, Continuation<? super Response<Reponse>> continuation);

    @GET("utilisateur/annonces")
    Object getUtilisateurAnnonces(@Header("Authorization") String authorization, Continuation<? super Response<Annonces>> continuation);

    @GET("utilisateur/favoris")
    Object getFavoris(@Header("Authorization") String authorization, Continuation<? super Response<Favoris>> continuation);

    @PUT("utilisateur/favoris")
    Object updateFavoris(@Body JsonObject jsonObject, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "utilisateur/favoris")
    Object deleteFavoris(@Query("id") int id, @Query("titre") String titre, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @GET("utilisateur/alertes")
    Object getAlertes(@Header("Authorization") String authorization, Continuation<? super Response<Alertes>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("utilisateur/alertes")
    Object postAlerte(@Body PostAlerteModel postAlerteModel, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "utilisateur/alertes")
    Object deleteAlerte(@Query("id") int id, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @POST("utilisateur/auth/provider/facebook")
    Object loginFacebook(@Body JsonObject jsonObject, Continuation<? super Response<Authentication>> continuation);

    @POST("utilisateur/auth/provider/google")
    Object loginGoogle(@Body JsonObject jsonObject, Continuation<? super Response<Authentication>> continuation);

    @PUT("utilisateur/securite")
    Object updateSecurite(@Body JsonObject jsonObject, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @GET("utilisateur/abonnements")
    Object getAbonnements(@Header("Authorization") String authorization, Continuation<? super Response<Abonnements>> continuation);

    @PUT("utilisateur/abonnements")
    Object updateAbonnements(@Body JsonObject jsonObject, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @PUT("utilisateur/notifications")
    Call<Reponse> updateNotifications(@Body JsonObject jsonObject);

    @DELETE("utilisateur/suppression")
    Object deleteCompte(@Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);
}
