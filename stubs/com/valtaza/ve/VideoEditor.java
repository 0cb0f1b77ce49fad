package com.valtaza.ve;

import com.valtaza.ve.core.VideoProcessor;
import com.valtaza.ve.core.epeditor.EpEditorProcessor;

/** Replacement for the video-edit library's entry: the processor in use (the one working through EpEditor, that is ffmpeg). */
public class VideoEditor {
    public static VideoProcessor processor = new EpEditorProcessor();
}
