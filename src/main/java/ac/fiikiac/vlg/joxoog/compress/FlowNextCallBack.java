/*
 * Receives a step's result and whether the flow ends there.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface FlowNextCallBack<T> {
    /**
     * 参数1：交给下一个环节的值
     * 参数2：是否结束flow
     * */
    void endJob(T t, boolean isEnd);
}
