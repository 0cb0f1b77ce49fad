package flc.ast.bean;

/** A colour of a colour list and whether it is the selected one. */
public class ColorItem {
    public int color;
    public boolean selected;

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
