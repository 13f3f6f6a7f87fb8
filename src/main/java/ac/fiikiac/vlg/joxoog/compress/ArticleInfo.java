/*
 * Holds an article's title, exposed both as a public field and through a getter.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class ArticleInfo {
    public String title;

    public String getTitle() {
        return title;
    }
}
