package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Plain stand-in for the framework's ad and statistics proxy: its calls do nothing. */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
