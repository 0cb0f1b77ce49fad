package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application: initialises utilcode, whose auto-init provider a Maven build doesn't merge into the manifest. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
