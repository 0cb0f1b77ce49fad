package flc.ast.bean;

import java.io.Serializable;

/** A note: title, content, the name of its type ("" for none) and its creation time in ms, which identifies it. */
public class NoticeBean implements Serializable {
    public String title;
    public String content;
    public String typeName;
    public long createTime;

    public NoticeBean(String title, String content, String typeName, long createTime) {
        this.title = title;
        this.content = content;
        this.typeName = typeName;
        this.createTime = createTime;
    }
}
