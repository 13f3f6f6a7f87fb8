package ac.fiikiac.vlg.joxoog.compress;

public interface ClipView extends MvpView {
}
