package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the image-edit library's StickerView: addBitmap puts a sticker in the middle of
 * the view (at most a third of its width), a drag moves the sticker under the finger, and the last
 * sticker added or touched is framed while the help tools show. A touch that hits no sticker goes on
 * to the views below.
 */
public class StickerView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<RectF> places = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;
    private boolean showHelpTool = true;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.parseColor("#2196F3"));
    }

    public void addBitmap(Bitmap bitmap) {
        float scale = getWidth() > 0 ? Math.min(1f, getWidth() / 3f / bitmap.getWidth()) : 1f;
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        bitmaps.add(bitmap);
        places.add(new RectF(left, top, left + width, top + height));
        current = bitmaps.size() - 1;
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = -1;
                for (int i = places.size() - 1; i >= 0 && current < 0; i--) {
                    if (places.get(i).contains(event.getX(), event.getY())) {
                        current = i;
                    }
                }
                invalidate();
                if (current < 0) {
                    return false;
                }
                showHelpTool = true;
                break;
            case MotionEvent.ACTION_MOVE:
                places.get(current).offset(event.getX() - lastX, event.getY() - lastY);
                invalidate();
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap(bitmaps.get(i), null, places.get(i), null);
        }
        if (showHelpTool && current >= 0) {
            canvas.drawRect(places.get(current), framePaint);
        }
    }
}
