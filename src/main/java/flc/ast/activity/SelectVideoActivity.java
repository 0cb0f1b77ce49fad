/*
 * Lists the device's videos in a three-column grid and lets the user check one. initData loads
 * video entries through MediaLoader inside RxUtil's doBackground and hands the emitted list to the
 * adapter in accept. Item clicks move the check mark and store its index in checkedPosition, which
 * the confirm handler reads. With nothing checked it shows a toast and stays; otherwise it returns
 * the entry as a result or opens VideoEditActivity, depending on the type extra read in initView.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;
import com.valtaza.picselect.config.MediaConfig;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    public SelectVideoAdapter mSelectVideoAdapter = new SelectVideoAdapter();
    /**
     * Comes from the launching intent's type extra, or 0 when absent. On confirm it is compared
     * with 100 or forwarded to the editor.
     */
    public int type;
    /**
     * Adapter index of the checked entry; -1 means nothing has been checked yet.
     */
    public int checkedPosition = -1;

    /**
     * Sends the entity under the model extra together with the caller's type, so VideoEditActivity
     * receives both.
     */
    private void editVideo(SelectMediaEntity entity, int type) {
        Intent intent = new Intent(mContext, VideoEditActivity.class);
        intent.putExtra("model", entity);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);
        type = getIntent().getIntExtra("type", 0);
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.sureView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recycleView.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
        // The adapter hides check icons by default, so this must be cleared for the selection to
        // show on this screen.
        mSelectVideoAdapter.checkBoxHidden = false;
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(@NonNull ObservableEmitter emitter) {
                // The list MediaLoader returns for the VIDEO type is emitted once and arrives in
                // accept below.
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaConfig.MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                mSelectVideoAdapter.setList(selectMediaEntities);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSure) {
            if (checkedPosition == -1) {
                ToastUtils.showShort("请先选择一个视频");
                return;
            }
            SelectMediaEntity item = mSelectVideoAdapter.getItem(checkedPosition);
            // type 100 returns the chosen video to the caller instead of opening the editor
            if (type == 100) {
                Intent intent = new Intent();
                intent.putExtra("model", item);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                editVideo(item, type);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous check first so at most one entry is marked. For example, with entry
        // 2 checked, clicking entry 5 unchecks and redraws 2, then checks and redraws 5. Clicking
        // the checked entry again unchecks and rechecks it, so it stays selected.
        if (checkedPosition != -1) {
            mSelectVideoAdapter.getItem(checkedPosition).setChecked(false);
            mSelectVideoAdapter.notifyItemChanged(checkedPosition);
        }
        checkedPosition = position;
        mSelectVideoAdapter.getItem(checkedPosition).setChecked(true);
        mSelectVideoAdapter.notifyItemChanged(checkedPosition);
    }
}
