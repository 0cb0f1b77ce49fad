/*
 * Holds the "more" list screen's views, handed in by a subclass constructor and kept as final
 * references: a back icon, a title, a SmartRefreshLayout pull-to-refresh container, two recycler
 * lists and an event container. No lookups or logic happen here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The impl fills backImage from ivHomeMoreBack, refreshLayout from refreshHomeMore, home3List and
 * home4List from rvHomeMoreList1 and rvHomeMoreList2, and titleText from tvHOmeMoreTitle.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView home3List;

    @NonNull
    public final StkRecycleView home4List;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow the field order. home3List and home4List share a type, so exchanging them
     * compiles yet gives each field the other list's view.
     */
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView backImage
        , SmartRefreshLayout refreshLayout
        , StkRecycleView home3List
        , StkRecycleView home4List
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.home3List = home3List;
        this.home4List = home4List;
        this.titleText = titleText;
    }
}
