/*
 * Hosts the search screen: a ViewPager2 of three search-form fragments (vente, location, vacances)
 * linked to a TabLayout, and the handling of the criteria those forms send back. The selected tab
 * lives in an activity-scoped SearchTabViewModel. restoreTabPosition seeds it from that model, the
 * saved instance state or the product of the incoming criteria, and the tab listener and pager
 * keep it in sync. The pager adapter is dropped in onStop and rebuilt in onResume. Each child form
 * gets this fragment as its DialogResultListener, and onReturnedItem validates the criteria,
 * records the search, clears tab and autocomplete state and navigates to the results screen.
 */
package fr.sysator.ui.moteur;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdCounter;

import app.alertes.AnnoncesViewModel;

import app.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import listeners.DialogResultListener;

import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.CriteresRechercheModel;
import fr.sysator.model.CriteresReferenceModel;
import fr.sysator.ui.moteur.produits.MoteurLocationFragment;
import fr.sysator.ui.moteur.produits.MoteurVacancesFragment;
import fr.sysator.ui.moteur.produits.MoteurVenteFragment;
import fr.sysator.widgets.DernieresRecherches;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.NavigationHelper;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.res.ColorIds2;
import app.res.DrawableIds;
import app.res.StringRes;
import app.res.ViewIds;

import annonces.ListeAnnoncesArgs;

import app.search.engine.SearchFragmentArgs;
import search.SearchTabViewModel;

import app.search.AcViewModel;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.google.android.material.transition.MaterialSharedAxis;

public final class MoteurFragment extends BaseFragment2<TabsBinding> implements DialogResultListener {

    public static final Companion Companion = new Companion();

    /**
     * Tab position restored from the saved instance state in onCreate. It is used only when the
     * tab view model holds no selection (-1).
     */
    private Integer savedTabPosition;

    /**
     * Holds the navigation arguments, not a view model, and throws IllegalStateException if they
     * are absent. Whether getCriteres() on it is null drives the toolbar menu, back handling, the
     * reset destination and the initial tab.
     */
    private final NavArgsLazy criteresVm = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(SearchFragmentArgs.class),
            new Function0() {
                @Override
                public Bundle invoke() {
                    var args = MoteurFragment.this.getArguments();
                    if (args == null) throw new IllegalStateException("Fragment " + MoteurFragment.this + " has null arguments");
                    return args;
                }
            }
    );

    /**
     * This and the next two view models use the activity's store, extras and factory. Their state
     * is therefore shared across the activity's fragments and survives this fragment's view being
     * destroyed.
     */
    private final Lazy recherchesVm = FragmentViewModelLazyKt.createViewModelLazy(
            MoteurFragment.this,
            Reflection.getOrCreateKotlinClass(AnnoncesViewModel.class),
            new Function0() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore store = MoteurFragment.this.requireActivity().getViewModelStore();
                    return store;
                }
            },
            new Function0() {
                @Override
                public CreationExtras invoke() {
                    CreationExtras result = null;
                    Function0 extrasProducer = null;
                    if (extrasProducer != null && (result = (CreationExtras) extrasProducer.invoke()) != null) return result;
                    CreationExtras result2 = MoteurFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    return result2;
                }
            },
            new Function0() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = MoteurFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                    return factory;
                }
            }
    );

    private final Lazy acVm = FragmentViewModelLazyKt.createViewModelLazy(
            MoteurFragment.this,
            Reflection.getOrCreateKotlinClass(AcViewModel.class),
            new Function0() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore store = MoteurFragment.this.requireActivity().getViewModelStore();
                    return store;
                }
            },
            new Function0() {
                @Override
                public CreationExtras invoke() {
                    CreationExtras result = null;
                    Function0 extrasProducer = null;
                    if (extrasProducer != null && (result = (CreationExtras) extrasProducer.invoke()) != null) return result;
                    CreationExtras result2 = MoteurFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    return result2;
                }
            },
            new Function0() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = MoteurFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                    return factory;
                }
            }
    );

    private final Lazy tabVm = FragmentViewModelLazyKt.createViewModelLazy(
            MoteurFragment.this,
            Reflection.getOrCreateKotlinClass(SearchTabViewModel.class),
            new Function0() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore store = MoteurFragment.this.requireActivity().getViewModelStore();
                    return store;
                }
            },
            new Function0() {
                @Override
                public CreationExtras invoke() {
                    CreationExtras result = null;
                    Function0 extrasProducer = null;
                    if (extrasProducer != null && (result = (CreationExtras) extrasProducer.invoke()) != null) return result;
                    CreationExtras result2 = MoteurFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    return result2;
                }
            },
            new Function0() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = MoteurFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                    return factory;
                }
            }
    );

    /**
     * Starts true so that the first onTabSelected event, which arrives while the tabs are being
     * set up, neither moves the pager nor overwrites the tab model. Every event then sets it to
     * false.
     */
    private boolean ignoreSelection = true;

    /**
     * Icon drawable ids indexed by tab position; configureTab reads them for positions 0 to 2.
     */
    private final List tabColors = CollectionsKt.listOf(new Integer[]{DrawableIds.tabVenteIcon, DrawableIds.tabLocationIcon, DrawableIds.tabVacancesIcon});

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Static accessors used by the anonymous listeners and callbacks below.
     */
    public static final SearchFragmentArgs peekCriteresVm(MoteurFragment moteurFragment) {
        return moteurFragment.getCriteresVm();
    }

    public static final TabsBinding peekBinding(MoteurFragment moteurFragment) {
        return (TabsBinding) moteurFragment.getBinding();
    }

    public static final SearchTabViewModel peekTabVm(MoteurFragment moteurFragment) {
        return moteurFragment.getTabVm();
    }

    public static final boolean isIgnoreSelection(MoteurFragment moteurFragment) {
        return moteurFragment.ignoreSelection;
    }

    public static final void setIgnoreSelection(MoteurFragment moteurFragment, boolean ignoreSelection) {
        moteurFragment.ignoreSelection = ignoreSelection;
    }

    @Override
    public ConfigFragment getConfig() {
        // The toolbar menu id is passed only when criteria came in, otherwise 0. The next-to-last
        // argument is likewise 8 with criteria and 0 without.
        boolean hasCriteres = getCriteresVm().getCriteres() != null;
        int toolbarMenu = ColorIds2.toolbarMenu;
        int menu = hasCriteres ? toolbarMenu : 0;
        int toolbarLayout = ViewIds.toolbarLayout;
        String string = getString(StringRes.searchTitle);
        return new ConfigFragment(menu, toolbarLayout, string, false, false, getCriteresVm().getCriteres() != null ? 8 : 0, CollectionsKt.emptyList());
    }

    @Override
    public void initFragment() {
        // Runs before the listener and the pager are set up, so setupPager opens on the restored
        // tab.
        restoreTabPosition();
        ((TabsBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Unless the event is ignored, the chosen tab moves the pager and is stored in the
                // shared tab model.
                if (!MoteurFragment.isIgnoreSelection(MoteurFragment.this) && tab != null) {
                    ((TabsBinding) MoteurFragment.peekBinding(MoteurFragment.this)).viewPager.setCurrentItem(tab.getPosition());
                    MoteurFragment.peekTabVm(MoteurFragment.this).setSelectedTab(tab.getPosition());
                }
                MoteurFragment.setIgnoreSelection(MoteurFragment.this, false);
            }
        });
        setupPager();
    }

    @Override
    public boolean initOnMenuItemSelected(MenuItem menuItem) {
        // Only the reset action is handled here. Other items return false so they can be handled
        // elsewhere.
        if (menuItem.getItemId() != ViewIds.actionReset) {
            return false;
        }
        getTabVm().clear();
        getAcViewModel().resetLiveData();
        // With incoming criteria the screen pops back to its caller; without them it navigates to
        // the home destination.
        if (getCriteresVm().getCriteres() != null) {
            FragmentKt.findNavController(this).popBackStack();
        } else {
            NavigationHelper.INSTANCE.navigate(this, ViewIds.homeFragment, null, null, null);
        }
        return true;
    }

    @Override
    public void initTransition() {
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enabled from the start and bound to this fragment's lifecycle. Without criteria, back is
        // consumed and nothing happens. With criteria, the callback disables itself and
        // re-dispatches back so that the next handler or the default behaviour runs.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (MoteurFragment.peekCriteresVm(MoteurFragment.this).getCriteres() != null) {
                    setEnabled(false);
                    MoteurFragment.this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any non-null bundle stores a position here, and getInt yields 0 when the key is absent.
        if ((bundle != null ? bundle.getInt("positionTab") : null) != null) {
            savedTabPosition = bundle.getInt("positionTab");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop sets the adapter to null, so coming back to the foreground rebuilds the pages
        // before the stored tab is shown without animation.
        if (((TabsBinding) getBinding()).viewPager.getAdapter() == null) {
            setupPager();
        }
        ((TabsBinding) getBinding()).viewPager.setCurrentItem(getTabVm().getSelectedTab(), false);
    }

    @Override
    public void onReturnNavigateId(int destinationId) {
        NavigationHelper.INSTANCE.navigate(this, destinationId, null, null, null);
    }

    @Override
    public void onReturnedItem(CriteresRechercheModel criteresRechercheModel) {
        // Criteria need a non-empty reference or a non-empty geolocation map. For example, a null
        // reference with an empty map shows the missing-criteria toast and stops, while reference
        // "A12" passes whatever the map holds.
        CharSequence reference = criteresRechercheModel.getReference();
        if (reference == null || reference.length() == 0) {
            Map geolocalisation = criteresRechercheModel.getGeolocalisation();
            if (geolocalisation == null || geolocalisation.isEmpty()) {
                String string = getString(StringRes.missingCriteria);
                showToast(string);
                return;
            }
        }
        getRecherchesVm().reset();
        CharSequence reference2 = criteresRechercheModel.getReference();
        // Searches without a reference are added to DernieresRecherches. Reference searches
        // instead record in AdCounter a JSON CriteresReferenceModel built from the product and
        // reference, each passed through String.valueOf.
        if (reference2 == null || reference2.length() == 0) {
            DernieresRecherches.Companion companion = DernieresRecherches.Companion;
            companion.add(criteresRechercheModel);
        } else {
            AdCounter adCounter = AdCounter.INSTANCE;
            String criteresReferenceModel = new Gson()
                    .toJson(new CriteresReferenceModel(String.valueOf(criteresRechercheModel.getProduit()),
                    String.valueOf(criteresRechercheModel.getReference())));
            adCounter.record(criteresReferenceModel);
        }
        // Tab and autocomplete state are cleared before leaving, as in the reset menu action.
        getTabVm().clear();
        getAcViewModel().resetLiveData();
        // The results screen receives the DernieresRecherches list and false, for reference
        // searches as well.
        NavigationHelper.INSTANCE.navigate(this, ViewIds.resultsFragment, new ListeAnnoncesArgs(DernieresRecherches.Companion.list(), false).toBundle(), null, null);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Written before super so the value is in the bundle the base class saves.
        bundle.putInt("positionTab", getTabVm().getSelectedTab());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStop() {
        // After the base stop, the pager adapter is detached. onResume then sees a null adapter
        // and calls setupPager again.
        super.onStop();
        ((TabsBinding) getBinding()).viewPager.setAdapter(null);
    }

    @Override
    public TabsBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        TabsBinding inflate = TabsBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    private final void restoreTabPosition() {
        SearchTabViewModel tabVm = getTabVm();
        int position = 0;
        // The position is chosen in priority order: the shared model's selection unless it is -1,
        // then the saved instance position, then the product of the incoming criteria. For
        // example, with no model selection, no saved position and produit "vacances", the tab is
        // 2. "location" gives 1, and any other product, or no criteria, gives 0.
        if (getTabVm().getSelectedTab() != -1) {
            position = getTabVm().getSelectedTab();
        } else {
            Integer num = this.savedTabPosition;
            if (num != null) {
                position = num.intValue();
            } else if (getCriteresVm().getCriteres() != null) {
                CriteresRechercheModel criteres = getCriteresVm().getCriteres();
                String produit = criteres != null ? criteres.getProduit() : null;
                if ("location".equals(produit)) {
                    position = 1;
                } else if ("vacances".equals(produit)) {
                    position = 2;
                }
            }
        }
        // The resolved position is stored in the model, which setupPager and onResume then read.
        tabVm.setSelectedTab(position);
    }

    private final AnnoncesViewModel getRecherchesVm() {
        return (AnnoncesViewModel) this.recherchesVm.getValue();
    }

    private final SearchFragmentArgs getCriteresVm() {
        return (SearchFragmentArgs) this.criteresVm.getValue();
    }

    private final SearchTabViewModel getTabVm() {
        return (SearchTabViewModel) this.tabVm.getValue();
    }

    private final void setupPager() {
        // Three new child fragments are built on every call, each given the incoming criteria and
        // this fragment as listener. Their order fixes tab positions 0, 1 and 2.
        final ArrayList fragments = CollectionsKt.arrayListOf(MoteurVenteFragment.Companion.newInstance(getCriteresVm().getCriteres(), this), MoteurLocationFragment.Companion.newInstance(getCriteresVm().getCriteres(), this), MoteurVacancesFragment.Companion.newInstance(getCriteresVm().getCriteres(), this));
        ((TabsBinding) getBinding()).viewPager.setOffscreenPageLimit(1);
        ViewPager2 viewPager2 = ((TabsBinding) getBinding()).viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The adapter hands out the stored instances by position, with the item count equal to the
        // list size of three.
        viewPager2.setAdapter(new FragmentStateAdapter(childFragmentManager, lifecycle) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return (Fragment) fragments.get(position);
            }
        });
        ((TabsBinding) getBinding()).viewPager.setCurrentItem(getTabVm().getSelectedTab());
        // The pager is moved to the model's tab before the mediator attaches, and the mediator
        // then labels each tab through configureTab.
        MoteurFragment moteurFragment = this;
        new TabLayoutMediator(((TabsBinding) getBinding()).tabLayout, ((TabsBinding) getBinding()).viewPager,
                (tab, position) -> configureTab(moteurFragment, tab, position)).attach();
    }

    private static final void configureTab(MoteurFragment moteurFragment, TabLayout.Tab tab, int position) {
        // Position 1 gets the location title, 2 the vacances title, and any other position the
        // vente title. The icon comes from tabColors, which has entries only for positions 0 to 2.
        tab.setText(position != 1 ? position != 2 ? moteurFragment.getString(StringRes.tabVente) : moteurFragment.getString(StringRes.tabVacances) : moteurFragment.getString(StringRes.tabLocation));
        tab.setIcon(ContextCompat.getDrawable(moteurFragment.requireContext(), ((Number) moteurFragment.tabColors.get(position)).intValue()));
    }

    private final AcViewModel getAcViewModel() {
        return (AcViewModel) this.acVm.getValue();
    }

}
