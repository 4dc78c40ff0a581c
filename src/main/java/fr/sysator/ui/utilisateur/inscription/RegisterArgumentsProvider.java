package fr.sysator.ui.utilisateur.inscription;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.a_2;

/**
 * Supplies the fragment's arguments on demand. A missing bundle throws IllegalStateException
 * instead of returning null.
 */
public final class RegisterArgumentsProvider implements a_2 {
    final Fragment fragment;

    public RegisterArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // de.a_2
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}
