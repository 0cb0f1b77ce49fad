/*
 * Hosts five fragments in one container and switches among them from a row of tab views built at
 * start-up. initView creates each fragment and its tab in the same order, so a fragment's list
 * index equals its tab's child index in the bar. initData then shows the first. showTab adds a
 * fragment the first time and only hides or shows it afterwards, so each one keeps its views
 * across switches.
 */
package flc.ast;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lphbdm.mh.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a bottom tab bar, each tab showing its fragment; the first tab shows at the start.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * This is -1 until the first showTab, so that call has nothing to hide.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        addTab(R.string.tab_home, new HomeFragment());
        addTab(R.string.tab_comic, new ComicFragment());
        addTab(R.string.tab_draw, new DrawFragment());
        addTab(R.string.tab_tools, new ToolsFragment());
        addTab(R.string.tab_history, new HistoryFragment());
    }

    private void addTab(int title, Fragment fragment) {
        // The index is taken before the add and captured by the click handler, so each tab opens
        // exactly its own fragment.
        int index = fragments.size();
        fragments.add(fragment);
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_home_tab, mDataBinding.llHomeTabs, false);
        tab.setText(title);
        tab.setOnClickListener(v -> showTab(index));
        mDataBinding.llHomeTabs.addView(tab);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    private void showTab(int index) {
        // A click on the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flHomeContainer, fragment);
        }
        // commitNow applies the change at once, so isAdded is already true for this fragment on
        // the next switch.
        transaction.commitNow();
        // Only the chosen tab is marked selected, and every other tab is cleared.
        for (int i = 0; i < mDataBinding.llHomeTabs.getChildCount(); i++) {
            mDataBinding.llHomeTabs.getChildAt(i).setSelected(i == index);
        }
        current = index;
    }
}
