package app.alertes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.SearchRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.AnnonceItemList
import fr.sysator.data.model.Annonces
import fr.sysator.data.model.Criteres
import fr.sysator.data.model.Piano
import fr.sysator.model.CriteresReferenceModel
import retrofit2.Response
import java.net.UnknownHostException

/**
 * The listings of the last search, shared by the screens of the activity: the results, their
 * title and analytics page, and the listing last opened from them.
 */
class AnnoncesViewModel : BaseViewModel() {
    private val annonces = MutableLiveData<ArrayList<AnnonceItemList>?>()
    private val piano = MutableLiveData<Piano?>()
    private val titreResultats = MutableLiveData<String?>()

    val annoncesState: LiveData<ArrayList<AnnonceItemList>?> = annonces
    val pianoState: LiveData<Piano?> = piano
    val titreState: LiveData<String?> = titreResultats

    /** The listing opened from the results; set while its detail is shown, so the results stay. */
    var page: Int? = null
        private set

    /** Id of the listing last opened, whose row is shown again on return; 0 for none. */
    var titre: Int = 0
        private set

    /**
     * Sets both, but reset clears them separately: page to null and titre to 0.
     */
    fun setPage(id: Int) {
        page = id
        titre = id
    }

    fun searchAnnonces(criteres: Criteres, size: Int?): LiveData<Resource<Boolean>> =
        load { SearchRepository.INSTANCE.searchListings(criteres, size) }

    fun fetchAnnonces(reference: CriteresReferenceModel): LiveData<Resource<Boolean>> =
        load { SearchRepository.INSTANCE.searchByReference(reference) }

    /**
     * Shared by both searches. Only an HTTP success with a body whose success flag is set replaces
     * the results.
     */
    private fun load(search: suspend () -> Response<Annonces>) = liveData<Resource<Boolean>> {
        emit(Resource.loading(null))
        try {
            val response = search()
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                // The results are set before success is emitted, so observers see them when they
                // react.
                annonces.value = body.annonces
                piano.value = body.piano
                titreResultats.value = body.titre
                emit(Resource.success(true))
            } else {
                // Otherwise the server's message is shown, or the generic text when there is none.
                emit(Resource.error(null, body?.message?.asString ?: PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }

    /** Marks a listing of the results as favourite or not, after the change was made elsewhere. */
    fun updateFavori(annonceId: Int, favori: Boolean) {
        // Items are changed in place and the value is not set again, so observers get no call. An
        // id not in the results, or no results, changes nothing.
        annonces.value?.filter { it.id == annonceId }?.forEach { it.favori = favori }
    }

    /** Forgets the results, so the next visit of the list searches again. */
    fun reset() {
        page = null
        titre = 0
        // With null results, the next visit of the list searches again.
        annonces.value = null
        piano.value = null
        titreResultats.value = null
    }
}
