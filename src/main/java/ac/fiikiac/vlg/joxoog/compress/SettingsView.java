package ac.fiikiac.vlg.joxoog.compress;

public interface SettingsView extends MvpView {

}
