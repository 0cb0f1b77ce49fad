package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Replacement for the app framework's base activity: binds the layout that onCreate() returns, then
 * runs initView and initData; clicks arrive as ClickCallbacks says.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements ClickCallbacks {
    protected DB mDataBinding;
    protected Context mContext;
    private Dialog mDialog;
    private TextView mDialogText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /** Shows a modal progress dialog with the message, or updates its message; callable from any thread. */
    public void showDialog(String msg) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                mDialogText = new TextView(this);
                int pad = (int) (24 * getResources().getDisplayMetrics().density);
                mDialogText.setPadding(pad, pad, pad, pad);
                mDialog = new Dialog(this);
                mDialog.setCancelable(false);
                mDialog.setContentView(mDialogText);
            }
            mDialogText.setText(msg);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
    }
}
