/*
 * Shows the user's favourite listings in a pull-to-refresh list, and lets them open a listing or
 * toggle its favourite flag. The fragment-scoped favourites view model feeds the list through a
 * data stream observed in initFragment. A separate load stream only drives the progress bar and
 * the refresh spinner. A row tap opens a holiday or a generic detail screen depending on the
 * product. A successful toggle flips the item, updates both view models and redraws that row. The
 * adapter field is set in initFragment, and each callback that reads it throws if it is still
 * unset.
 */
package fr.sysator.ui.utilisateur.mes_favoris;

import app.adapters.AnnoncesRecyclerAdapter;
import app.alertes.AlertesFavorisViewModel;
import app.alertes.AnnoncesViewModel;
import app.binding.RecyclerPageBinding;
import app.dialogs.AppSettings;
import app.dialogs.Resource;
import app.res.StringRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.transition.MaterialSharedAxis;

import listeners.ConfigurableFragment;
import listeners.OnListeAnnoncesListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.AnnonceItemList;
import fr.sysator.model.ConfigFragment;

import annonce.AnnonceDetailArgs;
import detail.VacancesDetailArgs;

import utils.NavigationHelper;
import utils.ViewUtils;

import java.util.ArrayList;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class MesFavorisFragment extends BaseFragment2<RecyclerPageBinding> implements ConfigurableFragment, OnListeAnnoncesListener {
    /**
     * Activity-scoped listings view model. It is used only to mirror a favourite change after a
     * successful toggle.
     */
    private final Lazy annonceViewModelLazy;
    /**
     * Fragment-scoped favourites view model. It is the source of both the list stream and the load
     * status stream.
     */
    private final Lazy favorisViewModelLazy;
    /**
     * Assigned once in initFragment; showFavoris, onAnnonceClick and handleFavoriResult throw an
     * uninitialized-property exception if they read it earlier.
     */
    private AnnoncesRecyclerAdapter adapter;

    public MesFavorisFragment() {
        // Favourites view model is scoped to this fragment, the annonces one to the activity
        ActivityProvider activityProvider = new ActivityProvider(this);
        // NONE mode skips synchronisation. The store, extras and factory providers below share
        // this one lazy, so all three resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(activityProvider));
        // Passing no extras producer makes the owner's default extras apply. None of these
        // providers runs until the view model is first read.
        favorisViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlertesFavorisViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(null, ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy));
        // Nothing here touches the activity until the view model is first read; a read before
        // attachment would throw from requireActivity.
        annonceViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AnnoncesViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));
    }

    private AnnoncesViewModel getAnnonceViewModel() {
        return (AnnoncesViewModel) annonceViewModelLazy.getValue();
    }

    private AlertesFavorisViewModel getFavorisViewModel() {
        return (AlertesFavorisViewModel) favorisViewModelLazy.getValue();
    }

    /**
     * Shows the empty message and hides the list only when the adapter reports exactly zero items.
     * A missing adapter counts as non-empty, so the list stays visible.
     */
    private RecyclerPageBinding updateEmptyState() {
        RecyclerPageBinding binding = (RecyclerPageBinding) getBinding();
        RecyclerView.Adapter recyclerAdapter = binding.listView.getAdapter();
        Integer numberOfItems = recyclerAdapter != null ? recyclerAdapter.getItemCount() : null;
        if (numberOfItems == null || numberOfItems.intValue() != 0) {
            TextView tvAucunFavoris = binding.emptyText;
            Intrinsics.checkNotNullExpressionValue(tvAucunFavoris, "tvAucunFavoris");
            ViewUtils.hide(tvAucunFavoris);
            RecyclerView rvMesFavoris = binding.listView;
            Intrinsics.checkNotNullExpressionValue(rvMesFavoris, "rvMesFavoris");
            ViewUtils.show(rvMesFavoris);
        } else {
            TextView tvAucunFavoris2 = binding.emptyText;
            Intrinsics.checkNotNullExpressionValue(tvAucunFavoris2, "tvAucunFavoris");
            ViewUtils.show(tvAucunFavoris2);
            RecyclerView rvMesFavoris2 = binding.listView;
            Intrinsics.checkNotNullExpressionValue(rvMesFavoris2, "rvMesFavoris");
            ViewUtils.hide(rvMesFavoris2);
        }
        return binding;
    }

    @Override
    public RecyclerPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; attaching the view is left to the fragment
        // machinery.
        RecyclerPageBinding inflate = RecyclerPageBinding.inflate(inflater, container,  false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public ConfigFragment getConfig() {
        int titleRes = ViewIds.mesFavorisFragment;
        String string = getString(StringRes.mesFavorisTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The three analytics properties give the full page path "utilisateur/favoris" and then
        // its two chapter levels separately.
        return new ConfigFragment(-1, titleRes, string, true, true, 0, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "utilisateur/favoris"), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), "favoris")}));
    }

    @Override
    public void initFragment() {
        RecyclerView rvMesFavoris = ((RecyclerPageBinding) getBinding()).listView;
        // Starts with an empty mutable list that showFavoris fills later. The fragment itself is
        // passed as the receiver of row, heart and other list callbacks.
        AnnoncesRecyclerAdapter favorisAdapter = new AnnoncesRecyclerAdapter(new ArrayList(), this, AnnoncesRecyclerAdapter.AnnonceListMode.MES_FAVORIS);
        adapter = favorisAdapter;
        rvMesFavoris.setAdapter(favorisAdapter);
        // Orientation 1 is vertical, and the layout is not reversed.
        rvMesFavoris.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerPageBinding) getBinding()).refreshLayout.setOnRefreshListener(() -> refreshFavoris(MesFavorisFragment.this));
        // Tied to the view lifecycle, so it stops when the view is destroyed. Each emission goes
        // to the adapter and then re-evaluates the empty state.
        getFavorisViewModel().getFavorisData().observe(getViewLifecycleOwner(), new FunctionObserver((Function1) (it) -> MesFavorisFragment.showFavoris(this, (ArrayList) it)));
        // Starts the initial load after the list observer is registered.
        observeFavoris();
    }

    /**
     * Target of the refresh listener. It does the same work as the initial load.
     */
    private static final void refreshFavoris(MesFavorisFragment this$0) {
        this$0.observeFavoris();
    }

    /**
     * A null list leaves the adapter untouched but still re-runs the empty-state check, which then
     * reflects whatever the adapter already holds.
     */
    private static final Unit showFavoris(MesFavorisFragment this$0, ArrayList l2Annonces) {
        if (l2Annonces != null) {
            AnnoncesRecyclerAdapter favorisAdapter = this$0.adapter;
            if (favorisAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAnnoncesRecyclerAdapter");
                favorisAdapter = null;
            }
            favorisAdapter.setAnnonces(l2Annonces);
        }
        this$0.updateEmptyState();
        return Unit.INSTANCE;
    }

    private final void observeFavoris() {
        // Each call observes whatever loadFavoris returns with a new observer tied to the view
        // lifecycle.
        getFavorisViewModel().loadFavoris().observe(getViewLifecycleOwner(), new FunctionObserver((Function1) (it) -> MesFavorisFragment.updateRefreshState(this, (Resource) it)));
    }

    /**
     * Only drives the loading indicators; the list content arrives through the favourites data
     * stream, not here. A null resource changes nothing.
     */
    private static final Unit updateRefreshState(MesFavorisFragment this$0, Resource<Boolean> it) {
        if (it != null) {
            switch (it.getStatus()) {
                case SUCCESS:
                    this$0.showProgressBar(null, false);
                    Boolean bool = (Boolean) it.getData();
                    break;
                case ERROR:
                    ((RecyclerPageBinding) this$0.getBinding()).refreshLayout.setRefreshing(false);
                    this$0.showProgressBar(null, false);
                    break;
                // Loading stops the pull-to-refresh spinner, so only the progress bar shows while
                // a load runs.
                case LOADING:
                    ((RecyclerPageBinding) this$0.getBinding()).refreshLayout.setRefreshing(false);
                    this$0.showProgressBar(null, true);
                    break;
                default:
                    // Reached only by a status other than the three handled above.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initTransition() {
        // Entering slides forward along the X axis and returning slides backward. onAnnonceClick
        // sets the matching exit and reenter pair.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    @Override
    public void onAnnonceClick(int position) {
        AnnoncesRecyclerAdapter favorisAdapter = this.adapter;
        if (favorisAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAnnoncesRecyclerAdapter");
            favorisAdapter = null;
        }
        // A null list from the adapter, or a null entry at the position, makes the click do
        // nothing. The position must index the adapter's current list, because ArrayList.get
        // throws otherwise.
        ArrayList l2Annonces = favorisAdapter.getAnnonces();
        if (l2Annonces != null) {
            AnnonceItemList annonce = (AnnonceItemList) l2Annonces.get(position);
            if (annonce != null) {
                // Set right before navigating, so leaving slides forward and coming back slides
                // backward.
                setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
                setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
                // The product "vacances" opens the holiday detail screen. Every other product
                // opens the generic detail screen, passing false and null for its two extra
                // arguments.
                if (Intrinsics.areEqual(annonce.getProduit(), "vacances")) {
                    NavigationHelper.INSTANCE.navigate(this, ViewIds.actionAnnonceVacances, new VacancesDetailArgs(annonce.getId(), annonce.getProduit()).toBundle(), null, null);
                } else {
                    NavigationHelper.INSTANCE.navigate(this, ViewIds.actionAnnonceDetail, new AnnonceDetailArgs(annonce.getId(), annonce.getProduit(), false, null).toBundle(), null, null);
                }
            }
        }
    }

    @Override
    public void onFavoriClick(int position, AnnonceItemList annonce) {
        Intrinsics.checkNotNullParameter(annonce, "annonce");
        // Sends the current favourite flag, the listing id and the product id mapped from the
        // product name. Each click registers its own result observer, tied to the view lifecycle.
        getFavorisViewModel().toggleFavori(annonce.getFavori(), annonce.getId(), AppSettings.INSTANCE.getProductId(annonce.getProduit())).observe(getViewLifecycleOwner(), new FunctionObserver((Function1) (it) -> MesFavorisFragment.handleFavoriResult(annonce, this, position, (Resource) it)));
    }

    /**
     * Acts only on a success that carries non-null data; loading, errors and a null resource leave
     * the row unchanged.
     */
    private static final Unit handleFavoriResult(AnnonceItemList $annonce, MesFavorisFragment this$0, int position, Resource it) {
        if (it != null) {
            switch (it.getStatus()) {
                case SUCCESS:
                    if (((Boolean) it.getData()) != null) {
                        // The flag is flipped locally rather than read from the result: for
                        // example, true becomes false. That new value then goes to the favourites
                        // list, to the row and to the activity-scoped listings, in that order.
                        $annonce.setFavori(!$annonce.getFavori());
                        this$0.getFavorisViewModel().updateFavoriInList($annonce.getId(), $annonce.getFavori());
                        AnnoncesRecyclerAdapter favorisAdapter = this$0.adapter;
                        if (favorisAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterAnnoncesRecyclerAdapter");
                            favorisAdapter = null;
                        }
                        // Passing the flag as a payload lets the adapter do a partial rebind of
                        // just this row.
                        favorisAdapter.notifyItemChanged(position, $annonce.getFavori());
                        this$0.getAnnonceViewModel().updateFavori($annonce.getId(), $annonce.getFavori());
                        break;
                    }
                    break;
                case ERROR:
                case LOADING:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This and the next three callbacks keep their interface defaults; onFavoriChanged takes
     * ConfigurableFragment's default, not the list listener's.
     */
    @Override
    public void onAnnonceAlertClick(int position) {
        OnListeAnnoncesListener.super.onAnnonceAlertClick(position);
    }

    @Override
    public void onAnnonceLongClick(int position) {
        OnListeAnnoncesListener.super.onAnnonceLongClick(position);
    }

    @Override
    public void onAnnonceShare(int position, String s) {
        OnListeAnnoncesListener.super.onAnnonceShare(position, s);
    }

    @Override
    public void onFavoriChanged(int position, boolean favori) {
        ConfigurableFragment.super.onFavoriChanged(position, favori);
    }
}
