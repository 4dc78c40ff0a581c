/*
 * Shows map data full screen inside the inflated host layout. A MapModel is read lazily from the
 * fragment's arguments. It feeds both the title in getConfig and the map data that initFragment
 * hands to a MarkerMapPresenter, which targets the layout's fragment container by id.
 */
package fr.sysator.ui.detail_annonce.fullscreen_maps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import app.binding.FragmentHostBinding;

import kotlin.collections.CollectionsKt;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import map.MapModel;

import app.dialogs.MarkerMapPresenter;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import app.res.ViewIds;

import com.google.android.material.transition.MaterialSharedAxis;

public final class FullScreenMapFragment extends BaseFragment2<FragmentHostBinding> {
    private MarkerMapPresenter mapFragment;
    /**
     * NavArgsLazy builds the MapModel from the arguments Bundle on the first getValue and caches
     * it. A fragment with no arguments throws at that point.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MapModel.class), new ArgumentsProvider(this));

    @Override
    public FragmentHostBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentHostBinding fragmentHostBinding = FragmentHostBinding.inflate(inflater, container, false);
        return fragmentHostBinding;
    }

    public final MapModel getViewModel() {
        return (MapModel) this.viewModelLazy.getValue();
    }

    @Override
    public ConfigFragment getConfig() {
        // The page property is the three chapter values joined by slashes: recherche, detail and
        // carte give recherche/detail/carte.
        return new ConfigFragment(-1, ViewIds.detailHeader, getViewModel().getTitle(), true, true, 8, CollectionsKt.listOf(new Property(new PropertyName("page"), "recherche/detail/carte"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "detail"), new Property(new PropertyName("page_chapter3"), "carte")));
    }

    @Override
    public void initFragment() {
        MarkerMapPresenter markerMapPresenter = new MarkerMapPresenter();
        // The container id comes from the binding, so this needs the inflated view.
        markerMapPresenter.showMarker(this, ((FragmentHostBinding) getBinding()).fragmentContainer.getId(), getViewModel().getMapData(), null);
        this.mapFragment = markerMapPresenter;
    }

    @Override
    public void initTransition() {
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }
}
