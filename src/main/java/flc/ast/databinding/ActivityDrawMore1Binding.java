/*
 * Holds final references to three views of a screen: a StkEvent1Container, a back ImageView and a
 * StkRecycleView list. Callers reach these views as fields. ActivityDrawMore1BindingImpl looks
 * them up in its layout and supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawMore1Binding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    
    @NonNull
    public final ImageView backImage;
    
    /**
     * Filled from rvImageList by ActivityDrawMore1BindingImpl.
     */
    @NonNull
    public final StkRecycleView imageList;
    
    public ActivityDrawMore1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView backImage
        , StkRecycleView imageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.imageList = imageList;
    }

}
