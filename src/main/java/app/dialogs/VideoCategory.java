/*
 * Three video categories mapped to strings: ACCUEIL_IMAGE to "accueil-image", VIDEO to "videos"
 * and REVUE_DE_PRESSE to "revue-de-presse", all read through getValue.
 */
package app.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoCategory {
    ACCUEIL_IMAGE("accueil-image"),
    VIDEO("videos"),
    REVUE_DE_PRESSE("revue-de-presse");

    private static final EnumEntries<VideoCategory> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    VideoCategory(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
