package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Replacement for the framework's multi-provider adapter. Its own providers (StkSingleSpanProvider,
 * StkEmptyProvider) hold ad slots, and the ad stand-in puts no ad item in any list, so every data item
 * is drawn by the app's provider of view type 1.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
