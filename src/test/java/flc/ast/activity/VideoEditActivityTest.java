/*
 * Runs each editing tool of VideoEditActivity on a real two-second 160x120 video that is made
 * before every test. The editor is opened the way the picker opens it for the tool's type number.
 * save() checks the whole save path: the editor must finish, exactly one output must be in the
 * app's fileVideo folder, one copy of equal size must appear beside the source videos, and
 * HistoryFragment.isRefresh must be raised. Outputs are then checked by duration, frame size or
 * decoded RGB pixels compared with the source.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.lphbdm.mh.R;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.ve.merge.MergeItem;
import com.valtaza.ve.merge.VideoMergeItem;

import flc.ast.TestSupport;
import flc.ast.VideoTestSupport;
import flc.ast.fragment.HistoryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import mediastore.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditActivityTest {
    private File a;

    /** The device's video: 2 s of ffmpeg's test pattern, 160x120. */
    @Before
    public void deviceVideo() throws Exception {
        TestSupport.registerMediaStore();
        a = VideoTestSupport.makeVideo(new File(MediaStoreStandIn.videoFolder(), "a.mp4").getPath(), 2);
    }

    /** The editor as the selection opens it on video a for the tool. */
    private VideoEditActivity open(int type) throws Exception {
        // Picking video a in the picker for this type starts the editor, which is then built from
        // that intent.
        VideoTestSupport.select(new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class).putExtra("type", type), a);
        return (VideoEditActivity) TestSupport.launchNextStarted();
    }

    /** Saves: the result lands in the app's fileVideo folder and, copied, in the public Movies collection; the history is to refresh. */
    private static File save(VideoEditActivity editor) throws Exception {
        // Clears the flag first so the final assertion shows that this save raised it.
        HistoryFragment.isRefresh = false;
        editor.findViewById(R.id.tvSave).performClick();
        // Polls until the editor finishes, which is the sign of a completed save here.
        TestSupport.waitFor(editor::isFinishing);
        File[] saved = new File(PathUtils.getInternalAppFilesPath(), "fileVideo").listFiles();
        assertEquals(1, saved.length);
        // Filters out the source names a.mp4 and b.mp4, so the only file left is the copy.
        File[] copies = MediaStoreStandIn.videoFolder().listFiles((dir, name) -> !name.matches("[ab]\\.mp4"));
        assertEquals(1, copies.length);
        assertEquals(saved[0].length(), copies[0].length());
        assertTrue(HistoryFragment.isRefresh);
        return saved[0];
    }

    private static View cell(RecyclerView list, int position) throws InterruptedException {
        // Also waits for pending adapter updates, so the holder is looked up after the changes are
        // laid out.
        TestSupport.waitFor(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pixels of the 160x120 frames within [x0, x1) x [y0, y1) that differ clearly. */
    private static int changed(byte[] before, byte[] after, int x0, int y0, int x1, int y1) {
        int changed = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                // Frames are 3 bytes per pixel, row by row, at width 160. Pixel (x, y) starts at
                // (y*160+x)*3, so (50, 40) starts at index 19350.
                int i = (y * 160 + x) * 3;
                // & 0xFF reads each byte as unsigned. A pixel counts as changed when the summed
                // channel difference is over 90: 100 on one channel counts, but 30 on each of
                // three (90) does not.
                int diff = Math.abs((before[i] & 0xFF) - (after[i] & 0xFF)) + Math.abs((before[i + 1] & 0xFF) - (after[i + 1] & 0xFF))
                        + Math.abs((before[i + 2] & 0xFF) - (after[i + 2] & 0xFF));
                changed += diff > 90 ? 1 : 0;
            }
        }
        return changed;
    }

    private void assertDrawnInTheMiddleOnly(File out) throws Exception {
        byte[] before = VideoTestSupport.frame(a);
        byte[] after = VideoTestSupport.frame(out);
        // More than 40 of the 2400 pixels in the central 60x40 block must change, and none of the
        // 900 in the top-left 30x30 corner may change.
        assertTrue(changed(before, after, 50, 40, 110, 80) > 40);
        assertEquals(0, changed(before, after, 0, 0, 30, 30));
    }

    @Test
    public void textIsDrawnOntoTheVideo() throws Exception {
        VideoEditActivity editor = open(0);
        assertEquals("视频文字", ((TextView) editor.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) editor.findViewById(R.id.etText)).setText(" Hi ");
        // Picks the third typeface, after the text has been set.
        cell(editor.findViewById(R.id.rvTypeface), 2).performClick();
        VideoTestSupport.prepareVideos(editor.getWindow().getDecorView());
        assertDrawnInTheMiddleOnly(save(editor));
    }

    @Test
    public void stickerIsDrawnOntoTheVideo() throws Exception {
        VideoEditActivity editor = open(5);
        cell(editor.findViewById(R.id.rvSticker), 0).performClick();
        VideoTestSupport.prepareVideos(editor.getWindow().getDecorView());
        assertDrawnInTheMiddleOnly(save(editor));
    }

    @Test
    public void cutKeepsThePartBetweenTheHandles() throws Exception {
        VideoEditActivity editor = open(1);
        View track = editor.findViewById(R.id.video_track_view);
        // Waits until the track is laid out, since the drag positions come from its width.
        TestSupport.waitFor(() -> track.getWidth() > 0);
        // Drags the left handle from 0 to 30% of the width and the right handle from the full
        // width to 70%. The check asks only that start is above 300 ms, end is below 1700 ms and
        // start comes before end.
        drag(track, 0, track.getWidth() * 0.3f);
        drag(track, track.getWidth(), track.getWidth() * 0.7f);
        assertTrue(editor.mCutStartTime > 300 && editor.mCutEndTime < 1700 && editor.mCutStartTime < editor.mCutEndTime);
        // The output must last end minus start within 150 ms.
        assertEquals(editor.mCutEndTime - editor.mCutStartTime, VideoTestSupport.duration(save(editor)), 150);
    }

    private static void drag(View view, float from, float to) {
        // Sends DOWN, MOVE and UP at 0, 10 and 20 ms along the view's middle row.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, y, 0));
    }

    @Test
    public void backgroundPutsTheVideoOnA360SquareOfTheColour() throws Exception {
        VideoEditActivity editor = open(2);
        cell(editor.findViewById(R.id.rvBackground), 3).performClick();
        File out = save(editor);
        // The output is a 360x360 square whatever the size of the 160x120 source.
        assertEquals("360,360", VideoTestSupport.probe(out, "stream=width,height"));
        byte[] corner = VideoTestSupport.frame(out);
        // Byte 0 to 2 are the corner pixel's RGB. They must match the picked background colour
        // within 16 per channel, which allows for lossy encoding.
        assertEquals(0xF8, corner[0] & 0xFF, 16);
        assertEquals(0xE7, corner[1] & 0xFF, 16);
        assertEquals(0x5D, corner[2] & 0xFF, 16);
    }

    @Test
    public void doubleSpeedHalvesTheLength() throws Exception {
        VideoEditActivity editor = open(4);
        cell(editor.findViewById(R.id.rvSpeed), 3).performClick();
        // The 2000 ms source must come out at 1000 ms within 150 ms.
        assertEquals(1000, VideoTestSupport.duration(save(editor)), 150);
    }

    @Test
    public void mergeJoinsTheListedVideosInOrderAndKeepsOne() throws Exception {
        File b = VideoTestSupport.makeVideo(new File(MediaStoreStandIn.videoFolder(), "b.mp4").getPath(), 1);
        VideoEditActivity editor = open(3);
        RecyclerView merge = editor.findViewById(R.id.rvMerge);
        // Saving with only one video is refused with a toast.
        editor.findViewById(R.id.tvSave).performClick();
        assertEquals("请先选择两个视频", VideoTestSupport.latestToast());

        add(editor, merge, b);
        // Tapping cell 3 reorders the pair so that b comes before a. Cell 4's third child then
        // removes a.
        cell(merge, 3).performClick();
        assertInStep(editor, b, a);
        cell(merge, 4).performClick();
        ((ViewGroup) cell(merge, 4)).getChildAt(2).performClick();
        assertInStep(editor, b);
        cell(merge, 2).performClick();
        ((ViewGroup) cell(merge, 2)).getChildAt(2).performClick();
        // Removing the last video is refused with the keep-one toast, and b stays.
        assertEquals(editor.getString(R.string.ve_remain_one_video_tip), VideoTestSupport.latestToast());
        assertInStep(editor, b);

        add(editor, merge, a);
        // b then a, 1 s plus 2 s, joins to 3000 ms within 200 ms.
        assertEquals(3000, VideoTestSupport.duration(save(editor)), 200);
    }

    /** "+" opens the selection for a video (type 100), whose pick comes back to the editor. */
    private static void add(VideoEditActivity editor, RecyclerView merge, File video) throws Exception {
        // Cell 0 is the add cell, and tapping it starts the picker with type 100.
        cell(merge, 0).performClick();
        Intent request = TestSupport.nextStarted();
        assertEquals(100, request.getIntExtra("type", -1));
        SelectVideoActivity select = VideoTestSupport.select(request, video);
        // Passes the picker's result code and intent back into the editor for the same request.
        shadowOf(editor).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** The merge list shows the videos in the order in which they are to be joined. */
    private static void assertInStep(VideoEditActivity editor, File... videos) {
        List<String> expected = new ArrayList<>();
        Arrays.stream(videos).forEach(video -> expected.add(video.getPath()));
        List<String> shown = new ArrayList<>();
        // Only VideoMergeItem entries count, so other item kinds are skipped. Both these paths and
        // the entity list used for joining must match the expected order.
        for (MergeItem item : editor.mMergeItemAdapter.items) {
            if (item instanceof VideoMergeItem) {
                shown.add(((VideoMergeItem) item).path);
            }
        }
        List<String> joined = new ArrayList<>();
        for (SelectMediaEntity entity : editor.selectMediaEntityArrayList) {
            joined.add(entity.getPath());
        }
        assertEquals(expected, shown);
        assertEquals(expected, joined);
    }
}
