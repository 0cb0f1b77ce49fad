/*
 * Drawing screen where the static kind, resImg and urlImg, set before launch, pick the title and
 * the reference picture. A drawable id is used for kind 1, a Glide URL for kind 2, and kind 0
 * hides the picture. One PenBrush serves both brush and eraser, switched by toolbar clicks that
 * also swap icons and option panels. Shape list clicks add stickers and background list clicks set
 * the drawing container's background. Saving renders that container to a bitmap in RxUtil's
 * background callback, writes a PNG under DCIM and reports the result in a toast. initData fills
 * adapters created in initView, so it relies on initView having run first.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawBgAdapter;
import flc.ast.adapter.ShapeAdapter;
import flc.ast.bean.MyBgBean;
import flc.ast.bean.MyShapeBean;
import flc.ast.databinding.ActivityDrawBinding;
import flc.ast.utils.ColorDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Only 0, 1 and 2 are handled in initData; any other value leaves the title unset and the
     * picture panel as the layout defines it.
     */
    public static int kind;
    /**
     * Drawable id shown as the reference picture when kind is 1.
     */
    public static int resImg;
    /**
     * Image address loaded with Glide when kind is 2.
     */
    public static String urlImg = "";
    private ColorDialog myColorDialog;
    /**
     * Brush and eraser sizes are kept apart so switching tools restores each tool's own size. Both
     * start at 15, which matches slider progress 5 mapped through progress * 2 + 5.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    public PenBrush penBrush;
    private ShapeAdapter shapeAdapter;
    private DrawBgAdapter bgAdapter;

    /**
     * Index of the currently selected row in each list. Both start at 0 although no row is marked
     * selected, so the first click just clears an already false flag on row 0.
     */
    private int oldShapePos = 0;
    private int oldBgPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initData() {
        // Sets the title and reference picture from the static kind before any drawing starts.
        switch (kind) {
            case 0:
                mDataBinding.tvDrawTitle.setText(R.string.draw_title1);
                mDataBinding.rlDrawPic.setVisibility(View.GONE);
                break;
            case 1:
                mDataBinding.tvDrawTitle.setText(R.string.draw_title2);
                mDataBinding.ivDrawPic.setImageResource(resImg);
                mDataBinding.rlDrawPic.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.tvDrawTitle.setText(R.string.draw_title3);
                Glide.with(this).load(urlImg).into(mDataBinding.ivDrawPic);
                mDataBinding.rlDrawPic.setVisibility(View.VISIBLE);
                break;
        }

        // The pen must exist before the colour dialog's listener can call setColor on it.
        initPen();

        myColorDialog = new ColorDialog(mContext);
        myColorDialog.setListener(new ColorDialog.OnColorSelectListener() {
            @Override
            public void onColorSelect(int color) {
                penBrush.setColor(color);
                mDataBinding.crDrawColor.setBackgroundColor(color);
            }
        });

        // Six shape stickers shown in a six-column grid, none selected at first.
        List<MyShapeBean> shapeBeanList = new ArrayList<>();
        shapeBeanList.add(new MyShapeBean(R.drawable.xz_sjx, false));
        shapeBeanList.add(new MyShapeBean(R.drawable.xz_zfx, false));
        shapeBeanList.add(new MyShapeBean(R.drawable.xz_yx, false));
        shapeBeanList.add(new MyShapeBean(R.drawable.xz_cfx, false));
        shapeBeanList.add(new MyShapeBean(R.drawable.xz_xx, false));
        shapeBeanList.add(new MyShapeBean(R.drawable.xz_tx, false));
        shapeAdapter.setList(shapeBeanList);

        // Six background choices for the horizontal list, none selected at first.
        List<MyBgBean> bgBeanList = new ArrayList<>();
        bgBeanList.add(new MyBgBean(R.drawable.bg_1, false));
        bgBeanList.add(new MyBgBean(R.drawable.bg_2, false));
        bgBeanList.add(new MyBgBean(R.drawable.bg_3, false));
        bgBeanList.add(new MyBgBean(R.drawable.bg_4, false));
        bgBeanList.add(new MyBgBean(R.drawable.bg_5, false));
        bgBeanList.add(new MyBgBean(R.drawable.bg_6, false));
        bgAdapter.setList(bgBeanList);
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself is the listener here; the switch in onClickCallback handles each of
        // these ids.
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.rlDrawCustomColorView.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawBrush.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.ivDrawShape.setOnClickListener(this);
        mDataBinding.ivDrawImage.setOnClickListener(this);

        // Six columns, so the six shapes fit in a single row.
        mDataBinding.rvDrawShape.setLayoutManager(new GridLayoutManager(mContext, 6));
        shapeAdapter = new ShapeAdapter();
        mDataBinding.rvDrawShape.setAdapter(shapeAdapter);
        shapeAdapter.setOnItemClickListener(this);

        mDataBinding.rvDrawBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgAdapter = new DrawBgAdapter();
        mDataBinding.rvDrawBg.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists swap the selection the same way: clear the old row's flag, set the new one
        // and refresh both rows. Tapping the selected row again clears and then sets it, so it
        // stays selected.
        if (adapter == shapeAdapter) {
            shapeAdapter.getItem(oldShapePos).selected = false;
            shapeAdapter.notifyItemChanged(oldShapePos);
            oldShapePos = position;
            shapeAdapter.getItem(position).selected = true;
            shapeAdapter.notifyItemChanged(position);
            // Each tap decodes the drawable anew and adds another sticker, so tapping the same
            // shape twice places two stickers.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shapeAdapter.getItem(position).getImg());
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter == bgAdapter) {
            bgAdapter.getItem(oldBgPos).selected = false;
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = position;
            bgAdapter.getItem(position).selected = true;
            bgAdapter.notifyItemChanged(position);
            // The background goes on rlDrawView, the same container saveImg renders, so it ends up
            // in the saved image.
            mDataBinding.rlDrawView.setBackgroundResource(bgAdapter.getItem(position).getImg());
        }
    }

    /**
     * Resets all four tool icons to their unselected drawables and hides the three option panels.
     * Each tool case then highlights only its own icon and panel.
     */
    private void clearView() {
        mDataBinding.ivDrawBrush.setImageResource(R.drawable.ays1);
        mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpc1);
        mDataBinding.ivDrawShape.setImageResource(R.drawable.atx1);
        mDataBinding.ivDrawImage.setImageResource(R.drawable.abj11);

        mDataBinding.llDrawPaint.setVisibility(View.GONE);
        mDataBinding.llDrawShape.setVisibility(View.GONE);
        mDataBinding.llDrawImage.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawLast:
                // Undo and redo are skipped when the drawing view reports nothing to undo or redo.
                if (!mDataBinding.drawingView.canUndo()) {
                    return;
                }
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivDrawNext:
                if (!mDataBinding.drawingView.canRedo()) {
                    return;
                }
                mDataBinding.drawingView.redo();
                break;
            case R.id.ivDrawClear:
                // Only the strokes are cleared; stickers and the chosen background stay.
                mDataBinding.drawingView.clear();
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
            case R.id.ivDrawBrush:
                clearView();
                mDataBinding.ivDrawBrush.setImageResource(R.drawable.ays);
                mDataBinding.llDrawPaint.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawBrush.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawEraser.setVisibility(View.GONE);
                mDataBinding.rlDrawCustomColorView.setVisibility(View.VISIBLE);
                // Leaving eraser mode restores the brush size last set by the brush slider.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivDrawEraser:
                clearView();
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpc);
                mDataBinding.llDrawPaint.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawBrush.setVisibility(View.GONE);
                mDataBinding.sbDrawEraser.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the colour button's space, so the panel layout
                // does not shift between brush and eraser.
                mDataBinding.rlDrawCustomColorView.setVisibility(View.INVISIBLE);
                penBrush.setIsEraser(true);
                // The eraser reuses the same PenBrush with its own size, so the brush colour stays
                // when switching back.
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivDrawShape:
                clearView();
                mDataBinding.ivDrawShape.setImageResource(R.drawable.atx);
                mDataBinding.llDrawPaint.setVisibility(View.GONE);
                mDataBinding.llDrawShape.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawImage:
                clearView();
                mDataBinding.ivDrawImage.setImageResource(R.drawable.abj);
                mDataBinding.llDrawPaint.setVisibility(View.GONE);
                mDataBinding.llDrawImage.setVisibility(View.VISIBLE);
                break;
            case R.id.rlDrawCustomColorView:
                myColorDialog.show();
                break;
        }
    }

    /**
     * Shows a progress dialog, then captures and stores the drawing; the dialog is dismissed in
     * accept whether or not the save worked.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // Turned off before the view is captured; it is not turned back on in this method.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Renders the whole container, including the background and stickers, not just the
                // strokes.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlDrawView);
                boolean saved = false;
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // dirName starts empty, so the folder under DCIM is always named after the app's
                // package.
                String dirName = "";
                if (TextUtils.isEmpty(dirName)) {
                    dirName = Utils.getApp().getPackageName();
                }
                // With PNG the suffix is format.name(), giving a name like <millis>_100.PNG; JPEG
                // would use JPG instead. The timestamp keeps repeated saves from sharing a name.
                String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                String fileName = System.currentTimeMillis() + "_100." + suffix;
                // Below Android Q the image is written as a file into DCIM, otherwise through MediaStore
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Without the permission the method only logs, saved stays false, and the user
                    // sees the failure toast.
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        // Target path is DCIM/<package>/<fileName> on shared storage.
                        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File file = new File(picDir, dirName + "/" + fileName);
                        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (bitmap.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else {
                            boolean created;
                            // An existing file is deleted first and the parent folder created when
                            // missing. If either step fails, or createNewFile throws or returns
                            // false, nothing is written.
                            if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                                try {
                                    created = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    created = false;
                                }
                            } else {
                                created = false;
                            }
                            if (created) {
                                OutputStream os = null;
                                try {
                                    os = new BufferedOutputStream(new FileOutputStream(file));
                                    // PNG is lossless, so the quality of 100 has no effect on the
                                    // output.
                                    saved = bitmap.compress(format, 100, os);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                            }
                        }
                        // Broadcasts a media scan only after a successful write, so the new file
                        // shows up in the gallery.
                        if (saved && file.exists()) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                            Utils.getApp().sendBroadcast(intent);
                        }
                    }
                } else {
                    // From Android Q on, the image is inserted as a MediaStore row. The row is
                    // marked pending while the bytes are written and is cleared to 0 afterwards.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    // Uses external storage when it is mounted and falls back to the internal
                    // media collection otherwise.
                    Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                    // When insert returns null, saved stays false and the failure toast is shown.
                    if (uri != null) {
                        OutputStream os = null;
                        try {
                            os = Utils.getApp().getContentResolver().openOutputStream(uri);
                            saved = bitmap.compress(format, 100, os);
                            values.clear();
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(uri, values, null, null);
                            UriUtils.uri2File(uri);
                        } catch (Exception e) {
                            // On any failure the half-written row is removed so no empty entry
                            // stays in the media collection.
                            Utils.getApp().getContentResolver().delete(uri, null, null);
                            e.printStackTrace();
                            saved = false;
                        } finally {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Emits a single result, which reaches accept below.
                emitter.onNext(saved);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                // Success is told only when the image was written.
                if (saved) {
                    ToastUtils.showShort(R.string.save_suc);
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }
        });
    }

    /**
     * Sets up one shared PenBrush and the two size sliders. The initial size 15 equals progress 5
     * mapped through progress * 2 + 5, so the sliders start in line with the pen.
     */
    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);

        mDataBinding.sbDrawBrush.setMax(50);
        // setProgress runs before the listener is attached, so it does not fire onProgressChanged.
        mDataBinding.sbDrawBrush.setProgress(5);
        mDataBinding.sbDrawBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress 0 to 50 maps to widths 5 to 105; for example, progress 10 gives 10 * 2
                // + 5 = 25.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.sbDrawEraser.setMax(50);
        mDataBinding.sbDrawEraser.setProgress(5);
        mDataBinding.sbDrawEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Same mapping as the brush slider, stored apart in eraserWidth and applied to the
                // same PenBrush.
                eraserWidth = progress * 2 + 5;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
