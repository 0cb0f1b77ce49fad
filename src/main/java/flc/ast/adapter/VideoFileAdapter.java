/*
 * Lists video File objects with item_video_file. Each row shows a Glide image from the file path,
 * the name before its first dot, the duration read from the file's metadata and a human-readable
 * size from FileUtils. A StkEmptyProvider gets the full screen width and a 90dp height.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class VideoFileAdapter extends StkProviderMultiAdapter<File> {

    /**
     * Screen width in pixels, captured once when the class loads and shared by every instance.
     */
    public static int itemWidth = ScreenUtils.getScreenWidth();

    public VideoFileAdapter() {
        addItemProvider(new StkEmptyProvider<>(itemWidth, SizeUtils.dp2px(90.0F)));
        addItemProvider(new VideoFileProvider());
    }

    public static class VideoFileProvider extends BaseItemProvider<File> {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, File file) {
            RoundImageView image = baseViewHolder.getView(R.id.ivImage);
            TextView name = baseViewHolder.getView(R.id.tvName);
            TextView time = baseViewHolder.getView(R.id.tvTime);
            TextView size = baseViewHolder.getView(R.id.tvSize);
            Glide.with(getContext()).load(file.getPath()).into(image);
            // The title is the text before the first dot, so clip.v2.mp4 shows clip, and a name
            // that starts with a dot gives an empty title.
            name.setText(file.getName().split("\\.")[0]);
            // The metadata is read from the file on every bind, not cached.
            time.setText("时长:" + TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss"));
            size.setText("大小:" + FileUtils.getSize(file));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_file;
        }
    }
}
