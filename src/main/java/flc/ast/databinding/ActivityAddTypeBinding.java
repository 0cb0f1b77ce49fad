/*
 * Abstract data binding for the add-type screen. It holds the name field, the event container, and
 * the back and save icons as final fields, filled in by ActivityAddTypeBindingImpl from its mapped
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final StkRelativeLayout eventLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView saveIcon;

  /**
   * Arguments arrive in the order in which the Impl casts its view slots.
   */
  public ActivityAddTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, StkRelativeLayout eventLayout, ImageView backIcon, ImageView saveIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.eventLayout = eventLayout;
    this.backIcon = backIcon;
    this.saveIcon = saveIcon;
  }
}
