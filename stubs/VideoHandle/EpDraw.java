package VideoHandle;

/** Replacement for the video-editing library's EpDraw: a picture drawn over a video at x, y, scaled to width x height (in the video's pixels). */
public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final int width;
    final int height;
    /** An animated picture (GIF) loops for the length of the video. */
    final boolean isAnimation;

    public EpDraw(String picPath, int x, int y, int width, int height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.isAnimation = isAnimation;
    }
}
