package ac.fiikiac.vlg.joxoog.compress;

/**
 * The flow of jobs (FlowJob) that an animation reports its steps to (RxAnimRequestListener).
 */
public class RxFlow {
    public static final String TAG = RxFlow.class.getSimpleName();

    public static class RxAnimRequest {

        public enum AnimActionEnum {
            start, end, repeat
        }
    }
}
