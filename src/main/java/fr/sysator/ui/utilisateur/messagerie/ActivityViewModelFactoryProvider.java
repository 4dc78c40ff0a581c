/*
 * Returns the hosting activity's default view model factory, so that activity-scoped view models
 * are built with the activity's factory. Invoking it before the fragment is attached throws,
 * because requireActivity needs an activity.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ActivityViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
