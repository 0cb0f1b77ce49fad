package com.valtaza.picselect.config;

/** Replacement for the media picker library's settings: the kind of media to list. */
public class MediaConfig {
    public enum MediaType {
        VIDEO
    }
}
