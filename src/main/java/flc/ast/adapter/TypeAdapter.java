/*
 * Multi-provider adapter for TypeBean rows from item_type. A selected row shows its check icon
 * with white text; any other row hides it and uses black text. The delete icon is shown on every
 * row except the one at layout position 0. A StkEmptyProvider sized at 40dp is registered ahead of
 * the row provider.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.TypeBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TypeAdapter extends StkProviderMultiAdapter<TypeBean> {

    public TypeAdapter() {
        addItemProvider(new StkEmptyProvider<>(SizeUtils.dp2px(40.0F)));
        addItemProvider(new TypeProvider());
    }

    public static class TypeProvider extends BaseItemProvider<TypeBean> {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TypeBean typeBean) {
            ImageView check = baseViewHolder.getView(R.id.ivSelect);
            TextView name = baseViewHolder.getView(R.id.tvName);
            ImageView delete = baseViewHolder.getView(R.id.ivDelete);
            // Read at bind time, so a row moved into or out of the top slot keeps its old delete
            // icon until it is bound again.
            int layoutPosition = baseViewHolder.getLayoutPosition();
            name.setText(typeBean.name);
            // Both branches set visibility and color, so a recycled holder never keeps the
            // previous row's look.
            if (typeBean.selected) {
                check.setVisibility(View.VISIBLE);
                name.setTextColor(Color.WHITE);
            } else {
                check.setVisibility(View.GONE);
                name.setTextColor(Color.BLACK);
            }
            // the first type cannot be deleted
            if (layoutPosition == 0) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_type;
        }
    }
}
