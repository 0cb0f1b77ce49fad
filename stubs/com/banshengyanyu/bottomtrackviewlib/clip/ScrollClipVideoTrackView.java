package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

/**
 * Replacement for the track library's clip track (no strip of frames is drawn): the video's length
 * laid along the view, the kept part [start, end] between two handles. In CLIP mode, with the
 * OPERATION mode, dragging a handle moves that end (the two kept at least the minimum length apart)
 * and tells the listener the new start and end times.
 */
public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipVideoListener listener;
    private long duration;
    private long startTime;
    private long endTime;
    private long minClipTime;
    private int dragging;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 16 * getResources().getDisplayMetrics().density;
    }

    /** The video of duration (ms), with [startTime, endTime] kept; handleShown: the handles show at once; minClipSeconds: the least length kept. */
    public void loadVideo(String path, long duration, boolean handleShown, long startTime, long endTime, int minClipSeconds) {
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minClipTime = Math.min(duration, minClipSeconds * 1000L);
        if (handleShown) {
            mode = TrackModel.ClipMode.CLIP;
        }
        invalidate();
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    private float x(long time) {
        return handleWidth + (getWidth() - 2 * handleWidth) * time / Math.max(1, duration);
    }

    private long time(float x) {
        return Math.round((x - handleWidth) / (getWidth() - 2 * handleWidth) * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(handleWidth, 0, getWidth() - handleWidth, getHeight(), paint);
        if (mode != TrackModel.ClipMode.CLIP) {
            return;
        }
        paint.setColor(Color.parseColor("#80FF6F61"));
        canvas.drawRect(x(startTime), 0, x(endTime), getHeight(), paint);
        paint.setColor(Color.parseColor("#FF6F61"));
        canvas.drawRect(x(startTime) - handleWidth, 0, x(startTime), getHeight(), paint);
        canvas.drawRect(x(endTime), 0, x(endTime) + handleWidth, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode != TrackModel.ClipMode.CLIP || clipVideoMode != TrackModel.ClipVideoMode.OPERATION || listener == null) {
            return false;
        }
        long clipped = endTime - startTime;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float left = x(startTime) - handleWidth / 2;
                float right = x(endTime) + handleWidth / 2;
                dragging = Math.abs(event.getX() - left) <= handleWidth ? -1 : Math.abs(event.getX() - right) <= handleWidth ? 1 : 0;
                if (dragging == 0) {
                    return false;
                }
                listener.onDragStart(dragging < 0 ? startTime : endTime, duration, startTime, endTime, clipped);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging < 0) {
                    startTime = Math.max(0, Math.min(time(event.getX() + handleWidth / 2), endTime - minClipTime));
                    listener.onLeftHandleChanged(startTime, duration, startTime, endTime, endTime - startTime);
                } else {
                    endTime = Math.min(duration, Math.max(time(event.getX() - handleWidth / 2), startTime + minClipTime));
                    listener.onRightHandleChanged(endTime, duration, startTime, endTime, endTime - startTime);
                }
                listener.onDragMove(dragging < 0 ? startTime : endTime, duration, startTime, endTime, endTime - startTime);
                invalidate();
                return true;
            default:
                listener.onDragEnd(dragging < 0 ? startTime : endTime, duration, startTime, endTime, clipped);
                return true;
        }
    }
}
