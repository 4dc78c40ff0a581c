/*
 * Forwards messaging, tag and canned-response requests to the content service of ApiClient through
 * one shared instance. Every method reads the access token from SessionStore at call time and
 * passes it along with its arguments. Methods typed with Response return the service result
 * unchanged. The five conversation actions each send a fixed action string and reduce an immediate
 * result to Unit, so their callers get no response body.
 */
package app.remote;

import app.dialogs.ApiClient;

import fr.sysator.model.post.PostConversationModel;
import fr.sysator.model.post.PostModelesReponsesModel;
import fr.sysator.model.post.PostReclamationUtilisateurModel;
import fr.sysator.model.post.PostTagModel;
import fr.sysator.model.post.PostTagsListeModel;
import fr.sysator.widgets.SessionStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import fr.sysator.data.model.BadgesListe;
import fr.sysator.data.model.Conversation;
import fr.sysator.data.model.MessagerieListe;
import fr.sysator.data.model.ModelesReponsesListe;
import fr.sysator.data.model.Reponse;
import fr.sysator.data.model.TagsListe;
import okhttp3.ResponseBody;
import retrofit2.Response;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MessageRepository {
    public static final MessageRepository INSTANCE = new MessageRepository();

    private MessageRepository() {}


    public final Object loadConversations(Continuation<? super Response<BadgesListe>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Calls getBadges and returns its BadgesListe.
        return ApiClient.INSTANCE.getContentService().getBadges(token, continuation);
    }

    public final Object loadMessages(int conversationId, Continuation<? super Response<Conversation>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().getConversation(conversationId, token, continuation);
    }

    public final Object fetchMessagesPage(Integer perPage, Integer page, Integer sorting, Continuation<? super Response<MessagerieListe>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // perPage, page and sorting are Integer and are forwarded as given, null included.
        return ApiClient.INSTANCE.getContentService().getMessagerieListe(perPage, page, sorting, token, continuation);
    }

    public final Object searchMessages(String query, String type, Continuation<? super Response<ModelesReponsesListe>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Queries getModeles with the search text and type.
        return ApiClient.INSTANCE.getContentService().getModeles(query, type, token, continuation);
    }

    public final Object loadUnreadCount(Continuation<? super Response<TagsListe>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Calls getTags and returns the TagsListe.
        return ApiClient.INSTANCE.getContentService().getTags(token, continuation);
    }

    public final Object archiveConversation(int conversationId, Continuation<? super ResponseBody> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // The action string archiver selects the operation applied to this conversation.
        Object result = ApiClient.INSTANCE.getContentService().postDetailSimple(conversationId, "archiver", token, continuation);
        // A suspended call returns the COROUTINE_SUSPENDED marker, which must be passed up
        // unchanged. Any other value means the call finished at once, and its ResponseBody is
        // replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object sendMessage(int conversationId, PostConversationModel body, Continuation<? super ResponseBody> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Same pattern, with the action envoyer and the message body.
        Object result = ApiClient.INSTANCE.getContentService().postDetailConversation(conversationId, "envoyer", body, token, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object restoreConversation(int conversationId, Continuation<? super ResponseBody> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        Object result = ApiClient.INSTANCE.getContentService().postDetailStatus(conversationId, "restaurer", token, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object reportUser(int conversationId, PostReclamationUtilisateurModel body, Continuation<? super ResponseBody> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // The report body travels with the action signaler; an immediate result is reduced to Unit
        // as above.
        Object result = ApiClient.INSTANCE.getContentService().postDetailReclamation(conversationId, "signaler", body, token, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object tagConversation(int conversationId, PostTagModel body, Continuation<? super ResponseBody> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        Object result = ApiClient.INSTANCE.getContentService().postDetailTag(conversationId, "tag", body, token, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object sendCannedResponse(int conversationId, String action, PostModelesReponsesModel body, Continuation<? super Response<Reponse>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Unlike the five conversation actions, the action here comes from the caller, and the
        // Reponse is returned.
        return ApiClient.INSTANCE.getContentService().postModeles(conversationId, action, body, token, continuation);
    }

    public final Object updateTags(PostTagsListeModel body, Continuation<? super Response<Reponse>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // The fixed action update sends the whole tag list in body.
        return ApiClient.INSTANCE.getContentService().postTags("update", body, token, continuation);
    }
}
