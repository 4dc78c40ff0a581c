/*
 * Holds the three navigation arguments of the message list screen as an immutable value and
 * converts them to and from a Bundle under the keys "annonceId", "isArchive" and "isLocatheque".
 * The static fromBundle hands off to the Companion, which fills any absent key with a default: -1
 * for the id and false for both flags. toBundle always writes all three keys, so passing an object
 * through toBundle and then fromBundle gives an equal object. equals, hashCode and toString all
 * use the same three fields.
 */
package fr.sysator.ui.utilisateur.messagerie;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessagerieListeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int annonceId;
    private final boolean isArchive;
    private final boolean isLocatheque;

    public static final MessagerieListeFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public MessagerieListeFragmentArgs(int annonceId, boolean isArchive, boolean isLocatheque) {
        this.annonceId = annonceId;
        this.isArchive = isArchive;
        this.isLocatheque = isLocatheque;
    }

    /**
     * Each set bit of mask replaces one argument with its default: bit 1 makes annonceId -1, bit 2
     * makes isArchive false and bit 4 makes isLocatheque false. For example, mask 5 keeps only the
     * isArchive that was passed. The marker argument is never read.
     */
    public MessagerieListeFragmentArgs(int annonceId, boolean isArchive, boolean isLocatheque, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : annonceId, (mask & 2) != 0 ? false : isArchive, (mask & 4) != 0 ? false : isLocatheque);
    }

    public final int getAnnonceId() {
        return this.annonceId;
    }

    public final boolean getIsArchive() {
        return this.isArchive;
    }

    public final boolean getIsLocatheque() {
        return this.isLocatheque;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("annonceId", this.annonceId);
        bundle.putBoolean("isArchive", this.isArchive);
        bundle.putBoolean("isLocatheque", this.isLocatheque);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagerieListeFragmentArgs)) {
            return false;
        }
        MessagerieListeFragmentArgs messagerieListeFragmentArgs = (MessagerieListeFragmentArgs) obj;
        return this.annonceId == messagerieListeFragmentArgs.annonceId && this.isArchive == messagerieListeFragmentArgs.isArchive && this.isLocatheque == messagerieListeFragmentArgs.isLocatheque;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, so objects that equals
        // treats as equal, by comparing the same three fields, get the same hash.
        return (((Integer.hashCode(this.annonceId) * 31) + Boolean.hashCode(this.isArchive)) * 31) + Boolean.hashCode(this.isLocatheque);
    }

    @Override
    public String toString() {
        return "MessagerieListeFragmentArgs(annonceId=" + this.annonceId + ", isArchive=" + this.isArchive + ", isLocatheque=" + this.isLocatheque + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MessagerieListeFragmentArgs fromBundle(Bundle bundle) {
            boolean isArchive;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(MessagerieListeFragmentArgs.class.getClassLoader());
            // A missing key yields -1 rather than the 0 that Bundle.getInt returns for an absent
            // key, which matches the default the masked constructor uses.
            int annonceId = bundle.containsKey("annonceId") ? bundle.getInt("annonceId") : -1;
            boolean isLocatheque = false;
            // Absent flags default to false, so a bundle with none of the keys gives (-1, false,
            // false).
            if (bundle.containsKey("isArchive")) {
                isArchive = bundle.getBoolean("isArchive");
            } else {
                isArchive = false;
            }
            if (bundle.containsKey("isLocatheque")) {
                isLocatheque = bundle.getBoolean("isLocatheque");
            }
            return new MessagerieListeFragmentArgs(annonceId, isArchive, isLocatheque);
        }
    }
}
