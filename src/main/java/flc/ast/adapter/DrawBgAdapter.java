/*
 * Binds background beans into thumbnails with a selection marker. Each item's image value is
 * loaded with Glide, and the marker is shown or removed from the bean's public selected field at
 * bind time. A changed flag therefore shows only after the item is rebound.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.MyBgBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DrawBgAdapter extends StkProviderMultiAdapter<MyBgBean> {

    public DrawBgAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));

        addItemProvider(new DrawBgItemProvider());
    }


    public class DrawBgItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_bg;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyBgBean myBean = (MyBgBean) data;
            // Integer.valueOf makes Glide use its load(Integer) overload, which treats the number
            // as an Android drawable resource id rather than a path or URL.
            Glide.with(getContext()).load(Integer.valueOf(myBean.getImg())).into((ImageView) helper.getView(R.id.ivDrawBgItemImg));
            // GONE drops the marker's space when the item is not selected.
            helper.getView(R.id.tvDrawBgItemSel).setVisibility(myBean.selected ? View.VISIBLE : View.GONE);
        }
    }
}
