/*
 * Resolves the home tab's two lists and their two "more" text views by id from the inflated root,
 * once, when the binding is constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphbdm.mh.R;

import stark.common.basic.view.container.StkRecycleView;

/** Binding of fragment_home: two resource lists, each with its "more". */
public class FragmentHomeBinding extends SimpleBinding {
    @NonNull
    public final StkRecycleView rvHome1;

    @NonNull
    public final StkRecycleView rvHome2;

    @NonNull
    public final TextView tvHome1More;

    @NonNull
    public final TextView tvHome2More;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each field is looked up a single time here; an id missing from fragment_home leaves its
        // field null despite the @NonNull mark.
        super(bindingComponent, root);
        rvHome1 = root.findViewById(R.id.rvHome1);
        rvHome2 = root.findViewById(R.id.rvHome2);
        tvHome1More = root.findViewById(R.id.tvHome1More);
        tvHome2More = root.findViewById(R.id.tvHome2More);
    }
}
