/*
 * Binds tag beans into title chips whose look follows each bean's selected flag. A selected tag
 * gets black text and a visible marker, and any other tag gets grey text with the marker hidden.
 * The flag is read only at bind time, so a changed flag shows only after that item is rebound.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class ComicTitleAdapter extends StkProviderMultiAdapter<StkTagResBean> {

    public ComicTitleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));

        addItemProvider(new ComicTitleItemProvider());
    }

    public class ComicTitleItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_comic_title;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkTagResBean myBean = (StkTagResBean) data;
            helper.setText(R.id.tvComicTitleItemName, myBean.getName());
            if (myBean.isSelected()) {
                helper.setTextColor(R.id.tvComicTitleItemName, Color.parseColor("#000000"));
                helper.getView(R.id.tvComicTitleItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.setTextColor(R.id.tvComicTitleItemName, Color.parseColor("#A0A0A0"));
                // INVISIBLE keeps the marker's space, unlike GONE, so a chip keeps its size when
                // the selection moves.
                helper.getView(R.id.tvComicTitleItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
