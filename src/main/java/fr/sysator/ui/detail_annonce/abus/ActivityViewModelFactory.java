/*
 * Supplies the host activity's default ViewModelProvider.Factory, so the activity-scoped view
 * model is built the way the activity would build it.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    public final class ActivityViewModelFactory extends Lambda implements Function0 {

        final Fragment fragment;

        public ActivityViewModelFactory(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final ViewModelProvider.Factory invoke() {

            // This runs when the view model is first requested, and requireActivity throws if the
            // fragment is not attached then.
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }


    }
