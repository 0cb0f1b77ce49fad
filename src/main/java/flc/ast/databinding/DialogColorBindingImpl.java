/*
 * Binds a colour dialog layout. Its views are a close button, a preview text view, a text field, a
 * second text view, red, green and blue seek bars, and a colour list. They are found by ID through
 * viewIndexMap and passed to DialogColorBinding. Nothing is bound to variables, so the binding's
 * own state is just dirtyFlags. invalidateAll raises it, and executeBindings clears it without
 * updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

public class DialogColorBindingImpl extends DialogColorBinding {

    /**
     * Slot 0 is the root LinearLayout, and the eight IDs take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ivDialogColorClose, 1);
        viewIndexMap.put(R.id.tvDialogColorView, 2);
        viewIndexMap.put(R.id.etDialogColorText, 3);
        viewIndexMap.put(R.id.tvDialogColorRight, 4);
        viewIndexMap.put(R.id.sbDialogColorRed, 5);
        viewIndexMap.put(R.id.sbDialogColorGreen, 6);
        viewIndexMap.put(R.id.sbDialogColorBlue, 7);
        viewIndexMap.put(R.id.rvColorList, 8);
    }
    
    public long dirtyFlags = -1L;

    public DialogColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }
    private DialogColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seek bars are passed in the order blue, green, red. They are therefore taken from
        // slots 7, 6 and 5, the reverse of their order in viewIndexMap.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
