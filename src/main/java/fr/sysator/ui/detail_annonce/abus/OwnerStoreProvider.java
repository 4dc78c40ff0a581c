/*
 * Turns a function that yields the owner into one typed as ViewModelStoreOwner; AbusFragment wraps
 * it in a lazy so the owner is fetched once.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    public final class OwnerStoreProvider extends Lambda implements Function0 {

        final Function0 provider;

        public OwnerStoreProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }

        public final ViewModelStoreOwner invoke() {

            // The cast throws ClassCastException if the wrapped provider returns something that is
            // not a ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.provider.invoke();
        }

    }
