/*
 * JUnit rule that swaps RxJava's io scheduler and the Android main-thread scheduler for trampoline
 * before each test and restores them after it. Subscriptions then finish before the call that
 * started them returns.
 */
package ac.fiikiac.vlg.joxoog.compress;

import org.junit.rules.ExternalResource;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs the io and main-thread work of a test in place.
 */
public class SyncSchedulers extends ExternalResource {

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        // Resetting both plugins stops the handlers from leaking into later test classes that set
        // their own.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
