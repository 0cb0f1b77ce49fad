/*
 * Binds resource beans into image-only cards. The provider, registered for view type 1 beside a
 * StkSingleSpanProvider, loads each bean's thumbnail URL with Glide and sets no text.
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

public class Home2Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));

        addItemProvider(new Home2ItemProvider());
    }


    public class Home2ItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_home2;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean myBean = (StkResBean) data;
            // Only the image view is touched, so the layout's other views keep whatever they hold
            // in the layout.
            Glide.with(getContext()).load(myBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHome2ItemImg));
        }
    }
}
