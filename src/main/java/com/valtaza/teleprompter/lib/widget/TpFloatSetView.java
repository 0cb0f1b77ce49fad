/*
 * Builds a bottom overlay panel with two tabs: one adjusts font size, font colour and scroll
 * speed, the other picks which script (TaiciBean) is active. createContentView inflates the
 * binding and then runs initView, which wires the tabs, initAdjustSet and initChangeTaici in that
 * order, so every control exists before it is configured. Each control writes its change to
 * TpSettingManager at once rather than on close. The script list follows TaiciDbHelper's LiveData,
 * and the selected script is kept both in the adapter and in TpSettingManager.
 */
package com.valtaza.teleprompter.lib.widget;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.teleprompter.lib.R;
import com.valtaza.teleprompter.lib.TpSettingManager;
import com.valtaza.teleprompter.lib.databinding.FloatTpSetViewBinding;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDbHelper;
import com.valtaza.teleprompter.lib.widget.adapter.ColorAdapter;
import com.valtaza.teleprompter.lib.widget.adapter.SelTaiCiAdapter;

import java.util.List;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

@Keep
public class TpFloatSetView extends BaseFloatView {

    /**
     * Assigned in createContentView before initView runs; every init method dereferences it, so
     * none may be called earlier.
     */
    public FloatTpSetViewBinding mDataBinding;

    /**
     * Font seek bar progress 0 maps to this size; with the bar's max of 50 the selectable range is
     * 10 to 60 sp.
     */
    public static final int MIN_FONT_SIZE_IN_SP = 10;
    /**
     * Offset applied when converting between speed bar progress and stored speed; at 0 it does not
     * shift the mapping.
     */
    public static final long MIN_SPEED = 0;

    @Override
    @NonNull
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // Not focusable, so key input stays with the app underneath; not touch modal, so touches
        // outside the panel pass through to it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        float w = DensityUtil.getWith(mContext);
        float h = DensityUtil.getHeight(mContext);
        params.width = (int) (w);
        // Full screen width and 45% of screen height; for example, a 1080x2400 screen gives a
        // 1080x1080 panel pinned to the bottom.
        params.height = (int) (h * 0.45f);
        params.gravity = Gravity.BOTTOM;
        params.format = PixelFormat.TRANSPARENT;
        return params;
    }

    @Override
    @NonNull
    public View createContentView() {

        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.float_tp_set_view, null, false);
        initView();
        return mDataBinding.getRoot();
    }


    private void initView() {
        mDataBinding.closeIcon.setOnClickListener(v -> {
            hide();
        });

        mDataBinding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rbAdjust shows the adjust page; any other checked id shows the script page,
                // so exactly one page is visible.
                if (checkedId == R.id.rbAdjust) {
                    mDataBinding.adjustSet.getRoot().setVisibility(View.VISIBLE);
                    mDataBinding.taiciSet.getRoot().setVisibility(View.GONE);
                } else {
                    mDataBinding.adjustSet.getRoot().setVisibility(View.GONE);
                    mDataBinding.taiciSet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });

        initAdjustSet();
        initChangeTaici();

    }

    private void initAdjustSet() {
        int fontSize = TpSettingManager.getInstance().getFontSize();
        // Converts the stored size to bar progress and clamps anything below 10 to 0. For example,
        // 25 gives progress 15, while 8 gives 0 and the label shows 10. The stored value is not
        // rewritten until the user drags.
        int progress = fontSize - MIN_FONT_SIZE_IN_SP;
        if (progress < 0) {
            progress = 0;
        }
        mDataBinding.adjustSet.fontSizeText.setText("" + (MIN_FONT_SIZE_IN_SP + progress));
        int max = 50;
        mDataBinding.adjustSet.fontSizeSeek.setMax(max);
        mDataBinding.adjustSet.fontSizeSeek.setProgress(progress);
        mDataBinding.adjustSet.fontSizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags save a size, so programmatic progress changes never write back.
                if (fromUser) {
                    int fontSize = MIN_FONT_SIZE_IN_SP + progress;
                    mDataBinding.adjustSet.fontSizeText.setText("" + fontSize);
                    TpSettingManager.getInstance().setFontSize(fontSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        String fontColor = TpSettingManager.getInstance().getFontColor();
        // Color.parseColor throws on a string it cannot parse, so the stored colour must be a form
        // like "#FFFFFF".
        mDataBinding.adjustSet.colorPreview.setBackgroundColor(Color.parseColor(fontColor));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.adjustSet.colorRecycler.setLayoutManager(manager);
        mDataBinding.adjustSet.colorRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds an 8 dp gap after each colour swatch in the horizontal row.
                outRect.set(0, 0, SizeUtils.dp2px(8.0F), 0);
            }
        });
        ColorAdapter colorAdapter = new ColorAdapter();
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list; the chosen colour string updates the
                // preview and is saved unchanged.
                String s = colorAdapter.getValidData().get(position);
                mDataBinding.adjustSet.colorPreview.setBackgroundColor(Color.parseColor(s));
                TpSettingManager.getInstance().setFontColor(s);
            }
        });
        List<String> colors = ColorProvider.getColors();
        colorAdapter.setNewInstance(colors);
        mDataBinding.adjustSet.colorRecycler.setAdapter(colorAdapter);

        int curSpeed = TpSettingManager.getInstance().getScrollSpeed();
        max = 100;
        mDataBinding.adjustSet.speedSeek.setMax(max);
        // The speed bar is inverted: progress = 100 - (speed - MIN_SPEED). For example, a stored
        // speed of 20 shows progress 80, so moving the bar right lowers the stored value.
        progress = max - (curSpeed - (int) MIN_SPEED);
        mDataBinding.adjustSet.speedText.setText("" + progress);
        mDataBinding.adjustSet.speedSeek.setProgress(progress);
        mDataBinding.adjustSet.speedSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mDataBinding.adjustSet.speedText.setText("" + progress);
                // Inverse of the mapping above: progress 80 stores speed 20, and progress 100
                // stores MIN_SPEED.
                TpSettingManager.getInstance().setScrollSpeed(100 - progress + (int) MIN_SPEED);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Kept as a field so the LiveData observer can push new lists and selections into it.
     */
    public SelTaiCiAdapter mTaiCiAdapter;

    private void initChangeTaici() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mDataBinding.taiciSet.taiciRecycler.setLayoutManager(manager);
        mDataBinding.taiciSet.taiciRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 10 dp of space below each script row.
                outRect.set(0, 0, 0, SizeUtils.dp2px(10.0F));
            }
        });
        mTaiCiAdapter = new SelTaiCiAdapter();
        mTaiCiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Sets the selection on the adapter, then redraws every row so the old check mark
                // clears and the new one appears. The selection is also saved to the setting
                // manager.
                mTaiCiAdapter.selectedBean = (TaiciBean) adapter.getItem(position);
                mTaiCiAdapter.notifyDataSetChanged();
                TpSettingManager.getInstance().setSelTaiciBean((TaiciBean) adapter.getItem(position));
            }
        });
        mDataBinding.taiciSet.taiciRecycler.setAdapter(mTaiCiAdapter);

        // observeForever needs no lifecycle owner; the callback runs with the current list and
        // again on each change. The raw Observer is the reason for the cast below.
        TaiciDbHelper.getTaiciBeans().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                List<TaiciBean> taiciBeans = (List<TaiciBean>) o;
                if (mTaiCiAdapter != null) {
                    mTaiCiAdapter.setNewInstance(taiciBeans);
                    // Re-reads the saved selection after each list update so the check mark
                    // follows TpSettingManager rather than the last tap.
                    mTaiCiAdapter.selectedBean = TpSettingManager.getInstance().getSelTaiciBean();
                    mTaiCiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
