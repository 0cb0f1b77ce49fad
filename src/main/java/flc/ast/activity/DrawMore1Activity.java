/*
 * Lists eight bundled drawables in a two-column grid and opens the drawing screen on the one
 * tapped. initView creates the adapter that initData then fills. A tap hands the chosen drawable
 * id to DrawActivity through its static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivityDrawMore1Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class DrawMore1Activity extends BaseAc<ActivityDrawMore1Binding> {

    private ImageAdapter imageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_draw_more1;
    }

    @Override
    public void initData() {
        // Each item is a drawable resource id, and getItem returns that id when a cell is tapped.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.a1);
        list.add(R.drawable.a2);
        list.add(R.drawable.a3);
        list.add(R.drawable.a4);
        list.add(R.drawable.a5);
        list.add(R.drawable.a6);
        list.add(R.drawable.a7);
        list.add(R.drawable.a8);
        imageAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.imageList.setLayoutManager(new GridLayoutManager(mContext, 2));
        imageAdapter = new ImageAdapter();
        mDataBinding.imageList.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both statics are set before startActivity because DrawActivity reads them in its
        // initData. With kind 1 it shows resImg as the reference picture under the second title.
        // Any value left by an earlier launch is overwritten here.
        DrawActivity.kind = 1;
        DrawActivity.resImg = imageAdapter.getItem(position);
        startActivity(DrawActivity.class);
    }
}
