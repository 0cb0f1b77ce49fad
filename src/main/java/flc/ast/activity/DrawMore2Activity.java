/*
 * Shows a horizontal row of tags above a two-column grid of images for the selected tag, with
 * pull-to-refresh and load-more. initData loads the tags once and selects the first. From that
 * callback it fetches the grid and installs the refresh listener, after which tag clicks and the
 * listener drive getData through the shared page and hashId fields. Each answer is checked against
 * those fields as they stand when it arrives, so answers that have been overtaken never reach the
 * grid. Tapping an image hands its thumbnail URL to DrawActivity through static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawMoreAdapter;
import flc.ast.adapter.TitleAdapter;
import flc.ast.databinding.ActivityDrawMore2Binding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import callback.ResultCallback;

public class DrawMore2Activity extends BaseAc<ActivityDrawMore2Binding> {

    private TitleAdapter titleAdapter;
    private DrawMoreAdapter moreAdapter;

    /**
     * Delay in milliseconds given to finishRefresh and finishLoadMore; the indicator closes after
     * it whether or not the request has answered.
     */
    int refreshTime = 200;
    /**
     * Page of the current tag that was last asked for. It starts at 1, rises on load-more, goes
     * back to 1 on refresh or a tag change, and is lowered again when a load-more page comes back
     * empty.
     */
    int page = 1;
    /**
     * Index of the tag drawn as selected. It starts at 0 because the tag callback marks item 0
     * selected, and it must match that flag so a click can clear it.
     */
    private int oldPosition = 0;
    /**
     * Hash id of the selected tag, appended to the resource URL; it stays empty until the tag list
     * arrives.
     */
    private String hashId = "";

    @Override
    public int onCreate() {
        return R.layout.activity_draw_more2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.titleList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        titleAdapter = new TitleAdapter();
        mDataBinding.titleList.setAdapter(titleAdapter);
        // Both adapters use this activity as their click listener, and onItemClickCallback tells
        // them apart by identity.
        titleAdapter.setOnItemClickListener(this);

        mDataBinding.contentList.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new DrawMoreAdapter();
        mDataBinding.contentList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTitleData();
    }

    private void getTitleData() {
        // The tag list is requested only here, once, with createParamMap(1, 10), so the row shows
        // one fixed batch and tags are never paged.
        StkResApi.getChildTagList(this, "http://api.resources.example/api/tag/getChildTagList/W69bgboxTff", StkResApi.createParamMap(1, 10), true, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> data) {
                if (!success || data == null || data.isEmpty()) return;

                // The first tag is flagged before setList so its first bind already shows it
                // selected, in step with oldPosition starting at 0.
                data.get(0).setSelected(true);
                hashId = data.get(0).getHashid();
                titleAdapter.setList(data);

                getData();

                // header, footer and refresh/load-more listener of the refresh layout
                mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
                mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
                // The listener is installed only after hashId is set, so getData never runs with
                // the empty starting hashId.
                mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A refresh restarts at page 1, so its answer replaces the grid instead of
                        // appending.
                        page = 1;
                        getData();
                        mDataBinding.refreshLayout.finishRefresh(refreshTime);
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // For example, with pages 1 and 2 shown, page becomes 3 and its items are
                        // appended; if page 3 is empty, page falls back to 2.
                        page++;
                        getData();
                        mDataBinding.refreshLayout.finishLoadMore(refreshTime);
                    }
                });
            }
        });
    }

    final void getData() {
        // The answer is handled for the page and tag that it was asked for.
        int reqPage = page;
        String reqHashId = hashId;
        // The URL uses hashId, which at this moment equals reqHashId.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/" + hashId, StkResApi.createParamMap(page, 6), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // A late answer for another tag, or for a page that a refresh has reset, is dropped.
                if (!reqHashId.equals(hashId) || reqPage > page) return;
                // A failed or empty page changes nothing, so running past the last page leaves the
                // grid as it is; the next load-more asks for that page again.
                if (!success || data == null || data.isEmpty()) {
                    // Example: load-more asked for page 3 and got nothing, so page drops to 2 and
                    // the next load-more asks for 3 again. A failed page 1, or a reply already
                    // overtaken by a newer request, leaves page alone.
                    if (reqPage == page && page > 1) page--;
                    return;
                }

                // Page 1 replaces the list after a refresh or a tag change; any later page is
                // added after the items already shown.
                if (reqPage == 1) {
                    moreAdapter.setNewInstance(data);
                } else {
                    moreAdapter.addData(data);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == titleAdapter) {
            // Clearing the old flag and notifying both positions redraws only the two affected
            // chips. Clicking the already selected tag clears and sets the same item, so it stays
            // selected.
            titleAdapter.getItem(oldPosition).setSelected(false);
            titleAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;
            titleAdapter.getItem(position).setSelected(true);
            titleAdapter.notifyItemChanged(position);

            // A new tag starts from page 1 on an empty grid, so only its own items show.
            page = 1;
            hashId = titleAdapter.getItem(position).getHashid();
            moreAdapter.setList(null);
            getData();
        } else if (adapter == moreAdapter) {
            // The chosen image reaches DrawActivity through its static fields, which are set
            // before startActivity.
            DrawActivity.kind = 2;
            DrawActivity.urlImg = moreAdapter.getItem(position).getThumbUrl();
            startActivity(DrawActivity.class);
        }
    }
}
