package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the app framework's event (ad) slot: a plain StkRelativeLayout that EventStatProxy leaves empty. */
public class StkEvent5Container extends StkRelativeLayout {
    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
