/*
 * Supplies the creation extras for a view-model request. It returns the given producer's result
 * when there is a producer and it returns non-null. Otherwise it returns the default extras of the
 * hosting activity.
 */
package fr.sysator.ui.moteur.produits;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<? extends CreationExtras> extrasProducer;
    final Fragment fragment;

    public ActivityExtrasProvider(Function0<? extends CreationExtras> extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras invoke;
        Function0<? extends CreationExtras> producer = this.extrasProducer;
        if (!(producer == null || (invoke = (CreationExtras) producer.invoke()) == null)) {
            return invoke;
        }
        // requireActivity throws if the fragment is not attached, so this must run after
        // attachment.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
