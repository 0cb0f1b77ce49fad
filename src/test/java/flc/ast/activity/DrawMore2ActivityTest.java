/*
 * Runs against the server started by TestSupport.startServer(). The tag list must load two tags
 * with the first one selected, and the grid must show six pictures at a time. Load-more brings the
 * grid to eight. Choosing the second tag reloads the grid with that tag's three pictures. Clicking
 * a picture sets DrawActivity's static kind to 2 and urlImg to the picture's address, and the
 * started board then shows the third title.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.TestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkTagResBean;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawMore2ActivityTest {

    @Test
    public void tagsPageBySixAndPictureOpensTheBoardOnIt() throws Exception {
        TestSupport.startServer();
        DrawMore2Activity activity = Robolectric.buildActivity(DrawMore2Activity.class).setup().get();
        RecyclerView tags = activity.findViewById(R.id.rvTitleList);
        RecyclerView grid = activity.findViewById(R.id.rvDrawMoreList);
        TestSupport.waitFor(() -> tags.getAdapter().getItemCount() == 2 && grid.getAdapter().getItemCount() == 6);
        // The cast gives access to the StkTagResBean items so that their selected flags can be
        // checked.
        BaseQuickAdapter<StkTagResBean, ?> tagAdapter = (BaseQuickAdapter<StkTagResBean, ?>) tags.getAdapter();
        assertTrue(tagAdapter.getItem(0).isSelected());

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshDrawMore)).autoLoadMore();
        // Idles the main looper for two seconds so the layout's delayed load-more callbacks run.
        // The adapter count is still polled afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 8);

        TestSupport.waitFor(() -> tags.getChildCount() == 2);
        tags.getChildAt(1).performClick();
        assertTrue(tagAdapter.getItem(1).isSelected() && !tagAdapter.getItem(0).isSelected());
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);

        grid.getChildAt(0).performClick();
        assertEquals(2, DrawActivity.kind);
        assertTrue(DrawActivity.urlImg.endsWith("/img/FFD54F.png"));
        // Builds the activity from the intent that was just started, so its title can be read.
        DrawActivity board = (DrawActivity) TestSupport.launchNextStarted();
        assertEquals(activity.getString(R.string.draw_title3), ((TextView) board.findViewById(R.id.tvDrawTitle)).getText().toString());
    }
}
