/*
 * Feeds the fragment's argument Bundle to NavArgsLazy, which parses AuthWallArgs from it.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsSupplier implements Function0<Bundle> {
    final Fragment fragment;
    public ArgumentsSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment created without arguments fails as soon as its nav args are first read.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
