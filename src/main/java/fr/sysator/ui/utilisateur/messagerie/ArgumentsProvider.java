/*
 * Produces the fragment's arguments bundle for navigation-argument parsing. When the fragment was
 * created without arguments, it fails fast with IllegalStateException instead of returning null.
 */
package fr.sysator.ui.utilisateur.messagerie;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0 {
   final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      if(arguments == null) {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      } else {
         return arguments;
      }
   }
}
