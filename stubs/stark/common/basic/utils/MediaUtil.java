package stark.common.basic.utils;

import VideoHandle.EpEditor;

/**
 * Replacement for the framework's MediaUtil: a media file's metadata, read by the ffprobe program
 * through EpEditor.probe (the device's MediaMetadataRetriever is a host part that Robolectric
 * doesn't implement).
 */
public class MediaUtil {

    /** The file's metadata; a duration of 0 when it can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataInfo info = new MediaMetadataInfo();
        info.duration = EpEditor.probe(path).duration;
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
