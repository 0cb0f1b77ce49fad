/*
 * Shows a dialog where a colour is chosen three ways: three R/G/B seek bars, a six-digit hex text,
 * or a grid of ten presets. Every path goes through setColor, which stores the colour and writes
 * it back to the bars, the preview and, when asked, the text. A flag stops the listener callbacks
 * that those writes fire from looping back in. Confirm passes the current colour to the listener
 * from setListener, if one is set, and then dismisses.
 */
package flc.ast.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lphbdm.mh.R;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.databinding.DialogColorBinding;

/**
 * Picks a colour: the R/G/B seek bars, the hex text and the preset colours stay in step and the
 * preview shows the colour; confirm hands it to the listener and closes.
 */
public class ColorDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    public interface OnColorSelectListener {
        void onColorSelect(int color);
    }

    /**
     * Each preset is parsed with Color.parseColor into the grid at five per row, so the ten
     * presets fill two rows.
     */
    private static final String[] PRESETS = {"#000000", "#FFFFFF", "#FF0000", "#FF9800", "#FFEB3B",
            "#00C853", "#00BCD4", "#2962FF", "#8854D8", "#795548"};

    private final DialogColorBinding mDataBinding;
    private final ColorAdapter colorAdapter = new ColorAdapter();
    private OnColorSelectListener listener;
    private int color;
    /**
     * True while setColor writes to the views, so the seek bar and text callbacks those writes
     * fire return at once instead of recursing.
     */
    private boolean updating;

    public ColorDialog(@NonNull Context context) {
        super(context);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_color, null, false);
        setContentView(mDataBinding.getRoot());
        // as the app's other dialogs: 75% of the screen width, centred
        getWindow().setGravity(Gravity.CENTER);
        // For example, a 1080-pixel-wide screen gives an 810-pixel window, and the height follows
        // the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);

        mDataBinding.sbDialogColorRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorBlue.setOnSeekBarChangeListener(this);
        mDataBinding.etDialogColorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every '#' is stripped, so text with or without one is accepted, and anything
                // other than exactly six hex digits is ignored, so partial typing keeps the
                // current colour.
                String hex = s.toString().replace("#", "");
                if (hex.matches("[0-9a-fA-F]{6}")) {
                    // Alpha is forced opaque, so "ff8000" gives 0xFFFF8000, and showHex is false
                    // so the text being typed is not replaced under the cursor.
                    setColor(0xFF000000 | Integer.parseInt(hex, 16), false);
                }
            }
        });

        for (String preset : PRESETS) {
            colorAdapter.addData(new ColorItem(Color.parseColor(preset), false));
        }
        mDataBinding.rvColorList.setLayoutManager(new GridLayoutManager(context, 5));
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ColorItem item : colorAdapter.getData()) {
                item.selected = false;
            }
            // Only the tapped preset stays marked, and then the whole grid is redrawn.
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyDataSetChanged();
            setColor(colorAdapter.getItem(position).color, true);
        });

        mDataBinding.ivDialogColorClose.setOnClickListener(v -> dismiss());
        mDataBinding.tvDialogColorRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelect(color);
            }
            dismiss();
        });
        // This is the starting colour, and showHex true fills the text with "#333333".
        setColor(Color.parseColor("#333333"), true);
    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the colour on the seek bars, the preview and (when asked) the hex text. */
    private void setColor(int newColor, boolean showHex) {
        if (updating) {
            return;
        }
        updating = true;
        color = newColor;
        mDataBinding.sbDialogColorRed.setProgress(Color.red(color));
        mDataBinding.sbDialogColorGreen.setProgress(Color.green(color));
        mDataBinding.sbDialogColorBlue.setProgress(Color.blue(color));
        if (showHex) {
            // Alpha is masked off so six digits are printed, so 0xFF333333 gives "#333333".
            mDataBinding.etDialogColorText.setText(String.format("#%06X", color & 0xFFFFFF));
        }
        mDataBinding.tvDialogColorView.setBackgroundColor(color);
        updating = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The colour is rebuilt from all three bars, so moving one keeps the other two channels,
        // and the setProgress calls from setColor also land here but stop at the updating flag.
        setColor(Color.rgb(mDataBinding.sbDialogColorRed.getProgress(), mDataBinding.sbDialogColorGreen.getProgress(),
                mDataBinding.sbDialogColorBlue.getProgress()), true);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
