/*
 * Abstract data binding for the move-type screen. It holds the event container, the back icon and
 * a StkRecycleView list as final fields, filled in by ActivityMoveTypeBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMoveTypeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final StkRecycleView recycleView;

  /**
   * Arguments must follow the order of the Impl's slot casts.
   */
  public ActivityMoveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout eventLayout, ImageView backIcon, StkRecycleView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.backIcon = backIcon;
    this.recycleView = recycleView;
  }
}
