package app.dialogs;

import android.content.Context;

import ee.Intrinsics;

import app.net.b0_2;

import java.util.List;
import java.util.Set;

import ld.f_2;
import ld.h_2;
import ld.j_2;

import nd.a_2;
import nd.b_2;

/**
 * Singleton that registers the app's custom events and properties with the analytics client and
 * sends them.
 */
public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();

    private TrackingManager() {
    }

    public final void trackAppVersion() {
        // Builds a "pap.app.android" event that carries the version property with the fixed value
        // "google".
        ld.c_2.a_2 event = new ld.c_2.a_2("pap.app.android", null, 2, null).c(new h_2(j_2.l1("pap_version_android_utilisee"), "google", null, 4, null));
        b0_2.p.a().d(event.a());
    }

    /**
     * Must run before any track call: it sets up the shared client that the other methods send
     * through.
     */
    public final void initTracking(Context applicationContext) {
        Intrinsics.f(applicationContext, "applicationContext");
        md.c_2 consents = md.c_2.g.b(applicationContext, new a_2(true, null, 2, null));
        // Allow the app's own properties and events in every privacy mode.
        Set wildcardKeys = (Set) f_2.i.b().h().get("*");
        if (wildcardKeys != null) {
            wildcardKeys.add(j_2.k1(j_2.l1("pap_version_android_utilisee")));
        }
        Set wildcardKeys2 = (Set) f_2.i.b().h().get("*");
        if (wildcardKeys2 != null) {
            wildcardKeys2.add(j_2.k1(j_2.l1("pap_push_received")));
        }
        Set wildcardKeys3 = (Set) f_2.i.b().h().get("*");
        if (wildcardKeys3 != null) {
            wildcardKeys3.add(j_2.k1(j_2.l1("pap_push_clicked")));
        }
        // These event names have to match the names that the track methods send.
        f_2.i.b().g().add("pap.app.android");
        f_2.i.b().g().add("pap.app.push.received");
        f_2.i.b().g().add("pap.app.push.clicked");
        // Starts the client with the collect domain and site number given here and with the
        // consent object built above.
        b0_2.a_2.c(b0_2.p, applicationContext, new id.a_2.a_3("logs1187.xiti.com", 641213, null, null, null, null, null, 0, 0, 0, 0, 0, false, false, false, null, 65532, null).a(), consents, null, null, 24, null);
        // The mode is set only after the client has started, so the keys registered above are
        // already in place.
        md.c_2.g.a().h(b_2.ESSENTIAL);
    }

    /**
     * An empty list sends nothing; otherwise every entry becomes a property of one "page.display"
     * event.
     */
    public final void trackPageDisplay(List params) {
        Intrinsics.f(params, "params");
        if (params.isEmpty()) {
            return;
        }
        b0_2.p.a().d(new ld.c_2.a_2("page.display", null, 2, null).c((h_2[]) params.toArray(new h_2[0])).a());
    }

    public final void trackPushClicked(String value) {
        Intrinsics.f(value, "value");
        // Only the empty string is skipped; any other text, blank included, is sent as is.
        if (Intrinsics.a(value, "")) {
            return;
        }
        b0_2.p.a().d(new ld.c_2.a_2("pap.app.push.clicked", null, 2, null).c(new h_2(j_2.l1("pap_push_clicked"), value, null, 4, null)).a());
    }

    public final void trackPushReceived(String value) {
        Intrinsics.f(value, "value");
        // Same rule as for clicks: an empty value sends no event.
        if (Intrinsics.a(value, "")) {
            return;
        }
        b0_2.p.a().d(new ld.c_2.a_2("pap.app.push.received", null, 2, null).c(new h_2(j_2.l1("pap_push_received"), value, null, 4, null)).a());
    }
}
