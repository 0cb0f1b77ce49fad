/*
 * Abstract data binding for the video picker in SelectVideoActivity. That activity puts a
 * three-column grid on recycleView, makes backIcon go back, registers itself as sureView's click
 * listener and hands eventLayout to the event proxy.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final ImageView sureView;

  /**
   * Each view arrives already found and is kept in a final field for the binding's lifetime.
   */
  public ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout eventLayout, ImageView backIcon, StkRecycleView recycleView,
      ImageView sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.backIcon = backIcon;
    this.recycleView = recycleView;
    this.sureView = sureView;
  }
}
