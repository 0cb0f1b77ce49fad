package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of one video cell of the selection grid: the thumbnail (imageView), the check mark
 * (ivSelect) and the duration (tvTime).
 */
public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView videoImage;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView durationText;

    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView videoImage
        , ImageView checkIcon
        , TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImage = videoImage;
        this.checkIcon = checkIcon;
        this.durationText = durationText;
    }
}
