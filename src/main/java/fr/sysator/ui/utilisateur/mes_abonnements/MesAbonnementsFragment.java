/*
 * Shows the user's subscriptions in a vertical RecyclerView and lets each one be toggled. The
 * AbonnementViewModel is built lazily through the store, extras and factory providers, which all
 * read one owner Lazy that resolves to this fragment. initFragment creates and binds the adapter,
 * then observes the subscription list and replaces the adapter items on each successful result.
 * onSubscriptionToggled reads the toggled item from that adapter, so initFragment must run first.
 * Observers are tied to the view lifecycle owner, so they are removed when the view is destroyed.
 */
package fr.sysator.ui.utilisateur.mes_abonnements;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AbonnementsAdapter;
import app.binding.ListScreenBinding2;
import kotlin.collections.CollectionsKt;
import listeners.ConfigurableFragment;
import app.dialogs.Resource;
import app.dialogs.ResourceStatus;
import app.res.StringRes;
import app.res.ViewIds;
import app.subscription.AbonnementViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.AbonnementsItem;
import fr.sysator.model.ConfigFragment;

import java.util.ArrayList;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.google.android.material.transition.MaterialSharedAxis;

public final class MesAbonnementsFragment extends BaseFragment2<ListScreenBinding2> implements ConfigurableFragment {

    /**
     * The ViewModel is created on the first getViewModel call, not in the constructor.
     */
    private final Lazy viewModelDelegate;

    private AbonnementsAdapter adapterAbonnements;

    public MesAbonnementsFragment() {
        // One lazily resolved ViewModelStoreOwner shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(new FragmentProvider(this)));
        // LazyThreadSafetyMode.NONE means the owner Lazy takes no lock, so these producers must
        // not first run from several threads at once.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AbonnementViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
    }

    private AbonnementViewModel getViewModel() {
        return (AbonnementViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public ListScreenBinding2 createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListScreenBinding2 binding = ListScreenBinding2.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public ConfigFragment getConfig() {
        String title = getString(StringRes.mesAbonnementsTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The title is localized, and the three analytics properties give the page path and its
        // two chapter levels.
        return new ConfigFragment(
                -1,
                ViewIds.pageId,
                title,
                true,
                true,
                0,
                CollectionsKt.listOf(
                        new Property(new PropertyName("page"), "utilisateur/abonnements"),
                        new Property(new PropertyName("page_chapter1"), "utilisateur"),
                        new Property(new PropertyName("page_chapter2"), "abonnements")
                ));
    }

    @Override
    public void onSelected(int index) {
        // Adds nothing to the interface's default onSelected behaviour.
        ConfigurableFragment.super.onSelected(index);
    }

    @Override
    public void initFragment() {
        RecyclerView recyclerView = getBinding().rv;
        // The adapter starts with an empty list, which the observed data fills later.
        AbonnementsAdapter abonnementsAdapter = new AbonnementsAdapter(new ArrayList(), this);
        this.adapterAbonnements = abonnementsAdapter;
        recyclerView.setAdapter(abonnementsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
        LiveData abonnements2 = getViewModel().getAbonnements2();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // A null result is ignored. SUCCESS with a non-null list replaces all adapter items, and
        // LOADING and ERROR leave the screen unchanged. The default branch throws for any status
        // outside these three.
        Function1<Resource, Unit> onSuccess = result -> {
            if (result != null) {
                ResourceStatus status = result.getStatus();
                switch (status) {
                    case SUCCESS:
                        Object data = result.getData();
                        // A success result that carries a type other than ArrayList throws
                        // ClassCastException here.
                        ArrayList items = (ArrayList) data;
                        if (items != null) {
                            AbonnementsAdapter adapter = this.adapterAbonnements;
                            // The adapter is assigned earlier in this method, so the check passes
                            // whenever this observer runs.
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterAbonnements");
                            }
                            adapter.setItems(items);
                        }
                        break;
                    case LOADING:
                    case ERROR:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            return Unit.INSTANCE;
        };
        Observer observer = new LiveDataObserver(onSuccess);
        abonnements2.observe(viewLifecycleOwner, observer);
    }

    @Override
    public void initTransition() {
        // Enter slides forward along the X axis and return slides backward, so the two moves
        // match.
        this.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        this.setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    @Override
    public void onSubscriptionToggled(int position, boolean active) {
        // The adapter exists only after initFragment; before that, this throws.
        AbonnementsAdapter abonnementsAdapter = this.adapterAbonnements;
        if (abonnementsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAbonnements");
            abonnementsAdapter = null;
        }
        ArrayList arrayList = abonnementsAdapter.getItems();
        // position indexes the adapter's current list and must lie in 0..size-1, or get throws
        // IndexOutOfBoundsException; a null list or a null item skips the request.
        if (arrayList != null) {
            AbonnementsItem item = (AbonnementsItem) arrayList.get(position);
            if (item != null) {
                // Sends the item's slug with the new active flag; each toggle registers a new
                // observer on the LiveData this call returns.
                LiveData fetchUnfollow = getViewModel().fetchReponse(item.getSlug(), active);
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                // SUCCESS shows the subscribe confirmation only when the returned Boolean is true;
                // false or null shows nothing. ERROR shows the message text, and String.valueOf
                // turns a null message into the text "null". LOADING does nothing.
                Function1<Resource, Unit> onSuccess = result -> {
                    if (result != null) {
                        ResourceStatus status = result.getStatus();
                        switch (status) {
                            case SUCCESS:
                                Object data = result.getData();
                                Boolean subscribed = (Boolean) data;
                                if (subscribed != null && subscribed.booleanValue()) {
                                    String subscribeSuccess = this.getString(StringRes.subscribeSuccess);
                                    Intrinsics.checkNotNullExpressionValue(subscribeSuccess, "getString(...)");
                                    this.showSnackBar(subscribeSuccess);
                                }
                                break;
                            case LOADING:
                                break;
                            case ERROR:
                                String message = result.getMessage();
                                this.showSnackBar(String.valueOf(message));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                };
                Observer observer = new LiveDataObserver(onSuccess);
                fetchUnfollow.observe(viewLifecycleOwner, observer);
            }
        }
    }
}
