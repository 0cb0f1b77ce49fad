/*
 * Looks up the views of one layout and exposes them as typed fields: a StkLinearLayout root, two
 * ImageViews, a StkRelativeLayout and a StkRecycleView. The public constructor has
 * ViewDataBinding.mapBindings fill a five-slot array, and the private constructor then casts each
 * slot onto the matching parent field. The layout declares no variables or observed fields, so a
 * rebind only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0 until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final StkLinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvSure, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.rvVideo, 4);
    }

    public ActivitySelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivitySelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // Slot indices follow viewIdMap, not the parent's parameter order: slot 3 (event1) is
        // passed first and slot 4 (rvVideo) third.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) fieldValues[3]
                , (ImageView) fieldValues[1]
                , (StkRecycleView) fieldValues[4]
                , (ImageView) fieldValues[2]
        );
        this.rootLayout = (StkLinearLayout) fieldValues[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
