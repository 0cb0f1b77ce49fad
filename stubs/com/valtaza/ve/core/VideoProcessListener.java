package com.valtaza.ve.core;

/** Replacement for the video-edit library's listener: progress in percent, then the output's path or why it failed. Called on the edit's own thread. */
public interface VideoProcessListener {
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onFailure(String msg);
}
