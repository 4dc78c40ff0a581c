/*
 * Gives NavArgsLazy the fragment's arguments Bundle to build RecoveryMdpArgs from, and throws
 * IllegalStateException naming the fragment when no arguments were set.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class RecoveryMdpArgumentsProvider implements Function0 {
    final Fragment fragment;

    public RecoveryMdpArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // This runs on the first getArgs call, so the arguments must be set by then.
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return bundle;
    }
}
