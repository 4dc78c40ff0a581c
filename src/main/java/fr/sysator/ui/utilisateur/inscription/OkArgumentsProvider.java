/*
 * Returns the fragment's argument Bundle for NavArgsLazy, which builds ActivationArgs for
 * InscriptionOkFragment.
 */
package fr.sysator.ui.utilisateur.inscription;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OkArgumentsProvider implements Function0 {
    final Fragment fragment;

    public OkArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment opened without arguments fails here with a message naming the fragment, not
        // later with a null bundle.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}
