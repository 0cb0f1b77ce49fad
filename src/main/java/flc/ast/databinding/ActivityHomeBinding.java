/*
 * Finds the home screen's two views by id in the inflated root and keeps them; SimpleBinding
 * receives the component and root first.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphbdm.mh.R;

/** Binding of activity_home: the tab content container and the bottom tab bar. */
public class ActivityHomeBinding extends SimpleBinding {
    @NonNull
    public final FrameLayout flHomeContainer;

    @NonNull
    public final LinearLayout llHomeTabs;

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Both ids must exist in activity_home; findViewById returns null for a missing one.
        flHomeContainer = root.findViewById(R.id.flHomeContainer);
        llHomeTabs = root.findViewById(R.id.llHomeTabs);
    }
}
