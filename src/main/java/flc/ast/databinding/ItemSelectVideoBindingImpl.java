/*
 * Locates a RoundImageView, an ImageView and a TextView under a StkRelativeLayout root and hands
 * them to ItemSelectVideoBinding. ViewDataBinding.mapBindings fills a four-slot array, with slot 0
 * for the root and slots 1 to 3 set through viewIdMap. The private constructor then casts that
 * array field by field. No expressions are bound, so executeBindings has nothing to update beyond
 * the dirty flag.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkRelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.tvTime, 2);
        viewIdMap.put(R.id.ivSelect, 3);
    }

    public ItemSelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // Slot 1 (imageView) goes first, then slot 3 (ivSelect), then slot 2 (tvTime); the order
        // is the parent's, not the table's.
        super(bindingComponent, root, 0
                , (RoundImageView) fieldValues[1]
                , (ImageView) fieldValues[3]
                , (TextView) fieldValues[2]
        );
        this.rootLayout = (StkRelativeLayout) fieldValues[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues a rebind, replacing the initial -1.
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
        // Any nonzero value, including the initial -1, counts as pending.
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
