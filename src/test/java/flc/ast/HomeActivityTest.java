/*
 * Checks under Robolectric that the package's launch intent resolves to HomeActivity and that,
 * once the activity is set up, its first tab shows the home text and is selected while the
 * container holds a visible HomeFragment. The test resource server is started first so the home
 * fragment's list requests get answers.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lphbdm.mh.R;

import flc.ast.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsTabBarAndHomeTab() throws Exception {
        TestSupport.startServer();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start and resume, so the fragment is attached and shown before
        // the checks.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        LinearLayout tabs = activity.findViewById(R.id.llHomeTabs);
        // The first child of the tab bar is cast to TextView, so a different first view fails the
        // test.
        TextView firstTab = (TextView) tabs.getChildAt(0);
        assertEquals(activity.getString(R.string.tab_home), firstTab.getText().toString());
        assertTrue(firstTab.isSelected());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(shown.isVisible());
    }
}
