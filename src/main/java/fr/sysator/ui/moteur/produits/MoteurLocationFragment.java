/*
 * Rental search form: a menu of criteria rows, each of which opens a dialog or the autocomplete
 * screen and feeds a CriteresViewModel scoped to this fragment. Each dialog carries a
 * SearchCriterion ordinal as its tag, and the onReturned callbacks route the result by that tag
 * into the view model. The autocomplete screen answers through the activity-scoped AcViewModel,
 * whose LiveData are observed here. Every emission of the criteria LiveData rewrites the row
 * captions. The view model is seeded from params in onCreateView, and the search button hands the
 * current criteria to listenerDialog.
 */
package fr.sysator.ui.moteur.produits;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.PapMenuBinding;

import app.dialogs.DialogFactory;

import app.res.StringRes;
import app.res.ViewIds;

import app.search.engine.CriteresViewModel;

import listeners.DialogBoxListener;
import listeners.DialogResultListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.components.PAPMenuElements;
import fr.sysator.model.CheckBoxModel;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.CriteresRechercheModel;
import fr.sysator.model.DebutFinModel;

import fr.sysator.ui.moteur.SearchLabelFormatter;
import fr.sysator.ui.moteur.SearchLabelFormatter.AmenityFilter;
import fr.sysator.ui.moteur.SearchLabelFormatter.SearchCriterion;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import app.res.ColorIds2;

import app.search.AcViewModel;

public final class MoteurLocationFragment extends BaseFragment2<PapMenuBinding> implements DialogResultListener, DialogBoxListener {

    public static final Companion Companion = new Companion(null);

    // Propriétés
    private CriteresRechercheModel params;
    /**
     * Receives navigation requests and the final criteria. It stays null when the fragment is
     * rebuilt without newInstance and its parent is not a DialogResultListener, which is why
     * callers test the field before calling getListenerDialog.
     */
    public DialogResultListener listenerDialog;
    /**
     * Resolved on the first getValue; the store is this fragment's own, so the criteria live and
     * die with the fragment.
     */
    private final Lazy produitViewModel$delegate;
    /**
     * Taken from the activity's store, so the same AcViewModel instance is seen by any fragment of
     * the activity that asks the activity for it; this is how autocomplete results reach this
     * screen.
     */
    private final Lazy acViewModel$delegate;

    /**
     * Only builds the lazy delegates; each view model is created on first use, which must come
     * after attachment because the activity providers call requireActivity.
     */
    public MoteurLocationFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The three owner-based providers share this one lazy, so the owner is produced once.
        // LazyThreadSafetyMode.NONE takes no lock, so the first access must come from a single
        // thread.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        produitViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CriteresViewModel.class),
                new OwnerStoreProvider(ownerDelegate),
                new OwnerExtrasProvider(null, ownerDelegate),
                new OwnerFactoryProvider(this, ownerDelegate));
        acViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AcViewModel.class),
                new ActivityStoreProvider(this),
                new ActivityExtrasProvider(null, this),
                new ActivityFactoryProvider(this));
    }

    public final void setListenerDialog(DialogResultListener dialogResultListener) {
        // Rejects null with an exception; a listener can only be replaced, never cleared, through
        // this setter.
        Intrinsics.checkNotNullParameter(dialogResultListener, "<set-?>");
        this.listenerDialog = dialogResultListener;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null; the trailing return
     * is never reached.
     */
    public final DialogResultListener getListenerDialog() {
        DialogResultListener listenerDialog = this.listenerDialog;
        if (listenerDialog != null) {
            return listenerDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listenerDialog");
        return null;
    }

    public final void setParams(CriteresRechercheModel params) {
        this.params = params;
    }

    public final CriteresRechercheModel getParams() {
        return params;
    }

    private final CriteresViewModel getProduitViewModel() {
        return (CriteresViewModel) produitViewModel$delegate.getValue();
    }

    private final AcViewModel getAcViewModel() {
        return (AcViewModel) acViewModel$delegate.getValue();
    }

    // Initialisation
    @Override
    public void initFragment() {
   // Named reference to this fragment, passed to DialogFactory as the dialog host from inside the
   // lambdas below.
   fr.sysator.ui.moteur.produits.MoteurLocationFragment fragment = (fr.sysator.ui.moteur.produits.MoteurLocationFragment) this;
        // Observers et listeners
        // ---------- Géolocalisation ----------
        //region Géolocalisation
        getAcViewModel().getLocationAutocompleteLiveData().observe(getViewLifecycleOwner(),
                new fr.sysator.ui.moteur.produits.FunctionObserver((value) -> {
                    // Geolocation chosen on the autocomplete screen is copied into the criteria.
                    // The observer is bound to the view lifecycle, so it stops when the view is
                    // destroyed and is added again by the next initFragment.
                    getProduitViewModel().setGeolocalisation((HashMap<String, String>) value);
                    return Unit.INSTANCE;
                }));
        ((PapMenuBinding) getBinding()).thirdMenu.setOnClickListener((it) -> {
            // Tells the shared AcViewModel which filter and which search kind the autocomplete
            // screen serves, then seeds it with the places already in the criteria; a null map
            // leaves its places unchanged.
            getAcViewModel().setSearchContext(AmenityFilter.AC_GEOLOCALISATION, "location");
            HashMap map = getProduitViewModel().getCurrentCriteres().getGeolocalisation();
            if (map != null)
                getAcViewModel().setPlaces((HashMap) map);

            // Testing the field avoids the exception getListenerDialog throws when no listener was
            // set; without a listener, the click only primes AcViewModel.
            if (listenerDialog != null)
                getListenerDialog().onReturnNavigateId(ViewIds.navigation_autocomplete);
        });
        //endregion

        // ---------- Transport ----------
        //region Transport
        getAcViewModel().getLocationLiveData().observe(getViewLifecycleOwner(),
                new fr.sysator.ui.moteur.produits.FunctionObserver((value) -> {
                    // Transport mirrors geolocation, but it is fed by getLocationLiveData rather
                    // than the autocomplete LiveData.
                    getProduitViewModel().setTransport((HashMap<String, String>) value);
                    return Unit.INSTANCE;
                }));
        ((PapMenuBinding) getBinding()).firstMenu.setOnClickListener((it) -> {
            // Same preparation as the geolocation row, with the transport filter and the transport
            // map.
            getAcViewModel().setSearchContext(AmenityFilter.AC_TRANSPORT, "location");
            HashMap map = getProduitViewModel().getCurrentCriteres().getTransport();
            if (map != null)
                getAcViewModel().setPlaces((HashMap) map);

            if (listenerDialog != null)
                getListenerDialog().onReturnNavigateId(ViewIds.navigation_autocomplete);
        });
        //endregion

        // ---------- Types bien ----------
        //region Types bien
        ((PapMenuBinding) getBinding()).tenthMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            String labelTypeBiens = getString(StringRes.types_bien_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelTypeBiens, "getString(...)");
            // The ordinal is the tag the result comes back with. For example, TYPEBIEN returns
            // through onReturnedDisplayDialogBox and lands in setTypesBien.
            int tag = SearchCriterion.TYPEBIEN.ordinal();
            dialogs.showMultiChoiceDialog(fragment, labelTypeBiens, tag, getProduitViewModel().getTypesBien());
        });
        //endregion

        // ---------- Type location ----------
        //region Type location
        ((PapMenuBinding) getBinding()).eleventhMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            String labelLocations = getString(StringRes.type_location_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelLocations, "getString(...)");
            int tag = SearchCriterion.TYPE_DE_LOCATION.ordinal();
            // The result is routed by the TYPE_DE_LOCATION branch of onReturnedDisplayDialogBox to
            // setTypeLocation.
            dialogs.showMultiChoiceDialog(fragment, labelLocations, tag, getProduitViewModel().getTypeLocation());
        });
        //endregion

        // ---------- Nombre de pièces ----------
        //region Nombre de pièces
        ((PapMenuBinding) getBinding()).fifthMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            String labelNbPieces = getString(StringRes.nb_pieces_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelNbPieces, "getString(...)");
            int tag = SearchCriterion.NB_PIECES.ordinal();
            dialogs.showMultiChoiceDialog(fragment, labelNbPieces, tag, getProduitViewModel().getNbPieces());
        });
        //endregion

        // ---------- Nombre de chambres ----------
        //region Nombre de chambres
        ((PapMenuBinding) getBinding()).fourthMenu.setOnClickListener((it) -> {
            SearchCriterion tagSearchCriterion = SearchCriterion.NB_CHAMBRES;
            DialogFactory dialogs = DialogFactory.INSTANCE;
            String labelNbChambres = getString(StringRes.nb_chambres_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelNbChambres, "getString(...)");
            int tag = tagSearchCriterion.ordinal();
            // This is a single-choice dialog, yet its NB_CHAMBRES tag is handled by the
            // checkbox-list callback onReturnedDisplayDialogBox, which calls setNbChambres.
            dialogs.showSingleChoiceDialog(fragment, labelNbChambres, tag, getProduitViewModel().getNbChambres());
        });
        //endregion

        // ---------- Prix ----------
        //region Prix
        ((PapMenuBinding) getBinding()).sixthMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            int tag = SearchCriterion.PRIX.ordinal();
            String labelPrixMinMax = getString(StringRes.prix_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelPrixMinMax, "getString(...)");
            String minLabelPrix = getString(StringRes.prix_min_label);
            Intrinsics.checkNotNullExpressionValue(minLabelPrix, "getString(...)");
            String maxLabelPrix = getString(StringRes.prix_max_label);
            Intrinsics.checkNotNullExpressionValue(maxLabelPrix, "getString(...)");
            // Price bounds run from 1 to 99999, and the dialog is pre-filled with the current
            // price range; the closing "max" is passed through as is. The two strings come back
            // through onReturnedDisplayDialogBoxWithEditText(tag, min, max) and go to
            // setPrixRange.
            dialogs.showMinMaxDialog(fragment, tag, labelPrixMinMax, minLabelPrix, maxLabelPrix, 1, 99999, getProduitViewModel().getCurrentCriteres().getPrix(), "max");
        });
        //endregion

        // ---------- Surface ----------
        //region Surface
        ((PapMenuBinding) getBinding()).eighthMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            int tag = SearchCriterion.SURFACE.ordinal();
            String labelSurfaceMe = getString(StringRes.surface_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelSurfaceMe, "getString(...)");
            String minLabelSurface = getString(StringRes.surface_min_label);
            Intrinsics.checkNotNullExpressionValue(minLabelSurface, "getString(...)");
            String maxLabelSurface = getString(StringRes.surface_max_label);
            Intrinsics.checkNotNullExpressionValue(maxLabelSurface, "getString(...)");
            // Same bounds as price, with the closing argument "min"; the result goes to
            // setSurfaceRange.
            dialogs.showMinMaxDialog(fragment, tag, labelSurfaceMe, minLabelSurface, maxLabelSurface, 1, 99999, getProduitViewModel().getCurrentCriteres().getSurface(), "min");
        });
        //endregion

        // ---------- Surface terrain ----------
        //region Surface terrain
        ((PapMenuBinding) getBinding()).ninthMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            int tag = SearchCriterion.SURFACE_TERRAIN.ordinal();
            String labelSurfaceTerrain = getString(StringRes.surface_terrain_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelSurfaceTerrain, "getString(...)");
            String minLabelSurface = getString(StringRes.surface_min_label);
            Intrinsics.checkNotNullExpressionValue(minLabelSurface, "getString(...)");
            String maxLabelSurface = getString(StringRes.surface_max_label);
            Intrinsics.checkNotNullExpressionValue(maxLabelSurface, "getString(...)");
            // Land surface allows up to 999999, ten times the bound used for price and living
            // surface; the result goes to setSurfaceTerrainRange.
            dialogs.showMinMaxDialog(fragment, tag, labelSurfaceTerrain, minLabelSurface, maxLabelSurface, 1, 999999, getProduitViewModel().getCurrentCriteres().getSurfaceTerrain(), "min");
        });
        //endregion

        // ---------- Critères avancés ----------
        //region Critères avancés
        ((PapMenuBinding) getBinding()).secondMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            String label = getString(StringRes.criteres_avances_dialog_title);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            int tag = SearchCriterion.CRITERES_AVANCES.ordinal();
            // The chosen list comes back through onReturnedDisplayDialogBox under CRITERES_AVANCES
            // and goes to setCriteresAvances.
            dialogs.showMultiChoiceDialog(fragment, label, tag, getProduitViewModel().getCriteresAvances());
        });
        //endregion

        // ---------- Référence ----------
        //region Référence
        ((PapMenuBinding) getBinding()).seventhMenu.setOnClickListener((it) -> {
            DialogFactory dialogs = DialogFactory.INSTANCE;
            int tag = SearchCriterion.REFERENCE.ordinal();
            String labelReference = getString(StringRes.reference_dialog_title);
            Intrinsics.checkNotNullExpressionValue(labelReference, "getString(...)");
            String minLabelReference = getString(StringRes.reference_first_label);
            Intrinsics.checkNotNullExpressionValue(minLabelReference, "getString(...)");
            String maxLabelReference = getString(StringRes.reference_second_label);
            Intrinsics.checkNotNullExpressionValue(maxLabelReference, "getString(...)");
            // Two-label text dialog pre-filled with the current reference. The single-value
            // onReturnedDisplayDialogBoxWithEditText handles the REFERENCE tag by calling
            // setReference.
            dialogs.showTextInputDialog(fragment, tag, labelReference, minLabelReference, maxLabelReference, getProduitViewModel().getCurrentCriteres().getReference());
        });
        //endregion

        // ---------- Lancement de la recherche ----------
        //region Lancement de la recherche
        ((PapMenuBinding) getBinding()).includedBinding.button.setOnClickListener((v) -> {
            // Hands the current criteria object to the listener; the click does nothing when no
            // listener is set.
            if (listenerDialog != null)
                getListenerDialog().onReturnedItem(getProduitViewModel().getCurrentCriteres());

        });
        //endregion

        // ---------- Relations viewModel - UI ----------
        //region Relations viewModel - UI
        getProduitViewModel().getCriteresLiveData().observe(getViewLifecycleOwner(),
                new fr.sysator.ui.moteur.produits.FunctionObserver((Function1<CriteresRechercheModel, Unit>) (it) -> {
            // Null criteria leave every caption as it was, but focus is still cleared below.
            if (it != null) {
                PapMenuBinding binding = (PapMenuBinding) getBinding();
                PAPMenuElements papMenuElements = binding.thirdMenu;
                SearchLabelFormatter searchLabelFormatter = SearchLabelFormatter.INSTANCE;
                // Every caption is rebuilt from its criterion on each emission, so the rows show
                // the view model's state whichever path changed it.
                papMenuElements.setCaption(
                        searchLabelFormatter.describeMap(AmenityFilter.AC_GEOLOCALISATION,
                                it.getGeolocalisation())
                );
                binding.tenthMenu.setCaption(
                        searchLabelFormatter.describeChecked(SearchCriterion.TYPEBIEN,
                                it.getTypesBien()));
                binding.eleventhMenu.setCaption(
                        searchLabelFormatter.describeChecked(SearchCriterion.TYPE_DE_LOCATION,
                                it.getTypeLocation()));
                binding.fifthMenu.setCaption(
                        searchLabelFormatter.describeChecked(SearchCriterion.NB_PIECES,
                                it.getNbPieces()));
                binding.fourthMenu.setCaption(
                        searchLabelFormatter.describeChecked(SearchCriterion.NB_CHAMBRES,
                                it.getNbChambres()));
                binding.sixthMenu.setCaption(
                        searchLabelFormatter.describeMinMax(SearchCriterion.PRIX,
                                it.getPrix()));
                binding.eighthMenu.setCaption(
                        searchLabelFormatter.describeMinMax(SearchCriterion.SURFACE,
                                it.getSurface()));
                binding.firstMenu.setCaption(
                        searchLabelFormatter.describeMap(AmenityFilter.AC_TRANSPORT,
                                it.getTransport()));
                binding.ninthMenu.setCaption(
                        searchLabelFormatter.describeMinMax(SearchCriterion.SURFACE_TERRAIN,
                                it.getSurfaceTerrain()));
                binding.secondMenu.setCaption(
                        searchLabelFormatter.describeChecked(SearchCriterion.CRITERES_AVANCES,
                                it.getCriteresAvances()));
                // The reference is upper-cased with Locale.ROOT for display only, so "ab12" shows
                // as "AB12" whatever the device locale; a null reference is passed on as null.
                binding.seventhMenu.setCaption(
                        searchLabelFormatter.describeString(SearchCriterion.REFERENCE,
                                it.getReference() != null ? it.getReference().toUpperCase(Locale.ROOT) : null));
            }
            // Runs on every emission, null or not. When the fragment is detached, getActivity
            // returns null and this step is skipped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                View v = activity.getCurrentFocus();
                if (v != null)
                    v.clearFocus();
            }
            return Unit.INSTANCE;
        }));
        //endregion
    }

    @Override
    public ConfigFragment getConfig() {
        // Builds a new config on every call. The sixth argument is 0 without params and 8 when
        // params were given. The list carries four Piano analytics page properties naming the
        // rental search form.
        return new ConfigFragment(ColorIds2.DEFAULT, -1, "", false, true, this.params == null ? 0 : 8, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "recherche/formulaire/location"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "formulaire"), new Property(new PropertyName("page_chapter3"), "location")}));
    }

    @Override
    public PapMenuBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false; the container only supplies layout parameters.
        PapMenuBinding binding = PapMenuBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Rebuilt by the system without newInstance (after a rotation or a restore), the fragment
        // takes its params back from its arguments and, as listener, the search screen whose pager
        // holds it.
        if (getArguments() != null) {
            // Runs on every view creation, so the arguments overwrite any params set directly; on
            // a fresh instance, newInstance stored the same object in both places.
            this.params = getArguments().getParcelable("params");
        }
        if (this.listenerDialog == null && getParentFragment() instanceof DialogResultListener) {
            this.listenerDialog = (DialogResultListener) getParentFragment();
        }
        // Ajouter les valeurs pré-sélectionnées si nécessaire
        getProduitViewModel().initCriteres(this.params, "location");
        // The view model is seeded from params before the base class builds the view. Because the
        // view model is fragment-scoped, this runs again with the same params each time the view
        // is recreated.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * This override and the three after it only forward to the interface default methods.
     */
    @Override
    public void onReturnedDisplayDialogBoxWithNumberPicker(int tag, int value) {
        DialogBoxListener.super.onReturnedDisplayDialogBoxWithNumberPicker(tag, value);
    }

    @Override
    public void onReturnedDisplayDialogBoxWithDateRangePicker(int tag, DebutFinModel debutFinModel) {
        DialogBoxListener.super.onReturnedDisplayDialogBoxWithDateRangePicker(tag, debutFinModel);
    }

    @Override
    public void onReturnNavigateId(int navigateId) {
        DialogResultListener.super.onReturnNavigateId(navigateId);
    }

    @Override
    public void onReturnedItem(CriteresRechercheModel criteres) {
        DialogResultListener.super.onReturnedItem(criteres);
    }

    @Override
    public void onReturnedDisplayDialogBox(int tag, List<CheckBoxModel> listeCheckBoxModel) {
        Intrinsics.checkNotNullParameter(listeCheckBoxModel, "listeCheckBoxModel");
        // Tags are the SearchCriterion ordinals set when each dialog was opened, and a tag with no
        // branch, such as PRIX, is ignored. For example, the rooms dialog opened with
        // NB_PIECES.ordinal() returns here and replaces the rooms list through setNbPieces.
        if ( tag == SearchCriterion.TYPEBIEN.ordinal()) {
            getProduitViewModel().setTypesBien((List) listeCheckBoxModel);
        } else if ( tag == SearchCriterion.NB_PIECES.ordinal()) {
            getProduitViewModel().setNbPieces(listeCheckBoxModel);
        } else if ( tag == SearchCriterion.CRITERES_AVANCES.ordinal()) {
            getProduitViewModel().setCriteresAvances(listeCheckBoxModel);
        } else if ( tag == SearchCriterion.TYPE_DE_LOCATION.ordinal()) {
            getProduitViewModel().setTypeLocation(listeCheckBoxModel);
        } else if ( tag == SearchCriterion.NB_CHAMBRES.ordinal()) {
            getProduitViewModel().setNbChambres(listeCheckBoxModel);
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithEditText(int tag, String min, String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        // Min and max arrive as the dialog's strings and reach the view model unparsed; any tag
        // other than these three is ignored.
        if ( tag == SearchCriterion.PRIX.ordinal()) {
            getProduitViewModel().setPrixRange(min, max);
        } else if ( tag == SearchCriterion.SURFACE.ordinal()) {
            getProduitViewModel().setSurfaceRange(min, max);
        } else if ( tag == SearchCriterion.SURFACE_TERRAIN.ordinal()) {
            getProduitViewModel().setSurfaceTerrainRange(min, max);
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithEditText(int tag, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the reference dialog uses this single-value callback; any other tag is dropped.
        if ( tag == SearchCriterion.REFERENCE.ordinal()) {
            getProduitViewModel().setReference(value);
        }
    }

    /**
     * Receives an autocomplete result keyed by filter. A non-empty map replaces that filter's
     * criterion, and a null or empty one clears it; for example, an empty map with AC_TRANSPORT
     * calls clearTransport. Any key other than the two handled throws
     * NoWhenBranchMatchedException.
     */
    public void onReturnedItem(HashMap<String, String> selection, AmenityFilter key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (selection != null && !selection.isEmpty()) {
            switch (key) {
                case AC_TRANSPORT:
                    getProduitViewModel().setTransport(selection);
                    return;
                case AC_GEOLOCALISATION:
                    getProduitViewModel().setGeolocalisation(selection);
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            switch (key) {
                case AC_TRANSPORT:
                    getProduitViewModel().clearTransport();
                    return;
                case AC_GEOLOCALISATION:
                    getProduitViewModel().clearGeolocalisation();
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Holds the factory method; the public constructor taking a DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets params and the listener directly on the new fragment. A null criteria model is
         * accepted and gives a blank form.
         */
        public final MoteurLocationFragment newInstance(CriteresRechercheModel criteresRechercheModel, DialogResultListener parentListener) {
            Intrinsics.checkNotNullParameter(parentListener, "parentListener");
            MoteurLocationFragment fragment = new MoteurLocationFragment();
            fragment.setParams(criteresRechercheModel);
            fragment.setListenerDialog(parentListener);
            // Only params go into the arguments. The listener lives only in the field, so an
            // instance rebuilt by the system relies on the parent-fragment fallback in
            // onCreateView.
            Bundle arguments = new Bundle();
            arguments.putParcelable("params", criteresRechercheModel);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
