/*
 * Holds final references to six views of a drawing screen: two event containers, a top image, a
 * bottom image, a StkRecycleView list and a description text. The constructor calls the
 * ViewDataBinding constructor first and then stores each view unchanged, so a subclass has to look
 * the views up before calling it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDrawBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    
    /**
     * Kept apart from container: that field is a StkEvent1Container, while this one is a
     * StkEvent5Container.
     */
    @NonNull
    public final StkEvent5Container container5;
    
    @NonNull
    public final ImageView topImage;
    
    @NonNull
    public final ImageView bottomImage;
    
    @NonNull
    public final StkRecycleView recycleList;
    
    @NonNull
    public final TextView descText;
    
    public FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , StkEvent5Container container5
        , ImageView topImage
        , ImageView bottomImage
        , StkRecycleView recycleList
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.recycleList = recycleList;
        this.descText = descText;
    }

}
