package com.valtaza.ve.core;

/** Replacement for the video-edit library's processor type; the edits are the implementation's (EpEditorProcessor). */
public interface VideoProcessor {
}
