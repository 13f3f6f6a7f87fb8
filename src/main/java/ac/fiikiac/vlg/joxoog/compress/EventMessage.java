/*
 * Carries an action code fixed at construction and a data size that callers assign directly, since
 * no constructor or setter fills it and it defaults to 0.
 */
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

    // 动作清理掉的数据大小
    public long mDataSize;

    public long getDataSize() {
        return mDataSize;
    }
}
