/*
 * Read-only holder of one resource's fields; nothing in this class assigns them.
 */
package stark.common.bean;

import java.util.List;

/** A resource of the resource API, as its JSON names it. */
public class StkResBean {
    private int id;
    private String name;
    private String desc;
    private String thumbUrl;
    private List<String> tagNameList;
    private int score_total;
    private int score_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }
}
