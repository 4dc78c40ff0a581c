/*
 * Stamps every event in a batch with device, locale, network and app properties. The display size,
 * package info, locale and network type are read once per call and shared by all events in that
 * batch. Inside the loop each event is rebuilt with thirteen fixed device properties plus the
 * package name and version set. The timestamp is the only value read again for each event. The
 * Companion has no members.
 */
package app.analytics;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import ee.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.net.Configuration;
import app.net.DeviceInfoProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ld.AnalyticsKeys;
import ld.Event;
import ld.NetworkType;
import ld.OfflineMode;
import ld.PageItem;

import pd.Pair;
import pd.TuplesKt;

import app.collections.CollectionsKt;
import app.collections.SetsKt;

public final class DeviceInfoEnricher implements EventProcessor {
    public static final Companion Companion = new Companion(null);
    private final Configuration configuration;
    private final DeviceInfoProvider deviceInfoProvider;

    public DeviceInfoEnricher(Configuration configuration, DeviceInfoProvider deviceInfoProvider) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        this.configuration = configuration;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override // app.analytics.EventProcessor
    public List process(List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        // Reading these values before the loop means every event in one call reports the same
        // screen, locale, network and app values.
        DisplayMetrics displayMetrics = this.deviceInfoProvider.getDisplayMetrics();
        Pair screenResolution = TuplesKt.to(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int screenWidth = ((Number) screenResolution.a()).intValue();
        int screenHeight = ((Number) screenResolution.b()).intValue();
        PackageInfo packageInfo = this.deviceInfoProvider.getPackageInfo();
        Set propertiesToApplyToAll;
        // With no package info, no app properties are added. With it, the package name and version
        // name form the set that is appended to every event. The checkNotNullExpressionValue calls
        // throw if either field is null, which aborts the whole call.
        if (packageInfo != null) {
            PageItem[] appItems = new PageItem[2];
            AnalyticsKeys.Companion keys = AnalyticsKeys.Companion;
            String packageNameKey = keys.packageName();
            String packageName = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            appItems[0] = new PageItem(packageNameKey, packageName, null, 4, null);
            String versionNameKey = keys.appVersion();
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
            appItems[1] = new PageItem(versionNameKey, versionName, null, 4, null);
            propertiesToApplyToAll = SetsKt.i(appItems);
            // When packageInfo is missing or SetsKt.i returns null, the set passed to
            // withAllProperties comes from SetsKt.e() instead.
            if (propertiesToApplyToAll == null) {
                propertiesToApplyToAll = SetsKt.e();
            }
        } else {
            propertiesToApplyToAll = SetsKt.e();
        }
        Locale locale = Locale.getDefault();
        Pair currentLocale = TuplesKt.to(locale.getLanguage(), locale.getCountry());
        String language = (String) currentLocale.a();
        String country = (String) currentLocale.b();
        // When offline mode is ALWAYS, the network type is reported as OFFLINE whatever the
        // provider detects; otherwise the provider's current type is used.
        NetworkType networkType = this.configuration.getOfflineMode() == OfflineMode.ALWAYS ? NetworkType.OFFLINE : this.deviceInfoProvider.getNetworkType();
        List result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            Event.Builder builder = ((Event) iterator.next()).newBuilder();
            // The thirteen device properties go in through withProperties, and the app property
            // set is added after them with withAllProperties on the same builder.
            PageItem[] items = new PageItem[13];
            AnalyticsKeys.Companion keys = AnalyticsKeys.Companion;
            items[0] = new PageItem(keys.screenWidth(), screenWidth, null, 4, null);
            items[1] = new PageItem(keys.screenHeight(), screenHeight, null, 4, null);
            items[2] = new PageItem(keys.osName(), "android", null, 4, null);
            String osVersionKey = keys.osVersion();
            String release = Build.VERSION.RELEASE;
            Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
            items[3] = new PageItem(osVersionKey, release, null, 4, null);
            // The combined value joins the OS name and release with a space; e.g. release 13 gives
            // android 13.
            items[4] = new PageItem(keys.osNameAndVersion(), "android " + release, null, 4, null);
            String manufacturerKey = keys.manufacturer();
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
            items[5] = new PageItem(manufacturerKey, manufacturer, null, 4, null);
            String modelKey = keys.model();
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            items[6] = new PageItem(modelKey, model, null, 4, null);
            String timestampKey = keys.timestamp();
            // Integer division truncates milliseconds to whole seconds; e.g. 5999 ms becomes 5.
            // Because it is read per event, events in one batch can differ by a second.
            long timestampSeconds = System.currentTimeMillis() / 1000;
            items[7] = new PageItem(timestampKey, timestampSeconds, null, 4, null);
            String languageKey = keys.language();
            // checkNotNull throws if the default locale returned a null language or country, which
            // would stop the whole batch.
            Intrinsics.checkNotNull(language);
            items[8] = new PageItem(languageKey, language, null, 4, null);
            String countryKey = keys.country();
            Intrinsics.checkNotNull(country);
            items[9] = new PageItem(countryKey, country, null, 4, null);
            items[10] = new PageItem(keys.networkType(), networkType.getValue(), null, 4, null);
            items[11] = new PageItem(keys.sdkPlatform(), "android", null, 4, null);
            // The SDK version is a fixed literal here, not a value read from build data.
            items[12] = new PageItem(keys.sdkVersion(), "3.5.0", null, 4, null);
            result.add(builder.withProperties(items).withAllProperties(propertiesToApplyToAll).build());
        }
        return result;
    }

    /**
     * The public constructor that takes a DefaultConstructorMarker only delegates to the private
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
