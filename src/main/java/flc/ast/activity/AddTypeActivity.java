/*
 * Adds a category name to the persisted TypeBean list and closes. Empty names are rejected. A name
 * that already exists is refused, the field is cleared and the screen stays open.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.bean.TypeBean;
import flc.ast.databinding.ActivityAddTypeBinding;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AddTypeActivity extends BaseAc<ActivityAddTypeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_add_type;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventLayout);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
        mDataBinding.saveIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            String typeName = mDataBinding.nameEdit.getText().toString();

            // Only a zero-length name is rejected; whitespace passes.
            if (typeName.isEmpty()) {
                ToastUtils.showShort("请输入台词标题");
                return;
            }

            Type type = new TypeToken<List<TypeBean>>() {}.getType();
            List<TypeBean> beans = (List<TypeBean>) SPUtil.getObject(mContext, type);

            boolean exists = false;
            // Matching uses String.equals, so it is case-sensitive: "Work" and "work" count as
            // different categories.
            for (TypeBean bean : beans) {
                if (typeName.equals(bean.name)) {
                    exists = true;
                    break;
                }
            }

            if (exists) {
                ToastUtils.showShort("请分类已存在，请重新输入");
                // On a duplicate, the stored list is left untouched and the user can retype.
                mDataBinding.nameEdit.setText("");
            } else {
                // New categories are appended at the end with false as their second constructor
                // value.
                beans.add(new TypeBean(typeName, false));
                SPUtil.putObject(mContext, beans, new TypeToken<List<TypeBean>>() {}.getType());
                finish();
            }
        }
    }
}
