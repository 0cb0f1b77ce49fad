/*
 * Edits one picked video in one of six modes, chosen by the "type" intent extra: text overlay (0),
 * trim (1), background colour (2), merge (3), speed change (4) and sticker overlay (5). initView
 * loads the clip into the preview player and wires play, seek and save. initData then shows only
 * the chosen mode's controls, and clickSure runs that mode's export through EpEditor or the
 * VideoEditor processor. Every successful export ends in saveVideo, which publishes the result,
 * moves the output file, flags the history list for refresh and closes the screen. The preview
 * time label and seek bar both use milliseconds; a repeating handler task refreshes them, and
 * play, pause, completion and destroy start or stop it.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lphbdm.mh.R;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.ProcessRange;
import com.valtaza.ve.core.VideoProcessListener;
import com.valtaza.ve.core.epeditor.EpEditorProcessor;
import com.valtaza.ve.merge.MergeItem;
import com.valtaza.ve.merge.MergeItemAdapter;
import com.valtaza.ve.merge.VideoMergeItem;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ActivityVideoEditBinding;
import flc.ast.fragment.HistoryFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Besides being the screen, the activity is the merge adapter's add and edit listener. That lets
 * the merge strip's add, delete, select and swap taps change this activity's own lists directly.
 */
public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements MergeItemAdapter.MergeAddListener, MergeItemAdapter.MergeEditListener{

    /**
     * The clip being previewed and edited. In merge mode it is replaced whenever another strip
     * item is selected or one is deleted.
     */
    public SelectMediaEntity selectMediaEntity;
    /**
     * Mode index read from the intent. It picks both the controls shown in initData and the export
     * branch in clickSure; a value outside 0–5 shows no tool and makes save do nothing.
     */
    public int type;
    /**
     * Source resolution, filled by the prepared listener in setViewWH. The overlay image is
     * stretched to this size when drawn onto the video.
     */
    public int videoHeight;
    public int videoWidth;
    /**
     * Created together with the activity, so the time-refresh task posted to it runs on the UI
     * thread.
     */
    public Handler mHandler = new Handler();


    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        // Reads the media entity and mode first, because setPlayView and every mode setup in
        // initData depend on selectMediaEntity.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // ADJUST_PAN pans the window when the keyboard opens for the text field, so the layout
        // holding the video view and overlay is not resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        selectMediaEntity = (SelectMediaEntity) getIntent().getSerializableExtra("model");
        type = getIntent().getIntExtra( "type", 0);
        setPlayView();
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束后重置播放时间和按钮
                setPlayTime();
                mDataBinding.ivPlay.setImageResource(R.drawable.aakaishi);
                // Seeking to 1 ms leaves the first frame visible, and the next start plays from
                // the beginning.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //将视频的进度设置为seekbar的进度
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initData() {
        // Each case also sets the matching title, and only one setup runs. Because of that, the
        // shared colour adapter and colour lists are filled once per screen.
        switch (type) {
            case 0:
                mDataBinding.tvTitle.setText("视频文字");
                setSubtitles();
                break;
            case 1:
                mDataBinding.tvTitle.setText("视频裁剪");
                setCut();
                break;
            case 2:
                mDataBinding.tvTitle.setText("视频背景");
                setBackground();
                break;
            case 3:
                mDataBinding.tvTitle.setText("视频拼接");
                setMerge();
                break;
            case 4:
                mDataBinding.tvTitle.setText("视频变速");
                setSpeed();
                break;
            case 5:
                mDataBinding.tvTitle.setText("视频贴纸");
                setSticker();
                break;
        }
    }

    /**
     * Decodes the drawable resource id taken from the sticker grid and adds it as a new movable
     * bitmap on the sticker view.
     */
    private void addSticker(int stickerId) {
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerId);
        mDataBinding.stickerView.addBitmap(stickerBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used by onAddVideo. The picked entity is appended to
        // selectMediaEntityArrayList before addVideo adds its strip items, which keeps the video
        // order and the strip order aligned.
        if (resultCode == RESULT_OK && requestCode == 100) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) data.getSerializableExtra("model");
            selectMediaEntityArrayList.add(selectMediaEntity);
            addVideo(selectMediaEntity.getPath());
        }
    }

    /**
     * 用于实时显示视频的播放时间，在handler.postDelayed中不断地刷新
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The label shows current position over total length as mm:ss, for example 65000 ms of
            // 125000 ms reads "01:05/02:05".
            mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            // Re-posting itself every 500 ms keeps the label and seek bar updating until stopTime
            // removes the pending callback.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // Posts at once, so the first refresh happens immediately rather than after 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops the pending re-post, which ends the self-repeating loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //页面关闭，停止传入的runnable
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                // The same button toggles between pause and play. The icon and the time task are
                // switched together, so the label only updates while the video is playing.
                if (mDataBinding.videoView.isPlaying()) {
                    //点击后视频暂停，图标改变为播放图标，同时结束更新时间任务
                    mDataBinding.ivPlay.setImageResource(R.drawable.aakaishi);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    //点击后视频播放，图标改变为暂停图标，同时开始更新时间任务
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvSave:
                clickSure();
                break;
        }
    }

    private void setPlayView() {
        // Resets the label to 00:00 and loads the path. The seek bar max is tied to this entity's
        // duration, so switching clips in merge mode rescales the bar.
        setPlayTime();
        mDataBinding.videoView.setVideoPath(selectMediaEntity.getPath());
        mDataBinding.videoView.seekTo(1);
        mDataBinding.seekBar.setMax((int) selectMediaEntity.getDuration());
    }

    private void setPlayTime() {
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"));
    }


    /**
     * 点击确定后调用的方法
     */
    private void clickSure() {
        // Dispatches on type. Modes 0 and 5 flatten their overlay view to a bitmap. Modes 1, 3 and
        // 4 go through the EpEditorProcessor with progress, success and failure callbacks, while
        // mode 2 calls EpEditor.insertBgColor directly.
        switch (type) {
            case 0:
                // The help box is hidden before view2Bitmap, so the editing frame is not captured
                // in the overlay image.
                mDataBinding.subtitleView.setShowHelpBox(false);
                showVideoSticker(ImageUtils.view2Bitmap(mDataBinding.subtitleView));
                break;
            case 1:
                ((EpEditorProcessor) VideoEditor.processor).cut(selectMediaEntity.getPath(), mCutStartTime, mCutEndTime, new VideoProcessListener() {
                    @Override
                    public void onProgress(int i) {
                        // Each progress callback calls showDialog again with the new percentage,
                        // so the dialog text tracks progress, e.g. "正在裁切42%".
                        showDialog("正在裁切" + i +"%");
                    }

                    @Override
                    public void onSuccess(String outPath) {
                        dismissDialog();
                        saveVideo(outPath);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissDialog();
                        ToastUtils.showShort("视频裁切失败，请换个视频尝试");
                    }
                });
                break;
            case 2:
                //添加背景颜色
                String path = FileUtil.generateFilePath("/videoEdit", ".mp4", selectMediaEntity.getPath());
                // listColor holds hex strings in the same order as mColorModel, so mColorPosition
                // picks the colour shown in the swatch list; for example, position 2 passes
                // "#FF8484".
                EpEditor.insertBgColor(selectMediaEntity.getPath(), 360, 360, listColor.get(mColorPosition), path, new BackgroundEditorListener(this, path));
                break;
            case 3:
                //视频拼接
                if (selectMediaEntityArrayList.size() < 2) {
                    ToastUtils.showShort("请先选择两个视频");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                // Paths are collected in list order, which onSwap keeps in step with the strip, so
                // the merged clips play in the order shown.
                for (SelectMediaEntity entity : selectMediaEntityArrayList) {
                    list.add(entity.getPath());
                }
                ((EpEditorProcessor) VideoEditor.processor).merge(list, new VideoProcessListener() {
                    @Override
                    public void onProgress(int i) {
                        showDialog("正在拼接视频" + i +"%");
                    }

                    @Override
                    public void onSuccess(String outPath) {
                        dismissDialog();
                        saveVideo(outPath);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissDialog();
                        ToastUtils.showShort("视频拼接失败，请换个视频尝试");
                    }
                });
                break;
            case 4:
                ((EpEditorProcessor) VideoEditor.processor).changeSpeed(selectMediaEntity.getPath(), mSpeedList.get(speedIndex).speed, ProcessRange.ALL, new VideoProcessListener() {
                    @Override
                    public void onProgress(int i) {
                        showDialog("正在变速" + i +"%");
                    }

                    @Override
                    public void onSuccess(String outPath) {
                        dismissDialog();
                        saveVideo(outPath);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissDialog();
                        ToastUtils.showShort("视频变速失败，请换个视频尝试");
                    }
                });
                break;
            case 5:
                // As with the text view, the helper tools are hidden before the sticker view is
                // flattened, so only the stickers end up in the overlay.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                showVideoSticker(ImageUtils.view2Bitmap(mDataBinding.stickerView));
                break;
        }
    }

    /**
     * 保存的方法
     */
    final void saveVideo(String outPath) {
        // The copy to public storage runs in doBackground; the file move, toast and finish run in
        // accept after it emits.
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath));
            }

            @Override
            public void accept(Uri uri) {
                // A new path is generated under /fileVideo as the destination for moving the
                // export output.
                String path = FileUtil.generateFilePath("/fileVideo", ".mp4");
                File outFile = FileUtils.getFileByPath(outPath);
                File destFile = FileUtils.getFileByPath(path);
                // The output may be a directory or a single file, and each is moved with the
                // matching FileUtils call.
                if (outFile != null) {
                    if (outFile.isDirectory()) {
                        FileUtils.moveDir(outFile, destFile, null);
                    } else {
                        FileUtils.moveFile(outFile, destFile, null);
                    }
                }
                ToastUtils.showShort("保存到视频库成功");
                // Sets the static flag that HistoryFragment reads, then closes the editor.
                HistoryFragment.isRefresh = true;
                finish();
            }
        });
    }

    private void showVideoSticker(Bitmap tempBitmap) {
        // Writes the overlay bitmap to a new temporary PNG. It is drawn over the video and then
        // deleted once the export succeeds.
        File file = FileUtil.createMediaFile("/appBitmapToFile", ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG with quality 100 keeps the transparent areas, so only the text or stickers cover
            // the video.
            tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException | NullPointerException e) {
            // No file (the stream then throws at once) or an unwritten picture both fail below.
            e.printStackTrace();
            // Clearing file sends both failure kinds into the single check below, which shows a
            // text or sticker message depending on type.
            file = null;
        }
        if (file == null) {
            if (type == 0) {
                ToastUtils.showShort("视频添加文字失败");
            } else {
                ToastUtils.showShort("视频添加贴纸失败");
            }
            return;
        }
        String stickerPath = file.getPath();
        // 贴纸的位置(x、y)是相对原始视频的分辨率而言得
        EpDraw epDraw = new EpDraw(stickerPath, 0, 0, videoWidth, videoHeight, false);
        // The export goes to a new file under /fileEdit, and on success that path is passed to
        // saveVideo.
        File generateFile = FileUtil.createMediaFile("/fileEdit", ".mp4");
        EpVideo epVideo = new EpVideo(selectMediaEntity.getPath());
        epVideo.addDraw(epDraw);

        EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFile.getPath()), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The editor callbacks are switched to the UI thread before touching the dialog
                // and toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //删除临时的贴纸图片
                        FileUtils.delete(stickerPath);
                        dismissDialog();
                        saveVideo(generateFile.getPath());
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (type == 0) {
                            ToastUtils.showShort("视频添加文字失败，请换个视频尝试");
                        } else {
                            ToastUtils.showShort("视频添加贴纸失败，请换个视频尝试");
                        }
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Progress arrives as a fraction and is shown as a whole percentage; for example,
                // 0.374 shows "正在添加文字37%" in text mode.
                showDialog("正在添加" + (type == 0 ? "文字" : "贴纸") + (int) (progress * 100) + "%");
            }
        });
    }


    @Override
    public void onAddVideo(int position) {
        // The picker screen is opened over the player, so playback and the time task are stopped
        // first and the icon is reset.
        if (mDataBinding.videoView.isPlaying()) {
            //播放时添加需要先暂停
            mDataBinding.ivPlay.setImageResource(R.drawable.aakaishi);
            mDataBinding.videoView.pause();
            stopTime();
        }
        Intent intent = new Intent(mContext, SelectVideoActivity.class);
        // The request code 100 must match the check in onActivityResult.
        intent.putExtra("type", 100);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onDelVideo(int position) {
        // The strip is laid out as ADD, then a SWAP and a VIDEO for each clip. A size of 3 or less
        // therefore means one clip, and the last one is never removed.
        if (mMergeItemList.size() <= 3) {
            ToastUtils.showShort(R.string.ve_remain_one_video_tip);
            return;
        }
        // A video at strip position p is preceded by its SWAP at p−1. The first remove drops that
        // SWAP, the video then shifts to p−1, and the second remove drops it. For example,
        // position 4 removes indices 3 and 3 again.
        mMergeItemList.remove(position - 1);
        mMergeItemList.remove(position - 1);
        mMergeItemAdapter.selectedPosition = -1;
        mMergeItemAdapter.notifyDataSetChanged();
        mMergeItemAdapter.items = mMergeItemList;
        mMergeItemAdapter.notifyDataSetChanged();
        // Strip positions 2, 4, 6… map to clip indices 0, 1, 2… through p/2−1, so position 4
        // removes the second clip.
        selectMediaEntityArrayList.remove(position / 2 - 1);
        // After a delete the preview falls back to the first remaining clip.
        selectMediaEntity = selectMediaEntityArrayList.get(0);
        setPlayView();
    }


    @Override
    public void onSelVideo(VideoMergeItem videoMergeItem) {
        // Items are matched by path, so if the same file was added twice, the first matching
        // entity is the one previewed.
        for (SelectMediaEntity media : selectMediaEntityArrayList) {
            if (media.getPath().equals(videoMergeItem.path)) {
                selectMediaEntity = media;
                break;
            }
        }
        setPlayView();
    }


    //-------------拼接---------------
    public ArrayList<SelectMediaEntity> selectMediaEntityArrayList;
    /**
     * Strip items: one ADD item, then a SWAP/VIDEO pair per clip.
     */
    public List<MergeItem> mMergeItemList;

    public MergeItemAdapter mMergeItemAdapter = new MergeItemAdapter();

    private void setMerge() {
        //添加拼接的控件
        selectMediaEntityArrayList = new ArrayList<>();
        // The opening clip is added both here and to the strip below, so both lists start with one
        // entry each.
        selectMediaEntityArrayList.add(selectMediaEntity);
        mDataBinding.rvMerge.setVisibility(View.VISIBLE);
        mDataBinding.rvMerge.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvMerge.setAdapter(mMergeItemAdapter);
        addVideo(selectMediaEntity.getPath());
        mMergeItemAdapter.editListener = this;
        mMergeItemAdapter.addListener = this;
    }

    public void addVideo(String path) {
        // Created lazily, because it is first needed only when merge mode adds its opening clip.
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }
        // The first call builds ADD, SWAP and VIDEO; later calls append only SWAP and VIDEO. For
        // example, a second clip grows the list from 3 to 5 items, with the new video at index 4.
        if (mMergeItemList.size() == 0) {
            MergeItem itemAdd = new MergeItem(MergeItem.MergeItemType.ADD);
            mMergeItemList.add(itemAdd);

            MergeItem itemSwap = new MergeItem(MergeItem.MergeItemType.SWAP);
            mMergeItemList.add(itemSwap);

            VideoMergeItem itemVideo = new VideoMergeItem(MergeItem.MergeItemType.VIDEO, path);
            mMergeItemList.add(itemVideo);
        } else {
            MergeItem itemSwap = new MergeItem(MergeItem.MergeItemType.SWAP);
            mMergeItemList.add(mMergeItemList.size(), itemSwap);

            VideoMergeItem itemVideo = new VideoMergeItem(MergeItem.MergeItemType.VIDEO, path);
            mMergeItemList.add(mMergeItemList.size(), itemVideo);
        }
        // The adapter is given the same list object and redrawn after each change.
        mMergeItemAdapter.items = mMergeItemList;
        mMergeItemAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSwap(int position, int targetPosition) {
        // Exchanges the two strip items in place, then swaps the matching entries in the clip list
        // so the merge order follows the strip.
        MergeItem temp = mMergeItemList.get(position);
        mMergeItemList.set(position, mMergeItemList.get(targetPosition));
        mMergeItemList.set(targetPosition, temp);
        mMergeItemAdapter.items = mMergeItemList;
        mMergeItemAdapter.notifyDataSetChanged();

        //列表位置换算为视频下标
        int p1 = position / 2 - 1;
        int p2 = targetPosition / 2 - 1;
        SelectMediaEntity entity = selectMediaEntityArrayList.get(p1);
        selectMediaEntityArrayList.set(p1, selectMediaEntityArrayList.get(p2));
        selectMediaEntityArrayList.set(p2, entity);
    }


    //-------------变速---------------
    public List<SpeedBean> mSpeedList = new ArrayList<>();
    public VideoSpeedAdapter mVideoSpeedAdapter = new VideoSpeedAdapter();
    /**
     * Starts at 0, the 1x row, which is created already selected.
     */
    public int speedIndex = 0;

    private void setSpeed() {
        mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSpeed.setAdapter(mVideoSpeedAdapter);
        mVideoSpeedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears the old row's flag before setting the new one, so exactly one row stays
                // marked.
                mVideoSpeedAdapter.getItem(speedIndex).selected = false;
                mVideoSpeedAdapter.getItem(position).selected = true;
                speedIndex = position;
                mVideoSpeedAdapter.notifyDataSetChanged();

                // Reloads the clip so the new prepared listener applies the chosen speed to a
                // fresh player. The preview speed then matches what clickSure will export.
                mDataBinding.videoView.setVideoPath(selectMediaEntity.getPath());
                mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // PlaybackParams on MediaPlayer needs API 23 (M), hence the annotation.
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        PlaybackParams params = mp.getPlaybackParams();
                        params.setSpeed(mSpeedList.get(speedIndex).speed);
                        mp.setPlaybackParams(params);
                        // The icon switches to pause and the time task starts, so the preview runs
                        // at the selected speed once prepared.
                        mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                        startTime();
                    }
                });
            }
        });

        // 1x goes first and starts selected because speedIndex starts at 0. The save path reads
        // the speed through the same index.
        mSpeedList.add(new SpeedBean("1x", 1f, true));
        mSpeedList.add(new SpeedBean("0.5x", 0.5f, false));
        mSpeedList.add(new SpeedBean("1.5x", 1.5f, false));
        mSpeedList.add(new SpeedBean("2x", 2.0f, false));
        mVideoSpeedAdapter.setList(mSpeedList);
    }



    //----------设置贴纸-------------
    public StickerAdapter mStickerAdapter = new StickerAdapter();

    private void setSticker() {
        mDataBinding.stickerView.setVisibility(View.VISIBLE);
        mDataBinding.rvSticker.setVisibility(View.VISIBLE);
        // Five columns, so the ten stickers below form two rows.
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                addSticker(mStickerAdapter.getItem(position));
            }
        });
        List<Integer> listId = new ArrayList<>();
        listId.add(R.drawable.qwer1);
        listId.add(R.drawable.qwer2);
        listId.add(R.drawable.qwer3);
        listId.add(R.drawable.qwer4);
        listId.add(R.drawable.qwer5);
        listId.add(R.drawable.qwer6);
        listId.add(R.drawable.qwer7);
        listId.add(R.drawable.qwer8);
        listId.add(R.drawable.qwer9);
        listId.add(R.drawable.qwer10);
        mStickerAdapter.setList(listId);
        // Sizes the sticker view to the video view and records the source resolution needed at
        // export.
        setViewWH(mDataBinding.stickerView);
    }

    //-------------背景---------------
    private void setBackground() {
        mDataBinding.rvBgColor.setVisibility(View.VISIBLE);
        mDataBinding.viewBg.setVisibility(View.VISIBLE);
        // Starts white to match the first colour item, which setColor marks selected while
        // mColorPosition is 0.
        mDataBinding.viewBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvBgColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Moves the selection flag from the previous index to the tapped one before
                // storing the new index. clickSure reads that index to pick the hex string.
                mColorAdapter.getItem(mColorPosition).selected = false;
                mColorAdapter.getItem(position).selected = true;
                mColorAdapter.notifyDataSetChanged();
                mColorPosition = position;
                //背景颜色改变
                mDataBinding.viewBg.setBackgroundColor(mColorAdapter.getItem(position).color);
            }
        });
        setColor();
    }

    //-------------裁剪---------------
    public long mCutStartTime, mCutEndTime;
    private void setCut() {
        mDataBinding.llCut.setVisibility(View.VISIBLE);

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        // Loads the full clip into the track view, from 0 to its duration.
        mDataBinding.trackView.loadVideo(selectMediaEntity.getPath(), selectMediaEntity.getDuration(), true, 0, selectMediaEntity.getDuration(), 1);
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"));
        // The defaults cover the whole clip, so saving without moving a handle exports the full
        // length.
        mCutStartTime = 0;
        mCutEndTime = selectMediaEntity.getDuration();
        mDataBinding.trackView.setClipVideoListener(new ClipVideoListener() {
            @Override
            public void onLeftHandleChanged(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {
                // Either handle reports the full current range, so both labels are refreshed. For
                // example, startTime 75000 shows "01:15".
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
                mCutStartTime = startTime;
                mCutEndTime = endTime;
            }

            @Override
            public void onRightHandleChanged(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
                mCutStartTime = startTime;
                mCutEndTime = endTime;
            }

            @Override
            public void onDragStart(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {

            }

            @Override
            public void onDragMove(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {

            }

            @Override
            public void onDragEnd(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {

            }

            @Override
            public void onPlaybackStart(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {

            }

            @Override
            public void onPlaybackProgress(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {

            }

            @Override
            public void onPlaybackEnd(long currentTime, long totalTime, long startTime, long endTime, long clippedTime) {

            }
        });
    }


    //----------设置文字-------------
    public TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means leading and trailing spaces typed in the field never reach the
            // overlay text.
            String str = s.toString().trim();
            mDataBinding.subtitleView.setText(str);
        }
    };

    private void setSubtitles() {
        mDataBinding.llText.setVisibility(View.VISIBLE);
        mDataBinding.subtitleView.setVisibility(View.VISIBLE);
        mDataBinding.etText.addTextChangedListener(mTextWatcher);
        // Starts black in the input box, while the overlay keeps its own initial colour until a
        // swatch is tapped.
        mDataBinding.etText.setTextColor(Color.parseColor("#000000"));

        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTextColor.setAdapter(mColorAdapter);
        // The tap handler colours both the input box and the overlay, so what is typed looks like
        // what gets drawn on the video.
        mColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mColorAdapter.getItem(mColorPosition).selected = false;
                mColorAdapter.getItem(position).selected = true;
                mColorAdapter.notifyDataSetChanged();
                mColorPosition = position;
                //文字颜色改变
                mDataBinding.etText.setTextColor(mColorAdapter.getItem(position).color);
                mDataBinding.subtitleView.setTextColor(mColorAdapter.getItem(position).color);
            }
        });
        setColor();
        // The overlay view is sized to the video view, which keeps the flattened text positioned
        // in proportion to the frame.
        setViewWH(mDataBinding.subtitleView);
    }

    //-------------设置颜色---------------
    public ColorAdapter mColorAdapter = new ColorAdapter();
    /**
     * Swatch items shown by the adapter. The first item starts selected, matching mColorPosition
     * 0.
     */
    public ArrayList<ColorItem> mColorModel = new ArrayList<>();
    public int mColorPosition = 0;
    /**
     * Fills two parallel lists of eight entries in the same order: ColorItem ints for the swatches
     * and hex strings for the EpEditor background call. Keep both in step when changing colours.
     */
    private void setColor() {
        mColorModel.add(new ColorItem(Color.parseColor("#FFFFFF"), true));
        mColorModel.add(new ColorItem(Color.parseColor("#000000"), false));
        mColorModel.add(new ColorItem(Color.parseColor("#FF8484"), false));
        mColorModel.add(new ColorItem(Color.parseColor("#F8E75D"), false));
        mColorModel.add(new ColorItem(Color.parseColor("#6CD154"), false));
        mColorModel.add(new ColorItem(Color.parseColor("#4B6CBE"), false));
        mColorModel.add(new ColorItem(Color.parseColor("#8854D8"), false));
        mColorModel.add(new ColorItem(Color.parseColor("#A64BA5"), false));

        listColor.add("#FFFFFF");
        listColor.add("#000000");
        listColor.add("#FF8484");
        listColor.add("#F8E75D");
        listColor.add("#6CD154");
        listColor.add("#4B6CBE");
        listColor.add("#8854D8");
        listColor.add("#A64BA5");
        mColorAdapter.setList(mColorModel);
    }

    //-------设置贴纸文字视图的宽高
    private void setViewWH(View view) {
        // Records the decoded frame size once the player is prepared. This replaces any prepared
        // listener set earlier on the video view.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        //贴纸文字视图的宽高与视频控件保持一致
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Copies the video view's laid-out width and height onto the overlay view. The
                // cast requires the overlay to sit inside a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                view.setLayoutParams(params);
            }
        });
    }

    public List<String> listColor = new ArrayList<>();


    /**
     * Run on the UI thread when adding the background fails: it closes the progress dialog and
     * shows the failure toast.
     */
    private class BackgroundFailRunnable implements Runnable {
        final BackgroundEditorListener backgroundEditorListener;
        BackgroundFailRunnable(BackgroundEditorListener backgroundEditorListener) {
            this.backgroundEditorListener = backgroundEditorListener;
        }
        @Override
        public void run() {
            dismissDialog();
            ToastUtils.showShort("视频添加背景失败，请换个视频尝试");
        }
    }

    /**
     * Run on the UI thread when adding the background succeeds: it closes the dialog and saves the
     * file at the path the listener carries.
     */
    private class BackgroundSuccessRunnable implements Runnable {
        final BackgroundEditorListener backgroundEditorListener;
        BackgroundSuccessRunnable(BackgroundEditorListener backgroundEditorListener) {
            this.backgroundEditorListener = backgroundEditorListener;
        }
        @Override
        public void run() {
            dismissDialog();
            backgroundEditorListener.activity.saveVideo(backgroundEditorListener.path);
        }
    }

    /**
     * Keeps the output path chosen in clickSure, so the success runnable can pass it to saveVideo.
     * Success and failure are posted to the UI thread; progress updates the dialog directly.
     */
    private class BackgroundEditorListener implements OnEditorListener {
        private final VideoEditActivity activity;
        private final String path;
        BackgroundEditorListener(VideoEditActivity activity, String path) {
            this.activity = activity;
            this.path = path;
        }
        @Override
        public void onSuccess() {
            runOnUiThread(new BackgroundSuccessRunnable(this));
        }

        @Override
        public void onFailure() {
            runOnUiThread(new BackgroundFailRunnable(this));
        }

        @Override
        public void onProgress(float progress) {
            // Progress is a fraction shown as a whole percentage, e.g. 0.5 shows "正在添加背景50%".
            showDialog("正在添加背景" + (int) (progress * 100) + "%");
        }
    }
}
