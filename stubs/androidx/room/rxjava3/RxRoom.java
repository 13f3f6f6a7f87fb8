/*
 * A plain stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3 is not served on Maven Central):
 * createFlowable runs its callable and emits the result once; it does not watch the tables for changes.
 */
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.Callable;

public class RxRoom {

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
                                                 String[] tableNames, Callable<T> callable) {
        // Emits once here; Room's RxRoom re-queries whenever the named tables change.
        return Flowable.fromCallable(callable);
    }
}
