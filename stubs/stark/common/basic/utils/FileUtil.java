package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Replacement for the framework's FileUtil: new files in a folder under the app's files folder
 * (utilcode's PathUtils.getInternalAppFilesPath()), named by the time they are made.
 */
public class FileUtil {

    /** A path for a new file, e.g. generateFilePath("/fileVideo", ".mp4") gives .../files/fileVideo/20240101_120000_000.mp4. */
    public static String generateFilePath(String folder, String extension) {
        return generateFilePath(folder, extension, null);
    }

    /** As above, the name led by the source file's name (without its extension). */
    public static String generateFilePath(String folder, String extension, String sourcePath) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + folder);
        FileUtils.createOrExistsDir(dir);
        String name = (sourcePath == null ? "" : FileUtils.getFileNameNoExtension(sourcePath) + "_")
                + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, name + extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "_" + i + extension);
        }
        return file.getPath();
    }

    /** Makes the new, empty file; null when it can't be made. */
    public static File createMediaFile(String folder, String extension) {
        File file = new File(generateFilePath(folder, extension));
        return FileUtils.createOrExistsFile(file) ? file : null;
    }
}
