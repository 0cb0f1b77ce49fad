/*
 * Holds final references to five views of a refreshable screen: a StkEvent1Container, a back
 * ImageView, a SmartRefreshLayout, and two StkRecycleView lists, one for titles and one for
 * content. Subclasses pass the views they have looked up to the constructor, which stores them
 * unchanged after the ViewDataBinding super call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawMore2Binding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    
    @NonNull
    public final ImageView backImage;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    /**
     * ActivityDrawMore2BindingImpl fills this from rvDrawMoreList, and fills titleList from
     * rvTitleList.
     */
    @NonNull
    public final StkRecycleView contentList;
    
    @NonNull
    public final StkRecycleView titleList;
    
    public ActivityDrawMore2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView backImage
        , SmartRefreshLayout refreshLayout
        , StkRecycleView contentList
        , StkRecycleView titleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.contentList = contentList;
        this.titleList = titleList;
    }

}
