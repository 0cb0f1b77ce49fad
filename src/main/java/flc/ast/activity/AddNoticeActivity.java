/*
 * Creates or edits a note (NoticeBean) in the list that SPUtil persists. If a "bean" extra is
 * present, its fields prefill the form and saving replaces the matching stored note. The saved
 * note is inserted at index 0 with a fresh createTime. The screen then sets HomeFragment.isRefresh
 * and finishes.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.bean.NoticeBean;
import flc.ast.databinding.ActivityAddNoticeBinding;
import flc.ast.fragment.HomeFragment;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AddNoticeActivity extends BaseAc<ActivityAddNoticeBinding> {

    /**
     * Null when adding a new note; non-null when editing a note passed in the intent.
     */
    public NoticeBean noticeBean;
    @Override
    public int onCreate() {
        return R.layout.activity_add_notice;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventLayout);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        mDataBinding.saveIcon.setOnClickListener(this);

        noticeBean = (NoticeBean) getIntent().getSerializableExtra("bean");
        if (noticeBean != null) {
            mDataBinding.textEdit.setText(noticeBean.title);
            mDataBinding.contentEdit.setText(noticeBean.content);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            String title = mDataBinding.textEdit.getText().toString();

            // isEmpty only rejects zero length, so a title of spaces is accepted; the same holds
            // for content.
            if (title.isEmpty()) {
                ToastUtils.showShort("请输入台词标题");
                return;
            }

            String content = mDataBinding.contentEdit.getText().toString();

            if (content.isEmpty()) {
                ToastUtils.showShort("请输入或粘贴台词内容");
                return;
            }

            Type type = new TypeToken<List<NoticeBean>>() {}.getType();
            List<NoticeBean> beans = (List<NoticeBean>) SPUtil.getObject(mContext, type);
            long createTime = System.currentTimeMillis();
            if (noticeBean != null) {
                // The old entry is found by title, content and typeName all being equal. The break
                // after remove is needed, because continuing a for-each loop after removing would
                // throw ConcurrentModificationException.
                for (NoticeBean bean : beans) {
                    if (bean.title.equals(noticeBean.title) && bean.content.equals(noticeBean.content) && bean.typeName.equals(noticeBean.typeName)) {
                        beans.remove(bean);
                        break;
                    }
                }

                // An edited note keeps its category but gets a new createTime and moves to the
                // front of the list.
                beans.add(0, new NoticeBean(title, content, noticeBean.typeName, createTime));
            } else {
                // New notes start with an empty category name.
                beans.add(0, new NoticeBean(title, content, "", createTime));
            }

            SPUtil.putObject(mContext, beans, new TypeToken<List<NoticeBean>>() {}.getType());
            HomeFragment.isRefresh = true;
            finish();
        }
    }
}
