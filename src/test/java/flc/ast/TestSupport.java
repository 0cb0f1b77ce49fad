package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import mediastore.MediaStoreStandIn;
import resserver.ResServer;
import stark.common.api.StkResApi;

/** What the tests share: the resource server and media store stand-ins, waiting on the main looper, following started activities. */
public final class TestSupport {
    private static ResServer server;

    private TestSupport() {
    }

    /** Starts the resource server stand-in once, on a free port, and points StkResApi at it. */
    public static synchronized void startServer() throws IOException {
        if (server == null) {
            server = ResServer.start(0, ResServer.DATA);
            System.setProperty(StkResApi.BASE_PROPERTY, server.baseUrl());
        }
    }

    /** Registers the media store stand-in and mounts external storage, as on a device. */
    public static MediaStoreStandIn registerMediaStore() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts, as the system would, the next activity that the app started. */
    public static Activity launchNextStarted() throws ClassNotFoundException {
        return startNextStarted().get();
    }

    /** The same, giving the controller that plays the activity's life cycle on. */
    public static ActivityController<? extends Activity> startNextStarted() throws ClassNotFoundException {
        Intent intent = nextStarted();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
