/*
 * Shows a comic browsing page with a random featured item (description and cover), a horizontal
 * tag row, and a two-column grid of the selected tag's items with pull-to-refresh and load-more.
 * The request callbacks write into titleAdapter and comicAdapter, so the adapters that initView
 * builds must exist by then. getTitleData marks the first tag, stores its hashId and has getData
 * load page 1. Tag clicks, refresh and load-more all reuse getData through the shared page and
 * hashId fields. Featured and grid items open DetailsActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.ComicAdapter;
import flc.ast.adapter.ComicTitleAdapter;
import flc.ast.databinding.FragmentComicBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class ComicFragment extends BaseNoModelFragment<FragmentComicBinding> {
    /**
     * This delay is passed to finishRefresh and finishLoadMore. The indicator therefore closes on
     * a timer, not when data arrives.
     */
    int refreshTime = 200;
    /**
     * The 1-based grid page last asked for. Refresh, load-more and tag clicks change it, and
     * getData's late-answer check compares against it.
     */
    int page = 1;

    //adapter
    private ComicTitleAdapter titleAdapter;
    private ComicAdapter comicAdapter;

    /**
     * Index of the tag marked selected. It starts at 0 to match the tag that getTitleData marks
     * first.
     */
    private int oldPosition = 0;
    /**
     * Empty until the tag list arrives; getData builds its request path from it.
     */
    private String hashId = "";

    /**
     * Holds the featured pool. selPosition indexes it and stays within 0..size-1 because it always
     * comes from nextInt(size).
     */
    private List<StkResBean> listShow = new ArrayList<>();
    private int selPosition = 0;
    @Override
    public void initData() {
        getComic();
        getTitleData();
    }
    private void getComic(){
        // Fetches page 1 with 10 items from a fixed tag to fill the featured pool.
        StkResApi.getTagResourceList(this,"http://resapi.example/api/tag/getTagResourceList/"+"7Zt72xC1QRC",StkResApi.createParamMap(1, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> data) {
                // On failure or an empty answer, the old pool and cover stay. A good answer
                // replaces the pool and picks a random index; for example, 10 items give
                // selPosition 0 to 9.
                if (isSuc && data != null && data.size() != 0) {
                    listShow.clear();
                    listShow.addAll(data);
                    selPosition = new Random().nextInt(listShow.size());
                    mDataBinding.descText.setText(listShow.get(selPosition).getDesc());
                    Glide.with(mContext).load(listShow.get(selPosition).getThumbUrl()).into(mDataBinding.coverImage);
                }
            }
        });
    }
    private void getTitleData() {
        StkResApi.getChildTagList(this,"http://resapi.example/api/tag/getChildTagList/"+"bihawtBkTHs", StkResApi.createParamMap(1, 10), true, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuc && data != null && data.size() != 0) {
                    // Marks the first tag as selected, which agrees with oldPosition starting at
                    // 0.
                    data.get(0).setSelected(true);
                    titleAdapter.setList(data);
                    hashId = data.get(0).getHashid();
                    getData();
                    // The refresh header, footer and listener are installed only once a non-empty
                    // tag list arrives. A later successful answer installs new ones.
                    mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
                    mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
                    mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            // Going back to page 1 makes getData answer with setNewInstance, which
                            // replaces the whole grid.
                            page = 1;
                            getData();
                            // The finish call is made right away with a delay, without waiting for
                            // getData's answer.
                            mDataBinding.refreshLayout.finishRefresh(refreshTime);
                        }

                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            // Example: if page goes from 2 to 3 and page 3 comes back empty,
                            // getData steps page back to 2, so the next load-more asks for 3
                            // again.
                            page++;
                            getData();
                            mDataBinding.refreshLayout.finishLoadMore(refreshTime);
                        }
                    });
                }
            }
        });
    }
    final void getData() {
        // Requests 4 items per page. The answer is handled for the page and tag that it was
        // asked for.
        int reqPage = page;
        String reqHashId = hashId;
        // The request uses the live page and hashId, which still equal reqPage and reqHashId at
        // this moment.
        StkResApi.getTagResourceList(this,"http://resapi.example/api/tag/getTagResourceList/"+hashId,StkResApi.createParamMap(page, 4), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> data) {
                // A late answer for another tag, or for a page that a refresh has reset, is dropped.
                if (!reqHashId.equals(hashId) || reqPage > page) return;
                // Example: a refresh during a pending page-3 load sets page to 1. The late answer
                // then has reqPage 3 > page 1 and is dropped. Otherwise, page 1 replaces the grid
                // and later pages append to it.
                if (isSuc && data != null && data.size() != 0) {
                    if (reqPage == 1) {
                        comicAdapter.setNewInstance(data);
                    } else {
                        comicAdapter.addData(data);
                    }
                } else if (reqPage == page && page > 1) {
                    // A load-more that brought nothing asks for the same page next time.
                    page--;
                }
            }
        });
    }
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.searchImage.setOnClickListener(this);
        mDataBinding.coverImage.setOnClickListener(this);
        mDataBinding.switchImage.setOnClickListener(this);
        mDataBinding.titleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new ComicTitleAdapter();
        mDataBinding.titleList.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(this);

        mDataBinding.comicList.setLayoutManager(new GridLayoutManager(mContext, 2));
        comicAdapter = new ComicAdapter();
        mDataBinding.comicList.setAdapter(comicAdapter);
        comicAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == titleAdapter) {
            // The old tag is cleared before the new one is marked, so one tag stays marked.
            // Clicking the current tag clears it and marks it again.
            titleAdapter.getItem(oldPosition).setSelected(false);
            titleAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;
            titleAdapter.getItem(oldPosition).setSelected(true);
            titleAdapter.notifyItemChanged(oldPosition);

            // Resets paging and empties the grid, so only the new tag's items show.
            page = 1;
            hashId = titleAdapter.getItem(oldPosition).getHashid();
            comicAdapter.setList(null);
            getData();
        } else {
            // Any adapter other than titleAdapter is the grid, so position indexes comicAdapter.
            gotoDetails(comicAdapter.getItem(position));
        }
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivComicSearch:
                startActivity(SearchActivity.class);
                break;
            case R.id.ivComicImg:
                // Before the featured answer arrives, listShow is empty and get(selPosition) would
                // throw. The same guard protects the switch case.
                if (listShow.size() == 0) return;
                gotoDetails(listShow.get(selPosition));
                break;
            case R.id.ivComicSwitch:
                if (listShow.size() == 0) return;
                // A new random pick can land on the current item, so the cover may not change.
                selPosition = new Random().nextInt(listShow.size());
                mDataBinding.descText.setText(listShow.get(selPosition).getDesc());
                Glide.with(mContext).load(listShow.get(selPosition).getThumbUrl()).into(mDataBinding.coverImage);
                break;
            default:
                break;
        }
    }

    private void gotoDetails(StkResBean itemBean) {
        // The item reaches DetailsActivity through this static field, so it must be set before
        // startActivity.
        DetailsActivity.myBean = itemBean;
        startActivity(DetailsActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_comic;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
