/*
 * Shows the details of one resource item passed in through the static myBean field. initView hooks
 * up the back button and a stat event on the container, and initData copies the bean's name,
 * thumbnail, first tags and description into the views. When no bean has been assigned, initData
 * returns before touching any view.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDetailsBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    /**
     * Read only in initData; being static, it keeps whatever item was last assigned until
     * something replaces it.
     */
    public static StkResBean myBean;

    // Joins up to the first three tags, each new tag placed in front
    private String getKind(List<String> kind) {
        String tvKind = "";
        // Example: tags A, B, C, D give "C B A " with a trailing space, and an empty list gives an
        // empty string.
        int min = Math.min(3, kind.size());
        for (int i = 0; i < min; i++) {
            tvKind = kind.get(i) + " " + tvKind;
        }
        return tvKind;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initData() {
        if (myBean == null) {
            return;
        }
        mDataBinding.tvDetailsTitle.setText(myBean.getName());

        Glide.with(this).load(myBean.getThumbUrl()).into(mDataBinding.ivDetailsImg);
        mDataBinding.tvDetailsName.setText(myBean.getName());
        mDataBinding.tvDetailsKind.setText(getKind(myBean.getTagNameList()));
        mDataBinding.tvDetailsDesc.setText(myBean.getDesc());
        mDataBinding.tvDetailsContent.setText(myBean.getDesc());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
