/*
 * Wraps a producer and casts its result to ViewModelStoreOwner. A result of any other type makes
 * invoke throw ClassCastException.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   final Function0 producer;

   public OwnerProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.producer.invoke();
   }
}
