/*
 * Picks the creation extras for a view model whose store owner is resolved lazily. An explicit
 * producer wins. Otherwise the owner's default extras are used when the owner offers a default
 * factory, and CreationExtras.Empty when it does not. AbusFragment passes a null producer with
 * itself as the owner, so the fragment's default extras apply.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

    public final class NavBackStackCreationExtras extends Lambda implements Function0 {

        final Function0 extrasProducer;

        final Lazy ownerLazy;

        public NavBackStackCreationExtras(Function0 extrasProducer, Lazy ownerLazy) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.ownerLazy = ownerLazy;
        }

        public final CreationExtras invoke() {

            Function0 extrasProducer = this.extrasProducer;
            CreationExtras creationExtras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;

            if (creationExtras != null) {

                return creationExtras;

            } else {

                // The owner is resolved here rather than in the constructor, which defers it until
                // the view model is first requested.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {

                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;

                } else {

                    factoryOwner = null;
                }

                CreationExtras extras;
                if (factoryOwner != null) {

                    extras = factoryOwner.getDefaultViewModelCreationExtras();

                } else {

                    extras = CreationExtras.Empty.INSTANCE;
                }

                return extras;
            }
        }

    }
