package ac.fiikiac.vlg.joxoog.compress;

public interface CleanView extends MvpView {
}
