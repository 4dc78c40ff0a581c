/*
 * Returns the host activity's ViewModelStore, so a view model requested through it lives as long
 * as that activity rather than this fragment.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    public final class ActivityViewModelStore extends Lambda implements Function0 {

        final Fragment fragment;

        public ActivityViewModelStore(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final ViewModelStore invoke() {

            return this.fragment.requireActivity().getViewModelStore();
        }

    }
