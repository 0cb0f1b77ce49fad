/*
 * Gathers six child views (a RoundImageView, two ImageViews and three TextViews) plus a
 * StkLinearLayout root from a layout and assigns the children to ItemVideoFileBinding. mapBindings
 * returns a seven-slot array indexed by viewIdMap. The private constructor reads the slots in the
 * parent's parameter order and keeps the root itself. Because nothing is bound, rebinding merely
 * resets dirtyFlags.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemVideoFileBindingImpl extends ItemVideoFileBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkLinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvTime, 3);
        viewIdMap.put(R.id.tvSize, 4);
        viewIdMap.put(R.id.ivRename, 5);
        viewIdMap.put(R.id.ivDelete, 6);
    }

    public ItemVideoFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ItemVideoFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // The slots are read in the order 6, 1, 5, 2, 4, 3: ivDelete comes first and the three
        // TextViews last, with tvSize (slot 4) before tvTime (slot 3).
        super(bindingComponent, root, 0
                , (ImageView) fieldValues[6]
                , (RoundImageView) fieldValues[1]
                , (ImageView) fieldValues[5]
                , (TextView) fieldValues[2]
                , (TextView) fieldValues[4]
                , (TextView) fieldValues[3]
        );
        this.rootLayout = (StkLinearLayout) fieldValues[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // As the last step of construction, leaves the binding flagged dirty with a rebind
        // requested.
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
