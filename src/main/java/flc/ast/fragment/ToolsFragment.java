/*
 * Tools screen with six buttons, each of which opens the video picker, SelectVideoActivity, with a
 * numeric type naming the chosen tool. A click goes through onClickCallback to getPermission,
 * which asks for the media access permission first and starts the picker only once that permission
 * is granted. If the permission is denied, nothing happens. initData is empty because this screen
 * loads no data.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import com.lphbdm.mh.R;

import flc.ast.activity.SelectVideoActivity;
import flc.ast.databinding.FragmentToolsBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container2);
        mDataBinding.ivSubtitles.setOnClickListener(this);
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.ivBackground.setOnClickListener(this);
        mDataBinding.ivTogether.setOnClickListener(this);
        mDataBinding.ivSpeed.setOnClickListener(this);
        mDataBinding.ivStickers.setOnClickListener(this);
    }

    /**
     * The type is captured by the callback and sent as the "type" extra, so it reaches the picker
     * only on the granted path.
     */
    private void getPermission(int type){
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("需要存储权限，用于访问相册")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(mContext, SelectVideoActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(boolean isPermanent) {

                    }
                }).request();
    }

    @Override
    public void onClickCallback(View view) {
        // Maps each button to a type: subtitles 0, cut 1, background 2, together 3, speed 4,
        // stickers 5. Any other id falls to default and is ignored.
        switch (view.getId()){
            case R.id.ivBackground:
                getPermission(2);
                break;
            case R.id.ivCut:
                getPermission(1);
                break;
            case R.id.ivSpeed:
                getPermission(4);
                break;
            case R.id.ivStickers:
                getPermission(5);
                break;
            case R.id.ivSubtitles:
                getPermission(0);
                break;
            case R.id.ivTogether:
                getPermission(3);
                break;
            default:
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
