package com.vilyever.drawingview.brush.drawing;

/**
 * Replacement for the drawing-view library's pen brush: the colour, size (stroke width in px) and
 * eraser flag that DrawingView draws its next strokes with.
 */
public class PenBrush {
    private int color = 0xFF000000;
    private float size = 10;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
