/*
 * Lists StkTagResBean tags through a StkSingleSpanProvider built with 25 and TitleItemProvider,
 * which inflates item_title for view type 1. Each row shows the tag's name. A selected tag gets
 * black text on shape_title_item_bg, and any other tag gets white text with no background.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class TitleAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public TitleAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkTagResBean>(25));
        addItemProvider(new TitleItemProvider());
    }

    public class TitleItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            StkTagResBean myBean = (StkTagResBean) o;
            holder.setText(R.id.tvTitleItemText, myBean.getName());
            // Both branches set the colour and the background because holders are reused. Dropping
            // the else branch would leave a row that was once selected still styled as selected.
            if (myBean.isSelected()) {
                holder.setTextColor(R.id.tvTitleItemText, Color.BLACK);
                holder.setBackgroundResource(R.id.tvTitleItemText, R.drawable.shape_title_item_bg);
            } else {
                holder.setTextColor(R.id.tvTitleItemText, Color.WHITE);
                // Clearing the background removes the selected drawable that a recycled view may
                // still carry.
                holder.getView(R.id.tvTitleItemText).setBackground(null);
            }
        }
    }
}
