/*
 * Resolves three child views and a StkRelativeLayout root with a single mapBindings call and gives
 * the children to ItemTypeBinding. Slot numbers from viewIdMap are the link between the two
 * constructors. With no variables, setVariable, onFieldChange and executeBindings do no view work,
 * and the dirty flag only tracks whether a rebind is outstanding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemTypeBindingImpl extends ItemTypeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkRelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.ivSelect, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.ivDelete, 3);
    }

    public ItemTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // ivDelete is read from slot 3 and ivSelect from slot 1, matching viewIdMap. Editing only
        // one of the two would swap the two ImageViews.
        super(bindingComponent, root, 0
                , (ImageView) fieldValues[3]
                , (ImageView) fieldValues[1]
                , (TextView) fieldValues[2]
        );
        this.rootLayout = (StkRelativeLayout) fieldValues[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, the same lock executeBindings takes to clear the
            // flag.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
