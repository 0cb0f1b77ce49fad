/*
 * Builds the concrete FragmentHistoryBinding by locating its four child views and a
 * StkLinearLayout root in one pass of ViewDataBinding.mapBindings, then handing the children to
 * the parent constructor. The layout has no binding expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only manage a dirty flag that is set on creation and
 * cleared by the first rebind.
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

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final StkLinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.ivDeleteAll, 1);
        viewIdMap.put(R.id.event1, 2);
        viewIdMap.put(R.id.rvVideo, 3);
        viewIdMap.put(R.id.ivNoData, 4);
    }

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) fieldValues[2]
                , (ImageView) fieldValues[1]
                , (ImageView) fieldValues[4]
                , (StkRecycleView) fieldValues[3]
        );
        this.rootLayout = (StkLinearLayout) fieldValues[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view afterwards.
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
