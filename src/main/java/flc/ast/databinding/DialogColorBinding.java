/*
 * Holds the colour dialog's views as final references passed in once by a subclass: three seek
 * bars named after the colour channels, a text entry, two text views, a list and a close icon. No
 * behaviour lives here; the dialog code reads these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** Binding of dialog_color; each field is named after its view's id. */
public abstract class DialogColorBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDialogColorText;

    @NonNull
    public final ImageView ivDialogColorClose;

    @NonNull
    public final StkRecycleView rvColorList;

    @NonNull
    public final SeekBar sbDialogColorBlue;

    @NonNull
    public final SeekBar sbDialogColorGreen;

    @NonNull
    public final SeekBar sbDialogColorRed;

    @NonNull
    public final TextView tvDialogColorRight;

    @NonNull
    public final TextView tvDialogColorView;

    /**
     * The three SeekBars arrive in blue, green, red order. Since all three share a type, a call
     * that passes them red first compiles and swaps the red and blue fields.
     */
    public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDialogColorText
        , ImageView ivDialogColorClose
        , StkRecycleView rvColorList
        , SeekBar sbDialogColorBlue
        , SeekBar sbDialogColorGreen
        , SeekBar sbDialogColorRed
        , TextView tvDialogColorRight
        , TextView tvDialogColorView
    ) {
        // ViewDataBinding is set up with the component, root and field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDialogColorText = etDialogColorText;
        this.ivDialogColorClose = ivDialogColorClose;
        this.rvColorList = rvColorList;
        this.sbDialogColorBlue = sbDialogColorBlue;
        this.sbDialogColorGreen = sbDialogColorGreen;
        this.sbDialogColorRed = sbDialogColorRed;
        this.tvDialogColorRight = tvDialogColorRight;
        this.tvDialogColorView = tvDialogColorView;
    }
}
