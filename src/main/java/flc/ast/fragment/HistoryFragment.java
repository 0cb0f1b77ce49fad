/*
 * Shows the files saved in the app's internal fileVideo folder as a newest-first list, where each
 * file can be opened, renamed or deleted, and all of them can be deleted at once. initData reads
 * the folder, sorts it, hands it to the adapter and then calls setView to switch between the list
 * and the empty-state image. Every delete path and every completed rename calls initData again, so
 * the list and the empty state match what is on disk. The adapter is built in the constructor so
 * it already exists when initView binds it to the RecyclerView. The static isRefresh flag lets a
 * reload be requested for the next time the fragment resumes.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphbdm.mh.R;

import flc.ast.activity.LookFileActivity;
import flc.ast.adapter.VideoFileAdapter;
import flc.ast.databinding.FragmentHistoryBinding;

import java.io.File;
import java.io.FileFilter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {

    /**
     * Read and cleared in onResume; while it is true, the next resume reloads the list once.
     */
    public static boolean isRefresh;
    /**
     * Its data is the source for delete-all, for the rename name check and for looking up a tapped
     * item by position.
     */
    public VideoFileAdapter mVideoFileAdapter;

    public HistoryFragment() {
        mVideoFileAdapter = new VideoFileAdapter();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    /**
     * Decides from the adapter contents, so it must run after setList; the delete-all icon is
     * hidden when there is nothing to delete.
     */
    private void setView() {
        if (mVideoFileAdapter.getData().isEmpty()) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.ivDeleteAll.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.ivDeleteAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirmation dialog for deleting every listed file, shown centred at three quarters of the
     * screen width.
     */
    private void showDelectDialog(){
               final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delect_all, null);
        inflate.findViewById(R.id.ivFolderCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.ivFolderConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the files the adapter currently holds rather than a fresh folder
                // listing, then reloads so the emptied list shows the no-data image.
                for (File file : mVideoFileAdapter.getData()) {
                    FileUtils.delete(file.getPath());
                }
                dialog.dismiss();
                ToastUtils.showShort("删除成功");
                initData();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager manager = getActivity().getWindowManager();
        Display defaultDisplay = manager.getDefaultDisplay();
        wl.width = defaultDisplay.getWidth();
        // This assignment sets the final width to 75% of the display width; for example, a 1080 px
        // wide screen gives 810 px.
        wl.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * Dialog prefilled with the file's base name; confirming renames the file in place and keeps
     * its extension.
     */
    private void showRenameDialog(File file) {
               final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        EditText nameEdit = inflate.findViewById(R.id.etFolderName);
        inflate.findViewById(R.id.ivFolderCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.ivFolderConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    boolean isSame = false;
                    // Rejects a name equal to any listed file's text before its first dot, so
                    // "clip" clashes with clip.mp4 and also with clip.v2.mp4; the file being
                    // renamed is in the list too, so confirming the unchanged name is rejected.
                    for (File file : mVideoFileAdapter.getData()) {
                        if (name.equals(file.getName().split("\\.")[0])) {
                            isSame = true;
                            break;
                        }
                    }
                    if (isSame) {
                        ToastUtils.showShort("请文件已存在，请换一个名字");
                    } else {
                        // The extension is taken from the last dot of the path, so renaming
                        // video.mp4 to "clip" gives clip.mp4; FileUtils.rename takes a bare name,
                        // and the file stays in its folder.
                        String lastName = file.getPath().substring(file.getPath().lastIndexOf("."));
                        String newPath = name + lastName;
                        ToastUtils.showShort(FileUtils.rename(file, newPath) ? "重命名成功" : "重命名失败");
                        dialog.dismiss();
                        // Reloads whether or not the rename succeeded, so the list always shows
                        // the file's current name.
                        initData();
                    }

                } else {
                    ToastUtils.showShort("请先输入文件名称");
                }
            }
        });
        nameEdit.setText(file.getName().split("\\.")[0]);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager manager = getActivity().getWindowManager();
        Display defaultDisplay = manager.getDefaultDisplay();
        wl.width = defaultDisplay.getWidth();
        wl.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(wl);
        dialog.show();
    }

    @Override
    public void initData() {
        FileFilter userInFileFilter = pathname -> true;
        // Lists only the folder's direct entries (the false turns off recursion), and the filter
        // accepts every entry, subfolders included.
        List<File> videos = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/fileVideo"), userInFileFilter, false);
        // Newest files first
        Collections.sort(videos, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // Compares the timestamps instead of subtracting them; for example, 2000 vs 1000
                // returns -1, which places the 2000 file first, and files with equal times keep
                // their listing order because the sort is stable.
                if (o1.lastModified() > o2.lastModified()) {
                    return -1;
                } else if (o1.lastModified() == o2.lastModified()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        mVideoFileAdapter.setList(videos);
        setView();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventLayout);
        mDataBinding.ivDeleteAll.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvVideo.setAdapter(mVideoFileAdapter);
        mVideoFileAdapter.setOnItemClickListener(this);
        // Registering these ids sends taps on each row's delete and rename icons to the child
        // click listener; this fragment is both the item listener and the child listener.
        mVideoFileAdapter.addChildClickViewIds(R.id.ivDelete);
        mVideoFileAdapter.addChildClickViewIds(R.id.ivRename);
        mVideoFileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivDeleteAll){
            showDelectDialog();
        }
    }



    /**
     * Handles both whole-row taps and the two registered child icons, which are told apart by view
     * id; any other view opens the file in LookFileActivity, with its path passed under the "path"
     * extra.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mVideoFileAdapter) {
            File file = mVideoFileAdapter.getItem(position);
            if(view.getId() == R.id.ivDelete){
                // Deleting a single file asks for no confirmation, unlike delete-all.
                FileUtils.delete(file.getPath());
                ToastUtils.showShort("删除成功");
                initData();
            } else if (view.getId() == R.id.ivRename) {
                showRenameDialog(file);
            } else {
                Intent intent = new Intent(mContext, LookFileActivity.class);
                intent.putExtra("path", file.getPath());
                startActivity(intent);
            }
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request triggers only one reload.
        if (isRefresh){
            isRefresh = false;
            initData();
        }
    }
}
