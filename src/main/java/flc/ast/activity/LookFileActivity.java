/*
 * Plays the video whose location arrives in the "path" extra, using a Jzvd player whose poster is
 * loaded by Glide. When the "save" extra is true, a save button appears; after storage permission
 * is granted it copies the file to public storage. Pause, resume, back and destroy are forwarded
 * to Jzvd so playback follows the activity's lifecycle.
 */
package flc.ast.activity;

import android.view.View;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookFileBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {

    /**
     * Read once in initView and reused later by the save action.
     */
    public String path;

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventLayout);
        path = getIntent().getStringExtra("path");
        // Defaults to false, so the save button is wired and made visible only when the caller
        // asks for it.
        boolean isSave = getIntent().getBooleanExtra("save", false);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        mDataBinding.videoPlayer.setUp(path, "");
        // The same path is also loaded by Glide into the player's poster image view.
        Glide.with(this).load(path).into(mDataBinding.videoPlayer.posterImageView);
        mDataBinding.videoPlayer.posterImageView.setAdjustViewBounds(true);

        if (isSave) {
            mDataBinding.saveIcon.setOnClickListener(this);
            mDataBinding.saveIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            getPermission();
        }
    }

    private void getPermission() {
        // The copy runs only in onGranted; on denial nothing happens and no message is shown.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("需要存储权限，用于保存图片至相册")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                        ToastUtils.showShort("保存至相册成功");
                    }

                    @Override
                    public void onDenied(boolean permanentDenied) { }
                }).request();
    }
    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume lets Jzvd continue it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all Jzvd players when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }
}
