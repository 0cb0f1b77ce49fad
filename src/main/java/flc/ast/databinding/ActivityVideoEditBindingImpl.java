/*
 * Exposes the 22 child views of one layout, plus its StkLinearLayout root, as typed fields: a
 * VideoView, a StickerView and a TextStickerView, a SeekBar, a ScrollClipVideoTrackView, an
 * EditText and several lists and labels. mapBindings walks the inflated tree once into a 23-slot
 * array indexed through viewIdMap. The private constructor casts those slots onto the parent in
 * the parent's own parameter order. There are no bound variables or observed fields, so the
 * dirtyFlags bookkeeping only drives an empty rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.lphbdm.mh.R;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The value -1 marks everything dirty before the constructor runs; invalidateAll then resets
     * it to 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final StkLinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvSave, 3);
        viewIdMap.put(R.id.event1, 4);
        viewIdMap.put(R.id.viewBackground, 5);
        viewIdMap.put(R.id.videoView, 6);
        viewIdMap.put(R.id.textStickerView, 7);
        viewIdMap.put(R.id.stickerView, 8);
        viewIdMap.put(R.id.ivPlay, 9);
        viewIdMap.put(R.id.seekBar, 10);
        viewIdMap.put(R.id.tvTime, 11);
        viewIdMap.put(R.id.llSubtitles, 12);
        viewIdMap.put(R.id.rvTypeface, 13);
        viewIdMap.put(R.id.etText, 14);
        viewIdMap.put(R.id.rlCut, 15);
        viewIdMap.put(R.id.video_track_view, 16);
        viewIdMap.put(R.id.tv_cut_start_time, 17);
        viewIdMap.put(R.id.tv_cut_end_time, 18);
        viewIdMap.put(R.id.rvBackground, 19);
        viewIdMap.put(R.id.rvMerge, 20);
        viewIdMap.put(R.id.rvSpeed, 21);
        viewIdMap.put(R.id.rvSticker, 22);
    }

    public ActivityVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one root slot plus the 22 ids registered above. The array holds exactly
        // that many entries, so any slot index of 23 or more would fall outside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private ActivityVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] fieldValues) {
        // Casts are ordered by the parent's parameters rather than by slot. For example, etText
        // sits in slot 14 but is passed first, and the root in slot 0 is not passed at all.
        super(bindingComponent, root, 0
                , (EditText) fieldValues[14]
                , (StkRelativeLayout) fieldValues[4]
                , (ImageView) fieldValues[1]
                , (ImageView) fieldValues[9]
                , (StkLinearLayout) fieldValues[12]
                , (StkRelativeLayout) fieldValues[15]
                , (RecyclerView) fieldValues[19]
                , (StkRecycleView) fieldValues[20]
                , (StkRecycleView) fieldValues[21]
                , (StkRecycleView) fieldValues[22]
                , (RecyclerView) fieldValues[13]
                , (SeekBar) fieldValues[10]
                , (StickerView) fieldValues[8]
                , (TextStickerView) fieldValues[7]
                , (TextView) fieldValues[18]
                , (TextView) fieldValues[17]
                , (ImageView) fieldValues[3]
                , (TextView) fieldValues[11]
                , (TextView) fieldValues[2]
                , (ScrollClipVideoTrackView) fieldValues[16]
                , (VideoView) fieldValues[6]
                , (View) fieldValues[5]
        );
        this.rootLayout = (StkLinearLayout) fieldValues[0];
        // Drops the plain tag the mapping step used on the root before setRootTag stores this
        // binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; hasPendingBindings reports true until
        // that run sets the flags back to 0.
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
        // Returns true for any id and stores nothing, since the layout has no variables to assign.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered whose changes could arrive here, so
        // this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
