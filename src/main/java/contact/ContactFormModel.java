/*
 * Holds one navigation argument, the fromResume flag, and converts it to and from a Bundle under
 * the key fromResume. Equality and hash code depend only on that flag.
 */
package contact;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ContactFormModel implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final boolean fromResume;

    public ContactFormModel(boolean fromResume) {
        this.fromResume = fromResume;
    }

    public static final ContactFormModel fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean getFromResume() {
        return this.fromResume;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putBoolean("fromResume", this.fromResume);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ContactFormModel) && this.fromResume == ((ContactFormModel) other).fromResume;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.fromResume);
    }

    @Override
    public String toString() {
        return "ContactAnnonceurCoordonneesFragmentArgs(fromResume=" + this.fromResume + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContactFormModel fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The Bundle's class loader is set before reading, so any unparcelling uses this
            // class's loader.
            bundle.setClassLoader(ContactFormModel.class.getClassLoader());
            // A Bundle without the key yields fromResume false.
            return new ContactFormModel(bundle.containsKey("fromResume") ? bundle.getBoolean("fromResume") : false);
        }

        private Companion() {
        }
    }
}
