/*
 * Progress listener whose start, finish and progress callbacks all do nothing. It fits where a
 * DownloadProgressListener is required but no progress should be shown.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class NoOpProgressListener implements DownloadProgressListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int percent) {
    }

    public void countToTwentyTwo() {
        for (int i = 0; i < 22; i++) {}
    }

    public void repeatTwentyTwoTimes() {
        for (int i = 0; i < 22; i++) {}
    }
}
