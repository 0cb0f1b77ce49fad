package com.banshengyanyu.bottomtrackviewlib;

/** Replacement for the track library's modes. */
public class TrackModel {
    /** OPERATION: the person can drag the handles. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: the track shows two handles that mark the part to keep. */
    public enum ClipMode {
        CLIP
    }
}
