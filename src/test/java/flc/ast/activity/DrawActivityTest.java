/*
 * Robolectric tests that drive the drawing board with real touch events and clicks, then check the
 * result by rendering the board view into a bitmap and reading single pixels. They cover strokes,
 * undo and redo, brush and eraser widths, clearing, backgrounds, shape stickers, the colour dialog
 * and saving to PNG. Every test opens the activity through open(), which first resets the static
 * DrawActivity.kind; the DrawMore tests set that field to other values. Saving is awaited by
 * polling until its progress dialog closes. Native graphics mode is used so that canvas drawing
 * produces pixels that can be read back.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphbdm.mh.R;

import flc.ast.TestSupport;
import flc.ast.VideoTestSupport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * These are the opaque ARGB values read back with Bitmap.getPixel: WHITE for an empty board
     * and INK for a stroke in the default pen colour.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int INK = 0xFF333333;

    /**
     * Resets the static kind before building, so each test starts from the same value whatever
     * another test left in it. setup() takes the activity through create, start and resume.
     */
    private DrawActivity open() {
        DrawActivity.kind = 0;
        return Robolectric.buildActivity(DrawActivity.class).setup().get();
    }

    /**
     * Draws the whole view into a fresh ARGB_8888 bitmap of its laid-out size, so x and y must lie
     * inside that size. Transparent areas read as 0, and the eraser check relies on that.
     */
    private static int pixel(View view, int x, int y) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    /** A finger drag from (40, y) to (240, y) on the board. */
    private static void drag(View board, int y) {
        // DOWN is sent at x=40, then MOVE and UP at x=240, all on row y. This gives a horizontal
        // stroke whose middle, x=140, is where the tests sample.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 40 : 240, y, 0));
        }
    }

    /**
     * Polls until the list has a bound holder for the position, then clicks its item view. Without
     * the wait, findViewHolderForAdapterPosition can still return null.
     */
    private static void tapItem(DrawActivity activity, int list, int position) throws InterruptedException {
        RecyclerView rv = activity.findViewById(list);
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void strokesUndoRedoWidthEraserAndClear() {
        DrawActivity activity = open();
        View board = activity.findViewById(R.id.rlDrawSaveView);
        // The stroke runs along y=60, so the centre row is ink. The row 10 px below stays white
        // because a width of 15 reaches only about 7.5 px to each side.
        drag(board, 60);
        assertEquals(INK, pixel(board, 140, 60));
        assertEquals(WHITE, pixel(board, 140, 70)); // width 15 at the start
        // Undo removes the last stroke and redo puts it back, both seen at the same pixel.
        activity.findViewById(R.id.ivDrawLast).performClick();
        assertEquals(WHITE, pixel(board, 140, 60));
        activity.findViewById(R.id.ivDrawNext).performClick();
        assertEquals(INK, pixel(board, 140, 60));

        ((SeekBar) activity.findViewById(R.id.sbBrushSize)).setProgress(20); // width 20*2+5 = 45
        // At width 45 the stroke reaches about 22 px to each side of y=150, so y=170 is inked.
        // That pixel later shows that the narrower eraser left it alone.
        drag(board, 150);
        assertEquals(INK, pixel(board, 140, 170));

        activity.findViewById(R.id.ivDrawEraser).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sbEraserSize).getVisibility());
        drag(board, 150); // eraser width 15
        // The eraser makes the drawing layer transparent (0) along its path while the whole board
        // still reads white there. y=170, 20 px from the path, keeps its ink under the 15-wide
        // eraser.
        assertEquals(0, pixel(activity.findViewById(R.id.myDrawingView), 140, 150));
        assertEquals(WHITE, pixel(board, 140, 150));
        assertEquals(INK, pixel(board, 140, 170));

        // Clear removes every stroke, both the thin one and the wide one.
        activity.findViewById(R.id.ivDrawClear).performClick();
        assertEquals(WHITE, pixel(board, 140, 60));
        assertEquals(WHITE, pixel(board, 140, 170));
    }

    @Test
    public void backgroundAndShapeSticker() throws Exception {
        DrawActivity activity = open();
        View board = activity.findViewById(R.id.rlDrawSaveView);
        // Opens the background panel; position 3 is the fourth background, and its colour fills
        // the board corner.
        activity.findViewById(R.id.ivDrawImage).performClick();
        tapItem(activity, R.id.rvDrawBgList, 3);
        assertEquals(0xFFFCE4EC, pixel(board, 10, 10)); // bg_4

        // Opening the shape panel hides the background panel. The second shape is then placed at
        // the board's centre.
        activity.findViewById(R.id.ivDrawShape).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llDrawBgView).getVisibility());
        tapItem(activity, R.id.rvShapeList, 1);
        assertEquals(0xFF1E88E5, pixel(board, board.getWidth() / 2, board.getHeight() / 2)); // xz_zfx
    }

    @Test
    public void colourFromDialogDrawsAndSaveWritesBoardPng() throws Exception {
        // The media store is registered before the save below writes the picture.
        TestSupport.registerMediaStore();
        DrawActivity activity = open();
        activity.findViewById(R.id.rlDrawCustomColorView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView hex = dialog.findViewById(R.id.etDialogColorText);
        SeekBar red = dialog.findViewById(R.id.sbDialogColorRed);
        SeekBar green = dialog.findViewById(R.id.sbDialogColorGreen);
        TestSupport.waitFor(() -> red.getWidth() > activity.getResources().getDisplayMetrics().widthPixels / 2); // usable, not squeezed
        // Text and bars update each other in both directions. Typing #00FF00 sets red to 0 and
        // green to 255, and moving red to 255 writes #FFFF00 back into the field.
        hex.setText("#00FF00");
        assertEquals(0, red.getProgress());
        assertEquals(255, green.getProgress());
        red.setProgress(255);
        assertEquals("#FFFF00", hex.getText().toString());
        RecyclerView presets = dialog.findViewById(R.id.rvColorList);
        // Polls until all ten preset swatches are laid out before clicking the seventh.
        TestSupport.waitFor(() -> presets.getChildCount() == 10);
        presets.getChildAt(6).performClick(); // #00BCD4
        assertEquals("#00BCD4", hex.getText().toString());
        assertEquals(0, red.getProgress());
        red.setProgress(0xFF); // #FFBCD4
        // The right-hand button confirms the colour and closes the dialog. Later strokes use this
        // colour with full alpha.
        dialog.findViewById(R.id.tvDialogColorRight).performClick();
        assertFalse(dialog.isShowing());

        View board = activity.findViewById(R.id.rlDrawSaveView);
        drag(board, 100);
        assertEquals(0xFFFFBCD4, pixel(board, 140, 100));

        // Saving shows a progress dialog, and the test waits for that dialog to close rather than
        // for a file.
        activity.findViewById(R.id.ivDrawSave).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !progress.isShowing());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/com.lphbdm.mh").listFiles();
        // Exactly one PNG is expected in DCIM/com.lphbdm.mh. It must be as wide as the board, with
        // the stroke at (140, 100) and white 30 px below it.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(png);
        assertEquals(board.getWidth(), png.getWidth());
        assertEquals(0xFFFFBCD4, png.getPixel(140, 100));
        assertEquals(WHITE, png.getPixel(140, 130));
    }

    @Test
    public void saveThatWritesNothingSaysSo() throws Exception {
        TestSupport.registerMediaStore();
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        // The folder cannot be created because a plain file already has its name, so the save
        // cannot write a picture.
        new File(dcim, "com.lphbdm.mh").createNewFile(); // a file where the app's picture folder goes
        DrawActivity activity = open();
        activity.findViewById(R.id.ivDrawSave).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !progress.isShowing());
        // The failure toast is the only sign of the failed save that the test can observe.
        assertEquals("保存失败", VideoTestSupport.latestToast());
    }
}
