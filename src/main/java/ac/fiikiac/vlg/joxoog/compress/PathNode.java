/*
 * One scan path with its encoded form and the child paths a decoder matched; addChilds appends to
 * the existing list rather than replacing it.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条待解析的扫描路径，解析后带上匹配到的子路径
 */
public class PathNode {
    public String path;
    public String encodePath;
    public List<String> childs = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public String getEncodePath() {
        return encodePath;
    }

    public void setEncodePath(String encodePath) {
        this.encodePath = encodePath;
    }

    public void addChilds(List<String> childs) {
        this.childs.addAll(childs);
    }
}
