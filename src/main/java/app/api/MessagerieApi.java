/*
 * Declares the Retrofit calls for the signed-in user's messaging: badges, tags, reply templates,
 * the conversation list, a single conversation, and the actions applied to one conversation. Every
 * call sends the caller's Authorization value as a header and suspends through the Continuation.
 * The five postDetail methods all post to the same detail path, so the server can tell them apart
 * only by the action query value and, for three of them, the JSON body.
 */
package app.api;

import fr.sysator.data.model.BadgesListe;
import fr.sysator.data.model.Conversation;
import fr.sysator.data.model.MessagerieListe;
import fr.sysator.data.model.ModelesReponsesListe;
import fr.sysator.data.model.Reponse;
import fr.sysator.data.model.TagsListe;
import fr.sysator.model.post.PostConversationModel;
import fr.sysator.model.post.PostModelesReponsesModel;
import fr.sysator.model.post.PostReclamationUtilisateurModel;
import fr.sysator.model.post.PostTagModel;
import fr.sysator.model.post.PostTagsListeModel;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessagerieApi {

    @GET("utilisateur/messagerie/badges")
    Object getBadges(@Header("Authorization") String authorization, Continuation<? super Response<BadgesListe>> continuation);

    @GET("utilisateur/messagerie/tags")
    Object getTags(@Header("Authorization") String authorization, Continuation<? super Response<TagsListe>> continuation);

    @POST("utilisateur/messagerie/tags")
    Object postTags(@Query("action") String action, @Body PostTagsListeModel postTagsListeModel, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @GET("utilisateur/messagerie/modeles")
    Object getModeles(@Query("produit") String produit, @Query("type") String type, @Header("Authorization") String authorization, Continuation<? super Response<ModelesReponsesListe>> continuation);

    @POST("utilisateur/messagerie/modeles")
    Object postModeles(@Query("id") int id, @Query("action") String action, @Body PostModelesReponsesModel postModelesReponsesModel, @Header("Authorization") String authorization, Continuation<? super Response<Reponse>> continuation);

    @GET("utilisateur/messagerie/liste")
    Object getMessagerieListe(@Query("archive") Integer archive, @Query("locatheque") Integer locatheque, @Query("annonces_id") Integer annoncesId, @Header("Authorization") String authorization, Continuation<? super Response<MessagerieListe>> continuation);

    @GET("utilisateur/messagerie/detail")
    Object getConversation(@Query("id") int id, @Header("Authorization") String authorization, Continuation<? super Response<Conversation>> continuation);

    @POST("utilisateur/messagerie/detail")
    Object postDetailSimple(@Query("id") int id, @Query("action") String action, @Header("Authorization") String authorization, Continuation<? super ResponseBody> continuation);

    @POST("utilisateur/messagerie/detail")
    Object postDetailStatus(@Query("id") int id, @Query("action") String action, @Header("Authorization") String authorization, Continuation<? super ResponseBody> continuation);

    @POST("utilisateur/messagerie/detail")
    Object postDetailTag(@Query("id") int id, @Query("action") String action, @Body PostTagModel postTagModel, @Header("Authorization") String authorization, Continuation<? super ResponseBody> continuation);

    @POST("utilisateur/messagerie/detail")
    Object postDetailConversation(@Query("id") int id, @Query("action") String action, @Body PostConversationModel postConversationModel, @Header("Authorization") String authorization, Continuation<? super ResponseBody> continuation);

    @POST("utilisateur/messagerie/detail")
    Object postDetailReclamation(@Query("id") int id, @Query("action") String action, @Body PostReclamationUtilisateurModel postReclamationUtilisateurModel, @Header("Authorization") String authorization, Continuation<? super ResponseBody> continuation);
}
