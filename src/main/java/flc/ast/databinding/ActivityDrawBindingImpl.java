/*
 * Binds the drawing screen layout. Its 24 views are found by ID through viewIndexMap and passed to
 * ActivityDrawBinding; they include the back and save buttons, the drawing view, the sticker view,
 * the brush and eraser seek bars, and the shape and background lists. The binding holds no
 * variables, so its only state is dirtyFlags. invalidateAll marks a rebind as due and schedules
 * it, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lphbdm.mh.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    /**
     * ID-to-slot table read by mapBindings. Slot 0 is the root LinearLayout, so the mapped IDs run
     * from 1 to 24.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ivDrawBack, 1);
        viewIndexMap.put(R.id.tvDrawTitle, 2);
        viewIndexMap.put(R.id.ivDrawClear, 3);
        viewIndexMap.put(R.id.ivDrawSave, 4);
        viewIndexMap.put(R.id.rlDrawBgView, 5);
        viewIndexMap.put(R.id.ivDrawImgBg, 6);
        viewIndexMap.put(R.id.rlDrawSaveView, 7);
        viewIndexMap.put(R.id.myDrawingView, 8);
        viewIndexMap.put(R.id.ivStickerView, 9);
        viewIndexMap.put(R.id.llDrawMainView, 10);
        viewIndexMap.put(R.id.sbBrushSize, 11);
        viewIndexMap.put(R.id.sbEraserSize, 12);
        viewIndexMap.put(R.id.rlDrawCustomColorView, 13);
        viewIndexMap.put(R.id.crDrawColor, 14);
        viewIndexMap.put(R.id.llDrawShapeView, 15);
        viewIndexMap.put(R.id.rvShapeList, 16);
        viewIndexMap.put(R.id.llDrawBgView, 17);
        viewIndexMap.put(R.id.rvDrawBgList, 18);
        viewIndexMap.put(R.id.ivDrawLast, 19);
        viewIndexMap.put(R.id.ivDrawNext, 20);
        viewIndexMap.put(R.id.ivDrawBrush, 21);
        viewIndexMap.put(R.id.ivDrawEraser, 22);
        viewIndexMap.put(R.id.ivDrawShape, 23);
        viewIndexMap.put(R.id.ivDrawImage, 24);
    }
    
    /**
     * -1 sets all 64 bits, so the binding counts as pending from construction until
     * executeBindings first sets it to zero.
     */
    public long dirtyFlags = -1L;

    public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: index 0 for the root plus the 24 mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIndexMap));
    }
    private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, not in sequence. For example, the first argument is the
        // colour circle from slot 14 (crDrawColor) and the last is the title text from slot 2
        // (tvDrawTitle). The slot numbers here must stay in step with viewIndexMap.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.CircleRelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (stark.common.basic.view.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (com.valtaza.imgedit.view.StickerView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.vilyever.drawingview.DrawingView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[18]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // With the root's tag cleared, setRootTag attaches this binding to the root view.
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving when
        // invalidation and binding run on different threads.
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
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
