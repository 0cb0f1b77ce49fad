/*
 * Binds a list screen layout with a back button, a title, a container, a refresh layout and two
 * lists. These are found by ID through viewIndexMap and passed to ActivityHomeMoreBinding. No
 * variables are bound, so dirtyFlags only records a pending rebind. invalidateAll sets it to 1,
 * and executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    /**
     * Slot 0 is the root LinearLayout, and the six IDs fill slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ivHomeMoreBack, 1);
        viewIndexMap.put(R.id.tvHOmeMoreTitle, 2);
        viewIndexMap.put(R.id.container, 3);
        viewIndexMap.put(R.id.refreshHomeMore, 4);
        viewIndexMap.put(R.id.rvHomeMoreList1, 5);
        viewIndexMap.put(R.id.rvHomeMoreList2, 6);
    }
    
    public long dirtyFlags = -1L;

    public ActivityHomeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private ActivityHomeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Both lists come after the
        // refresh layout (slots 5 and 6), and the title text from slot 2 comes last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        // Called once the fields are assigned, so the first rebind request happens on a complete
        // binding.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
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
            dirtyFlags = 0;
        }
    }
}
