/*
 * Binds the comic fragment layout, whose root is a NestedScrollView. Nine views are found by ID
 * through viewIndexMap and handed to FragmentComicBinding. With no variables or observable fields,
 * dirtyFlags only marks a rebind as pending. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

public class FragmentComicBindingImpl extends FragmentComicBinding {

    /**
     * Slot 0 is the root NestedScrollView, and the nine IDs take slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ivComicSearch, 1);
        viewIndexMap.put(R.id.ivComicImg, 2);
        viewIndexMap.put(R.id.ivComicSwitch, 3);
        viewIndexMap.put(R.id.tvComicDesc, 4);
        viewIndexMap.put(R.id.container, 5);
        viewIndexMap.put(R.id.rvTitleList, 6);
        viewIndexMap.put(R.id.refreshComic, 7);
        viewIndexMap.put(R.id.rvComicList, 8);
        viewIndexMap.put(R.id.container5, 9);
    }
    
    public long dirtyFlags = -1L;

    public FragmentComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }
    private FragmentComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // container comes from slot 5, container5 from slot 9, and descText from slot 4 is passed
        // last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[9]
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The cast above requires the layout root to be a NestedScrollView. Once its tag is
        // cleared, setRootTag attaches this binding to that root.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
