/*
 * One step of a flow that hands its R result onward through the callback.
 */
package ac.fiikiac.vlg.joxoog.compress;

@FunctionalInterface
public interface FlowJob<R> {
    /**
     * 一段work的逻辑，最后调用flowNextCallBack.endJob(输入值) 将R类型的值给下一个flow
     * */
    void doJob(FlowNextCallBack<R> flowNextCallBack);
}
