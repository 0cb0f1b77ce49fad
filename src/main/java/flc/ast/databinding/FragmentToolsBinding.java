/*
 * Keeps the tools tab's views as final fields set by a subclass constructor; it has no lookups or
 * behaviour of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the tools tab: two ad containers and the six tool buttons. The Impl fills them from its
 * mapBindings slots.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container1;

    @NonNull
    public final StkRelativeLayout container2;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCut;

    @NonNull
    public final ImageView ivSpeed;

    @NonNull
    public final ImageView ivStickers;

    @NonNull
    public final ImageView ivSubtitles;

    @NonNull
    public final ImageView ivTogether;

    /**
     * Arguments come in field order: the two containers, then six ImageViews sorted by name. With
     * only two types among eight arguments, an order mistake compiles and wires the wrong button.
     */
    public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container1
        , StkRelativeLayout container2
        , ImageView ivBackground
        , ImageView ivCut
        , ImageView ivSpeed
        , ImageView ivStickers
        , ImageView ivSubtitles
        , ImageView ivTogether
    ) {
        // ViewDataBinding receives the component, root and field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.container2 = container2;
        this.ivBackground = ivBackground;
        this.ivCut = ivCut;
        this.ivSpeed = ivSpeed;
        this.ivStickers = ivStickers;
        this.ivSubtitles = ivSubtitles;
        this.ivTogether = ivTogether;
    }
}
