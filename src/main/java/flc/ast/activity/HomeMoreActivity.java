/*
 * Lists one of two fixed resource categories with pull-to-refresh and load-more, chosen by the
 * static isKind, which is set before the activity starts. initData picks the title and shows one
 * list while hiding the other. It then loads page 1 with getData1, a grid asked with size 10 in
 * createParamMap, or getData2, a vertical list asked with 6, and installs a listener that re-runs
 * the same loader. Both loaders share the page field and drop answers overtaken by a refresh. A
 * tap on either list passes the item to DetailsActivity through a static field.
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
import flc.ast.adapter.Home3Adapter;
import flc.ast.adapter.Home4Adapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import callback.ResultCallback;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Read in initData and again on every refresh and load-more, each time from the field itself
     * rather than a saved copy, so it must hold the wanted category before the activity starts.
     */
    public static boolean isKind;
    private Home3Adapter home3Adapter;
    private Home4Adapter home4Adapter;

    /**
     * Milliseconds after which finishRefresh and finishLoadMore close the indicator, independent
     * of the request.
     */
    private int refreshTime = 200;
    /**
     * Shared by both loaders; on a given screen only the loader that matches isKind runs.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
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

        // home3List is a two-column grid used when isKind is false, and home4List is a single
        // column used when it is true.
        mDataBinding.home3List.setLayoutManager(new GridLayoutManager(mContext, 2));
        home3Adapter = new Home3Adapter();
        mDataBinding.home3List.setAdapter(home3Adapter);
        home3Adapter.setOnItemClickListener(this);

        mDataBinding.home4List.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        home4Adapter = new Home4Adapter();
        mDataBinding.home4List.setAdapter(home4Adapter);
        // Both adapters report taps to onItemClickCallback.
        home4Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Exactly one list is visible, and only that list's loader is called.
        if (isKind) {
            mDataBinding.titleText.setText(R.string.home_more_title2);
            mDataBinding.home3List.setVisibility(View.GONE);
            mDataBinding.home4List.setVisibility(View.VISIBLE);
            getData2();
        } else {
            mDataBinding.titleText.setText(R.string.home_more_title1);
            mDataBinding.home3List.setVisibility(View.VISIBLE);
            mDataBinding.home4List.setVisibility(View.GONE);
            getData1();
        }

        // header, footer and refresh/load-more listener of the refresh layout
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the reply replaces the visible list.
                page = 1;
                if (isKind) {
                    getData2();
                } else {
                    getData1();
                }
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 1 shown, page becomes 2 and its items are appended; if
                // page 2 is empty, page falls back to 1.
                page++;
                if (isKind) {
                    getData2();
                } else {
                    getData1();
                }
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    private void getData1() {
        // The page is captured before the request so the callback can compare it with page as it
        // stands later. For example, if load-more asked for page 3 and a refresh then set page to
        // 1, then 3 > 1 and the late answer is dropped.
        int reqPage = page;
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/SXnbsnfFtsD", StkResApi.createParamMap(page, 10), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // A late load-more answer after a refresh is dropped; a load-more that brought
                // nothing asks for the same page next time.
                if (reqPage > page) return;
                if (!success || data == null || data.isEmpty()) {
                    if (reqPage == page && page > 1) page--;
                    return;
                }

                // Page 1 replaces the grid, and any later page is appended to it.
                if (reqPage == 1) {
                    home3Adapter.setNewInstance(data);
                } else {
                    home3Adapter.addData(data);
                }
            }
        });
    }

    private void getData2() {
        // Same flow as getData1, but for a different tag with size 6, feeding home4Adapter.
        int reqPage = page;
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/Wv4bCQ8l8V2", StkResApi.createParamMap(page, 6), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // A late load-more answer after a refresh is dropped; a load-more that brought
                // nothing asks for the same page next time.
                if (reqPage > page) return;
                if (!success || data == null || data.isEmpty()) {
                    if (reqPage == page && page > 1) page--;
                    return;
                }

                if (reqPage == 1) {
                    home4Adapter.setNewInstance(data);
                } else {
                    home4Adapter.addData(data);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds for either adapter because both hold StkResBean, and the bean is set on
        // the static field before startActivity.
        DetailsActivity.myBean = (StkResBean) adapter.getItem(position);
        startActivity(DetailsActivity.class);
    }
}
