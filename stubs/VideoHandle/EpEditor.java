package VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Replacement for the video-editing library's EpEditor: each edit is an ffmpeg command line, run by
 * the ffmpeg program on a thread of its own. The listener hears the progress (ffmpeg's -progress
 * report against the length the output will have), then success once the output file is written,
 * or failure.
 */
public class EpEditor {

    /** Draws the video's pictures over it, each scaled to its size at its place. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            if (draw.isAnimation) {
                args.addAll(Arrays.asList("-ignore_loop", "0"));
            }
            args.addAll(Arrays.asList("-i", draw.picPath));
            filter.append(String.format(Locale.US, "[%d:v]scale=%d:%d[p%d];[%s][p%d]overlay=%d:%d:shortest=%d[v%d];",
                    i + 1, draw.width, draw.height, i, last, i, draw.x, draw.y, draw.isAnimation ? 1 : 0, i));
            last = "v" + i;
        }
        if (filter.length() > 0) {
            args.addAll(Arrays.asList("-filter_complex", filter.substring(0, filter.length() - 1), "-map", "[" + last + "]"));
        } else {
            args.addAll(Arrays.asList("-map", "0:v"));
        }
        args.addAll(Arrays.asList("-map", "0:a?", "-c:a", "copy", output.outPath));
        run(args, probe(video.path).duration, listener);
    }

    /** Puts the video, scaled to fit, in the middle of a width x height canvas of the colour ("#RRGGBB"). */
    public static void insertBgColor(String videoPath, int width, int height, String color, String outPath, OnEditorListener listener) {
        String filter = String.format(Locale.US,
                "scale=%1$d:%2$d:force_original_aspect_ratio=decrease:force_divisible_by=2,pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2:color=%3$s,setsar=1",
                width, height, color);
        run(Arrays.asList("-i", videoPath, "-vf", filter, "-c:a", "copy", outPath), probe(videoPath).duration, listener);
    }

    /** Runs ffmpeg with the arguments (inputs, filters, output); outDuration (ms) is the output's expected length, for the progress. */
    public static void run(List<String> args, long outDuration, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
                for (String line; (line = out.readLine()) != null; ) {
                    if (line.matches("out_time_us=\\d+") && outDuration > 0) {
                        listener.onProgress(Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / outDuration));
                    }
                }
                if (process.waitFor() == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            } catch (IOException e) {
                listener.onFailure();
            } catch (InterruptedException e) {
                listener.onFailure();
                Thread.currentThread().interrupt();
            }
        }, "EpEditor").start();
    }

    /** A video's length (ms), picture size, frame rate and whether it has sound, read by ffprobe; all 0/false when unreadable. */
    public static MediaInfo probe(String path) {
        MediaInfo info = new MediaInfo();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:stream=codec_type,width,height,r_frame_rate", "-of", "default=nw=1", path).redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = out.readLine()) != null; ) {
                if (line.startsWith("duration=") && !line.endsWith("N/A")) {
                    info.duration = Math.round(Double.parseDouble(line.substring(9)) * 1000);
                } else if (line.matches("width=\\d+") && info.width == 0) {
                    info.width = Integer.parseInt(line.substring(6));
                } else if (line.matches("height=\\d+") && info.height == 0) {
                    info.height = Integer.parseInt(line.substring(7));
                } else if (line.matches("r_frame_rate=[1-9]\\d*/[1-9]\\d*") && info.frameRate == 0) {
                    String[] rate = line.substring(13).split("/");
                    info.frameRate = Double.parseDouble(rate[0]) / Double.parseDouble(rate[1]);
                } else if (line.equals("codec_type=audio")) {
                    info.hasAudio = true;
                }
            }
            process.waitFor();
        } catch (IOException | NumberFormatException e) {
            return new MediaInfo();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return info;
    }

    public static class MediaInfo {
        public long duration;
        public int width;
        public int height;
        public double frameRate;
        public boolean hasAudio;
    }

    /** Where the output goes. */
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
