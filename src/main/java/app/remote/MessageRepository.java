package app.remote;

import app.dialogs.ApiClient;

import fr.sysator.model.post.PostConversationModel;
import fr.sysator.model.post.PostModelesReponsesModel;
import fr.sysator.model.post.PostReclamationUtilisateurModel;
import fr.sysator.model.post.PostTagModel;
import fr.sysator.model.post.PostTagsListeModel;
import fr.sysator.widgets.SessionStore;

import common.Unit;

import coroutines.ReferenceShareModel;

import suspension.CoroutineIntrinsics;

/**
 * Conversation and message calls, each of which reads the current access token at call time.
 */
public final class MessageRepository {
    public static final MessageRepository INSTANCE = new MessageRepository();

    private MessageRepository() {}


    public final Object loadConversations(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().getConversations(token, continuation);
    }

    public final Object loadMessages(int conversationId, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().getMessages(conversationId, token, continuation);
    }

    public final Object fetchMessagesPage(Integer perPage, Integer page, Integer sorting, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().getMessagesPage(perPage, page, sorting, token, continuation);
    }

    public final Object searchMessages(String query, String type, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().searchMessages(query, type, token, continuation);
    }

    public final Object loadUnreadCount(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().getUnreadCount(token, continuation);
    }

    /**
     * When the call finishes without suspending, its result is dropped and Unit is returned, so
     * callers learn only that the call completed. Any exception it throws still propagates to the
     * caller.
     */
    public final Object archiveConversation(int conversationId, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // "archiver" is the action segment the service expects for this endpoint; the same pattern
        // applies to the other fixed action strings below.
        Object result = ApiClient.INSTANCE.getContentService().archiveConversation(conversationId, "archiver", token, continuation);
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    public final Object sendMessage(int conversationId, PostConversationModel body, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        Object result = ApiClient.INSTANCE.getContentService().sendMessage(conversationId, "envoyer", body, token, continuation);
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    public final Object restoreConversation(int conversationId, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        Object result = ApiClient.INSTANCE.getContentService().restoreConversation(conversationId, "restaurer", token, continuation);
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    public final Object reportUser(int conversationId, PostReclamationUtilisateurModel body, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        Object result = ApiClient.INSTANCE.getContentService().reportUser(conversationId, "signaler", body, token, continuation);
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    public final Object tagConversation(int conversationId, PostTagModel body, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        Object result = ApiClient.INSTANCE.getContentService().tagConversation(conversationId, "tag", body, token, continuation);
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    /**
     * The action is supplied by the caller here, and the service result is returned rather than
     * replaced with Unit.
     */
    public final Object sendCannedResponse(int conversationId, String action, PostModelesReponsesModel body, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().sendCannedResponse(conversationId, action, body, token, continuation);
    }

    public final Object updateTags(PostTagsListeModel body, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getContentService().updateTags("update", body, token, continuation);
    }
}
