/*
 * Looks up the search screen's four views by id once, when the binding is built over the inflated
 * root, and exposes them as final fields for SearchActivity.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphbdm.mh.R;

import stark.common.basic.view.container.StkRecycleView;

/** Binding of activity_search: back, keyword field, search action and the result grid. */
public class ActivitySearchBinding extends SimpleBinding {
    @NonNull
    public final ImageView ivSearchBack;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final StkRecycleView rvSearchList;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each lookup yields null if activity_search lacks that id, and the @NonNull marks do not
        // check this at runtime.
        super(bindingComponent, root);
        ivSearchBack = root.findViewById(R.id.ivSearchBack);
        etSearch = root.findViewById(R.id.etSearch);
        tvSearch = root.findViewById(R.id.tvSearch);
        rvSearchList = root.findViewById(R.id.rvSearchList);
    }
}
