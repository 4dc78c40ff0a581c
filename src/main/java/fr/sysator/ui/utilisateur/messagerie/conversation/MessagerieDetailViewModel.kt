/*
 * Backs a conversation screen. loadConversation fetches the conversation once and fills the pov,
 * tags and modeles LiveData. fetchConversation then opens a server-sent event stream whose query
 * comes from the loaded pov and the last event id seen. Each incoming "message" event is parsed
 * from JSON and posted to the messages LiveData as a one-item list, and stream failure texts go to
 * the error LiveData. The archive, restore, report, tag and send actions each return a LiveData
 * that reports loading, then success or an error string. Most getters read fields of the current
 * pov and return null until it is loaded.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dialogs.AppSettings
import app.dialogs.Resource
import app.dialogs.SseConnection
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Message
import fr.sysator.data.model.MessagerieActions
import fr.sysator.data.model.PovItem
import fr.sysator.model.post.PostConversationModel
import fr.sysator.model.post.PostReclamationUtilisateurModel
import fr.sysator.model.post.PostTagModel
import java.net.UnknownHostException
import app.remote.MessageRepository
import app.res.StringRes
import fr.sysator.interfaces.OnEventSourceListener as SseListener

class MessagerieDetailViewModel : BaseViewModel(), SseListener {
    /**
     * Holds the current stream, which fetchConversation replaces after disconnecting the previous
     * one.
     */
    private var request: SseConnection? = null
    /**
     * Holds the id of the last stream event received, which the next connection sends back as
     * lastEventId; it is null until an event carries an id.
     */
    private var lastEventId : Int? = null
    private val povMutable = MutableLiveData<PovItem>()
    private val pov: LiveData<PovItem> = povMutable
    private val messagesMutable = MutableLiveData<ArrayList<Message>>()
    private val messages: LiveData<ArrayList<Message>> = messagesMutable
    private val tagsMutable = MutableLiveData<ArrayList<*>>()
    private val tags: LiveData<ArrayList<*>> = tagsMutable
    private val modelesMutable = MutableLiveData<ArrayList<*>>()
    private val modeles: LiveData<ArrayList<*>> = modelesMutable
    /**
     * Holds the latest stream failure text, which getStreamErrorMessage exposes as a mutable
     * LiveData.
     */
    private var errorMessage = MutableLiveData("")

    /**
     * This is null until loadConversation has stored a pov, and in that case the stream query
     * leaves out povs_id.
     */
    private val currentPovId: Int?
        get() = pov.value?.povId

    // Parses a message pushed by the event stream and remembers its event id for reconnection
    private fun onEventConversation(id: String?, data: String) {
        // The event data is one JSON message, and the TypeToken gives Gson its target type. The
        // event id must be numeric text, since toInt parses it.
        val typeClasse = object : TypeToken<Message>() {}.type
        val message = Gson().fromJson<Message>(data, typeClasse)
        if (id != null) {
            setLastEventId(id.toInt())
        }
        // The single message is wrapped in a new list, so observers receive only the new message,
        // not the accumulated conversation.
        val messages = arrayListOf(message)
        postMessages(messages)
    }

    private fun setLastEventId(eventId: Int) {
        lastEventId = eventId
    }
    private fun getLastEventId() : Int? {
        return lastEventId
    }
    /**
     * Returns the newest message id known from the loaded pov, which the stream query sends as
     * messages_id_dernier.
     */
    private fun getMessagesIdDernier():Int? {
        return povMutable.value?.messagesIdDernier
    }

    fun getProduit(): String? {
        return pov.value?.produit
    }
    fun getTagsLiveData(): LiveData<ArrayList<*>> {
        return tags
    }
    fun getTagsId(): Int? {
        return pov.value?.tagsId
    }

    fun getTags(): ArrayList<*>? {
        return getTagsLiveData().value
    }

    fun getTelephone(): String? {
        return pov.value?.telephone
    }

    // Opens the event stream of the conversation; only non-null parameters go into the query
    fun fetchConversation() {
        // Null values are dropped before joining. For example, povs_id 12, no messages_id_dernier
        // and lastEventId 40 give "povs_id=12&lastEventId=40". The formatted resource receives the
        // base URL and then this query string.
        val params = mapOf(
            "povs_id" to currentPovId,
            "messages_id_dernier" to getMessagesIdDernier(),
            "lastEventId" to getLastEventId(),
        )

        val fullUrl = String.format(
            PAPApplication.instance.getString(StringRes.conversationStreamUrl),
            AppSettings.buildUrl("api-android.nidora.example/app"),
            params.filterValues { it != null }.map { (key, value) -> "$key=$value" }.joinToString("&")
        )
        // Any earlier stream is disconnected first, so this model keeps a single connection open.
        cancelRequest()
        request = SseConnection(fullUrl, this).also {
            it.connect()
        }
    }

    /**
     * The block runs once the returned LiveData is observed. It emits loading, then success(true)
     * or an error. The error text is the no-connection string for an unknown host, otherwise the
     * exception message, or the generic string when that message is null. The restore, report, tag
     * and send actions below follow the same sequence.
     */
    fun archiveConversation(conversationId: Int) = liveData {
        emit(Resource.loading(null))
        try {
            MessageRepository.INSTANCE.archiveConversation(conversationId)
            emit(Resource.success(true))
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorNoConnection)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.errorGeneric)))
        }
    }
    fun restoreConversation(conversationId: Int) = liveData {
        emit(Resource.loading(null))
        try {
            MessageRepository.INSTANCE.restoreConversation(conversationId)
            emit(Resource.success(true))
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorNoConnection)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.errorGeneric)))
        }
    }
    fun sendReclamation(conversationId: Int, postReclamationUtilisateurModel: PostReclamationUtilisateurModel) = liveData {
        emit(Resource.loading(null))
        try {
            MessageRepository.INSTANCE.reportUser(conversationId, postReclamationUtilisateurModel)
            emit(Resource.success(true))
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorNoConnection)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.errorGeneric)))
        }
    }
    fun updateTag(conversationId: Int, tagId: Int?) = liveData {
        emit(Resource.loading(null))
        try {
            MessageRepository.INSTANCE.tagConversation(conversationId, PostTagModel(tagId))
            emit(Resource.success(true))
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorNoConnection)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.errorGeneric)))
        }
    }

    fun sendContact(conversationId: Int, contact: PostConversationModel) = liveData {
        emit(Resource.loading(null))
        try {
            MessageRepository.INSTANCE.sendMessage(conversationId, contact)
            emit(Resource.success(true))
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorNoConnection)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.errorGeneric)))
        }
    }

    fun setTagsId(tagId: Int?) {
        // Changes the stored pov in place, so pov observers are not notified, but getTagsId
        // returns the new value.
        pov.value?.tagsId = tagId
    }

    override fun onEvent(id: String?, type: String?, data: String) {
        super.onEvent(id, type, data)
        // Only events typed "message" are handled here; other types reach only the base listener.
        if(type == "message") {
            onEventConversation(id, data)
        }
    }

    override fun onOpen() {
        super.onOpen()
        fetchConversation()
    }

    override fun onFailure(response: String?) {
        super.onFailure(response)

        // A null response leaves the previous error text unchanged.
        if (response != null) {
            errorMessage.postValue(response)
        }
    }

    fun postMessages(messages: ArrayList<Message>) {
        // Uses postValue, so this can be called off the main thread.
        messagesMutable.postValue(messages)
    }

    fun clearMessages() {
        // Empties the current list in place without setting a new value, so observers are not told
        // of the change.
        messages.value?.clear()
    }

    fun cancelRequest() {
        // The request field stays set after disconnecting; the next fetchConversation replaces it.
        request?.disconnect()

    }

    fun getActions(): MessagerieActions? {
        return pov.value?.actions
    }

    fun loadConversation(conversationId: Int) = liveData {
        emit(Resource.loading(null))
        try {
            val response = MessageRepository.INSTANCE.loadMessages(conversationId)
            if (response.isSuccessful) {
                // A null body makes !! throw, and the generic catch turns that into an error
                // result.
                val conversation = response.body()!!
                if(conversation.success) {
                    // The pov, tags and modeles are stored before success is emitted. An observer
                    // reacting to success can therefore already read them through the getters, and
                    // fetchConversation can already build its query.
                    povMutable.value = conversation.pov
                    tagsMutable.value = conversation.tags
                    modelesMutable.value = conversation.modeles
                    emit(Resource.success(true))
                } else {
                    // A body whose success flag is false is not treated as an error. Its message
                    // object is posted onward and success(false) is emitted.
                    message.postValue(conversation.message?.asJsonObject)
                    emit(Resource.success(false))
                }
            } else {
                // A response that is not successful at the HTTP level gives the generic error
                // string.
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorGeneric)))
            }
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorNoConnection)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.errorGeneric)))
        }
    }

    fun getConversationType(): String? {
        return pov.value?.conversationType
    }

    fun getPubliable(): Boolean? {
        return pov.value?.publiable
    }

    fun getStreamErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getMessagesLiveData(): LiveData<ArrayList<Message>> {
        return messages
    }

    fun getModelesLiveData(): LiveData<ArrayList<*>> {
        return modeles
    }

    fun getPovLiveData(): LiveData<PovItem> {
        return pov
    }
}
