/*
 * Supplies a fragment's arguments Bundle each time it is invoked as a no-argument function, and
 * throws IllegalStateException instead of returning null when the fragment has no arguments.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsGetter implements Function0 {
    final Fragment fragment;

    public ArgumentsGetter(Fragment fragmentProp) {
        this.fragment = fragmentProp;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
