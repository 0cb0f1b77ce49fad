/*
 * Exercises the more-comics page in its two layouts, chosen by the static HomeMoreActivity.isKind,
 * which must be set before the activity is built. When isKind is false, the grid shows and the
 * title is the first one; ten items load, load-more appends two (12), and refresh replaces them
 * with ten again. When isKind is true, the list shows and pages six, then eight. Clicking a grid
 * item starts DetailsActivity with its bean handed over through the static DetailsActivity.myBean.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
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

import stark.common.bean.StkResBean;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Triggers load-more or refresh and idles the main looper for two seconds so the layout's
     * delayed callbacks run. Callers still poll the count because the data comes from the server.
     */
    private static void pull(SmartRefreshLayout refresh, boolean loadMore) {
        if (loadMore) {
            refresh.autoLoadMore();
        } else {
            refresh.autoRefresh();
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void gridPagesReplaceThenAppendAndItemOpensDetails() throws Exception {
        TestSupport.startServer();
        HomeMoreActivity.isKind = false;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvHomeMoreList1);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshHomeMore);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvHomeMoreList2).getVisibility());
        assertEquals(activity.getString(R.string.home_more_title1), ((TextView) activity.findViewById(R.id.tvHOmeMoreTitle)).getText().toString());
        TestSupport.waitFor(() -> count(grid) == 10);

        pull(refresh, true);
        // Load-more appends to the existing ten, while refresh drops them and loads the first page
        // again, so the count returns to 10.
        TestSupport.waitFor(() -> count(grid) == 12);
        pull(refresh, false);
        TestSupport.waitFor(() -> count(grid) == 10);

        // score: the average of the ratings, else 8.(id % 6)
        TestSupport.waitFor(() -> grid.getChildCount() > 2);
        // The score is read from bound children, which is why at least three must be laid out
        // first. Cells 0 and 2 show 8.2 and 8.3 for the server's data.
        assertEquals("8.2", ((TextView) grid.getChildAt(0).findViewById(R.id.tvHome3ItemScore)).getText().toString());
        assertEquals("8.3", ((TextView) grid.getChildAt(2).findViewById(R.id.tvHome3ItemScore)).getText().toString());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(DetailsActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // The bean handed to DetailsActivity must equal adapter item 2, the item that was clicked.
        assertEquals(((BaseQuickAdapter<StkResBean, ?>) grid.getAdapter()).getItem(2), DetailsActivity.myBean);
    }

    @Test
    public void listKindPagesBySix() throws Exception {
        TestSupport.startServer();
        HomeMoreActivity.isKind = true;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHomeMoreList2);
        assertEquals(View.GONE, activity.findViewById(R.id.rvHomeMoreList1).getVisibility());
        assertEquals(activity.getString(R.string.home_more_title2), ((TextView) activity.findViewById(R.id.tvHOmeMoreTitle)).getText().toString());
        // In this layout the first page holds six items, and load-more brings the list to eight.
        TestSupport.waitFor(() -> count(list) == 6);
        pull(activity.findViewById(R.id.refreshHomeMore), true);
        TestSupport.waitFor(() -> count(list) == 8);
    }
}
