/*
 * Declares the drawing screen's views as final references that a concrete subclass passes in once,
 * in the constructor's parameter order. They cover a drawing surface with a sticker layer and a
 * background picture, a row of tool icons, panels with lists and seek bars, and a colour control.
 * The class stores references only, so every behaviour belongs to the activity that reads these
 * fields. Because the field names differ from several layout ids, a layout change must be matched
 * in the subclass that maps ids to arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The impl fills ivDrawPic from ivDrawImgBg, stickerView from ivStickerView, llDrawImage,
 * llDrawPaint and llDrawShape from llDrawBgView, llDrawMainView and llDrawShapeView, drawingView
 * from myDrawingView, rlDrawPic from rlDrawBgView, rlDrawView from rlDrawSaveView, rvDrawBg and
 * rvDrawShape from rvDrawBgList and rvShapeList, sbDrawBrush and sbDrawEraser from sbBrushSize and
 * sbEraserSize.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    @NonNull
    public final CircleRelativeLayout crDrawColor;

    @NonNull
    public final ImageView ivDrawBack;

    @NonNull
    public final ImageView ivDrawBrush;

    @NonNull
    public final ImageView ivDrawClear;

    @NonNull
    public final ImageView ivDrawEraser;

    @NonNull
    public final ImageView ivDrawImage;

    @NonNull
    public final RoundImageView ivDrawPic;

    @NonNull
    public final ImageView ivDrawLast;

    @NonNull
    public final ImageView ivDrawNext;

    @NonNull
    public final ImageView ivDrawSave;

    @NonNull
    public final ImageView ivDrawShape;

    /**
     * The sticker layer comes from the imgedit library and drawingView from the drawingview
     * library, so their APIs are those libraries' own.
     */
    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final LinearLayout llDrawImage;

    @NonNull
    public final LinearLayout llDrawPaint;

    @NonNull
    public final LinearLayout llDrawShape;

    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final RelativeLayout rlDrawPic;

    @NonNull
    public final RelativeLayout rlDrawCustomColorView;

    @NonNull
    public final RelativeLayout rlDrawView;

    @NonNull
    public final StkRecycleView rvDrawBg;

    @NonNull
    public final StkRecycleView rvDrawShape;

    /**
     * There is one seek bar per tool, each keeping its own progress, so brush and eraser sizes are
     * set apart.
     */
    @NonNull
    public final SeekBar sbDrawBrush;

    @NonNull
    public final SeekBar sbDrawEraser;

    @NonNull
    public final TextView tvDrawTitle;

    /**
     * The 24 view arguments match the 24 fields one to one and in the same order. Nine
     * consecutive-looking ImageView parameters share a type, so swapping two at the call site
     * would compile and bind the wrong icons.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleRelativeLayout crDrawColor
        , ImageView ivDrawBack
        , ImageView ivDrawBrush
        , ImageView ivDrawClear
        , ImageView ivDrawEraser
        , ImageView ivDrawImage
        , RoundImageView ivDrawPic
        , ImageView ivDrawLast
        , ImageView ivDrawNext
        , ImageView ivDrawSave
        , ImageView ivDrawShape
        , StickerView stickerView
        , LinearLayout llDrawImage
        , LinearLayout llDrawPaint
        , LinearLayout llDrawShape
        , DrawingView drawingView
        , RelativeLayout rlDrawPic
        , RelativeLayout rlDrawCustomColorView
        , RelativeLayout rlDrawView
        , StkRecycleView rvDrawBg
        , StkRecycleView rvDrawShape
        , SeekBar sbDrawBrush
        , SeekBar sbDrawEraser
        , TextView tvDrawTitle
    ) {
        // ViewDataBinding gets the component, root and local field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.crDrawColor = crDrawColor;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBrush = ivDrawBrush;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawImage = ivDrawImage;
        this.ivDrawPic = ivDrawPic;
        this.ivDrawLast = ivDrawLast;
        this.ivDrawNext = ivDrawNext;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawShape = ivDrawShape;
        this.stickerView = stickerView;
        this.llDrawImage = llDrawImage;
        this.llDrawPaint = llDrawPaint;
        this.llDrawShape = llDrawShape;
        this.drawingView = drawingView;
        this.rlDrawPic = rlDrawPic;
        this.rlDrawCustomColorView = rlDrawCustomColorView;
        this.rlDrawView = rlDrawView;
        this.rvDrawBg = rvDrawBg;
        this.rvDrawShape = rvDrawShape;
        this.sbDrawBrush = sbDrawBrush;
        this.sbDrawEraser = sbDrawEraser;
        this.tvDrawTitle = tvDrawTitle;
    }
}
