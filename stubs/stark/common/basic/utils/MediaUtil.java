package stark.common.basic.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the framework's MediaUtil: a media file's metadata, read by the ffprobe program
 * (the device's MediaMetadataRetriever is a host part that Robolectric doesn't implement).
 */
public class MediaUtil {

    /** The file's metadata; a duration of 0 when it can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataInfo info = new MediaMetadataInfo();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectErrorStream(true).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (process.waitFor() == 0) {
                info.duration = Math.round(Double.parseDouble(out) * 1000);
            }
        } catch (IOException | NumberFormatException e) {
            info.duration = 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return info;
    }

    public static class MediaMetadataInfo {
        private long duration;

        /** In milliseconds. */
        public long getDuration() {
            return duration;
        }
    }
}
