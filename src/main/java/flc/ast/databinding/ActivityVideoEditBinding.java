/*
 * Declares the video editor's views as final references set once by a subclass through the
 * constructor. They mix library views (a clip track, a sticker view and a text-sticker view),
 * platform widgets such as the VideoView, SeekBar and EditText, and the framework's containers and
 * lists. The class holds no logic; the editor reads these fields directly, so renaming one means
 * changing every caller.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the video editor. The Impl fills them from its mapBindings slots; the layout ids differ
 * from these names where the callers read another name: event1 is eventContainer, llSubtitles
 * llText, rlCut llCut, rvBackground rvBgColor, rvTypeface rvTextColor, textStickerView
 * subtitleView, tv_cut_start_time/tv_cut_end_time tvStartTime/tvEndTime, tvTime tvPlayTime,
 * video_track_view trackView, viewBackground viewBg.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;

    @NonNull
    public final StkRelativeLayout eventContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final StkLinearLayout llText;

    @NonNull
    public final StkRelativeLayout llCut;

    /**
     * rvBgColor and rvTextColor are plain RecyclerViews, unlike the other lists, which are
     * StkRecycleView.
     */
    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final StkRecycleView rvMerge;

    @NonNull
    public final StkRecycleView rvSpeed;

    @NonNull
    public final StkRecycleView rvSticker;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextStickerView subtitleView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * tvSave is typed ImageView despite its prefix, so callers can treat it only as an image view.
     */
    @NonNull
    public final ImageView tvSave;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ScrollClipVideoTrackView trackView;

    @NonNull
    public final VideoView videoView;

    /**
     * viewBg is a plain View, so only View methods such as setting a background apply to it.
     */
    @NonNull
    public final View viewBg;

    /**
     * The 22 view arguments line up with the fields in declaration order. tvEndTime comes before
     * tvStartTime, and both are TextViews, so passing them start-first compiles and swaps the two
     * times.
     */
    public ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etText
        , StkRelativeLayout eventContainer
        , ImageView ivBack
        , ImageView ivPlay
        , StkLinearLayout llText
        , StkRelativeLayout llCut
        , RecyclerView rvBgColor
        , StkRecycleView rvMerge
        , StkRecycleView rvSpeed
        , StkRecycleView rvSticker
        , RecyclerView rvTextColor
        , SeekBar seekBar
        , StickerView stickerView
        , TextStickerView subtitleView
        , TextView tvEndTime
        , TextView tvStartTime
        , ImageView tvSave
        , TextView tvPlayTime
        , TextView tvTitle
        , ScrollClipVideoTrackView trackView
        , VideoView videoView
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.llText = llText;
        this.llCut = llCut;
        this.rvBgColor = rvBgColor;
        this.rvMerge = rvMerge;
        this.rvSpeed = rvSpeed;
        this.rvSticker = rvSticker;
        this.rvTextColor = rvTextColor;
        this.seekBar = seekBar;
        this.stickerView = stickerView;
        this.subtitleView = subtitleView;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvSave = tvSave;
        this.tvPlayTime = tvPlayTime;
        this.tvTitle = tvTitle;
        this.trackView = trackView;
        this.videoView = videoView;
        this.viewBg = viewBg;
    }
}
