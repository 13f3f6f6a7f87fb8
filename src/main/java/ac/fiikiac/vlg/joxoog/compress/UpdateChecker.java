/*
 * Checks the given URL for an update and reports the result to the sink.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface UpdateChecker {

    void check(ErrorInfoSink sink, String url);

}
