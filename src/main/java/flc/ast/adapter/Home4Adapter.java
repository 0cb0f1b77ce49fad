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

/**
 * Binds resource beans into list rows with a thumbnail, name, score and description. The provider,
 * registered for view type 1, loads the image with Glide and formats the mean rating to one
 * decimal, falling back to an id-based score when the bean has no ratings.
 */
public class Home4Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home4Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(115));

        addItemProvider(new Home4ItemProvider());
    }


    public class Home4ItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_home4;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean myBean = (StkResBean) data;
            Glide.with(getContext()).load(myBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHome4ItemImg));
            helper.setText(R.id.tvHome4ItemName, myBean.getName());
            // fallback score derived from the id when there are no ratings
            String defaultScore = "8." + (myBean.getId() % 6);
            // For example, a total of 26 over a count of 3 is 8.666…, which shows as "8.7". A zero
            // total or count gives the fallback, so id 9 gives "8.3".
            String score = (myBean.getScore_total() != 0 && myBean.getScore_count() != 0) ? new DecimalFormat("#0.0").format((double) myBean.getScore_total() / myBean.getScore_count()) : defaultScore;
            helper.setText(R.id.tvHome4ItemScore, score);
            // The description is set as given, with no trimming or length limit applied here.
            helper.setText(R.id.tvHome4ItemDesc, myBean.getDesc());
        }
    }
}
