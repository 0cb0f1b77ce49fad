/*
 * Binds a layout whose StkLinearLayout root contains two ImageViews and two TextViews, finding all
 * five views through one mapBindings call. The four children are then passed to ItemNoticeBinding.
 * Nothing in the layout is data-bound, so the flag handling only records that an initial rebind
 * was requested and clears it when that rebind runs.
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

import stark.common.basic.view.container.StkLinearLayout;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkLinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.tvName, 1);
        viewIdMap.put(R.id.ivEdit, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.ivStart, 4);
    }

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // Reorders slots 2, 4, 3, 1 to match the parent parameters ivEdit, ivStart, tvContent,
        // tvName.
        super(bindingComponent, root, 0
                , (ImageView) fieldValues[2]
                , (ImageView) fieldValues[4]
                , (TextView) fieldValues[3]
                , (TextView) fieldValues[1]
        );
        this.rootLayout = (StkLinearLayout) fieldValues[0];
        // Clears the tag the mapping step relied on before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
