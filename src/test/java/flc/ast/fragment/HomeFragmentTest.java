/*
 * A Robolectric test of the home fragment's two lists, both filled from the TestSupport server. It
 * checks the first item's name and score, that each "more" link starts HomeMoreActivity with the
 * static isKind set to suit it, and that an item opens details. It then checks that the static
 * HomeFragment.isRefresh flag makes the next resume reload the lists and clear the flag.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.HomeMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void listsComeFromServerAndOpenMoreAndDetails() throws Exception {
        TestSupport.startServer();
        // The controller is kept so that the test can pause and resume the same activity later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        RecyclerView list1 = activity.findViewById(R.id.rvHome1);
        RecyclerView list2 = activity.findViewById(R.id.rvHome2);
        TestSupport.waitFor(() -> list1.getAdapter().getItemCount() == 6 && list2.getAdapter().getItemCount() == 6);
        // Six items in each adapter do not mean rows are laid out yet, so a second wait makes sure
        // getChildAt(0) returns a row.
        TestSupport.waitFor(() -> list1.getChildCount() > 0);
        TextView name = list1.getChildAt(0).findViewById(R.id.tvHome1ItemName);
        assertEquals("星河少年", name.getText().toString());
        assertEquals("8.1", ((TextView) list1.getChildAt(0).findViewById(R.id.tvHome1ItemScore)).getText().toString());

        activity.findViewById(R.id.tvHome1More).performClick();
        assertEquals(HomeMoreActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // isKind is a static flag read by HomeMoreActivity: false after the first list's link and
        // true after the second's.
        assertFalse(HomeMoreActivity.isKind);
        activity.findViewById(R.id.tvHome2More).performClick();
        assertEquals(HomeMoreActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(HomeMoreActivity.isKind);

        TestSupport.waitFor(() -> list2.getChildCount() > 0);
        list2.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = TestSupport.nextStarted();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("夏夜烟火", DetailsActivity.myBean.getName());

        // a refresh request reloads both lists once on resume
        ((BaseQuickAdapter<?, ?>) list1.getAdapter()).setList(null);
        // list1 has just been emptied, so getting back to six items can only come from the reload
        // that this flag asks for.
        HomeFragment.isRefresh = true;
        // The flag is cleared during resume itself, as the assertion that follows straight after
        // shows, while the reload finishes later, hence the waitFor.
        controller.pause().resume();
        assertFalse(HomeFragment.isRefresh);
        TestSupport.waitFor(() -> list1.getAdapter().getItemCount() == 6);
    }
}
