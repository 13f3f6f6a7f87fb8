/*
 * Turns a FlowJob's callback into an Observable and provides a transformer that runs work on an io
 * thread and delivers results on the main thread.
 */
package ac.fiikiac.vlg.joxoog.compress;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

    /**
     * Runs the job; each endJob(value, isEnd) passes its value on, isEnd ends the flow.
     */
    public static Observable<Boolean> startJobWithCallBack(FlowJob<Boolean> job) {
        // Each endJob call emits one value; once isEnd has completed the emitter, later calls are
        // ignored by the create emitter.
        return Observable.create(emitter -> job.doJob((value, isEnd) -> {
            emitter.onNext(value);
            if (isEnd) {
                emitter.onComplete();
            }
        }));
    }

    /**
     * The work on an io thread, its results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerMainThread() {
        // With subscribeOn(io), the body of a create source such as startJobWithCallBack also runs
        // on an io thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
