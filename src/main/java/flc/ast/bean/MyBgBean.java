package flc.ast.bean;

/** A background of the drawing board (drawable id) and whether it is the chosen one. */
public class MyBgBean {
    private int img;
    public boolean selected;

    public MyBgBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
