/*
 * Holds final references to the nine views of a comic screen: two event containers, a cover image,
 * search and switch buttons, a refresh layout, a comic list, a title list and a description text.
 * The constructor stores each view unchanged after the ViewDataBinding super call, so subclasses
 * must supply the views already looked up. FragmentComicBindingImpl does this from its layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentComicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    
    /**
     * FragmentComicBindingImpl fills this from R.id.container5, separately from container.
     */
    @NonNull
    public final StkEvent5Container container5;
    
    @NonNull
    public final RoundImageView coverImage;
    
    /**
     * searchImage comes from ivComicSearch, and switchImage comes from ivComicSwitch.
     */
    @NonNull
    public final ImageView searchImage;
    
    @NonNull
    public final ImageView switchImage;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final StkRecycleView comicList;
    
    @NonNull
    public final StkRecycleView titleList;
    
    /**
     * Filled from tvComicDesc.
     */
    @NonNull
    public final TextView descText;
    
    public FragmentComicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , StkEvent5Container container5
        , RoundImageView coverImage
        , ImageView searchImage
        , ImageView switchImage
        , SmartRefreshLayout refreshLayout
        , StkRecycleView comicList
        , StkRecycleView titleList
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.coverImage = coverImage;
        this.searchImage = searchImage;
        this.switchImage = switchImage;
        this.refreshLayout = refreshLayout;
        this.comicList = comicList;
        this.titleList = titleList;
        this.descText = descText;
    }

}
