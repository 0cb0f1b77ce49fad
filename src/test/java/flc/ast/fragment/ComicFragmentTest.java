/*
 * Robolectric tests of the Comic tab of HomeActivity, fed by the local server that TestSupport
 * starts. openComicTab is shared by both tests and leaves the grid showing the first tag's first
 * page of four comics. items reads the data list behind any BaseQuickAdapter-backed RecyclerView.
 * pull drives SmartRefreshLayout's load-more or refresh and then runs the main looper forward. The
 * tests then check the tag row, the cover and its switch, the grid's paging, and which activity
 * each tap starts.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.SearchActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class ComicFragmentTest {

    /** Launches the app and taps its Comic tab; waits for the first page of the first tag. */
    public static HomeActivity openComicTab() throws Exception {
        // The server is started before the activity is set up, so any request the fragment makes
        // while being created can be answered.
        TestSupport.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.llHomeTabs)).getChildAt(1).performClick();
        RecyclerView grid = activity.findViewById(R.id.rvComicList);
        // Waits for both the four items and more than one laid-out child, so callers can use
        // getChildAt(0) and getChildAt(1) and the view holder at position 1 at once.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 1);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView list) {
        // The unchecked cast lets T follow the caller's target type, so a wrong element type only
        // fails later, as a ClassCastException where an item is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private static void pull(SmartRefreshLayout refresh, boolean loadMore) {
        if (loadMore) {
            refresh.autoLoadMore();
        } else {
            refresh.autoRefresh();
        }
        // autoRefresh and autoLoadMore run animated, delayed work on the main looper, so the
        // paused Robolectric looper is advanced two seconds to let the listeners fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void coverTagsAndGridOpenDetails() throws Exception {
        HomeActivity activity = openComicTab();
        RecyclerView grid = activity.findViewById(R.id.rvComicList);
        TextView desc = activity.findViewById(R.id.tvComicDesc);
        List<StkTagResBean> tags = items(activity.findViewById(R.id.rvTitleList));
        // Three tags are expected from the server, with the first one selected by default.
        assertEquals(3, tags.size());
        assertTrue(tags.get(0).isSelected());
        assertEquals("热血格斗", ((StkResBean) items(grid).get(0)).getName());
        // score: the average of the ratings, else 8.(id % 6)
        assertEquals("9.2", ((TextView) grid.getChildAt(0).findViewById(R.id.tvComicItemScore)).getText().toString());
        assertEquals("8.3", ((TextView) grid.getChildAt(1).findViewById(R.id.tvComicItemScore)).getText().toString());

        // the cover comes from the featured tag; the switch picks again among its five
        TestSupport.waitFor(() -> desc.length() > 0);
        Set<String> seen = new HashSet<>();
        // Each round checks that the description keeps its fixed prefix, records it, and taps the
        // switch; more than one distinct text among the 20 readings shows that the switch changed
        // the cover.
        for (int i = 0; i < 20; i++) {
            assertTrue(desc.getText().toString().startsWith("本周推荐"));
            seen.add(desc.getText().toString());
            activity.findViewById(R.id.ivComicSwitch).performClick();
        }
        assertTrue(seen.size() > 1);
        // Tapping the cover starts DetailsActivity, and the static myBean it reads holds the cover
        // now shown, checked through its description.
        activity.findViewById(R.id.ivComicImg).performClick();
        assertEquals(DetailsActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertEquals(desc.getText().toString(), DetailsActivity.myBean.getDesc());

        // The grid item at position 1 opens details for that comic, whose name is the one checked
        // below.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DetailsActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertEquals("街头篮球", DetailsActivity.myBean.getName());

        activity.findViewById(R.id.ivComicSearch).performClick();
        assertEquals(SearchActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsAndTabTapStartsNewTagAtPageOne() throws Exception {
        HomeActivity activity = openComicTab();
        RecyclerView grid = activity.findViewById(R.id.rvComicList);
        RecyclerView titles = activity.findViewById(R.id.rvTitleList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshComic);
        // Loading more on page one of the first tag appends two items, 4 to 6, and the first new
        // item sits at index 4.
        pull(refresh, true);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("足球小将", ((StkResBean) items(grid).get(4)).getName());

        // Tapping the second tag swaps the grid to that tag's page one (4 items) and moves the
        // selected flag from tag 0 to tag 1.
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("爆笑校园", ((StkResBean) items(grid).get(0)).getName());
        List<StkTagResBean> tags = items(titles);
        assertFalse(tags.get(0).isSelected());
        assertTrue(tags.get(1).isSelected());

        pull(refresh, true);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 5);
        // Load-more on the second tag adds one item (4 to 5); a refresh then reloads only page
        // one, so the count falls back to 4 instead of growing.
        pull(refresh, false);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
    }
}
