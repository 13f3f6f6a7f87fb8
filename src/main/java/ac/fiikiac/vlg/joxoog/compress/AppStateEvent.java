/*
 * Carries a state string and a package name, set through the public fields and read through
 * getters.
 */
package ac.fiikiac.vlg.joxoog.compress;

/**
 * A change in the state of an installed app, sent on the RxBus.
 */
public class AppStateEvent {
    public String state;
    public String packageName;

    public String getState() {
        return state;
    }

    public String getPackageName() {
        return packageName;
    }
}
