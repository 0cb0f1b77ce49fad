/*
 * Abstract data binding for the add-notice screen. It holds two text fields, the event container,
 * and the back and save icons as final fields. ActivityAddNoticeBindingImpl finds these views and
 * passes them in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final StkRelativeLayout eventLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView saveIcon;

  /**
   * The argument order must match the slot casts in the Impl constructor.
   */
  public ActivityAddNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, EditText textEdit, StkRelativeLayout eventLayout, ImageView backIcon,
      ImageView saveIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.textEdit = textEdit;
    this.eventLayout = eventLayout;
    this.backIcon = backIcon;
    this.saveIcon = saveIcon;
  }
}
