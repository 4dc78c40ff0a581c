/*
 * Holds the search criteria being edited as one mutable CriteresRechercheModel inside a
 * MutableLiveData, so screens can observe it. initCriteres must run first to place an instance in
 * the LiveData. Each setter then fetches that same instance through getCurrentCriteres, changes
 * one field in place and posts it again so observers are notified. Getters read the current
 * instance and, for list criteria, also require the list to be non-null.
 */
package app.search.engine;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import fr.sysator.base.BaseViewModel;
import fr.sysator.model.CheckBoxModel;
import fr.sysator.model.CriteresRechercheModel;
import fr.sysator.model.DebutFinModel;

import java.util.HashMap;
import java.util.List;

public final class CriteresViewModel extends BaseViewModel {
    /**
     * Holds the single criteria instance that every setter mutates. It has no value until
     * initCriteres runs, so any getter or setter called earlier fails its non-null check.
     */
    private MutableLiveData<CriteresRechercheModel> criteresLiveData = new MutableLiveData<>();

    /**
     * There is no null check on value, so null is accepted and stored; initCriteres relies on this
     * to clear the reference. postValue delivers to observers later on the main thread, and
     * several posts made before it runs collapse into one delivery of the same instance.
     */
    public final void setReference(String value) {
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setReference(value);
        criteresLiveData.postValue(criteres);
    }

    public final void setTypesBien(List<CheckBoxModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setTypesBien(value);
        criteresLiveData.postValue(criteres);
    }

    public final void setTypeLocation(List<CheckBoxModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setTypeLocation(value);
        criteresLiveData.postValue(criteres);
    }

    /**
     * The existing prix object is updated through getMinMaxFromString rather than replaced, so any
     * other holder of that nested object sees the new bounds.
     */
    public final void setPrixRange(String min, String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.getPrix().getMinMaxFromString(min, max);
        criteresLiveData.postValue(criteres);
    }

    public final void setSurfaceRange(String min, String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.getSurface().getMinMaxFromString(min, max);
        criteresLiveData.postValue(criteres);
    }

    public final void setSurfaceTerrainRange(String min, String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.getSurfaceTerrain().getMinMaxFromString(min, max);
        criteresLiveData.postValue(criteres);
    }

    public final void setNbPieces(List<CheckBoxModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setNbPieces(value);
        criteresLiveData.postValue(criteres);
    }

    /**
     * Stores a new empty map rather than null, so readers of the geolocation criterion see an
     * empty map after clearing.
     */
    public final void clearGeolocalisation() {
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setGeolocalisation(new HashMap<>());
        criteresLiveData.postValue(criteres);
    }

    /**
     * Unlike the list setters, this makes no null check, so a null map is stored as given.
     */
    public final void setGeolocalisation(HashMap<String, String> value) {
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setGeolocalisation(value);
        criteresLiveData.postValue(criteres);
    }

    public final void setTransport(HashMap<String, String> value) {
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setTransport(value);
        criteresLiveData.postValue(criteres);
    }

    public final void clearTransport() {
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setTransport(new HashMap<>());
        criteresLiveData.postValue(criteres);
    }

    /**
     * Returns the live instance itself, not a copy, so callers that change it change the observed
     * criteria. It fails with an exception when the LiveData is still empty.
     */
    public final CriteresRechercheModel getCurrentCriteres() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        return criteresRechercheModel;
    }

    public final MutableLiveData<CriteresRechercheModel> getCriteresLiveData() {
        return criteresLiveData;
    }

    /**
     * Only the criteria object is null-checked here; a null sejour is returned as it is.
     */
    public final DebutFinModel getSejour() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        return criteresRechercheModel.getSejour();
    }

    public final void setSejour(DebutFinModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setSejour(value);
        criteresLiveData.postValue(criteres);
    }

    /**
     * May return null, for example after setCapacite(0).
     */
    public final Integer getCapacite() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        return criteresRechercheModel.getCapacite();
    }

    /**
     * Non-positive input is stored as null: setCapacite(4) stores 4, while setCapacite(0) or
     * setCapacite(-2) stores null.
     */
    public final void setCapacite(int value) {
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setCapacite(value > 0 ? Integer.valueOf(value) : null);
        criteresLiveData.postValue(criteres);
    }

    public final void setNeufsExclus(List<CheckBoxModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setNeufsExclus(value);
        criteresLiveData.postValue(criteres);
    }

    /**
     * Both the criteria object and its advanced-criteria list must be non-null. If either is null,
     * this fails with an exception rather than returning an empty list.
     */
    public final List<CheckBoxModel> getCriteresAvances() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        List<CheckBoxModel> criteresAvances = criteresRechercheModel.getCriteresAvances();
        Intrinsics.checkNotNull(criteresAvances);
        return criteresAvances;
    }

    public final void setCriteresAvances(List<CheckBoxModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setCriteresAvances(value);
        criteresLiveData.postValue(criteres);
    }

    public final List<CheckBoxModel> getNbChambres() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        List<CheckBoxModel> nbChambres = criteresRechercheModel.getNbChambres();
        Intrinsics.checkNotNull(nbChambres);
        return nbChambres;
    }

    public final void setNbChambres(List<CheckBoxModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CriteresRechercheModel criteres = getCurrentCriteres();
        criteres.setNbChambres(value);
        criteresLiveData.postValue(criteres);
    }

    public final List<CheckBoxModel> getTypesBien() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        List<CheckBoxModel> typesBien = criteresRechercheModel.getTypesBien();
        Intrinsics.checkNotNull(typesBien);
        return typesBien;
    }

    public final List<CheckBoxModel> getTypeLocation() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        List<CheckBoxModel> typeLocation = criteresRechercheModel.getTypeLocation();
        Intrinsics.checkNotNull(typeLocation);
        return typeLocation;
    }

    public final List<CheckBoxModel> getNbPieces() {
        CriteresRechercheModel criteresRechercheModel = criteresLiveData.getValue();
        Intrinsics.checkNotNull(criteresRechercheModel);
        List<CheckBoxModel> nbPieces = criteresRechercheModel.getNbPieces();
        Intrinsics.checkNotNull(nbPieces);
        return nbPieces;
    }

    /**
     * Chooses the criteria to edit. A null criteresPerimetre, or one whose produit differs from
     * produit, gives fresh criteria built by initCriteresByProduit(produit). A matching one is
     * used directly, so later setters modify the caller's object.
     */
    public final void initCriteres(CriteresRechercheModel criteresPerimetre, String produit) {
        CriteresRechercheModel criteres;
        Intrinsics.checkNotNullParameter(produit, "produit");
        MutableLiveData<CriteresRechercheModel> liveData = criteresLiveData;
        if (criteresPerimetre == null) {
            criteres = CriteresRechercheModel.Companion.initCriteresByProduit(produit);
        } else if (!Intrinsics.areEqual(criteresPerimetre.getProduit(), produit)) {
            criteres = CriteresRechercheModel.Companion.initCriteresByProduit(produit);
        } else {
            criteres = criteresPerimetre;
        }
        // setValue updates synchronously, unlike postValue, so the setReference call below reads
        // and edits the instance just stored. Swapping the two lines would clear the reference on
        // the previous criteria, or fail if there were none.
        liveData.setValue(criteres);
        setReference(null);
    }
}
