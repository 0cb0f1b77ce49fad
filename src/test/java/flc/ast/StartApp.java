package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import mediastore.MediaStoreStandIn;

/**
 * The README's start: launches the manifest's launcher activity with the resource server stand-in
 * and media store stand-ins, as a person would; then taps, in order, the visible views that
 * -Dstart.taps names (comma-separated: a text shown, or #id for a picture button; #id=text types the text into that field), following each
 * activity a tap starts and going back (with its result) when one finishes; the covered activity is paused and
 * stopped, and resumed when it comes back, as on a phone, and a player on the shown screen tells the size of the video
 * it is given, as a device's does. -Dstart.videos lists video files that are
 * the device's videos. The app's permissions are granted. Writes the screen as
 * target/start/screen.png and the visible views with their texts as target/start/views.txt.
 * Not one of the tests: run it by name (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        TestSupport.registerMediaStore();
        // the device's videos: the files that -Dstart.videos lists (comma-separated), copied in
        for (String video : System.getProperty("start.videos", "").split(",")) {
            if (!video.isEmpty()) {
                MediaStoreStandIn.videoFolder().mkdirs();
                Files.copy(Paths.get(video), new File(MediaStoreStandIn.videoFolder(), new File(video).getName()).toPath());
            }
        }
        // the person allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        settle(shown);
        Deque<ActivityController<? extends Activity>> covered = new ArrayDeque<>();
        for (String text : System.getProperty("start.taps", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            int typed = text.startsWith("#") ? text.indexOf('=') : -1; // #id=text types the text into that field
            View view = find(shown.get().getWindow().getDecorView(), typed < 0 ? text : text.substring(0, typed));
            if (view == null) {
                throw new AssertionError("no visible view shows \"" + text + "\"");
            }
            if (typed >= 0) {
                ((TextView) view).setText(text.substring(typed + 1));
            } else {
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent(); // a touch goes on to the view that takes clicks
                }
                view.performClick();
            }
            settle(shown);
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                // as on a phone: the covered activity pauses, the new one comes up, then the covered one stops
                shown.pause();
                ActivityController<? extends Activity> started = TestSupport.startNextStarted();
                if (shown.get().isFinishing()) {
                    shown.stop().destroy();
                } else {
                    covered.push(shown.stop());
                }
                shown = started;
                settle(shown);
            }
            while (shown.get().isFinishing() && !covered.isEmpty()) {
                // the finished activity pauses, the one below comes back with its result and resumes
                ActivityController<? extends Activity> finished = shown.pause();
                shown = covered.pop().restart();
                if (shadowOf(finished.get()).getResultIntent() != null) {
                    shadowOf(shown.get()).receiveResult(finished.get().getIntent(), shadowOf(finished.get()).getResultCode(),
                            shadowOf(finished.get()).getResultIntent());
                }
                shown.resume();
                finished.stop().destroy();
                settle(shown);
            }
        }
        Activity activity = shown.get();
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "views.txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            list(root, "", out);
        }
    }

    /** Lets network answers and image loads arrive, the clock run for animations and the shown screen's players open their videos. */
    private static void settle(ActivityController<? extends Activity> shown) throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            VideoTestSupport.prepareVideos(shown.get().getWindow().getDecorView());
            Thread.sleep(100);
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (text.startsWith("#") ? view.getId() == view.getResources().getIdentifier(text.substring(1), "id", view.getContext().getPackageName())
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void list(View view, String indent, PrintWriter out) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // a generated id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
