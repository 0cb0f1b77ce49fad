package com.valtaza.ve.core.epeditor;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.ve.core.ProcessRange;
import com.valtaza.ve.core.VideoProcessListener;
import com.valtaza.ve.core.VideoProcessor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

/**
 * Replacement for the video-edit library's processor: cut, merge and speed change as ffmpeg command
 * lines run through EpEditor; each output is a new file in the app's cache folder.
 */
public class EpEditorProcessor implements VideoProcessor {

    /** Keeps [startTime, endTime] (ms) of the video. */
    public void cut(String path, long startTime, long endTime, VideoProcessListener listener) {
        run(Arrays.asList("-ss", seconds(startTime), "-i", path, "-t", seconds(endTime - startTime)),
                endTime - startTime, path, listener);
    }

    /** Joins the videos in order, each scaled to fit the first one's picture size; with sound when all have sound. */
    public void merge(List<String> paths, VideoProcessListener listener) {
        EpEditor.MediaInfo first = EpEditor.probe(paths.get(0));
        int width = first.width / 2 * 2;
        int height = first.height / 2 * 2;
        boolean audio = true;
        long duration = 0;
        for (String path : paths) {
            EpEditor.MediaInfo info = EpEditor.probe(path);
            audio &= info.hasAudio;
            duration += info.duration;
        }
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder streams = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(Arrays.asList("-i", paths.get(i)));
            filter.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease:force_divisible_by=2,pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1[v%d];",
                    i, width, height, width, height, i));
            streams.append("[v").append(i).append(']').append(audio ? "[" + i + ":a]" : "");
        }
        filter.append(streams).append("concat=n=").append(paths.size()).append(":v=1:a=").append(audio ? 1 : 0)
                .append(audio ? "[v][a]" : "[v]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]"));
        if (audio) {
            args.addAll(Arrays.asList("-map", "[a]"));
        }
        run(args, duration, paths.get(0), listener);
    }

    /** Plays the range of the video speed times as fast (sound kept at its pitch). */
    public void changeSpeed(String path, float speed, ProcessRange range, VideoProcessListener listener) {
        EpEditor.MediaInfo info = EpEditor.probe(path);
        // every frame kept: the frame rate changes with the speed
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-filter:v", String.format(Locale.US, "setpts=PTS/%f", speed),
                "-r", String.format(Locale.US, "%f", info.frameRate * speed)));
        if (info.hasAudio) {
            args.addAll(Arrays.asList("-filter:a", String.format(Locale.US, "atempo=%f", speed)));
        }
        run(args, (long) (info.duration / speed), path, listener);
    }

    private static String seconds(long millis) {
        return String.format(Locale.US, "%.3f", millis / 1000.0);
    }

    private static void run(List<String> args, long outDuration, String source, VideoProcessListener listener) {
        File out;
        try {
            File dir = new File(PathUtils.getInternalAppCachePath(), "videoEdit");
            dir.mkdirs();
            out = File.createTempFile("edit", ".mp4", dir);
        } catch (IOException e) {
            listener.onFailure(e.getMessage());
            return;
        }
        List<String> command = new ArrayList<>(args);
        command.add(out.getPath());
        EpEditor.run(command, outDuration, new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess(out.getPath());
            }

            @Override
            public void onFailure() {
                out.delete();
                listener.onFailure("ffmpeg could not process " + source);
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress((int) (progress * 100));
            }
        });
    }
}
