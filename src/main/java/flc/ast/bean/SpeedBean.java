package flc.ast.bean;

/** A speed option of the video editor: its name, the speed factor and whether it is the selected one. */
public class SpeedBean {
    public String name;
    public float speed;
    public boolean selected;

    public SpeedBean(String name, float speed, boolean selected) {
        this.name = name;
        this.speed = speed;
        this.selected = selected;
    }
}
