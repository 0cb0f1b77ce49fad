/*
 * Shows scripts (TaiciBean) in a single row type with title, formatted creation time and a check
 * mark. The owner assigns selectedBean and calls notifyDataSetChanged; each bind then compares its
 * item against that field to decide whether the mark is shown.
 */
package com.valtaza.teleprompter.lib.widget.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.teleprompter.lib.R;
import com.valtaza.teleprompter.lib.db.TaiciBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelTaiCiAdapter extends StkProviderMultiAdapter<TaiciBean> {
    public static final int ITEM_TYPE1 = 1;

    /**
     * Null means no row is marked; rows are matched against it with equals().
     */
    public TaiciBean selectedBean;

    public SelTaiCiAdapter() {
        super(1);
        addItemProvider(new TaiciItemProvider());
    }

    public class TaiciItemProvider extends BaseItemProvider<TaiciBean> {

        @Override
        public int getItemViewType() {
            return ITEM_TYPE1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tp_set_tc;
        }

        @Override
        public void convert(BaseViewHolder helper, TaiciBean item) {
            helper.setText(R.id.tvTitle, item.getTitle());
            // createTime is treated as epoch milliseconds and rendered in the device's default
            // time zone.
            String s = TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tvCreateTime, s);

            // Every bind sets visibility explicitly in both branches, so recycled rows never keep
            // a stale check mark.
            if (selectedBean != null && selectedBean.equals(item)) {
                helper.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivSelected).setVisibility(View.GONE);
            }
        }
    }
}
