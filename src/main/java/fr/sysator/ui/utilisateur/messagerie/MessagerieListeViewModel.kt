package fr.sysator.ui.utilisateur.messagerie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fr.sysator.interfaces.OnEventSourceListener as SseListener

import app.dialogs.Resource
import app.dialogs.SseConnection
import app.dialogs.AppSettings.buildUrl as buildBaseUrl

import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Badges
import fr.sysator.data.model.MessagerieListe
import fr.sysator.data.model.PovsItem

import java.net.UnknownHostException

import app.res.StringRes

import app.remote.MessageRepository

class MessagerieListeViewModel : BaseViewModel(), SseListener {

	private var request: SseConnection? = null

	private var lastEventId: Int? = null
	private var annoncesId: Int? = null

	private var povsLive: MutableLiveData<ArrayList<PovsItem>> = MutableLiveData()

	val povsData: LiveData<ArrayList<PovsItem>> get() = povsLive
	val tagsData: LiveData<ArrayList<*>> get() = tagsLive

	private var tagsLive: MutableLiveData<ArrayList<*>> = MutableLiveData()

	private var listeLive: MutableLiveData<MessagerieListe> = MutableLiveData()
	val listeData: LiveData<MessagerieListe> get() = listeLive

	private var nbNonLusLive: MutableLiveData<Int> = MutableLiveData()
	val nbNonLusData: LiveData<Int> get() = nbNonLusLive


	private val sseErrorMessage: MutableLiveData<String> = MutableLiveData("")


	private fun setLastEventId(lastEventId: Int) {
		this.lastEventId = lastEventId
	}

	private fun getLastEventId(): Int? = lastEventId


	/**
	 * Moves the conversation to the top: an existing item with the same povsId is removed first,
	 * so a repeated event never duplicates it. When no list is loaded yet, nothing is added.
	 */
	private fun putPovFirst(item: PovsItem) {
		val pl = povsLive.value
		pl?.find { it.povsId == item.povsId }?.also {
			pl.remove(it)
		}
		pl?.add(0, item)
		povsLive.postValue(pl)
	}

	fun getPovs(): ArrayList<PovsItem>? = listeLive.value?.povs
	fun getTags(): ArrayList<*>? = tagsLive.value

	val hasArchive: Boolean? get() = listeLive.value?.hasArchive
	val hasLocatheque: Boolean? get() = listeLive.value?.hasLocatheque



	private fun lastMessageId(): Int? = listeLive.value?.messagesIdDernier

	fun fetchListe() {
		val params = mapOf(
				"annonces_id" to annoncesId,
				"messages_id_dernier" to lastMessageId(),
				"lastEventId" to getLastEventId()
		)
		val tpl = PAPApplication.instance.getString(StringRes.url_sse_messagerie)
		// Only non-null parameters reach the query string, so a first fetch with no list, no event
		// id and no listing sends no keys at all. Two keys give "annonces_id=12&lastEventId=40".
		val url = String.format(
				tpl,
				buildBaseUrl("api-android.nidora.example/app"),
				params.filterValues { it != null }.map { "${it.key}=${it.value}" }.joinToString("&")
		)

		// The previous stream is closed before a new one is opened, so only one connection feeds
		// events into this model at a time.
		cancelRequest()
		request = SseConnection(url, this)
		request!!.connect()
	}


	fun reset() {
		lastEventId = null
		// Posting null empties the list until the next load sets it again.
		povsLive.postValue(null)
	}

	fun setAnnoncesId(annoncesId: Int) {
		// Negative ids are ignored and the previous listing id is kept.
		if (annoncesId > -1) {
			this.annoncesId = annoncesId
		}
	}



	/** region SSE **/
	override fun onEvent(id: String?, eventType: String?, data: String) {
		super.onEvent(id, eventType, data)

		if (eventType == "pov") {
			onEventListePov(id, data)
		}

		if (eventType == "badges") {
			onEventListeBadges(data)
		}
	}

	private fun onEventListePov(id: String?, data: String) {
		val typeClasse = object : TypeToken<PovsItem>() {}.type
		val item = Gson().fromJson<PovsItem>(data, typeClasse)
		// The event id is parsed as an integer; a non-numeric id throws here, before the item is
		// placed.
		id?.also { setLastEventId(it.toInt()) }
		putPovFirst(item)
	}

	private fun onEventListeBadges(data: String) {
		val typeClasse = object : TypeToken<Badges>() {}.type
		val badges = Gson().fromJson<Badges>(data, typeClasse)
		nbNonLusLive.postValue(badges.nbNonLusInbox)
	}

	override fun onOpen() {
		super.onOpen()
		// Each reconnection after a failure refetches with the latest message id and event id, so the server can
		// resume from the last point seen.
		fetchListe()
	}

	override fun onFailure(message: String?) {
		super.onFailure(message)
		if (message != null) {
			this.sseErrorMessage.postValue(message)
		}
	}

	fun cancelRequest() {
		request?.disconnect()
	}

	/** endregion SSE **/






	/**
	 * ================================================================================
	 * Methods - Calls via MessageRepository
	 * ================================================================================
	 */

	fun loadFiltered(
			tag: Boolean?,
			lues: Boolean?,
			povsUid: Int?
	) = liveData<Resource<Boolean>> {
		emit(Resource.loading(null))
		try {
			val response = MessageRepository.INSTANCE.fetchMessagesPage(
					if (tag == true) 1 else null,
					if (lues == true) 1 else null,
					povsUid
			)
			if (response.isSuccessful) {
				val messagerieListe = response.body()!!
				// A valid HTTP response can still report failure in its body; the server message
				// is shown and the result is false, not an error.
				if (messagerieListe.success) {
					listeLive.value = messagerieListe
					povsLive.value = messagerieListe.povs
					tagsLive.value = messagerieListe.tags
					emit(Resource.success(true))
				} else {
					message.value = messagerieListe.message?.asJsonObject
					emit(Resource.success(false))
				}
			} else {
				emit(Resource.error(null, PAPApplication.instance.getString(StringRes.erreur_generique)))
			}
		} catch (e: UnknownHostException) {
			emit(Resource.error(null, PAPApplication.instance.getString(StringRes.erreur_connexion)))
		} catch (e: Exception) {
			emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.erreur_generique)))
		}
	}







}
