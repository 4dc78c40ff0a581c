/*
 * Holds the conversation screen's arguments as an immutable value: a required int povId and the
 * optional flags isFromArchives and fromPush. They are moved into and out of a Bundle under keys
 * equal to the field names. toBundle is the only writer and the Companion's fromBundle is the only
 * reader, and the reader rejects a bundle without povId. equals, hashCode and toString all use the
 * same three fields.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessagerieDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final boolean fromPush;
    private final boolean isFromArchives;
    private final int povId;

    public static final MessagerieDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * The parameters come in the order (povId, isFromArchives, fromPush), which differs from the
     * order the fields are declared in, so positional callers must follow this constructor and not
     * the field list.
     */
    public MessagerieDetailFragmentArgs(int povId, boolean isFromArchives, boolean fromPush) {
        this.povId = povId;
        this.isFromArchives = isFromArchives;
        this.fromPush = fromPush;
    }

    public final boolean getFromPush() {
        return this.fromPush;
    }

    public final int getPovId() {
        return this.povId;
    }

    public final boolean getIsFromArchives() {
        return this.isFromArchives;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("povId", this.povId);
        bundle.putBoolean("isFromArchives", this.isFromArchives);
        bundle.putBoolean("fromPush", this.fromPush);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagerieDetailFragmentArgs)) {
            return false;
        }
        MessagerieDetailFragmentArgs messagerieDetailFragmentArgs = (MessagerieDetailFragmentArgs) obj;
        return this.povId == messagerieDetailFragmentArgs.povId && this.isFromArchives == messagerieDetailFragmentArgs.isFromArchives && this.fromPush == messagerieDetailFragmentArgs.fromPush;
    }

    @Override
    public int hashCode() {
        // Hashes povId, isFromArchives and fromPush in that order with the multiplier 31, so
        // objects that equals treats as equal get equal hashes.
        return (((Integer.hashCode(this.povId) * 31) + Boolean.hashCode(this.isFromArchives)) * 31) + Boolean.hashCode(this.fromPush);
    }

    @Override
    public String toString() {
        return "MessagerieDetailFragmentArgs(povId=" + this.povId + ", isFromArchives=" + this.isFromArchives + ", fromPush=" + this.fromPush + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MessagerieDetailFragmentArgs fromBundle(Bundle bundle) {
            boolean isFromArchives;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(MessagerieDetailFragmentArgs.class.getClassLoader());
            // povId has no fallback: a bundle without it reaches the throw below, whatever flags
            // it holds, so every caller of fromBundle must supply the id.
            if (bundle.containsKey("povId")) {
                int povId = bundle.getInt("povId");
                boolean fromPush = false;
                // Both flags fall back to false when absent, so a bundle holding only povId 7
                // yields (7, false, false).
                if (bundle.containsKey("isFromArchives")) {
                    isFromArchives = bundle.getBoolean("isFromArchives");
                } else {
                    isFromArchives = false;
                }
                if (bundle.containsKey("fromPush")) {
                    fromPush = bundle.getBoolean("fromPush");
                }
                return new MessagerieDetailFragmentArgs(povId, isFromArchives, fromPush);
            }
            throw new IllegalArgumentException("Required argument \"povId\" is missing and does not have an android:defaultValue");
        }
    }
}
