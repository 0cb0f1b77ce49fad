/*
 * Finds the single TextView and the StkRelativeLayout root of a small layout through
 * ViewDataBinding.mapBindings and passes the TextView to ItemMoveTypeBinding. A two-slot array
 * holds the root at 0 and tvName at 1. The layout has no variables, so rebinding just resets
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemMoveTypeBindingImpl extends ItemMoveTypeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkRelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.tvName, 1);
    }

    public ItemMoveTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root slot plus the one id in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemMoveTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        super(bindingComponent, root, 0
                , (TextView) fieldValues[1]
        );
        this.rootLayout = (StkRelativeLayout) fieldValues[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is queued right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id without storing it, because there are no variables to hold.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written here.
            this.dirtyFlags = 0;
        }
    }
}
