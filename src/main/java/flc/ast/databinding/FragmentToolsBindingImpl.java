/*
 * Resolves the views of a layout rooted in a StkScrollView: two StkRelativeLayout containers and
 * six ImageViews. A nine-slot array from ViewDataBinding.mapBindings, with slot 0 holding the
 * scroll view, feeds the private constructor. That constructor casts the slots onto
 * FragmentToolsBinding's fields in that class's parameter order. Since nothing is bound, the dirty
 * flag set by invalidateAll is simply zeroed when executeBindings runs.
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

import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.basic.view.container.StkScrollView;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkScrollView rootScrollView;

    static {
        viewIdMap.put(R.id.event1, 1);
        viewIdMap.put(R.id.ivSpeed, 2);
        viewIdMap.put(R.id.ivTogether, 3);
        viewIdMap.put(R.id.ivSubtitles, 4);
        viewIdMap.put(R.id.ivCut, 5);
        viewIdMap.put(R.id.ivBackground, 6);
        viewIdMap.put(R.id.ivStickers, 7);
        viewIdMap.put(R.id.event2, 8);
    }

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // Slots are consumed out of order: 1 and 8 (event1, event2) first, then 6, 5, 2, 7, 4, 3.
        // Swapping two ImageView slots would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) fieldValues[1]
                , (StkRelativeLayout) fieldValues[8]
                , (ImageView) fieldValues[6]
                , (ImageView) fieldValues[5]
                , (ImageView) fieldValues[2]
                , (ImageView) fieldValues[7]
                , (ImageView) fieldValues[4]
                , (ImageView) fieldValues[3]
        );
        this.rootScrollView = (StkScrollView) fieldValues[0];
        this.rootScrollView.setTag(null);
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
            // The flag is read under the same lock as the writes, so a check from another thread
            // sees the latest value.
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
