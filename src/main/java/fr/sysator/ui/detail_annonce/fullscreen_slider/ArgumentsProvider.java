/*
 * Lazily supplies a fragment's arguments Bundle as the Function0 source that NavArgsLazy calls in
 * this package.
 */
package fr.sysator.ui.detail_annonce.fullscreen_slider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // If the arguments were never set, this throws rather than returning null, so the args
        // lookup fails fast.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
