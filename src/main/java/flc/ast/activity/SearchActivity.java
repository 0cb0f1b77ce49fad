/*
 * Looks up comics by a typed keyword and shows the matches in a two-column grid. The back icon and
 * the search action both go through onClickCallback, and any click that is not back starts a
 * search. A tapped result reaches DetailsActivity through that class's static myBean field, which
 * is set before the activity starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ComicAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.Map;

import stark.common.api.StkResApi;

/**
 * Searches the comics (the Comic tab's parent tag) by a keyword in their names; a result opens its
 * details.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    private ComicAdapter comicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
        comicAdapter = new ComicAdapter();
        mDataBinding.rvSearchList.setAdapter(comicAdapter);
        comicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSearchBack) {
            finish();
            return;
        }
        // The keyword is trimmed, so input of only spaces counts as empty and shows a toast
        // instead of sending a request.
        String keyword = mDataBinding.etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.search_empty);
            return;
        }
        Map<String, String> params = StkResApi.createParamMap(1, 20);
        // The typed keyword is added to the parameter map built by createParamMap(1, 20) and sent
        // with the request.
        params.put("keyword", keyword);
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/bihawtBkTHs", params, false, (success, msg, data) -> {
            // A failed request or null data leaves the previous results on screen; a success
            // replaces the whole list.
            if (success && data != null) {
                comicAdapter.setList(data);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item goes through a static field rather than the intent, so it must be assigned
        // before startActivity.
        DetailsActivity.myBean = comicAdapter.getItem(position);
        startActivity(DetailsActivity.class);
    }
}
