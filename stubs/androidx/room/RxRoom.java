// Stand-in for RxRoom of androidx.room:room-rxjava2, which Maven Central serves only at 2.0.0 and 2.8.x: neither fits the
// code that room-compiler 2.4.2 generates. Only the member the generated DAOs call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query on subscription; the generated callable throws EmptyResultSetException when the query finds no
     * row, and any throw reaches the subscriber as the Single's error.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
