/*
 * Binds resource beans into grid cards with a thumbnail, a name and a score. The provider,
 * registered for view type 1, loads the image with Glide and shows the mean rating when the bean
 * has one; otherwise it shows a score derived from the id.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import java.text.DecimalFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Home3Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));

        addItemProvider(new Home3ItemProvider());
    }


    public class Home3ItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_home3;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean myBean = (StkResBean) data;
            Glide.with(getContext()).load(myBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHome3ItemImg));
            helper.setText(R.id.tvHome3ItemName, myBean.getName());
            // fallback score derived from the id when there are no ratings
            String defaultScore = "8." + (myBean.getId() % 6);
            // With a total of 17 and a count of 2 this shows "8.5". If either value is zero, the
            // fallback is used instead; for example, id 12 gives "8.0".
            String score = (myBean.getScore_total() != 0 && myBean.getScore_count() != 0) ? new DecimalFormat("#0.0").format((double) myBean.getScore_total() / myBean.getScore_count()) : defaultScore;
            helper.setText(R.id.tvHome3ItemScore, score);
        }
    }
}
