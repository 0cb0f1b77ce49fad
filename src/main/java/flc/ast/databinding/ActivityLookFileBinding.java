/*
 * Abstract data binding for the file-viewing screen. It holds the event container, the back and
 * save icons and a JzvdStd video player as final fields, supplied by ActivityLookFileBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookFileBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * The argument order has to follow the slot casts in the Impl.
   */
  public ActivityLookFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout eventLayout, ImageView backIcon, ImageView saveIcon, JzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.backIcon = backIcon;
    this.saveIcon = saveIcon;
    this.videoPlayer = videoPlayer;
  }
}
