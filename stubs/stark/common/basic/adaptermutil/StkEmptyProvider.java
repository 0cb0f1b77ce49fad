package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for the framework's empty ad-slot provider (a slot of the given size in px); the ad stand-in never fills it. */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int width;
    private final int height;

    public StkEmptyProvider(int height) {
        this(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public StkEmptyProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    static BaseViewHolder slot(ViewGroup parent, int width, int height) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemViewType() {
        return -2;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return slot(parent, width, height);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
