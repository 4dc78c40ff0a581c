/*
 * Supplies a fragment's argument Bundle on demand, as the producer passed to NavArgsLazy. It
 * throws IllegalStateException, naming the fragment, rather than returning null when the fragment
 * has no arguments.
 */
package fr.sysator.ui.utilisateur.messagerie.modeles_reponses;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0 {
    final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
