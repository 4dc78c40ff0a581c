package app.dialogs;

import xd.EnumEntries;
import xd.EnumEntriesKt;

/**
 * Social sign-in provider with the string value it is sent as.
 */
public enum SocialProvider {
    GOOGLE("google"),
    FACEBOOK("facebook");

    private static final EnumEntries<SocialProvider> entries = EnumEntriesKt.a(values());
    private final String value;

    SocialProvider(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
