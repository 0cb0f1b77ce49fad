/*
 * A Robolectric test of the Tools tab. Each tool button asks for permission first: a refusal
 * starts nothing, and a grant starts SelectVideoActivity with an int "type" naming the tool. After
 * one grant, the loop clicks every tool without answering a dialog and expects each one to start
 * at once.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lphbdm.mh.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.VideoTestSupport;
import flc.ast.activity.SelectVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    @Test
    public void eachToolAsksPermissionThenOpensSelectionWithItsType() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoTestSupport.openTab(home, "工具");
        home.findViewById(R.id.ivCut).performClick();
        VideoTestSupport.answerPermissionDialog(false);
        assertNull(TestSupport.nextStarted());

        home.findViewById(R.id.ivCut).performClick();
        VideoTestSupport.answerPermissionDialog(true);
        // The cut tool passes type 1, the same value the loop below expects for it.
        assertEquals(1, TestSupport.nextStarted().getIntExtra("type", -1));
        // Each button's index in this array is the type it must pass (subtitles 0 through stickers
        // 5), so reordering the array breaks the check.
        int[] tools = {R.id.ivSubtitles, R.id.ivCut, R.id.ivBackground, R.id.ivTogether, R.id.ivSpeed, R.id.ivStickers};
        for (int type = 0; type < tools.length; type++) {
            home.findViewById(tools[type]).performClick();
            Intent started = TestSupport.nextStarted();
            assertEquals(SelectVideoActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type, started.getIntExtra("type", -1));
        }
    }
}
