/*
 * Produces the creation extras for a view model scoped to the hosting activity; AbusFragment uses
 * it for the annonceViewModel lazy.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

    public final class ActivityCreationExtras extends Lambda implements Function0 {

        final Function0 extrasProducer;

        final Fragment fragment;

        public ActivityCreationExtras(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.fragment = fragment;
        }

        public final CreationExtras invoke() {

            Function0 extrasProducer = this.extrasProducer;
            // An explicit extras producer wins when one is given and returns non-null.
            CreationExtras creationExtras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;

            // AbusFragment passes a null producer, so the activity's default extras are returned;
            // requireActivity throws if the fragment is detached.
            return creationExtras != null ? creationExtras : this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

    }
