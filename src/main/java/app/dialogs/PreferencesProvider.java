/*
 * Singleton giving access to the application's private-mode SharedPreferences files, chosen by
 * file name.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import fr.sysator.PAPApplication;

public final class PreferencesProvider {

    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    private PreferencesProvider() {
    }

    /**
     * Each call opens a new editor on the named file; nothing is saved until the caller calls
     * apply or commit on it.
     */
    public final SharedPreferences.Editor openEditor(String str) {
        SharedPreferences.Editor edit = PAPApplication.Companion.getInstance().getSharedPreferences(str, Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        return edit;
    }

    /**
     * Returns the named preferences file from the application instance.
     */
    public final SharedPreferences getPreferences(String preferenceKey) {
        SharedPreferences sharedPreferences = PAPApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
