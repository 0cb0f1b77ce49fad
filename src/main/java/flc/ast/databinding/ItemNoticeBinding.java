/*
 * Holds the four child views of a layout, two ImageViews and two TextViews, as public final fields
 * assigned once in the constructor. The binding component, root view and observed-field count are
 * forwarded to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    /**
     * Callers must pass the views in this order: the two ImageViews first, then the two TextViews.
     */
    public ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivEdit
            , ImageView ivStart
            , TextView tvContent
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivStart = ivStart;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
}
