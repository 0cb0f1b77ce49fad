/*
 * Grid adapter for SelectMediaEntity items. It sizes every cell as a square, loads the media path
 * with Glide and prints the duration. The check icon appears only while checkBoxHidden is false,
 * in the selected state taken from the entity.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphbdm.mh.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelectVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelectVideoBinding> {
    /**
     * Cell edge in pixels, fixed at construction. For example, a 1080 px screen at density 3 gives
     * (1080 - 54) / 3 = 342.
     */
    public int itemSize;

    /**
     * Read on each bind, so a change only reaches rows that are bound afterwards.
     */
    public boolean checkBoxHidden = true;

    public SelectVideoAdapter() {
        super(R.layout.item_select_video, 0);
        // three square cells per row
        this.itemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18.0F)) / 3;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSelectVideoBinding> baseDataBindingHolder, SelectMediaEntity selectMediaEntity) {
        super.convert(baseDataBindingHolder, selectMediaEntity);
        ItemSelectVideoBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.videoImage.setLayoutParams(new RelativeLayout.LayoutParams(this.itemSize, this.itemSize));
        Glide.with(dataBinding.videoImage).load(selectMediaEntity.getPath()).into(dataBinding.videoImage);
        dataBinding.checkIcon.setVisibility(checkBoxHidden ? View.GONE : View.VISIBLE);
        // The icon mirrors the entity flag, so callers must call setChecked and notify the row for
        // the icon to change.
        dataBinding.checkIcon.setSelected(selectMediaEntity.isChecked());
        // The pattern keeps only minutes and seconds, e.g. 75000 ms prints as 01:15 when the
        // default time zone is a whole-hour offset.
        dataBinding.durationText.setText(TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"));
    }
}
