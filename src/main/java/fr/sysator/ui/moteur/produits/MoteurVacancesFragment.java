/*
 * Drives the holiday-let search form and keeps its rows in step with a criteria view model. The
 * fragment needs a parent listener and optional criteria before its view is built: newInstance
 * sets both and also stores the criteria in the arguments. After a system rebuild, onCreateView
 * recovers the criteria from the arguments and the listener from the parent fragment, then seeds
 * the view model. initFragment then wires each row: a tap opens a dialog tagged with a
 * SearchCriterion ordinal, or it navigates to the autocomplete. The matching onReturned callback
 * stores the answer, and one live-data observer rewrites every caption. The search button hands
 * the current criteria to the listener.
 */
package fr.sysator.ui.moteur.produits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.MenuCompactBinding;

import app.dialogs.DialogFactory;

import app.res.ColorIds2;
import app.res.StringRes;
import app.res.ViewIds;

import app.search.AcViewModel;
import app.search.engine.CriteresViewModel;

import listeners.DialogBoxListener;
import listeners.DialogResultListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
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

/**
 * Search form for holiday lets: place, stay dates, number of people, property types, price,
 * advanced criteria and reference. Each row opens a dialog or the autocomplete screen, and the
 * results are written back into the criteria view model, whose live data redraws the captions.
 */
public final class MoteurVacancesFragment extends BaseFragment2<MenuCompactBinding> implements DialogResultListener, DialogBoxListener {

    /**
     * Single Companion instance, through which newInstance is reached; it is the only shown way to
     * get a fragment with both the criteria and the listener set.
     */
    public static final Companion Companion = new Companion(null);

    // Propriétés
    private CriteresRechercheModel params;
    /**
     * Public and nullable in practice, although the getter throws when it is unset. Code in this
     * class therefore tests the field itself before calling getListenerDialog. It is filled by
     * newInstance or, after a rebuild, by onCreateView from the parent fragment.
     */
    public DialogResultListener listenerDialog;
    /**
     * Neither view model exists until its getter is first called; each getter resolves it through
     * its delegate on that first call.
     */
    private final Lazy produitViewModel$delegate;
    private final Lazy acViewModel$delegate;

    /**
     * The owner is resolved once by a lazy without locking, and that one lazy is shared by the
     * store, extras and factory providers, so all three work against the same owner.
     */
    public MoteurVacancesFragment() {
        // The criteria view model belongs to this fragment; the autocomplete one to the activity,
        // which the autocomplete destination shares.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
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
        Intrinsics.checkNotNullParameter(dialogResultListener, "<set-?>");
        this.listenerDialog = dialogResultListener;
    }

    /**
     * Throws UninitializedPropertyAccessException when no listener was set, so the return after it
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

    /**
     * Stores the reference as given; onCreateView later overwrites it with the copy held in the
     * arguments.
     */
    public final void setParams(CriteresRechercheModel params) {
        this.params = params;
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
        // Alias for this fragment inside the lambdas below. The dialogs get this fragment, whose
        // DialogResultListener and DialogBoxListener callbacks receive their answers by tag.
        MoteurVacancesFragment fragment = this;
        MenuCompactBinding binding = (MenuCompactBinding) getBinding();

        // ---------- Géolocalisation ----------
        getAcViewModel().getVacationLocationLiveData().observe(getViewLifecycleOwner(),
                new FunctionObserver((value) -> {
                    // Places chosen on the autocomplete screen come back through the
                    // activity-scoped live data and are copied into the criteria. The observer is
                    // bound to the view lifecycle, so it stops when the view is destroyed and is
                    // registered again on the next initFragment.
                    getProduitViewModel().setGeolocalisation((HashMap<String, String>) value);
                    return Unit.INSTANCE;
                }));
        binding.thirdMenu.setOnClickListener((it) -> {
            // "vacances" routes the choice to the holiday places live data and asks the holiday
            // place list (papvacances-recherche-ac).
            getAcViewModel().setSearchContext(AmenityFilter.AC_GEOLOCALISATION, "vacances");
            // The current places are pushed into the autocomplete before leaving, so it opens with
            // them as chips. A null map leaves the autocomplete with whatever it already holds.
            HashMap map = getProduitViewModel().getCurrentCriteres().getGeolocalisation();
            if (map != null)
                getAcViewModel().setPlaces((HashMap) map);

            // Without a listener the tap only sets the autocomplete context and navigates nowhere.
            if (listenerDialog != null)
                getListenerDialog().onReturnNavigateId(ViewIds.navigation_autocomplete);
        });

        // ---------- Dates du séjour ----------
        binding.firstMenu.setOnClickListener((it) ->
                DialogFactory.INSTANCE.showDateRangePicker(fragment, SearchCriterion.SEJOUR.ordinal(), getProduitViewModel().getSejour()));

        // ---------- Capacité ----------
        binding.sixthMenu.setOnClickListener((it) -> {
            // The CAPACITE ordinal is the tag that onReturnedDisplayDialogBoxWithNumberPicker
            // checks to store the picked number.
            String label = getString(StringRes.capaciteDialogTitle);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            // 0 stands for "Tous": no minimum number of people.
            DialogFactory.INSTANCE.showNumberPicker(fragment, SearchCriterion.CAPACITE.ordinal(), label, 0, 20, getProduitViewModel().getCapacite());
        });

        // ---------- Types bien ----------
        binding.seventhMenu.setOnClickListener((it) -> {
            String label = getString(StringRes.types_bien_dialog_title);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            // The dialog gets the current list and returns a whole list, which replaces the
            // property types in onReturnedDisplayDialogBox.
            DialogFactory.INSTANCE.showMultiChoiceDialog(fragment, label, SearchCriterion.TYPEBIEN.ordinal(), getProduitViewModel().getTypesBien());
        });

        // ---------- Prix ----------
        binding.fourthMenu.setOnClickListener((it) ->
                DialogFactory.INSTANCE.showMinMaxDialog(fragment, SearchCriterion.PRIX.ordinal(), getString(StringRes.prix_dialog_title),
                        getString(StringRes.prix_min_label), getString(StringRes.prix_max_label), 1, 99999,
                        getProduitViewModel().getCurrentCriteres().getPrix(), "max"));

        // ---------- Critères avancés ----------
        binding.secondMenu.setOnClickListener((it) -> {
            // Shares the multi-choice callback with the property types; only the CRITERES_AVANCES
            // tag tells the two answers apart.
            String label = getString(StringRes.criteres_avances_dialog_title);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            DialogFactory.INSTANCE.showMultiChoiceDialog(fragment, label, SearchCriterion.CRITERES_AVANCES.ordinal(), getProduitViewModel().getCriteresAvances());
        });

        // ---------- Référence ----------
        binding.fifthMenu.setOnClickListener((it) ->
                DialogFactory.INSTANCE.showTextInputDialog(fragment, SearchCriterion.REFERENCE.ordinal(), getString(StringRes.reference_dialog_title),
                        getString(StringRes.reference_first_label), getString(StringRes.reference_second_label),
                        getProduitViewModel().getCurrentCriteres().getReference()));

        // ---------- Lancement de la recherche ----------
        binding.includedBinding.button.setOnClickListener((v) -> {
            // Hands over the live criteria object as it stands; nothing here checks that a place
            // was chosen.
            if (listenerDialog != null)
                getListenerDialog().onReturnedItem(getProduitViewModel().getCurrentCriteres());
        });

        // ---------- Relations viewModel - UI ----------
        getProduitViewModel().getCriteresLiveData().observe(getViewLifecycleOwner(),
                new FunctionObserver((Function1<CriteresRechercheModel, Unit>) (it) -> {
            // A null value leaves every caption as it was.
            if (it != null) {
                SearchLabelFormatter formatter = SearchLabelFormatter.INSTANCE;
                // Every row's caption is rewritten on each change, not only the row that changed.
                binding.thirdMenu.setCaption(formatter.describeMap(AmenityFilter.AC_GEOLOCALISATION, it.getGeolocalisation()));
                binding.firstMenu.setCaption(formatter.describeDebutFin(SearchCriterion.SEJOUR, it.getSejour()));
                binding.sixthMenu.setCaption(formatter.describeInteger(SearchCriterion.CAPACITE, it.getCapacite()));
                binding.seventhMenu.setCaption(formatter.describeChecked(SearchCriterion.TYPEBIEN, it.getTypesBien()));
                binding.fourthMenu.setCaption(formatter.describeMinMax(SearchCriterion.PRIX, it.getPrix()));
                binding.secondMenu.setCaption(formatter.describeChecked(SearchCriterion.CRITERES_AVANCES, it.getCriteresAvances()));
                // Upper-casing with Locale.ROOT keeps the caption independent of the device
                // language: "ab12" shows as "AB12". Only the caption changes; the stored reference
                // keeps its case.
                binding.fifthMenu.setCaption(formatter.describeString(SearchCriterion.REFERENCE,
                        it.getReference() != null ? it.getReference().toUpperCase(Locale.ROOT) : null));
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public ConfigFragment getConfig() {
        // The sixth argument is 0 when the fragment has no params and 8 otherwise. The list
        // carries the page name and its three chapter levels as analytics properties.
        return new ConfigFragment(ColorIds2.DEFAULT, -1, "", false, true, this.params == null ? 0 : 8, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "recherche/formulaire/vacances"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "formulaire"), new Property(new PropertyName("page_chapter3"), "vacances")}));
    }

    @Override
    public MenuCompactBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container, since the fragment framework adds the returned view
        // itself.
        MenuCompactBinding binding = MenuCompactBinding.inflate(inflater, container, false);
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
            // Overwrites whatever setParams stored. A bundle without "params" yields null, which
            // means a blank form.
            this.params = getArguments().getParcelable("params");
        }
        // A system-rebuilt fragment has a null listener, so the parent is taken instead. If the
        // parent is not a DialogResultListener, the field stays null and both the place row and
        // the search button do nothing.
        if (this.listenerDialog == null && getParentFragment() instanceof DialogResultListener) {
            this.listenerDialog = (DialogResultListener) getParentFragment();
        }
        // Ajouter les valeurs pré-sélectionnées si nécessaire
        getProduitViewModel().initCriteres(this.params, "vacances");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onReturnedDisplayDialogBoxWithNumberPicker(int tag, int value) {
        // Any other tag is ignored; capacity is the only number picker this form opens.
        if (tag == SearchCriterion.CAPACITE.ordinal()) {
            getProduitViewModel().setCapacite(value);
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithDateRangePicker(int tag, DebutFinModel debutFinModel) {
        Intrinsics.checkNotNullParameter(debutFinModel, "debutFinModel");
        // The date range replaces the whole stay only for the SEJOUR tag; other tags are dropped.
        if (tag == SearchCriterion.SEJOUR.ordinal()) {
            getProduitViewModel().setSejour(debutFinModel);
        }
    }

    @Override
    public void onReturnedDisplayDialogBox(int tag, List<CheckBoxModel> listeCheckBoxModel) {
        Intrinsics.checkNotNullParameter(listeCheckBoxModel, "listeCheckBoxModel");
        // The returned list replaces the earlier selection as a whole rather than being merged
        // with it.
        if (tag == SearchCriterion.TYPEBIEN.ordinal()) {
            getProduitViewModel().setTypesBien(listeCheckBoxModel);
        } else if (tag == SearchCriterion.CRITERES_AVANCES.ordinal()) {
            getProduitViewModel().setCriteresAvances(listeCheckBoxModel);
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithEditText(int tag, String min, String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        // Both bounds are passed on as the typed strings, unparsed. The price dialog was opened
        // with limits 1 and 99999.
        if (tag == SearchCriterion.PRIX.ordinal()) {
            getProduitViewModel().setPrixRange(min, max);
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithEditText(int tag, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The reference is stored as typed, with the case the user entered.
        if (tag == SearchCriterion.REFERENCE.ordinal()) {
            getProduitViewModel().setReference(value);
        }
    }

    /**
     * Private constructor plus a marker overload, so the only instance is the static Companion
     * field of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The criteria may be null, meaning a blank form. The parent listener is required.
         */
        public final MoteurVacancesFragment newInstance(CriteresRechercheModel criteresRechercheModel, DialogResultListener parentListener) {
            // The listener is mandatory and the criteria are optional, where null gives a blank
            // form.
            Intrinsics.checkNotNullParameter(parentListener, "parentListener");
            MoteurVacancesFragment fragment = new MoteurVacancesFragment();
            fragment.setParams(criteresRechercheModel);
            fragment.setListenerDialog(parentListener);
            Bundle arguments = new Bundle();
            // The fields set just above do not survive a system rebuild, but the arguments do;
            // onCreateView reads "params" back from them.
            arguments.putParcelable("params", criteresRechercheModel);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
