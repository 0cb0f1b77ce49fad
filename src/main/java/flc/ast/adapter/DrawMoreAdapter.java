/*
 * Binds resource beans into image-only tiles. The item provider, registered for view type 1 beside
 * a StkSingleSpanProvider, loads each bean's thumbnail URL into the tile with Glide, and nothing
 * else from the bean is shown.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class DrawMoreAdapter extends StkProviderMultiAdapter<StkResBean> {

    public DrawMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));

        addItemProvider(new DrawMoreItemProvider());
    }


    public class DrawMoreItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_more;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean myBean = (StkResBean) data;
            // Glide is tied to the provider's context, and recycled tiles are reloaded on every
            // bind.
            Glide.with(getContext()).load(myBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivDrawMoreItemImg));
        }
    }
}
