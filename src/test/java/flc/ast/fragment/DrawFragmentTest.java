/*
 * A Robolectric test of the Draw tab: it opens the tab, checks the blank board and the picture
 * board, and checks what the two "more" controls start. The tab is found by its label rather than
 * by its index, and each started activity is read back through TestSupport after the tap that
 * starts it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphbdm.mh.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawMore1Activity;
import flc.ast.activity.DrawMore2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawFragmentTest {

    /**
     * nextStarted can return null (ToolsFragmentTest asserts exactly that), and then this helper
     * throws a NullPointerException instead of failing an assertion.
     */
    private static String started() {
        return TestSupport.nextStarted().getComponent().getClassName();
    }

    @Test
    public void drawTabStartsBlankOrPictureBoardAndOpensMoreScreens() throws Exception {
        TestSupport.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.llHomeTabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // contentEquals compares with the view's CharSequence, so styled text still matches
            // the label; the loop has no break, so every tab with that label is clicked.
            if (activity.getString(R.string.tab_draw).contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        View start = activity.findViewById(R.id.ivDrawStart);
        assertEquals(true, start.isShown());
        RecyclerView pictures = activity.findViewById(R.id.rvImageList);
        // Waits until four picture rows are laid out, so the view holder at position 2 exists when
        // it is tapped.
        TestSupport.waitFor(() -> pictures.getChildCount() == 4);

        // With no picture chosen, the board opens with the first title and hides its background
        // view.
        start.performClick();
        DrawActivity board = (DrawActivity) TestSupport.launchNextStarted();
        assertEquals(activity.getString(R.string.draw_title1), ((TextView) board.findViewById(R.id.tvDrawTitle)).getText().toString());
        assertEquals(View.GONE, board.findViewById(R.id.rlDrawBgView).getVisibility());

        // The picture is handed over through the static DrawActivity.resImg, which holds the third
        // drawable before the board is launched; that board shows the second title and its
        // background view.
        pictures.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.a3, DrawActivity.resImg);
        board = (DrawActivity) TestSupport.launchNextStarted();
        assertEquals(activity.getString(R.string.draw_title2), ((TextView) board.findViewById(R.id.tvDrawTitle)).getText().toString());
        assertEquals(View.VISIBLE, board.findViewById(R.id.rlDrawBgView).getVisibility());

        // ivDrawMore starts DrawMore2Activity and tvDrawMore starts DrawMore1Activity, so swapping
        // these two checks would fail.
        activity.findViewById(R.id.ivDrawMore).performClick();
        assertEquals(DrawMore2Activity.class.getName(), started());
        activity.findViewById(R.id.tvDrawMore).performClick();
        assertEquals(DrawMore1Activity.class.getName(), started());
    }
}
