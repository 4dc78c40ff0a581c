/*
 * Carries one navigation argument, the annonceReference string, between a Bundle and a typed
 * object. toBundle writes it under the key "annonceReference" and fromBundle reads it back through
 * Companion, which rejects a missing key or a null value. Two instances are equal when their
 * reference strings are equal.
 */
package abus;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AbusFragmentArgs implements NavArgs {
   public static final AbusFragmentArgs.Companion Companion = new AbusFragmentArgs.Companion((DefaultConstructorMarker)null);
   /**
    * Never null when the instance comes from fromBundle, because that path refuses null values.
    */
   private final String annonceReference;

   public AbusFragmentArgs(String annonceReference) {
      this.annonceReference = annonceReference;
   }

   public static final AbusFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   /**
    * Uses the same key that Companion.fromBundle reads, so a bundle built here reads back as an
    * equal instance.
    */
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putString("annonceReference", this.annonceReference);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AbusFragmentArgs)) {
         return false;
      } else {
         AbusFragmentArgs args = (AbusFragmentArgs)other;
         return Intrinsics.areEqual(this.annonceReference, args.annonceReference);
      }
   }

   @Override
   public int hashCode() {
      return this.annonceReference.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AbusFragmentArgs(annonceReference=");
      builder.append(this.annonceReference);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /**
       * Fails with IllegalArgumentException in two cases: the key is absent, since there is no
       * default value to fall back on, or the key is present but holds null.
       */
      public final AbusFragmentArgs fromBundle(Bundle bundle) {
         // Sets this class's loader on the bundle before any value is read from it.
         bundle.setClassLoader(AbusFragmentArgs.class.getClassLoader());
         if (!bundle.containsKey("annonceReference")) {
            throw new IllegalArgumentException("Required argument \"annonceReference\" is missing and does not have an android:defaultValue");
         } else {
            String annonceReference = bundle.getString("annonceReference");
            if (annonceReference == null) {
               throw new IllegalArgumentException("Argument \"annonceReference\" is marked as non-null but was passed a null value.");
            } else {
               return new AbusFragmentArgs(annonceReference);
            }
         }
      }
   }
}
