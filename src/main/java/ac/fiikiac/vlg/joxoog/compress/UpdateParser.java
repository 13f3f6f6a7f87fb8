/*
 * Turns fetched text into an UpdateInfo; implementations may throw any Exception.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface UpdateParser {

    UpdateInfo parse(String content) throws Exception;
}
