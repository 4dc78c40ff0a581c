/*
 * Screen for the sale ("vente") search criteria. Each menu item opens one of four kinds of
 * DialogFactory dialog (multi-choice, single-choice, min/max or text input), or it hands off to
 * autocompletion through the activity-scoped AcViewModel. Dialog results come back through the
 * DialogBoxListener callbacks, keyed by the SearchCriterion ordinal that was passed when the
 * dialog opened, and are written into the fragment-scoped CriteresViewModel. Autocompletion
 * results arrive through AcViewModel LiveData. Every change to the criteria LiveData rewrites all
 * the menu captions. onCreateView restores params and the listener and seeds the view model before
 * the base implementation runs, and the submit button passes the current criteria to
 * listenerDialog.
 */
package fr.sysator.ui.moteur.produits;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.MenuBinding;
import kotlin.collections.CollectionsKt;
import app.dialogs.DialogFactory;
import app.res.ColorIds2;
import app.res.StringRes;
import app.res.ViewIds;
import app.search.engine.CriteresViewModel;

import listeners.DialogBoxListener;
import listeners.DialogResultListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import fr.sysator.base.BaseFragment2;
import fr.sysator.components.PAPMenuElements;
import fr.sysator.model.CheckBoxModel;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.CriteresRechercheModel;
import fr.sysator.model.DebutFinModel;
import fr.sysator.ui.moteur.SearchLabelFormatter;

import java.util.HashMap;
import java.util.List;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.search.AcViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The fragment passes itself as the first argument to every DialogFactory call, and the onReturned
 * overrides below pick the view model setter from the number argument.
 */
public final class MoteurVenteFragment extends BaseFragment2<MenuBinding> implements DialogResultListener, DialogBoxListener {

    /**
     * Resolved from the activity's ViewModelStore on first read, so every fragment of the same
     * activity sees the same AcViewModel instance.
     */
    private final Lazy acViewModelDelegate;

    /**
     * Resolved from this fragment's own ViewModelStore, so the criteria live in a view model that
     * is not shared with other fragments.
     */
    private final Lazy produitViewModelDelegate;

    /**
     * Public and possibly null. Click handlers test this field directly instead of calling
     * getListenerDialog, because that getter throws when the field is unset.
     */
    public DialogResultListener listenerDialog;

    /**
     * Initial criteria, possibly null. newInstance also puts them in the arguments bundle, so a
     * fragment recreated by the system gets them back in onCreateView.
     */
    private CriteresRechercheModel params;

    public static final Companion Companion = new Companion(null);

    @Override
    public MenuBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        MenuBinding binding = MenuBinding.inflate(layoutInflater, container, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return binding;
    }

    public MoteurVenteFragment() {
        // Always null, so both CreationExtras producers below always skip their first branch and
        // use the owner's default extras.
        final Function0 extrasProducer = null;

        // The fragment itself owns the produit view model
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public ViewModelStoreOwner invoke() {
                return MoteurVenteFragment.this;
            }
        });

        // The view model is not looked up until getProduitViewModel first reads the delegate. The
        // three producers supply the store, the creation extras and the factory, in that order.
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and should be read
        // from one thread.
        this.produitViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CriteresViewModel.class),
                new Function0<ViewModelStore>() {
                    public ViewModelStore invoke() {
                        // The owner resolved by the lazy is this fragment, so its own store holds
                        // CriteresViewModel.
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                        return owner.getViewModelStore();
                    }
                },
                new Function0<CreationExtras>() {
                    public CreationExtras invoke() {
                        CreationExtras defaultExtras;

                        if (null != extrasProducer) {
                            defaultExtras = (CreationExtras) extrasProducer.invoke();

                            if (null != defaultExtras) {
                                return defaultExtras;
                            }
                        }

                        // With no producer extras, the owner's default creation extras are used
                        // when it exposes them; otherwise the empty extras are used.
                        Object lazyOwner = (ViewModelStoreOwner) lazy.getValue();

                        if (lazyOwner instanceof HasDefaultViewModelProviderFactory) {
                            defaultExtras = ((HasDefaultViewModelProviderFactory) lazyOwner).getDefaultViewModelCreationExtras();
                        } else {
                            defaultExtras = CreationExtras.Empty.INSTANCE;
                        }

                        return defaultExtras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    public ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory factory;

                        // Prefers the owner's default factory and falls back to this fragment's
                        // own default factory if the owner yields none.
                        Object lazyOwner = (ViewModelStoreOwner) lazy.getValue();

                        if (lazyOwner instanceof HasDefaultViewModelProviderFactory) {
                            factory = ((HasDefaultViewModelProviderFactory) lazyOwner).getDefaultViewModelProviderFactory();

                            if (null != factory) {
                                return factory;
                            }
                        }
                        return getDefaultViewModelProviderFactory();
                    }
                });

        // The autocompletion view model is shared with the hosting activity
        this.acViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AcViewModel.class),
                new Function0<ViewModelStore>() {
                    public ViewModelStore invoke() {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached. getAcViewModel is therefore only read from initFragment and
                        // from the click and observer callbacks.
                        return requireActivity().getViewModelStore();
                    }
                },
                new Function0<CreationExtras>() {
                    public CreationExtras invoke() {
                        CreationExtras defaultExtras;

                        if (null != extrasProducer) {
                            defaultExtras = (CreationExtras) extrasProducer.invoke();

                            if (null != defaultExtras) {
                                return defaultExtras;
                            }
                        }
                        // Takes the activity's default extras so they match the activity-scoped
                        // store and factory.
                        return requireActivity().getDefaultViewModelCreationExtras();
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    public ViewModelProvider.Factory invoke() {
                        return requireActivity().getDefaultViewModelProviderFactory();
                    }
                });
    }


    private final AcViewModel getAcViewModel() {
        // The first call creates or fetches the view model, and later calls return the same cached
        // instance.
        return (AcViewModel) acViewModelDelegate.getValue();
    }

    private final CriteresViewModel getProduitViewModel() {
        return (CriteresViewModel) produitViewModelDelegate.getValue();
    }

    @Override
    public ConfigFragment getConfig() {

        // Built again on every call, so the argument that depends on params reflects the params at
        // call time: null gives 0 and any model gives 8. The analytics properties name the page
        // and its three chapter levels.
        return new ConfigFragment(ColorIds2.DEFAULT, -1, "", false, true,
                (params == null ? 0 : 8),
                CollectionsKt.listOf(new Property[]{
                        new Property(new PropertyName("page"), "recherche/formulaire/vente"),
                        new Property(new PropertyName("page_chapter1"), "recherche"),
                        new Property(new PropertyName("page_chapter2"), "formulaire"),
                        new Property(new PropertyName("page_chapter3"), "ventes")
                }));
    }

    /**
     * When the field is null, Intrinsics.throwUninitializedPropertyAccessException throws, so the
     * return null after it is never reached.
     */
    public final DialogResultListener getListenerDialog() {
        DialogResultListener it = listenerDialog;

        if ( null != it) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listenerDialog");
        return null;
    }

    public final CriteresRechercheModel getParams() {
        return this.params;
    }

    @Override
    public void initFragment() {
        // Observers are bound to the view lifecycle, so LiveData removes them when the view is
        // destroyed. This keeps repeated view creation from stacking duplicate observers. A
        // geolocation chosen on the autocompletion screen is copied into this fragment's criteria.
        getAcViewModel().getVacationLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<HashMap<String, String>, Unit>() {
            @Override
            public Unit invoke(HashMap<String, String> params) {
                getProduitViewModel().setGeolocalisation(params);
                return Unit.INSTANCE;
            }

        }));

        ((MenuBinding) getBinding()).menuItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the shared AcViewModel which field and which search type the
                // autocompletion is for. It then preloads the places already chosen, if any, so
                // the next screen starts from them.
                getAcViewModel().setSearchContext(SearchLabelFormatter.AmenityFilter.AC_GEOLOCALISATION, "vente");
                HashMap<String, String> geolocalisation = getProduitViewModel().getCurrentCriteres().getGeolocalisation();
                if (geolocalisation != null) {
                    getAcViewModel().setPlaces(geolocalisation);
                }

                // Navigation to the autocompletion destination goes through the listener. Without
                // a listener the click only updates AcViewModel.
                if (listenerDialog != null) {
                    getListenerDialog().onReturnNavigateId(ViewIds.autocompleteDestination);
                }
            }
        });

        // Same flow as geolocation, but for the transport selection coming back from
        // autocompletion.
        getAcViewModel().getTransportLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<HashMap<String, String>, Unit>() {
            @Override
            public Unit invoke(HashMap<String, String> params) {
                getProduitViewModel().setTransport(params);
                return Unit.INSTANCE;
            }

        }));

        ((MenuBinding) getBinding()).menuItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the geolocation click, using the transport filter and the transport
                // places already held in the criteria.
                getAcViewModel().setSearchContext(SearchLabelFormatter.AmenityFilter.AC_TRANSPORT, "vente");
                HashMap<String, String> transport = getProduitViewModel().getCurrentCriteres().getTransport();
                if (transport != null) {
                    getAcViewModel().setPlaces(transport);
                }

                if (listenerDialog != null) {
                    getListenerDialog().onReturnNavigateId(ViewIds.autocompleteDestination);
                }
            }
        });

        ((MenuBinding) getBinding()).menuItem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                String string = getString(StringRes.checkBoxDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The TYPEBIEN ordinal is passed as the dialog number. It comes back in
                // onReturnedDisplayDialogBox, which uses it to call setTypesBien.
                instance.showMultiChoiceDialog(fragment, string, SearchLabelFormatter.SearchCriterion.TYPEBIEN.ordinal(), getProduitViewModel().getTypesBien());
            }
        });

        ((MenuBinding) getBinding()).menuItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                String string = getString(StringRes.nbPiecesDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // NB_PIECES goes through the same multi-choice round trip, and the result ends in
                // setNbPieces.
                instance.showMultiChoiceDialog(fragment, string, SearchLabelFormatter.SearchCriterion.NB_PIECES.ordinal(), getProduitViewModel().getNbPieces());
            }
        });

        ((MenuBinding) getBinding()).menuItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                String string = getString(StringRes.nbChambresDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // This one is a single-choice dialog, yet its result is read from the list
                // callback onReturnedDisplayDialogBox under the NB_CHAMBRES ordinal.
                instance.showSingleChoiceDialog(fragment, string, SearchLabelFormatter.SearchCriterion.NB_CHAMBRES.ordinal(), getProduitViewModel().getNbChambres());
            }
        });

        ((MenuBinding) getBinding()).menuItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                // The lower bound 1, the upper bound 999999999 and the "max" string are passed
                // unchanged to DialogFactory. The result returns through the three-argument
                // onReturnedDisplayDialogBoxWithEditText with the PRIX ordinal, which leads to
                // setPrixRange.
                instance.showMinMaxDialog(fragment, SearchLabelFormatter.SearchCriterion.PRIX.ordinal(),
                            getString(StringRes.prixDialogTitle),
                            getString(StringRes.prixDialogFirstText),
                            getString(StringRes.prixDialogSecondText),
                            1,
                            999999999,
                            getProduitViewModel().getCurrentCriteres().getPrix(),
                            "max"
                        );
            }
        });

        ((MenuBinding) getBinding()).menuItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                // Surface uses bounds 1 to 99999 and the "min" string. Its result reaches
                // setSurfaceRange through the SURFACE ordinal.
                instance.showMinMaxDialog(fragment, SearchLabelFormatter.SearchCriterion.SURFACE.ordinal(),
                            getString(StringRes.surfaceDialogTitle),
                            getString(StringRes.surfaceDialogFirstText),
                            getString(StringRes.surfaceDialogSecondText),
                            1,
                            99999,
                            getProduitViewModel().getCurrentCriteres().getSurface(),
                            "min"
                        );
            }
        });

        ((MenuBinding) getBinding()).menuItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                // Land surface reuses the surface dialog's first and second texts, with its own
                // title and an upper bound of 999999. The result reaches setSurfaceTerrainRange.
                instance.showMinMaxDialog(fragment, SearchLabelFormatter.SearchCriterion.SURFACE_TERRAIN.ordinal(),
                            getString(StringRes.surfaceTerrainDialogTitle),
                            getString(StringRes.surfaceDialogFirstText),
                            getString(StringRes.surfaceDialogSecondText),
                            1,
                            999999,
                            getProduitViewModel().getCurrentCriteres().getSurfaceTerrain(),
                            "min"
                        );
            }
        });

        ((MenuBinding) getBinding()).menuItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                String string = getString(StringRes.checkBoxDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int ordinal = SearchLabelFormatter.SearchCriterion.NEUFS_EXCLUS.ordinal();
                List<CheckBoxModel> neufsExclus = getProduitViewModel().getCurrentCriteres().getNeufsExclus();
                // Throws NullPointerException when the current criteria carry no list. The other
                // multi-choice items read their lists from view model getters instead.
                Intrinsics.checkNotNull(neufsExclus);
                instance.showMultiChoiceDialog(fragment, string, ordinal, neufsExclus);
            }
        });

        ((MenuBinding) getBinding()).menuItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                String string = getString(StringRes.criteresAvancesDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The advanced criteria return under the CRITERES_AVANCES ordinal and end in
                // setCriteresAvances.
                instance.showMultiChoiceDialog(fragment, string, SearchLabelFormatter.SearchCriterion.CRITERES_AVANCES.ordinal(), getProduitViewModel().getCriteresAvances());
            }
        });

        ((MenuBinding) getBinding()).menuItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory instance = DialogFactory.INSTANCE;
                MoteurVenteFragment fragment = MoteurVenteFragment.this;
                // The text dialog is seeded with the current reference. Its result comes back
                // through the two-argument onReturnedDisplayDialogBoxWithEditText with the
                // REFERENCE ordinal.
                instance.showTextInputDialog(fragment, SearchLabelFormatter.SearchCriterion.REFERENCE.ordinal(),
                            getString(StringRes.referenceDialogTitle),
                            getString(StringRes.referenceDialogFirstText),
                            getString(StringRes.referenceDialogSecondText),
                            getProduitViewModel().getCurrentCriteres().getReference()
                        );
            }
        });

        ((MenuBinding) getBinding()).includedBar.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current criteria object to the listener. Nothing happens when no
                // listener is set.
                if (listenerDialog != null) {
                    MoteurVenteFragment fragment = MoteurVenteFragment.this;
                    fragment.getListenerDialog().onReturnedItem(getProduitViewModel().getCurrentCriteres());
                }
            }
        });


        // Every criteria change rewrites all eleven captions from the new model. The captions
        // therefore always show the view model state rather than the last dialog result.
        getProduitViewModel().getCriteresLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<CriteresRechercheModel, Unit>() {
            @Override
            public Unit invoke(CriteresRechercheModel it) {
                // A null model leaves the captions unchanged, but the focus below is still
                // cleared.
                if (it != null) {
                    MenuBinding binding = getBinding();
                    PAPMenuElements papMenuElements = binding.menuItem3;
                    SearchLabelFormatter instance = SearchLabelFormatter.INSTANCE;
                    papMenuElements.setCaption(instance.describeMap(SearchLabelFormatter.AmenityFilter.AC_GEOLOCALISATION, it.getGeolocalisation()));

                    binding.menuItem11.setCaption(instance.describeChecked(SearchLabelFormatter.SearchCriterion.TYPEBIEN, it.getTypesBien()));

                    binding.menuItem5.setCaption(instance.describeChecked(SearchLabelFormatter.SearchCriterion.NB_PIECES, it.getNbPieces()));

                    binding.menuItem4.setCaption(instance.describeChecked(SearchLabelFormatter.SearchCriterion.NB_CHAMBRES, it.getNbChambres()));

                    binding.menuItem7.setCaption(instance.describeMinMax(SearchLabelFormatter.SearchCriterion.PRIX, it.getPrix()));

                    binding.menuItem9.setCaption(instance.describeMinMax(SearchLabelFormatter.SearchCriterion.SURFACE, it.getSurface()));

                    binding.menuItem1.setCaption(instance.describeMap(SearchLabelFormatter.AmenityFilter.AC_TRANSPORT, it.getTransport()));

                    binding.menuItem6.setCaption(instance.describeChecked(SearchLabelFormatter.SearchCriterion.NEUFS_EXCLUS, it.getNeufsExclus()));

                    binding.menuItem10.setCaption(instance.describeMinMax(SearchLabelFormatter.SearchCriterion.SURFACE_TERRAIN, it.getSurfaceTerrain()));

                    binding.menuItem2.setCaption(instance.describeChecked(SearchLabelFormatter.SearchCriterion.CRITERES_AVANCES, it.getCriteresAvances()));

                    binding.menuItem8.setCaption(instance.describeString(SearchLabelFormatter.SearchCriterion.REFERENCE, it.getReference()));
                }
                // Clears focus from whichever view in the activity holds it. getActivity returns
                // null when the fragment is detached, and then nothing is done.
                Activity activity = getActivity();
                if (activity != null) {
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }
                return Unit.INSTANCE;
            }

        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Rebuilt by the system without newInstance (after a rotation or a restore), the fragment
        // takes its params back from its arguments and, as listener, the search screen whose pager
        // holds it.
        if (getArguments() != null) {
            // getParcelable returns null when the "params" key is absent. When arguments exist,
            // the value read here replaces any value set earlier through setParams.
            this.params = getArguments().getParcelable("params");
        }
        // Adopts the parent only when no listener was set by newInstance and the parent implements
        // DialogResultListener. Otherwise listenerDialog stays null, and the navigation and submit
        // clicks do nothing.
        if (this.listenerDialog == null && getParentFragment() instanceof DialogResultListener) {
            this.listenerDialog = (DialogResultListener) getParentFragment();
        }
        // Runs before super.onCreateView, so the view model already holds the initial criteria,
        // tagged "vente", before the base implementation runs.
        getProduitViewModel().initCriteres(this.params, "vente");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onReturnNavigateId(int id) {
        // Falls back to the interface default, because this fragment does not handle navigation
        // ids itself.
        DialogResultListener.super.onReturnNavigateId(id);
    }

    @Override
    public void onReturnedDisplayDialogBox(int number, List<CheckBoxModel> listeCheckBoxModel) {
        // number is the SearchCriterion ordinal given when the dialog opened, and unmatched
        // ordinals are ignored. For example, closing the pieces dialog passes NB_PIECES.ordinal(),
        // so setNbPieces receives the list.
        Intrinsics.checkNotNullParameter(listeCheckBoxModel, "listeCheckBoxModel");

        if (number == SearchLabelFormatter.SearchCriterion.TYPEBIEN.ordinal()) {
            getProduitViewModel().setTypesBien(listeCheckBoxModel);

        } else if (number == SearchLabelFormatter.SearchCriterion.NB_PIECES.ordinal()) {
            getProduitViewModel().setNbPieces(listeCheckBoxModel);

        } else if (number == SearchLabelFormatter.SearchCriterion.CRITERES_AVANCES.ordinal()) {
            getProduitViewModel().setCriteresAvances(listeCheckBoxModel);

        } else if (number == SearchLabelFormatter.SearchCriterion.NB_CHAMBRES.ordinal()) {
            getProduitViewModel().setNbChambres(listeCheckBoxModel);

        } else if (number == SearchLabelFormatter.SearchCriterion.NEUFS_EXCLUS.ordinal()) {
            getProduitViewModel().setNeufsExclus(listeCheckBoxModel);
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithDateRangePicker(int number, DebutFinModel debutFinModel) {
        // No date range dialog is opened from this screen, so the interface default handles the
        // callback.
        DialogBoxListener.super.onReturnedDisplayDialogBoxWithDateRangePicker(number, debutFinModel);
    }

    @Override
    public void onReturnedDisplayDialogBoxWithEditText(int number, String min, String max) {
        // The min and max strings are passed unchanged to the range setter that matches the
        // ordinal. Other ordinals, including REFERENCE, fall through untouched.
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");

        if (number == SearchLabelFormatter.SearchCriterion.PRIX.ordinal()) {
            getProduitViewModel().setPrixRange(min, max);

        } else if ( number == SearchLabelFormatter.SearchCriterion.SURFACE.ordinal()) {
            getProduitViewModel().setSurfaceRange(min, max);

        } else if ( number == SearchLabelFormatter.SearchCriterion.SURFACE_TERRAIN.ordinal()) {
            getProduitViewModel().setSurfaceTerrainRange(min, max);
        }

    }

    @Override
    public void onReturnedDisplayDialogBoxWithNumberPicker(int number, int value) {
        // No number picker is opened from this screen, so the interface default applies.
        DialogBoxListener.super.onReturnedDisplayDialogBoxWithNumberPicker(number, value);
    }

    @Override
    public void onReturnedItem(CriteresRechercheModel criteresRechercheModel) {
        // The criteria-object overload keeps the interface default. Results for this screen use
        // the map overload below or the edit-text callbacks.
        DialogResultListener.super.onReturnedItem(criteresRechercheModel);
    }

    // An empty or missing selection clears the matching criterion
    public void onReturnedItem(HashMap<String, String> items, SearchLabelFormatter.AmenityFilter key) {
        // A key other than the two handled values throws NoWhenBranchMatchedException on both the
        // empty path and the non-empty path.
        Intrinsics.checkNotNullParameter(key, "key");

        // Example: an empty map with AC_TRANSPORT calls clearTransport and returns before the
        // setter switch is reached.
        if (items == null || items.isEmpty()) {
            switch (key) {
                case AC_GEOLOCALISATION:
                    getProduitViewModel().clearGeolocalisation();

                    return;

                case AC_TRANSPORT:
                    getProduitViewModel().clearTransport();

                    return;

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        switch (key) {
            case AC_GEOLOCALISATION:
                getProduitViewModel().setGeolocalisation(items);

                return;

            case AC_TRANSPORT:
                getProduitViewModel().setTransport(items);

                return;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onReturnedDisplayDialogBoxWithEditText(int number, String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Only the REFERENCE ordinal is acted on. The value, possibly an empty string, is stored
        // as it is.
        if (number == SearchLabelFormatter.SearchCriterion.REFERENCE.ordinal()) {
            getProduitViewModel().setReference(value);
        }
    }

    public final void setListenerDialog(DialogResultListener dialogResultListener) {
        // Rejects null, so the listener can only be cleared by writing the public field directly.
        Intrinsics.checkNotNullParameter(dialogResultListener, "<set-?>");
        this.listenerDialog = dialogResultListener;
    }

    public final void setParams(CriteresRechercheModel model) {
        // Updates only the field. If the fragment has arguments, onCreateView later overwrites
        // this with the bundled "params" value.
        this.params = model;
    }

    /**
     * Holds the static factory, reached through the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Sets params and the listener directly, and also stores params, which may be null, in the
         * arguments bundle. After a recreation by the system, only params come back from the
         * bundle, and the listener is then taken from the parent fragment in onCreateView.
         */
        public final MoteurVenteFragment newInstance(CriteresRechercheModel criteresRechercheModel, DialogResultListener dialogResultListener) {
            Intrinsics.checkNotNullParameter(dialogResultListener, "parentListener");
            MoteurVenteFragment fragment = new MoteurVenteFragment();
            fragment.setParams(criteresRechercheModel);
            fragment.setListenerDialog(dialogResultListener);
            Bundle arguments = new Bundle();
            arguments.putParcelable("params", criteresRechercheModel);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * The marker argument is ignored, and the call delegates to the private constructor. The
         * static Companion field is built through this constructor with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
