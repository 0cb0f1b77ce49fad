/*
 * Opens the search screen the way the app does, from the comic tab's search icon. An empty keyword
 * must only show a toast and leave the grid empty. A keyword must return matching comics from
 * every tag in the order given, and clicking a result must start DetailsActivity with that result
 * in the static myBean.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.TestSupport;
import flc.ast.fragment.ComicFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void keywordFindsComicsOfEveryTagAndResultOpensDetails() throws Exception {
        ComicFragmentTest.openComicTab().findViewById(R.id.ivComicSearch).performClick();
        SearchActivity activity = (SearchActivity) TestSupport.launchNextStarted();
        RecyclerView grid = activity.findViewById(R.id.rvSearchList);

        // an empty keyword toasts and sends nothing (a request would list every comic)
        activity.findViewById(R.id.tvSearch).performClick();
        // Waits half a second and idles the main looper. Any request would then have had time to
        // fill the grid, so a count of 0 shows that nothing was loaded.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // utilcode's toast shows its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.search_empty), toast.getText().toString());
        assertEquals(0, grid.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.etSearch)).setText("之");
        activity.findViewById(R.id.tvSearch).performClick();
        // Polls for both the item count and the child count, so position 1 has a holder to click.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        BaseQuickAdapter<StkResBean, ?> results = (BaseQuickAdapter<StkResBean, ?>) grid.getAdapter();
        assertEquals("拳王之路", results.getItem(0).getName());
        assertEquals("樱花之约", results.getItem(1).getName());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DetailsActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertEquals("樱花之约", DetailsActivity.myBean.getName());
    }
}
