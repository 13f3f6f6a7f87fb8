package ac.fiikiac.vlg.joxoog.compress;

public interface ScrollStopListener {
    void scrollStop();
}
