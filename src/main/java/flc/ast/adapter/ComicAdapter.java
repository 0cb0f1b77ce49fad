/*
 * Binds resource beans into comic cards showing a thumbnail, name, score and description. The
 * constructor registers a StkSingleSpanProvider and a ComicItemProvider. The item provider,
 * registered for view type 1, does the binding: it loads the thumbnail with Glide and works out
 * the score from the bean's rating total and count.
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

public class ComicAdapter extends StkProviderMultiAdapter<StkResBean> {

    public ComicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(165));

        addItemProvider(new ComicItemProvider());
    }


    public class ComicItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_comic;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean myBean = (StkResBean) data;
            Glide.with(getContext()).load(myBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivComicItemImg));
            helper.setText(R.id.tvComicItemName, myBean.getName());
            // fallback score derived from the id when there are no ratings
            String defaultScore = "8." + (myBean.getId() % 6);
            // Otherwise the mean is formatted to one decimal, so a total of 43 over a count of 5
            // gives "8.6". Requiring a non-zero count also keeps the division away from zero.
            String score = (myBean.getScore_total() != 0 && myBean.getScore_count() != 0) ? new DecimalFormat("#0.0").format((double) myBean.getScore_total() / myBean.getScore_count()) : defaultScore;
            helper.setText(R.id.tvComicItemScore, score);
            helper.setText(R.id.tvComicItemDesc, myBean.getDesc());
        }
    }
}
