package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphbdm.mh.R;

import flc.ast.activity.SelectVideoActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * What the video tests share: small real videos made and measured by ffmpeg, the device's player
 * telling a video's size, the latest toast, the permission dialog answered and a video picked as a person would.
 */
public final class VideoTestSupport {
    /** The video each player last told of. */
    private static final Map<VideoView, String> PREPARED = new WeakHashMap<>();

    private VideoTestSupport() {
    }

    /** Writes a real video of ffmpeg's test pattern (160x120, 10 fps) lasting the given seconds. */
    public static File makeVideo(String path, double seconds) throws Exception {
        new File(path).getParentFile().mkdirs();
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi",
                "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-pix_fmt", "yuv420p", path).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        return new File(path);
    }

    /** What ffprobe tells of the video's entries, e.g. "format=duration" gives "2.000000". */
    public static String probe(File video, String entries) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "csv=p=0", video.getPath()).start();
        return new String(ffprobe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    /**
     * Plays the device's player: each VideoView under the view that has been given a video and has an
     * OnPreparedListener hears, once for each video set, a player that tells the file's own picture size and
     * keeps the playback speed that it is given.
     */
    public static void prepareVideos(View view) throws Exception {
        if (view instanceof VideoView) {
            ShadowVideoView player = shadowOf((VideoView) view);
            String path = player.getVideoPath();
            if (path != null && player.getOnPreparedListener() != null && !path.equals(PREPARED.get(view))) {
                PREPARED.put((VideoView) view, path);
                String[] size = probe(new File(path), "stream=width,height").split(",");
                player.getOnPreparedListener().onPrepared(new MediaPlayer() {
                    private PlaybackParams params = new PlaybackParams();

                    @Override
                    public PlaybackParams getPlaybackParams() {
                        return params;
                    }

                    @Override
                    public void setPlaybackParams(PlaybackParams params) {
                        this.params = params;
                    }

                    @Override
                    public int getVideoWidth() {
                        return Integer.parseInt(size[0]);
                    }

                    @Override
                    public int getVideoHeight() {
                        return Integer.parseInt(size[1]);
                    }
                });
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            prepareVideos(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The video's length in ms. */
    public static long duration(File video) throws Exception {
        return Math.round(Double.parseDouble(probe(video, "format=duration")) * 1000);
    }

    /** The first frame of the video, RGB bytes row by row. */
    public static byte[] frame(File video) throws Exception {
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        return ffmpeg.getInputStream().readAllBytes();
    }

    /** Opens the tab of the launcher's tab bar that shows the text. */
    public static void openTab(Activity home, String text) {
        ViewGroup tabs = home.findViewById(R.id.llHomeTabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (text.contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    /** Opens the video selection as the intent asks, checks the video in its grid and confirms. */
    public static SelectVideoActivity select(Intent intent, File video) throws Exception {
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, intent).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvVideo);
        TestSupport.waitFor(() -> grid.getChildCount() > 0 && grid.getChildCount() == select.mSelectVideoAdapter.getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (select.mSelectVideoAdapter.getItem(i).getPath().equals(video.getPath())) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        select.findViewById(R.id.tvSure).performClick();
        return select;
    }

    /** The text of the latest toast shown (utilcode's toasts carry a view with the text). */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Answers, allowing or denying, the system's permission dialog that the app's last request opened (through utilcode's activity). */
    public static void answerPermissionDialog(boolean allow) throws Exception {
        Activity dialog = TestSupport.launchNextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, TestSupport.nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
