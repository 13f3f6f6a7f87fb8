/*
 * A process-wide event bus. Posted events go into one shared subject, and subscribers filter it by
 * class. A PublishSubject delivers only events posted after a subscriber joins; earlier events are
 * not replayed.
 */
package ac.fiikiac.vlg.joxoog.compress;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The app's event bus.
 */
public class RxBus {
    public static final RxBus sDefault = new RxBus();
    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * ordering rules.
     */
    public final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return sDefault;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * The events of that type, delivered on the main thread.
     */
    public <T> Observable<T> IoToUiObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType.
        return mBus.ofType(eventType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
