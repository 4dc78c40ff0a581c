/*
 * Supplies the creation extras for an activity-scoped view model. A non-null result from the
 * optional producer is returned as is; otherwise the hosting activity's default extras are used.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
   final Function0 ownerProducer;
   final Fragment fragment;

   public ActivityCreationExtrasProvider(Function0 ownerProducer, Fragment fragment) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.ownerProducer;
      if(producer != null) {
         CreationExtras extras = (CreationExtras)producer.invoke();
         if(extras != null) {
            return extras;
         }
      }

      // requireActivity throws if the fragment is not attached to an activity when invoke runs.
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
