/*
 * Returns the hosting activity's view model store, so view models fetched through it are shared
 * with the activity rather than bound to this fragment. The fragment must be attached when this is
 * invoked.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
