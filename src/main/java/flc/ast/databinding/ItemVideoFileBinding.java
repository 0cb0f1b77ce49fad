/*
 * Stores one row's thumbnail, three text views and two action icons, passed once by a subclass.
 * DataBinderMapperImpl builds that subclass by name for the layout item_video_file, through its
 * (DataBindingComponent, View) constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of one saved video's row; the Impl fills them from its mapBindings slots.
 */
public abstract class ItemVideoFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final ImageView ivRename;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    /**
     * The three TextViews arrive as name, size, time. They share a type, so their order at the
     * call site alone decides which text lands in which field.
     */
    public ItemVideoFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        , RoundImageView ivImage
        , ImageView ivRename
        , TextView tvName
        , TextView tvSize
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivRename = ivRename;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }
}
