/*
 * Binds the draw fragment's layout by collecting the root scroll view and six id-tagged child
 * views into the superclass's typed fields, then tracks one dirty flag for rebinding. The
 * constructor maps the views, tags the root and marks everything dirty. executeBindings only
 * clears that flag, because the layout has no variables or observed fields to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * slots 0 to 6 cover the root plus six views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivDrawStart, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivDrawMore, 3);
        sViewsWithIds.put(R.id.tvDrawMore, 4);
        sViewsWithIds.put(R.id.rvImageList, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    /**
     * Bit 0x1 means a full rebind is pending. Starting at -1 (all bits set) makes
     * hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the highest index in sViewsWithIds (6) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which agrees with onFieldChange always
        // returning false. Each index must match its sViewsWithIds entry; for example, slot 2
        // (R.id.container) feeds the StkEvent1Container parameter.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[2]
                , (StkEvent5Container) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[4]
                );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step, since there are no expressions to evaluate.
        // After it, hasPendingBindings stays false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
