/*
 * Binds resource beans into cards with a thumbnail, a name and a score. The provider, registered
 * for view type 1, loads the thumbnail with Glide and sets the text fields from the bean. The
 * score comes only from the bean's id, never from its ratings.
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

public class Home1Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));

        addItemProvider(new Home1ItemProvider());
    }


    public class Home1ItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_home1;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean myBean = (StkResBean) data;
            Glide.with(getContext()).load(myBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHome1ItemImg));
            // The score is "8." plus the id mod 6, so id 14 gives "8.2", and any non-negative id
            // lands between 8.0 and 8.5.
            helper.setText(R.id.tvHome1ItemName, myBean.getName());
            // score derived from the id
            helper.setText(R.id.tvHome1ItemScore, "8." + (myBean.getId() % 6));
        }
    }
}
