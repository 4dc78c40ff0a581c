/*
 * Application object that, on creation, stores itself in a static field, reads the device UUID
 * setting, asks for a push token only when Google Play services report success, runs the app
 * initializer and reads the tablet flag from resources. It also holds UI state shared across
 * screens: a selected id where -1 means none, a ready flag, and a loading LiveData.
 * Companion.getInstance throws Kotlin's UninitializedPropertyAccessException instead of returning
 * null when called before onCreate has run.
 */
package fr.sysator;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialogs.TrackingManager;
import app.dialogs.AppStartup;
import app.dialogs.AppInitializer;
import app.dialogs.AppSettings;

import fr.sysator.util.PushHelper;

import com.google.android.gms.common.GoogleApiAvailability;
import androidx.core.content.ContextCompat;

import app.res.BoolIds;

public final class PAPApplication extends Application {

    /**
     * Null until onCreate assigns it; the static getInstance below returns it as is, even when
     * null.
     */
    public static PAPApplication instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PAPApplication getInstance() {
            PAPApplication instance = PAPApplication.getInstance();

            if (instance != null) {
                return instance;
            }

            // Throws, so the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
        
        private Companion() {}
    }

    public static final Companion Companion = new Companion(null);

    /**
     * -1 marks "nothing selected"; clearSelected restores it, and isSelected compares ids exactly.
     */
    private int selectedId = -1;
    private boolean isTablet;
    private boolean ready;
    /**
     * Starts at false; setLoading uses postValue, so it may be called from any thread.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final boolean hasNotificationPermission(Context context) {
        Intrinsics.checkNotNull(context);
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public final void clearSelected() {
        this.selectedId = -1;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final void initChannels() {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        trackingManager.initTracking(applicationContext);
    }

    public final boolean isPushAllowed() {
        // 0 is ConnectionResult.SUCCESS; any other status means no push.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0;
    }

    public final boolean isSelected(int id) {
        return this.selectedId == id;
    }

    public final boolean getReady() {
        return this.ready;
    }

    public final void resetSession() {
        new AppStartup(this).start();
        // Loading is posted false right after AppStartup.start returns.
        setLoading(false);
    }

    public final void setSelectedId(int id) {
        this.selectedId = id;
    }

    public final void setReady(boolean isReady) {
        this.ready = isReady;
    }

    public final void setLoading(boolean value) {
        this.loading.postValue(value);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the calls below, so getInstance returns this object while they run.
        instance = this;

        AppSettings.INSTANCE.getDeviceUuid();

        if (isPushAllowed()) {
            new PushHelper().fetchToken();
        }

        AppInitializer.INSTANCE.init(this);

        // isTablet stays false until this last step.
        this.isTablet = getResources().getBoolean(BoolIds.isTablet);
    }

    public static final PAPApplication getInstance() {
        return PAPApplication.instance;
    }
}
