/*
 * Shows a listing's photos full screen in a swipeable pager with a tab indicator, opening at a
 * chosen photo. An AlertModel read lazily from the arguments supplies both the photo array and the
 * start index. A button pops the navigation back stack to leave.
 */
package fr.sysator.ui.detail_annonce.fullscreen_slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.adapters.PhotoPagerAdapter;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import app.binding.TabPagerBinding2;

import kotlin.collections.CollectionsKt;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import alert.AlertModel;

public final class FullScreenSliderFragment extends BaseFragment2<TabPagerBinding2> {
    /**
     * The AlertModel is built from the arguments Bundle on the first getValue and cached for later
     * calls.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AlertModel.class), new ArgumentsProvider(this));

    private final AlertModel getViewModel() {
        return (AlertModel) this.viewModelLazy.getValue();
    }

    /**
     * Static helper used by the close button's listener; the clicked view is ignored.
     */
    private static final void navigateBack(FullScreenSliderFragment fullScreenSliderFragment, View view) {
        NavHostFragment.findNavController(fullScreenSliderFragment).popBackStack();
    }

    @Override
    public TabPagerBinding2 createViewBinding(LayoutInflater inflater, ViewGroup container) {
        TabPagerBinding2 tabPagerBinding = TabPagerBinding2.inflate(inflater, container, false);
        return tabPagerBinding;
    }

    @Override
    public ConfigFragment getConfig() {
        // The page property joins the chapters with slashes and ends in photos. An empty title and
        // -1 for both ids are passed to ConfigFragment.
        return new ConfigFragment(-1, -1, "", true, true, 8, CollectionsKt.listOf(new Property(new PropertyName("page"), "recherche/detail/photos"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "detail"), new Property(new PropertyName("page_chapter3"), "photos")));
    }

    @Override
    public void initFragment() {
        setFullScreen();
        String[] photos = getViewModel().getPhotos();
        // This is a zero-based start index: position 2 with five photos opens on the third,
        // without a scroll animation.
        int position = getViewModel().getPosition();
        ViewPager viewPager = ((TabPagerBinding2) getBinding()).viewPager;
        Context context = requireContext();
        // The adapter must be set before setupWithViewPager so the tabs are built from its pages.
        viewPager.setAdapter(new PhotoPagerAdapter(context, photos, null, PhotoPagerAdapter.PhotoMode.FULLSCREEN, null));
        ((TabPagerBinding2) getBinding()).tabLayout.setupWithViewPager(((TabPagerBinding2) getBinding()).viewPager, true);
        ((TabPagerBinding2) getBinding()).viewPager.setCurrentItem(position, false);
        ((TabPagerBinding2) getBinding()).button.setOnClickListener(view -> navigateBack(this, view));
    }
}
