/*
 * Stores two ImageViews and a TextView from one layout as final fields, set once when a subclass
 * passes them in. The binding component, root and observed-field count go to the ViewDataBinding
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;

    public ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivDelete
            , ImageView ivSelect
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }
}
