/*
 * Two public fields, set by the constructor and changeable afterwards.
 */
package ac.fiikiac.vlg.joxoog.compress;

/**
 * 列表中第 position 张图片的压缩结果
 */
public class CompressResult {
    public int position;
    public PictureItem bean;

    public CompressResult(int position, PictureItem bean) {
        this.position = position;
        this.bean = bean;
    }
}
