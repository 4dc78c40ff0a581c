/*
 * Sets up Piano consents and analytics once, then sends events through the shared analytics
 * instance. initTracking must run before any track call, because each track call reads
 * PianoAnalytics.getInstance. It first adds the app's property and event names to the exempt
 * privacy mode, then starts analytics with the consents object and sets every consent to
 * essential. Each track method builds one event and sends nothing when its input is empty.
 */
package app.dialogs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.piano.android.analytics.Configuration;
import io.piano.android.analytics.PianoAnalytics;
import io.piano.android.analytics.model.Event;

import java.util.List;
import java.util.Set;

import io.piano.android.analytics.model.PrivacyMode;
import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import io.piano.android.consents.PianoConsents;
import io.piano.android.consents.models.ConsentMode;
import io.piano.android.consents.models.ConsentsConfiguration;

public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();

    private TrackingManager() {
    }

    public final void trackAppVersion() {
        // Event pap.app.android carrying the property pap_version_android_utilisee with the fixed
        // value "google".
        Event.Builder event = new Event.Builder("pap.app.android").properties(new Property(new PropertyName("pap_version_android_utilisee"), "google"));
        PianoAnalytics.Companion.getInstance().sendEvents(event.build());
    }

    public final void initTracking(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        PianoConsents consents = PianoConsents.Companion.init(applicationContext, new ConsentsConfiguration(true));
        // Allow the app's own properties and events in every privacy mode.
        Set wildcardKeys = (Set) PrivacyMode.EXEMPT.getAllowedPropertyKeys().get("*");
        // If the exempt mode has no "*" entry, the name is not added and nothing else is tried.
        if (wildcardKeys != null) {
            wildcardKeys.add(new PropertyName("pap_version_android_utilisee"));
        }
        Set wildcardKeys2 = (Set) PrivacyMode.EXEMPT.getAllowedPropertyKeys().get("*");
        if (wildcardKeys2 != null) {
            wildcardKeys2.add(new PropertyName("pap_push_received"));
        }
        Set wildcardKeys3 = (Set) PrivacyMode.EXEMPT.getAllowedPropertyKeys().get("*");
        if (wildcardKeys3 != null) {
            wildcardKeys3.add(new PropertyName("pap_push_clicked"));
        }
        // These three event names match those sent by trackAppVersion, trackPushReceived and
        // trackPushClicked.
        PrivacyMode.EXEMPT.getAllowedEventNames().add("pap.app.android");
        PrivacyMode.EXEMPT.getAllowedEventNames().add("pap.app.push.received");
        PrivacyMode.EXEMPT.getAllowedEventNames().add("pap.app.push.clicked");
        PianoAnalytics.Companion.init(applicationContext, new Configuration.Builder("logs1187.xiti.com", 641213).build(), consents);
        // Every consent purpose is set to ESSENTIAL once both objects are initialized.
        PianoConsents.Companion.getInstance().setAll(ConsentMode.ESSENTIAL);
    }

    public final void trackPageDisplay(List params) {
        Intrinsics.checkNotNullParameter(params, "params");
        if (params.isEmpty()) {
            return;
        }
        // Every element must be a Property, because the list is copied into a Property array; an
        // empty list sends no event.
        PianoAnalytics.Companion.getInstance().sendEvents(new Event.Builder("page.display").properties((Property[]) params.toArray(new Property[0])).build());
    }

    public final void trackPushClicked(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty value sends nothing; any other string becomes the pap_push_clicked property.
        if (Intrinsics.areEqual(value, "")) {
            return;
        }
        PianoAnalytics.Companion.getInstance().sendEvents(new Event.Builder("pap.app.push.clicked").properties(new Property(new PropertyName("pap_push_clicked"), value)).build());
    }

    public final void trackPushReceived(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, "")) {
            return;
        }
        PianoAnalytics.Companion.getInstance().sendEvents(new Event.Builder("pap.app.push.received").properties(new Property(new PropertyName("pap_push_received"), value)).build());
    }
}
