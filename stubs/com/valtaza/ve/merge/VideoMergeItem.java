package com.valtaza.ve.merge;

/** Replacement for the video-edit library's merge list video: the video's path. */
public class VideoMergeItem extends MergeItem {
    public final String path;

    public VideoMergeItem(MergeItemType type, String path) {
        super(type);
        this.path = path;
    }
}
