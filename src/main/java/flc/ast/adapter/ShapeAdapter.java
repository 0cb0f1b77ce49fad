/*
 * Lists MyShapeBean items through two registered providers: a StkSingleSpanProvider built with 40,
 * and ShapeItemProvider, which inflates item_shape for view type 1. Each bound row loads the
 * bean's image with Glide into ivShapeItemImg. It shows tvShapeItemSel only while the bean's
 * selected field is true.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.MyShapeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShapeAdapter extends StkProviderMultiAdapter<MyShapeBean> {
    public ShapeAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyShapeBean>(40));
        addItemProvider(new ShapeItemProvider());
    }

    public class ShapeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shape;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            // The cast throws ClassCastException if an item that is not a MyShapeBean reaches this
            // provider.
            MyShapeBean myShapeBean = (MyShapeBean) o;
            Glide.with(getContext()).load(myShapeBean.getImg()).into((ImageView) holder.getView(R.id.ivShapeItemImg));
            boolean sel = myShapeBean.selected;
            // Rows are recycled, so visibility is set in both cases. GONE keeps unselected rows
            // from reserving the marker's space.
            holder.getView(R.id.tvShapeItemSel).setVisibility(sel ? View.VISIBLE : View.GONE);
        }
    }
}
