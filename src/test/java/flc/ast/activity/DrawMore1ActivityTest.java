/*
 * Checks that the picture grid lists eight items. Clicking the last item must start DrawActivity
 * after setting its static kind to 1 and resImg to the eighth drawable; these static fields are
 * how the board receives the picture.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lphbdm.mh.R;

import flc.ast.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawMore1ActivityTest {

    @Test
    public void eightPicturesEachOpensTheBoardOnIt() throws Exception {
        DrawMore1Activity activity = Robolectric.buildActivity(DrawMore1Activity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvImageList);
        assertEquals(8, grid.getAdapter().getItemCount());
        // Scrolls first because position 7 may be off screen, in which case it would have no
        // holder to click.
        grid.scrollToPosition(7);
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(7) != null);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertEquals(DrawActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertEquals(1, DrawActivity.kind);
        assertEquals(R.drawable.a8, DrawActivity.resImg);
    }
}
