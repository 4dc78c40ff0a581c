/*
 * Supplies the fragment's argument Bundle each time it is invoked, for the NavArgsLazy in
 * MessagerieDetailFragment, and throws IllegalStateException when the fragment has no arguments.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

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
        Bundle arguments = fragment.getArguments();
        // The check runs at the first navigation-argument read, not in the constructor, because
        // fragment arguments are normally set after the fragment object is built.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
