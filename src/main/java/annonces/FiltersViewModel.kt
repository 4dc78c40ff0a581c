package annonces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.sysator.data.model.AnnonceItemList

/** The results screen's display: list or map, and the listings of the map's selected marker. */
class FiltersViewModel : ViewModel() {
    /**
     * Starts in list mode.
     */
    private val map = MutableLiveData(false)
    /**
     * Holds no value until a marker's listings are set.
     */
    private val annonces = MutableLiveData<ArrayList<AnnonceItemList>>()

    val mapMode: LiveData<Boolean> = map
    val mapAnnonces: LiveData<ArrayList<AnnonceItemList>> = annonces

    /**
     * Not null here, since map starts with a value.
     */
    fun isMap(): Boolean? = map.value

    fun setMap(show: Boolean) {
        map.value = show
    }

    fun setAnnonces(selection: ArrayList<AnnonceItemList>) {
        annonces.value = selection
    }
}
