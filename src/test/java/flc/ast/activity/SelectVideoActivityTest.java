/*
 * Checks the video picker with a two-second and a one-second video created in
 * MediaStoreStandIn.videoFolder(). Confirm is refused while nothing is checked. Checking is
 * single-choice, so a second tap unchecks the first video. With type 4, confirm starts
 * VideoEditActivity with the same type and the picked entity as extra model. With type 100, the
 * picker instead finishes with RESULT_OK and returns the entity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphbdm.mh.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.TestSupport;
import flc.ast.VideoTestSupport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mediastore.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoActivityTest {

    @Test
    public void confirmNeedsOneCheckedVideoThenOpensTheEditorOrReturnsIt() throws Exception {
        TestSupport.registerMediaStore();
        File a = VideoTestSupport.makeVideo(new File(MediaStoreStandIn.videoFolder(), "a.mp4").getPath(), 2);
        VideoTestSupport.makeVideo(new File(MediaStoreStandIn.videoFolder(), "b.mp4").getPath(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class).putExtra("type", 4);
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, intent).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvVideo);
        TestSupport.waitFor(() -> grid.getChildCount() == 2);
        String shown = ((TextView) grid.getChildAt(0).findViewById(R.id.tvTime)).getText() + " "
                + ((TextView) grid.getChildAt(1).findViewById(R.id.tvTime)).getText();
        // The two videos may appear in either order, so both orders of their durations are
        // accepted.
        assertTrue(shown, shown.equals("00:02 00:01") || shown.equals("00:01 00:02"));

        select.findViewById(R.id.tvSure).performClick();
        assertEquals("请先选择一个视频", VideoTestSupport.latestToast());
        // A refused confirm must not start anything.
        assertNull(TestSupport.nextStarted());

        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // The adapter's checked state is read at once, but the views' selected marks are polled
        // until they match it.
        assertEquals(false, select.mSelectVideoAdapter.getItem(0).isChecked());
        TestSupport.waitFor(() -> grid.getChildAt(1).findViewById(R.id.ivSelect).isSelected()
                && !grid.getChildAt(0).findViewById(R.id.ivSelect).isSelected());
        select.findViewById(R.id.tvSure).performClick();
        Intent editor = TestSupport.nextStarted();
        assertEquals(VideoEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(4, editor.getIntExtra("type", -1));
        assertEquals(select.mSelectVideoAdapter.getItem(1).getPath(), ((SelectMediaEntity) editor.getSerializableExtra("model")).getPath());

        // The intent is reused with type 100, since putExtra replaces the old value.
        // VideoTestSupport.select picks video a there.
        SelectVideoActivity add = VideoTestSupport.select(intent.putExtra("type", 100), a);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        SelectMediaEntity picked = (SelectMediaEntity) shadowOf(add).getResultIntent().getSerializableExtra("model");
        assertEquals(a.getPath(), picked.getPath());
        // Duration is in milliseconds, so the two-second video gives 2000.
        assertEquals(2000, picked.getDuration());
    }
}
