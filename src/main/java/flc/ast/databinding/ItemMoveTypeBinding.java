/*
 * Base binding for a layout with a single TextView; it stores that view as tvName and passes
 * everything else to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoveTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    public ItemMoveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
