/*
 * Opens the file viewer with the extras path and save=true, then checks that the player got that
 * path and that the save button is visible. Saving asks for permission first. A refusal leaves the
 * Movies directory without files. Approval copies the video there under the same name and length
 * and shows the success toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lphbdm.mh.R;

import cn.jzvd.Jzvd;

import flc.ast.TestSupport;
import flc.ast.VideoTestSupport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class LookFileActivityTest {

    @Test
    public void playsThePathAndSavesToTheGalleryOnlyWhenAllowed() throws Exception {
        TestSupport.registerMediaStore();
        // Creates a one-second video at a generated path under /fileVideo, which is passed to the
        // viewer.
        File video = VideoTestSupport.makeVideo(FileUtil.generateFilePath("/fileVideo", ".mp4"), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookFileActivity.class)
                .putExtra("path", video.getPath()).putExtra("save", true);
        LookFileActivity activity = Robolectric.buildActivity(LookFileActivity.class, intent).setup().get();
        Jzvd player = activity.findViewById(R.id.jz_video);
        assertEquals(video.getPath(), player.jzDataSource.getCurrentUrl());
        View save = activity.findViewById(R.id.ivSave);
        assertEquals(View.VISIBLE, save.getVisibility());

        File movies = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        save.performClick();
        VideoTestSupport.answerPermissionDialog(false);
        // Movies may not exist yet, so a missing directory counts as zero files.
        assertEquals(0, movies.exists() ? movies.list().length : 0);

        save.performClick();
        VideoTestSupport.answerPermissionDialog(true);
        assertEquals("保存至相册成功", VideoTestSupport.latestToast());
        File copy = new File(movies, video.getName());
        assertTrue(copy.exists() && copy.length() == video.length());
        // Exactly one file after the second save also shows that the refused first click wrote
        // nothing.
        assertEquals(1, movies.list().length);
    }
}
