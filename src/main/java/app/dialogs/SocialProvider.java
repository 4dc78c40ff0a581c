/*
 * Two sign-in providers, GOOGLE and FACEBOOK, each holding the lowercase string "google" or
 * "facebook" that getValue returns.
 */
package app.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SocialProvider {
    GOOGLE("google"),
    FACEBOOK("facebook");

    private static final EnumEntries<SocialProvider> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    SocialProvider(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
