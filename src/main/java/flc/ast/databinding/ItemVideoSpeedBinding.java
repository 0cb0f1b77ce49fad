/*
 * Holds the two views of one list item, an image and a text; the constructor passes the binding
 * component, root and local field count to ViewDataBinding and then stores both views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one speed option: the selected marker (ivImage) and the name (tvTitle).
 */
public abstract class ItemVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView speedText;

    public ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectedIcon
        , TextView speedText
    ) {
        // The base class keeps the root and field count, and the two view fields are final and set
        // only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.speedText = speedText;
    }
}
