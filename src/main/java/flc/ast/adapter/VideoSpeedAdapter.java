/*
 * Data-binding adapter that shows each SpeedBean's name and reveals its selected icon only while
 * the bean's selected flag is set. The flag is never changed here, so a new selection shows only
 * after the caller updates the beans and redraws the rows.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoSpeedAdapter extends BaseDBRVAdapter<SpeedBean, ItemVideoSpeedBinding> {

    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVideoSpeedBinding> baseDataBindingHolder, SpeedBean speedBean) {
        super.convert(baseDataBindingHolder, speedBean);
        ItemVideoSpeedBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.speedText.setText(speedBean.name);
        // Both states are set, so a recycled row does not keep an icon from another speed.
        dataBinding.selectedIcon.setVisibility(speedBean.selected ? View.VISIBLE : View.GONE);
    }
}
