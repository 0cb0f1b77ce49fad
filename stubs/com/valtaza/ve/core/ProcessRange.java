package com.valtaza.ve.core;

/** Replacement for the video-edit library's range of a video that an edit applies to. */
public enum ProcessRange {
    /** The whole video. */
    ALL
}
