package stark.common.bean;

/** A child tag of the resource API; selected is the screens' own tab state. */
public class StkTagResBean {
    private String hashid;
    private String name;
    private transient boolean selected;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
