/*
 * Loads the search form's criteria lists through a LiveData that emits loading, then either
 * success or an error message. A success is also kept in criteresListe, which getCriteresListe
 * exposes read-only to observers that did not start the load.
 */
package search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.SearchRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.CriteresListe
import java.net.UnknownHostException

/**
 * The lists the search form offers for each product (types and advanced criteria), loaded from
 * annonces/moteur/criteres at the start.
 */
class ListViewModel : BaseViewModel() {
    private val criteresListe = MutableLiveData<CriteresListe?>()

    fun getCriteresListe(): LiveData<CriteresListe?> = criteresListe

    /**
     * Each call builds a new LiveData, which runs the request once it has an active observer.
     */
    fun getCriteresState(): LiveData<Resource<CriteresListe>> = liveData {
        emit(Resource.loading(null))
        try {
            val response = SearchRepository.INSTANCE.loadSavedSearches()
            val liste = response.body()
            if (response.isSuccessful && liste != null) {
                // Set before emitting, so getCriteresListe observers get the list no later than
                // the success.
                criteresListe.value = liste
                emit(Resource.success(liste))
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
