package app.dialogs;

import xd.EnumEntries;
import xd.EnumEntriesKt;

/**
 * Video category with the string value used for it.
 */
public enum VideoCategory {
    ACCUEIL_IMAGE("accueil-image"),
    VIDEO("videos"),
    REVUE_DE_PRESSE("revue-de-presse");

    private static final EnumEntries<VideoCategory> entries = EnumEntriesKt.a(values());
    private final String value;

    VideoCategory(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
