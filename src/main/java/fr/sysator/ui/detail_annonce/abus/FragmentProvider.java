/*
 * Wraps a fragment as a no-argument function that returns that same instance; OwnerStoreProvider
 * uses it to name the fragment as the view model store owner.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    public final class FragmentProvider extends Lambda implements Function0 {

        final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }


        public final Fragment invoke() {

            return this.fragment;
        }

    }
