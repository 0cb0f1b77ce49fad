/*
 * Holds the views of the details screen, handed in once by a subclass and kept as final
 * references: a back icon, a rounded image, several text views and an event container. The class
 * only stores these references; the screen's behaviour lives in the code that reads them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivDetailsBack;

    @NonNull
    public final RoundImageView ivDetailsImg;

    @NonNull
    public final TextView tvDetailsContent;

    @NonNull
    public final TextView tvDetailsDesc;

    @NonNull
    public final TextView tvDetailsKind;

    @NonNull
    public final TextView tvDetailsName;

    @NonNull
    public final TextView tvDetailsTitle;

    /**
     * The first three arguments go straight to ViewDataBinding. The eight views follow in field
     * order, and five of them share the TextView type, so an order mistake at the call site
     * compiles and binds the wrong texts.
     */
    public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView ivDetailsBack
        , RoundImageView ivDetailsImg
        , TextView tvDetailsContent
        , TextView tvDetailsDesc
        , TextView tvDetailsKind
        , TextView tvDetailsName
        , TextView tvDetailsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDetailsBack = ivDetailsBack;
        this.ivDetailsImg = ivDetailsImg;
        this.tvDetailsContent = tvDetailsContent;
        this.tvDetailsDesc = tvDetailsDesc;
        this.tvDetailsKind = tvDetailsKind;
        this.tvDetailsName = tvDetailsName;
        this.tvDetailsTitle = tvDetailsTitle;
    }
}
