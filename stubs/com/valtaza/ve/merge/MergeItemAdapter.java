package com.valtaza.ve.merge;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the video-edit library's merge list (its views are built in code): "+" asks the
 * add listener for a video; a swap button between two videos asks the edit listener to swap them;
 * tapping a video selects it (the edit listener previews it) and shows its delete button.
 */
public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MergeItem> items = new ArrayList<>();
    public int selectedPosition = -1;
    public MergeEditListener editListener;
    public MergeAddListener addListener;

    public interface MergeAddListener {
        void onAddVideo(int position);
    }

    public interface MergeEditListener {
        void onDelVideo(int position);

        void onSelVideo(VideoMergeItem item);

        /** Swaps the videos at the two positions of the list. */
        void onSwap(int position, int targetPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float dp = parent.getResources().getDisplayMetrics().density;
        View cell;
        if (viewType == MergeItem.MergeItemType.VIDEO.ordinal()) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setPadding((int) (3 * dp), (int) (3 * dp), (int) (3 * dp), (int) (3 * dp));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.DKGRAY);
            frame.addView(image, new FrameLayout.LayoutParams(-1, -1));
            frame.addView(label(frame, "", 10, Color.WHITE), new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            frame.addView(label(frame, "×", 16, Color.RED), new FrameLayout.LayoutParams((int) (20 * dp), (int) (20 * dp), Gravity.END));
            cell = frame;
        } else {
            boolean add = viewType == MergeItem.MergeItemType.ADD.ordinal();
            cell = label(parent, add ? "+" : "⇄", 24, add ? Color.WHITE : Color.DKGRAY);
            cell.setBackgroundColor(add ? Color.GRAY : Color.TRANSPARENT);
        }
        cell.setLayoutParams(new RecyclerView.LayoutParams((int) (viewType == MergeItem.MergeItemType.SWAP.ordinal() ? 32 * dp : 64 * dp), (int) (64 * dp)));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    private static TextView label(View parent, String text, int sp, int color) {
        TextView label = new TextView(parent.getContext());
        label.setText(text);
        label.setTextSize(sp);
        label.setTextColor(color);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        return label;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View cell = holder.itemView;
        MergeItem item = items.get(position);
        if (item.type == MergeItem.MergeItemType.ADD) {
            cell.setOnClickListener(v -> addListener.onAddVideo(holder.getAdapterPosition()));
        } else if (item.type == MergeItem.MergeItemType.SWAP) {
            // only between two videos
            boolean between = position > 0 && position + 1 < items.size()
                    && items.get(position - 1) instanceof VideoMergeItem && items.get(position + 1) instanceof VideoMergeItem;
            cell.setVisibility(between ? View.VISIBLE : View.INVISIBLE);
            cell.setOnClickListener(between ? v -> editListener.onSwap(holder.getAdapterPosition() - 1, holder.getAdapterPosition() + 1) : null);
        } else {
            FrameLayout frame = (FrameLayout) cell;
            VideoMergeItem video = (VideoMergeItem) item;
            Glide.with(frame).load(video.path).into((ImageView) frame.getChildAt(0));
            TextView name = (TextView) frame.getChildAt(1);
            name.setText(new File(video.path).getName());
            frame.setBackgroundColor(position == selectedPosition ? Color.parseColor("#2196F3") : Color.TRANSPARENT);
            frame.getChildAt(2).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            frame.getChildAt(2).setOnClickListener(v -> editListener.onDelVideo(holder.getAdapterPosition()));
            View.OnClickListener select = v -> {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                editListener.onSelVideo(video);
            };
            frame.setOnClickListener(select);
            name.setOnClickListener(select);
        }
    }
}
