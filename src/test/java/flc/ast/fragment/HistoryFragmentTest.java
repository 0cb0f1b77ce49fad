/*
 * Robolectric tests of the History tab, which lists the videos saved under the folder that
 * FileUtil.generateFilePath gives for "/fileVideo". openHistory writes two short videos there,
 * builds HomeActivity, opens the tab and fills the activity and list fields. text then reads those
 * fields, so openHistory must run first in each test. The tests check the list order and row
 * texts, opening a video, deleting one and then all, and the rename dialog's checks.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.lphbdm.mh.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.VideoTestSupport;
import flc.ast.activity.LookFileActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * Both fields are set by openHistory and read by text and the tests; they stay null until
     * openHistory has run.
     */
    private HomeActivity activity;
    private RecyclerView list;

    /** Two saved videos (the older one 2 s long) where the video editor saves, then the History tab opened. */
    private File[] openHistory() throws Exception {
        File older = VideoTestSupport.makeVideo(FileUtil.generateFilePath("/fileVideo", ".mp4"), 2);
        File newer = VideoTestSupport.makeVideo(FileUtil.generateFilePath("/fileVideo", ".mp4"), 1);
        // The older file's time is set a full minute before the newer one's, so the newest-first
        // order does not depend on two files written in the same second.
        older.setLastModified(newer.lastModified() - 60_000);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoTestSupport.openTab(activity, "历史");
        list = activity.findViewById(R.id.rvVideo);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        // Newer comes first to match the list order, so videos[0] is row 0 and videos[1] is row 1.
        return new File[]{newer, older};
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewestFirstOpensDeletesOneThenAll() throws Exception {
        File[] videos = openHistory();
        // The name column shows the file name without ".mp4", and the time column shows the length
        // as mm:ss after a fixed label: 1 s gives 00:01 and 2 s gives 00:02.
        assertEquals(videos[0].getName().replace(".mp4", ""), text(0, R.id.tvName));
        assertEquals("时长:00:01", text(0, R.id.tvTime));
        assertEquals("时长:00:02", text(1, R.id.tvTime));
        // The expected size is built with the same FileUtils.getSize, so the test does not depend
        // on that method's units or rounding.
        assertEquals("大小:" + FileUtils.getSize(videos[1]), text(1, R.id.tvSize));

        // Tapping the older row starts an activity whose "path" extra is that file's path.
        list.getChildAt(1).performClick();
        assertEquals(videos[1].getPath(), TestSupport.nextStarted().getStringExtra("path"));

        // The row's delete button removes the file at once, and the list then drops to one row.
        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        assertFalse(videos[0].exists());
        TestSupport.waitFor(() -> list.getChildCount() == 1);

        // Delete-all asks for confirmation first; after confirming, the file is gone, the empty
        // picture shows, and both the list and the delete-all button are hidden.
        activity.findViewById(R.id.ivDeleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivFolderConfirm).performClick();
        assertFalse(videos[1].exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivDeleteAll).getVisibility());
    }

    @Test
    public void renameKeepsExtensionAndRefusesEmptyOrTakenName() throws Exception {
        File[] videos = openHistory();
        list.getChildAt(0).findViewById(R.id.ivRename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etFolderName);
        // The rename dialog opens with the current name, without its extension.
        assertEquals(videos[0].getName().replace(".mp4", ""), name.getText().toString());

        // An empty name and the other video's name are each refused with a toast; the dialog stays
        // open and the file keeps its name.
        name.setText("");
        dialog.findViewById(R.id.ivFolderConfirm).performClick();
        assertEquals("请先输入文件名称", VideoTestSupport.latestToast());
        name.setText(videos[1].getName().replace(".mp4", ""));
        dialog.findViewById(R.id.ivFolderConfirm).performClick();
        assertEquals("请文件已存在，请换一个名字", VideoTestSupport.latestToast());
        assertTrue(dialog.isShowing() && videos[0].exists());

        // A free name closes the dialog and renames the file in the same folder with ".mp4" added
        // back, and row 0 then shows the new name.
        name.setText("trip");
        dialog.findViewById(R.id.ivFolderConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(videos[0].getParent(), "trip.mp4").exists() && !videos[0].exists());
        TestSupport.waitFor(() -> "trip".equals(text(0, R.id.tvName)));
    }
}
