/*
 * Declares typed view fields for one layout (two ImageViews, a StkRecycleView and a
 * StkRelativeLayout) and forwards the binding component, root and observed-field count to
 * ViewDataBinding. Subclasses supply the views they have already found through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDeleteAll;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final StkRecycleView rvVideo;
    @NonNull
    public final StkRelativeLayout eventLayout;

    /**
     * Parameter order differs from field declaration order, and callers must pass the views in
     * this order.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout eventLayout
            , ImageView ivDeleteAll
            , ImageView ivNoData
            , StkRecycleView rvVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventLayout = eventLayout;
        this.ivDeleteAll = ivDeleteAll;
        this.ivNoData = ivNoData;
        this.rvVideo = rvVideo;
    }
}
