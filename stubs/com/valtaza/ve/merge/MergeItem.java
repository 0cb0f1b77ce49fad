package com.valtaza.ve.merge;

/** Replacement for the video-edit library's merge list item: an "add" button, a "swap" button between two videos, or a video. */
public class MergeItem {
    public final MergeItemType type;

    public MergeItem(MergeItemType type) {
        this.type = type;
    }

    public enum MergeItemType {
        ADD, SWAP, VIDEO
    }
}
