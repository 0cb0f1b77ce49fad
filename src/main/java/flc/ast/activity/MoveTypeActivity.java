/*
 * Moves one note into another category. It lists the persisted categories except the first, and a
 * tap rewrites the typeName of the note passed as "bean". The note list is then saved,
 * HomeFragment.isRefresh is set and the screen finishes.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MoveTypeAdapter;
import flc.ast.bean.NoticeBean;
import flc.ast.bean.TypeBean;
import flc.ast.databinding.ActivityMoveTypeBinding;
import flc.ast.fragment.HomeFragment;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class MoveTypeActivity extends BaseAc<ActivityMoveTypeBinding> {

    public MoveTypeAdapter moveTypeAdapter = new MoveTypeAdapter();
    /**
     * Must be provided through the "bean" extra; the item click handler reads its createTime
     * without a null check.
     */
    public NoticeBean noticeBean;

    @Override
    public int onCreate() {
        return R.layout.activity_move_type;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventLayout);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        noticeBean = (NoticeBean) getIntent().getSerializableExtra("bean");
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(moveTypeAdapter);
        // Item taps are routed through BaseAc to onItemClickCallback below.
        moveTypeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Type type = new TypeToken<List<TypeBean>>(){}.getType();
        List<TypeBean> beans = (List<TypeBean>) SPUtil.getObject(mContext, type);
        // Hides the first stored category from the choices only; the stored list is not rewritten.
        // For example, stored [A, B, C] shows [B, C].
        beans.remove(0);
        moveTypeAdapter.setList(beans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the filtered list shown in the adapter, not the stored list.
        TypeBean typeBean = moveTypeAdapter.getItem(position);

        Type type = new TypeToken<List<NoticeBean>>(){}.getType();
        List<NoticeBean> beans = (List<NoticeBean>) SPUtil.getObject(mContext, type);
        for (NoticeBean bean : beans) {
            // createTime acts as the note's identity; only the first note with an equal timestamp
            // is changed, and break stops the search there.
            if (bean.createTime == noticeBean.createTime) {
                // Only the category changes; the note keeps its place and timestamp in the list.
                bean.typeName = typeBean.name;
                break;
            }
        }

        SPUtil.putObject(mContext, beans, new TypeToken<List<NoticeBean>>(){}.getType());
        HomeFragment.isRefresh = true;
        finish();
    }
}
