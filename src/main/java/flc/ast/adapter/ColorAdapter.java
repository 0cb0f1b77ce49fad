package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.ColorItem;

/**
 * Colour swatches; the selected one is ringed. The owner changes the flags and refreshes the rows.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorItem item) {
        holder.setBackgroundColor(R.id.vColorItem, item.color);
        holder.itemView.setSelected(item.selected);
    }
}
