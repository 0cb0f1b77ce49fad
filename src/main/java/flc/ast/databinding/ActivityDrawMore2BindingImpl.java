/*
 * Binds the layout behind ActivityDrawMore2Binding. The back button, container, title list,
 * refresh layout and content list are found by ID through viewIndexMap and passed on. No variables
 * or observables exist, so the dirty-flag methods only track a pending rebind, and executeBindings
 * changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

public class ActivityDrawMore2BindingImpl extends ActivityDrawMore2Binding {

    /**
     * Slot 0 belongs to the root LinearLayout, so the five IDs take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ivDrawMore2Back, 1);
        viewIndexMap.put(R.id.container, 2);
        viewIndexMap.put(R.id.rvTitleList, 3);
        viewIndexMap.put(R.id.refreshDrawMore, 4);
        viewIndexMap.put(R.id.rvDrawMoreList, 5);
    }
    
    public long dirtyFlags = -1L;

    public ActivityDrawMore2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private ActivityDrawMore2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters: refreshLayout is slot 4
        // (refreshDrawMore), contentList is slot 5 (rvDrawMoreList), and titleList is slot 3
        // (rvTitleList).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // Clearing the flags is the whole bind step. hasPendingBindings returns false from
            // then on until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
