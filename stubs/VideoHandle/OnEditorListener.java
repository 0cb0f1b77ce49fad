package VideoHandle;

/** Replacement for the video-editing library's listener: hears an edit's progress (0..1), then its end. Called on the edit's own thread. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
