package flc.ast.bean;

/** A type of notes: its name and whether it is the selected one. */
public class TypeBean {
    public String name;
    public boolean selected;

    public TypeBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
