/*
 * Binds the details screen layout. The constructor finds eight views by ID through viewIndexMap,
 * hands them to ActivityDetailsBinding and tags the root with this binding. No variables or
 * observable fields are bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only tracks whether a rebind is due and never writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root LinearLayout, so the
     * eight IDs take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ivDetailsBack, 1);
        viewIndexMap.put(R.id.tvDetailsTitle, 2);
        viewIndexMap.put(R.id.container, 3);
        viewIndexMap.put(R.id.ivDetailsImg, 4);
        viewIndexMap.put(R.id.tvDetailsName, 5);
        viewIndexMap.put(R.id.tvDetailsKind, 6);
        viewIndexMap.put(R.id.tvDetailsDesc, 7);
        viewIndexMap.put(R.id.tvDetailsContent, 8);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings. A
     * value of 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: one slot for the root plus eight for the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        // Called last so that the first rebind request sees every view field already assigned.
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
            dirtyFlags = 0;
        }
    }
}
