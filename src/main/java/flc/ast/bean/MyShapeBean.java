package flc.ast.bean;

/** A shape that the drawing board adds as a sticker (drawable id) and whether it is the chosen one. */
public class MyShapeBean {
    private int img;
    public boolean selected;

    public MyShapeBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
