/*
 * Shows the drawing entry page: a two-column grid of four bundled drawable ids, plus clickable
 * views that open DrawActivity or one of two further activities. Choices reach DrawActivity
 * through its static kind and resImg fields, set just before startActivity. The start button sets
 * kind 0; a grid item sets kind 1 and its drawable id.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawMore1Activity;
import flc.ast.activity.DrawMore2Activity;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.FragmentDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {
    private ImageAdapter imageAdapter;
    @Override
    public void initData() {
        // Items are drawable resource ids, not loaded images; ImageAdapter takes Integer items.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.a1);
        list.add(R.drawable.a2);
        list.add(R.drawable.a3);
        list.add(R.drawable.a4);
        // imageAdapter is created in initView, so this line needs initView to have run first.
        imageAdapter.setList(list);
    }
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        // Three views send clicks to this fragment, and onClickCallback routes them by view id.
        mDataBinding.topImage.setOnClickListener(this);
        mDataBinding.bottomImage.setOnClickListener(this);
        mDataBinding.descText.setOnClickListener(this);

        mDataBinding.recycleList.setLayoutManager(new GridLayoutManager(mContext, 2));
        imageAdapter = new ImageAdapter();
        mDataBinding.recycleList.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }
    @Override
    public void onClickCallback(View view) {
        Class<?> clz = null;
        // Unknown ids return in the default branch, so startActivity never receives a null clz.
        switch (view.getId()) {
            case R.id.ivDrawStart:
                clz = DrawActivity.class;
                // Only this path sets kind; the two other buttons leave DrawActivity's static
                // fields as they were.
                DrawActivity.kind = 0;
                break;
            case R.id.ivDrawMore:
                clz = DrawMore2Activity.class;
                break;
            case R.id.tvDrawMore:
                clz = DrawMore1Activity.class;
                break;
            default:
                return;
        }
        startActivity(clz);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both static fields are set before launching. position indexes the list from initData, so
        // position 2 gives R.drawable.a3.
        DrawActivity.kind = 1;
        DrawActivity.resImg = imageAdapter.getItem(position);
        startActivity(DrawActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
