package ac.fiikiac.vlg.joxoog.compress;

/**
 * An event on the app's bus: the code of the action that happened.
 */
public class EventMessage {
    public int mActionCode;

    public EventMessage(int actionCode) {
        mActionCode = actionCode;
    }

    public int getActionCode() {
        return mActionCode;
    }
}
