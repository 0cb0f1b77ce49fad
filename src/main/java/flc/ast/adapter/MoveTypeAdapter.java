/*
 * Multi-provider list adapter for TypeBean rows, each drawn from item_move_type with only its name
 * filled in. A StkEmptyProvider sized at 50dp is registered ahead of the row provider.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.TypeBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MoveTypeAdapter extends StkProviderMultiAdapter<TypeBean> {
    public MoveTypeAdapter() {
        // dp2px turns 50dp into pixels for the current screen density, e.g. 150 px at a density of
        // 3.
        addItemProvider(new StkEmptyProvider<>(SizeUtils.dp2px(50.0F)));
        addItemProvider(new MoveTypeProvider());
    }

    public static class MoveTypeProvider extends BaseItemProvider<TypeBean> {

        @Override
        public int getItemViewType() {
            // The row provider registers under view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_move_type;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TypeBean typeBean) {
            TextView name = baseViewHolder.getView(R.id.tvName);
            name.setText(typeBean.name);
        }
    }
}
