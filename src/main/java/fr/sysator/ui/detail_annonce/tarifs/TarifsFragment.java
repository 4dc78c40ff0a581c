/*
 * Lists a listing's prices in a vertical RecyclerView under the detail header. A TarifsModel read
 * lazily from the arguments supplies the entries. initFragment wires an initially empty
 * TarifsAdapter to the list, then fills it with a copy of those entries. Enter and return
 * transitions slide along the Y axis.
 */
package fr.sysator.ui.detail_annonce.tarifs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TarifsAdapter;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import app.binding.GuidelineFrameBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import java.util.ArrayList;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import app.res.ColorIds2;
import app.res.StringRes;
import app.res.ViewIds;

import tarifsargs.TarifsModel;

import com.google.android.material.transition.MaterialSharedAxis;

public final class TarifsFragment extends BaseFragment2<GuidelineFrameBinding> {
    private TarifsAdapter adapter;
    /**
     * Builds the TarifsModel from the arguments Bundle on the first getValue and caches it; throws
     * if the fragment has no arguments.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TarifsModel.class), new ArgumentsProvider(this));

    private final TarifsModel getViewModel() {
        return (TarifsModel) this.viewModelLazy.getValue();
    }

    @Override
    public GuidelineFrameBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        GuidelineFrameBinding guidelineFrameBinding = GuidelineFrameBinding.inflate(inflater, container, false);
        return guidelineFrameBinding;
    }

    @Override
    public ConfigFragment getConfig() {
        int backgroundColor = ColorIds2.tarifsBackground;
        int headerId = ViewIds.detailHeader;
        String title = getString(StringRes.tarifsTitle);
        // The page property is the chapters joined by slashes: recherche/detail/tarifs.
        return new ConfigFragment(backgroundColor, headerId, title, false, true, 8, CollectionsKt.listOf(new Property(new PropertyName("page"), "recherche/detail/tarifs"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "detail"), new Property(new PropertyName("page_chapter3"), "tarifs")));
    }

    @Override
    public void initFragment() {
        RecyclerView recyclerView = ((GuidelineFrameBinding) getBinding()).headerRow.recyclerView;
        Context context = requireContext();
        // The adapter is created empty and kept in a field so that setItems below can reach it
        // after it is attached.
        TarifsAdapter tarifsAdapter = new TarifsAdapter(context, new ArrayList());
        this.adapter = tarifsAdapter;
        recyclerView.setAdapter(tarifsAdapter);
        // Orientation 1 is RecyclerView.VERTICAL; false keeps items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The tarifs array is copied into a fresh ArrayList, so the adapter holds its own list
        // rather than the model's array.
        this.adapter.setItems(new ArrayList<>(ArraysKt.toList(getViewModel().getTarifs())));
    }

    @Override
    public void initTransition() {
        // True slides forward on entry; false reverses the motion when the screen is popped.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
    }
}
