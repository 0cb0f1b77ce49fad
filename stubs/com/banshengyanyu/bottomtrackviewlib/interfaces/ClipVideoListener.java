package com.banshengyanyu.bottomtrackviewlib.interfaces;

/** Replacement for the track library's listener; every time is in ms, clippedTime = endTime - startTime. */
public interface ClipVideoListener {
    void onLeftHandleChanged(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onRightHandleChanged(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onDragStart(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onDragMove(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onDragEnd(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onPlaybackStart(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onPlaybackProgress(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);

    void onPlaybackEnd(long currentTime, long totalTime, long startTime, long endTime, long clippedTime);
}
