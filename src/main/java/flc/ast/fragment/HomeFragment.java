/*
 * Loads two tag resource lists through StkResApi and shows them on the home tab, the first in a
 * three-column grid and the second as a horizontal row. The "more" labels set HomeMoreActivity's
 * static isKind before starting it. An item tap passes that item to DetailsActivity through its
 * static myBean. Setting the public static isRefresh makes the next onResume reload both lists
 * once.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.Home1Adapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.api.StkResApi;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * The home tab: the first page of two resource lists, each with a "more" that opens
 * HomeMoreActivity on the same list; an item opens its details.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Read and cleared only in onResume; while it stays false, returning to this tab keeps the
     * lists already loaded.
     */
    public static boolean isRefresh;
    private Home1Adapter home1Adapter;
    private Home2Adapter home2Adapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHome1More.setOnClickListener(this);
        mDataBinding.tvHome2More.setOnClickListener(this);

        mDataBinding.rvHome1.setLayoutManager(new GridLayoutManager(mContext, 3));
        home1Adapter = new Home1Adapter();
        mDataBinding.rvHome1.setAdapter(home1Adapter);
        home1Adapter.setOnItemClickListener(this);

        mDataBinding.rvHome2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        home2Adapter = new Home2Adapter();
        mDataBinding.rvHome2.setAdapter(home2Adapter);
        home2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The same two tags that HomeMoreActivity pages through (isKind false, then true).
        getData("SXnbsnfFtsD", home1Adapter);
        getData("Wv4bCQ8l8V2", home2Adapter);
    }

    private void getData(String hashId, StkProviderMultiAdapter<StkResBean> adapter) {
        // Asks for page 1 with 6 items of the tag's list; the callback's setList replaces the
        // adapter's whole list rather than appending, so a reload does not duplicate rows.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/" + hashId, StkResApi.createParamMap(1, 6), true, (success, msg, data) -> {
            // A failed or empty response leaves the list unchanged.
            if (success && data != null && !data.isEmpty()) {
                adapter.setList(data);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // HomeMoreActivity reads isKind through a static field, so it is set before the start.
        if (view.getId() == R.id.tvHome1More) {
            HomeMoreActivity.isKind = false;
        } else if (view.getId() == R.id.tvHome2More) {
            HomeMoreActivity.isKind = true;
        } else {
            return;
        }
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because both adapters hold StkResBean items; the static field must be set
        // before startActivity so the details screen finds it.
        DetailsActivity.myBean = (StkResBean) adapter.getItem(position);
        startActivity(DetailsActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared before the reload so that one request gives exactly one reload, not one on
            // every later resume.
            isRefresh = false;
            initData();
        }
    }
}
