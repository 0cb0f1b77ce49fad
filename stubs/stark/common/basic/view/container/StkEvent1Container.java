package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the app framework's event (ad) slot: a plain StkRelativeLayout that EventStatProxy leaves empty. */
public class StkEvent1Container extends StkRelativeLayout {
    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
