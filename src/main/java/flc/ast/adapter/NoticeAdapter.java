/*
 * Multi-provider list adapter that renders NoticeBean entries with item_notice, putting each title
 * in tvName and its content in tvContent. A StkEmptyProvider is registered ahead of the row
 * provider.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphbdm.mh.R;

import flc.ast.bean.NoticeBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NoticeAdapter extends StkProviderMultiAdapter<NoticeBean> {
    public NoticeAdapter() {
        // The 170 is passed as is, not run through dp2px like the sizes in the other adapters
        // here.
        addItemProvider(new StkEmptyProvider<>(170));
        addItemProvider(new NoticeProvider());
    }

    public static class NoticeProvider extends BaseItemProvider<NoticeBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_notice;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, NoticeBean noticeBean) {
            // Both text views are set on every bind, so a recycled row never keeps the previous
            // notice's text.
            TextView name = baseViewHolder.getView(R.id.tvName);
            TextView content = baseViewHolder.getView(R.id.tvContent);
            name.setText(noticeBean.title);
            content.setText(noticeBean.content);
        }
    }
}
