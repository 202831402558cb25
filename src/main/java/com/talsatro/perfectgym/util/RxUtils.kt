/*
 * Extension and helper functions for RxJava 2 streams. They share streams as hot sources that stay
 * subscribed for good, sample one stream by the latest value of another, and zip or combine more
 * sources than the library overloads accept by nesting smaller groups. Subscription helpers throw
 * away their Disposable. Optional wraps nullable values so they can travel through streams, and
 * several helpers filter or unwrap it. Many helpers build on withLatestFrom, so items that arrive
 * before the other source has emitted are dropped.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Delay in milliseconds that afterEachOneInOrderS adds after each matched pair when no delay is
 * given.
 */
const val DEFAULT_DELAY_AFTER = 100L

/**
 * Installs a global handler with an empty body, so errors RxJava sends to RxJavaPlugins.onError
 * are dropped instead of reaching the thread's uncaught-exception handler. The subscribe helpers
 * below pass no error consumer, so their errors end up here.
 */
fun setupRxJavaErrorHandler() {
    RxJavaPlugins.setErrorHandler { }
}

/**
 * Shorthand for accept, so relays and subjects typed as Consumer can be fed with put(value).
 */
fun <T> Consumer<T>.put(value: T) {
    this.accept(value)
}

/**
 * Only errors of type T are wrapped in an IllegalStateException carrying message as the cause
 * chain; other errors pass through unchanged. Either way the result is recorded in Crashlytics and
 * re-emitted, so the Completable still fails.
 */
inline fun <reified T : Throwable> Completable.wrapError(message: String): Completable {
    return this.onErrorResumeNext {
        val error = if (it is T) IllegalStateException(message, it) else it
        FirebaseCrashlytics.getInstance().recordException(error)
        Completable.error(error)
    }
}

/**
 * Replaces any error with a source that never emits or terminates, so downstream simply goes
 * silent.
 */
fun <T> Observable<T>.onErrorNever(): Observable<T> = this.onErrorResumeNext(Observable.never())

/**
 * Source items that arrive before other has emitted are dropped, not paired with a default.
 */
fun <T, R> Observable<T>.pairWithLatestFrom(other: ObservableSource<R>): Observable<Pair<T, R>> =
    withLatestFrom(other, BiFunction { t: T, r: R -> t to r })

/**
 * Emits other's latest value once for each source item; the source value itself is discarded.
 */
fun <T, R : Any> Observable<T>.mapToLatestFrom(other: ObservableSource<R>): Observable<R> =
    withLatestFrom(other, BiFunction { _: T, r: R -> r })

/**
 * concatWith(never) keeps upstream completion from reaching subscribers. replay(1) hands late
 * subscribers the last value, and the subscribeForever inside apply connects at once, so upstream
 * runs even with no real subscribers. apply returns the shared stream, not a new one.
 */
fun <T> Observable<T>.shareStatesForever(): Observable<T> =
    concatWith(Observable.never())
        .replay(1)
        .autoConnect()
        .apply { subscribeForever() }

/**
 * Unlike shareStatesForever there is no replay, so a subscriber only sees events emitted after it
 * subscribes. The internal subscription connects upstream right away.
 */
fun <T> Observable<T>.shareEventsForever(): Observable<T> =
    publish()
        .autoConnect()
        .apply { subscribeForever() }

/**
 * Wraps a possibly null value so it can be emitted; RxJava 2 does not allow null items.
 */
val <T : Any> T?.optional: Optional<T>
    get() = Optional(this)

val <T> Optional<out T>.isNull: Boolean
    get() = value == null

val <T> Optional<out T>.isNotNull: Boolean
    get() = value != null

/**
 * Starts with an empty Optional, so the result emits once before the source produces anything.
 */
fun <T : Any> Observable<T>.startWithNull(): Observable<Optional<T>> =
    map { it.optional }
        .startWith(Optional<T>(null))

fun <T : Any> Flowable<T>.startWithNull(): Flowable<Optional<T>> =
    map { Optional(it) }
        .startWith(Optional<T>(null))

/**
 * The !! cannot fail, because the filter has already removed the empty Optionals.
 */
fun <T> Observable<Optional<T>>.filterNotNull(): Observable<T> =
    filter { it.isNotNull }.map { it.value!! }

/**
 * Keeps a source item only if predicate holds for other's latest value. Items are dropped while
 * other has not emitted yet.
 */
fun <T, R> Observable<T>.filterByOther(
    other: Observable<R>,
    predicate: (R) -> Boolean
): Observable<T> =
    pairWithLatestFrom(other)
        .filter { predicate(it.second) }
        .map { it.first }

/**
 * Acts as a gate: items pass while other's latest value is true.
 */
fun <T> Observable<T>.filterByOther(other: Observable<Boolean>): Observable<T> =
    filterByOther(other) { it }

/**
 * scan first emits its seed (null, null), then (null, a), then (previous, current). With items A,
 * B, from = A and to = B, the pairs are (null,null), (null,A), (A,B), so Unit is emitted once. The
 * seed never matches because from is non-null.
 */
fun <T : Any> Observable<T>.whenChanging(from: T, to: T): Observable<Unit> =
    this
        .scan<Pair<T?, T?>>(null to null, BiFunction { acc, item -> acc.second to item })
        .filter { it.first == from && it.second == to }
        .map { }

/**
 * Succeeds with all four values, or fails as soon as any source fails.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> zip(
    s1: SingleSource<T1>,
    s2: SingleSource<T2>,
    s3: SingleSource<T3>,
    s4: SingleSource<T4>
): Single<Quartet<T1, T2, T3, T4>> =
    Singles.zip(s1, s2, s3, s4) { t1, t2, t3, t4 ->
        Quartet(t1, t2, t3, t4)
    }

/**
 * Completes empty if any of the four Maybes completes without a value.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> zip(
    s1: MaybeSource<T1>,
    s2: MaybeSource<T2>,
    s3: MaybeSource<T3>,
    s4: MaybeSource<T4>
): Maybe<Quartet<T1, T2, T3, T4>> =
    Maybes.zip(s1, s2, s3, s4) { t1, t2, t3, t4 ->
        Quartet(t1, t2, t3, t4)
    }

/**
 * Two pair-combiners are nested, so nothing is emitted until all four sources have emitted at
 * least once. After that, each emission from any source produces a new result.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    s4: Observable<T4>,
    noinline combineFunction: (T1, T2, T3, T4) -> R
): Observable<R> =
    Observables.combineLatest(
        Observables.combineLatest(s1, s2),
        Observables.combineLatest(s3, s4)
    ) { (t1, t2), (t3, t4) ->
        combineFunction(t1, t2, t3, t4)
    }

/**
 * Built as a combined pair of s1 and s2 plus s3, so the first result comes only after all three
 * have emitted.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    noinline combineFunction: (T1, T2, T3) -> R
): Observable<R> =
    Observables.combineLatest(Observables.combineLatest(s1, s2), s3) { (t1, t2), t3 ->
        combineFunction(t1, t2, t3)
    }

// Maybe
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any,
    T5 : Any, T6 : Any, T7 : Any, T8 : Any,
    T9 : Any, T10 : Any, R : Any> zip(
    s1: Maybe<T1>,
    s2: Maybe<T2>,
    s3: Maybe<T3>,
    s4: Maybe<T4>,
    s5: Maybe<T5>,
    s6: Maybe<T6>,
    s7: Maybe<T7>,
    s8: Maybe<T8>,
    s9: Maybe<T9>,
    s10: Maybe<T10>,
    noinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10) -> R
): Maybe<R> =
    Maybes.zip(
        zip(s1, s2, s3, s4),
        zip(s5, s6, s7, s8),
        Maybes.zip(s9, s10)
    ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10) ->
        combineFunction(
            t1, t2, t3, t4,
            t5, t6, t7, t8,
            t9, t10
        )
    }

/**
 * Groups the sources as 4, 4 and 3 and zips the groups. The result completes empty if any one
 * Maybe is empty, and fails if any fails.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any,
    T5 : Any, T6 : Any, T7 : Any, T8 : Any,
    T9 : Any, T10 : Any, T11 : Any, R : Any> zip(
    s1: Maybe<T1>,
    s2: Maybe<T2>,
    s3: Maybe<T3>,
    s4: Maybe<T4>,
    s5: Maybe<T5>,
    s6: Maybe<T6>,
    s7: Maybe<T7>,
    s8: Maybe<T8>,
    s9: Maybe<T9>,
    s10: Maybe<T10>,
    s11: Maybe<T11>,
    noinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11) -> R
): Maybe<R> =
    Maybes.zip(
        zip(s1, s2, s3, s4),
        zip(s5, s6, s7, s8),
        Maybes.zip(s9, s10, s11)
    ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11) ->
        combineFunction(
            t1, t2, t3, t4,
            t5, t6, t7, t8,
            t9, t10, t11
        )
    }

// 10
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any,
    T5 : Any, T6 : Any, T7 : Any, T8 : Any,
    T9 : Any, T10 : Any, R : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    s4: Observable<T4>,
    s5: Observable<T5>,
    s6: Observable<T6>,
    s7: Observable<T7>,
    s8: Observable<T8>,
    s9: Observable<T9>,
    s10: Observable<T10>,
    noinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10) -> R
): Observable<R> =
    Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        Observables.combineLatest(s9, s10)
    ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10) ->
        combineFunction(
            t1, t2, t3, t4,
            t5, t6, t7, t8,
            t9, t10
        )
    }

// 11
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any,
    T5 : Any, T6 : Any, T7 : Any, T8 : Any,
    T9 : Any, T10 : Any, T11 : Any, R : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    s4: Observable<T4>,
    s5: Observable<T5>,
    s6: Observable<T6>,
    s7: Observable<T7>,
    s8: Observable<T8>,
    s9: Observable<T9>,
    s10: Observable<T10>,
    s11: Observable<T11>,
    noinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11) -> R
): Observable<R> =
    Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        Observables.combineLatest(s9, s10, s11)
    ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11) ->
        combineFunction(
            t1, t2, t3, t4,
            t5, t6, t7, t8,
            t9, t10, t11
        )
    }

// 12
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any,
    T5 : Any, T6 : Any, T7 : Any, T8 : Any,
    T9 : Any, T10 : Any, T11 : Any, T12 : Any, R : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    s4: Observable<T4>,
    s5: Observable<T5>,
    s6: Observable<T6>,
    s7: Observable<T7>,
    s8: Observable<T8>,
    s9: Observable<T9>,
    s10: Observable<T10>,
    s11: Observable<T11>,
    s12: Observable<T12>,
    noinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12) -> R
): Observable<R> =
    Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11, s12)
    ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11, t12) ->
        combineFunction(
            t1, t2, t3, t4,
            t5, t6, t7, t8,
            t9, t10, t11, t12
        )
    }

// 13
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any,
    T5 : Any, T6 : Any, T7 : Any, T8 : Any,
    T9 : Any, T10 : Any, T11 : Any, T12 : Any,
    T13 : Any, R : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    s4: Observable<T4>,
    s5: Observable<T5>,
    s6: Observable<T6>,
    s7: Observable<T7>,
    s8: Observable<T8>,
    s9: Observable<T9>,
    s10: Observable<T10>,
    s11: Observable<T11>,
    s12: Observable<T12>,
    s13: Observable<T13>,
    noinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13) -> R
): Observable<R> =
    Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11, s12),
        s13
    ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11, t12), t13 ->
        combineFunction(
            t1, t2, t3, t4,
            t5, t6, t7, t8,
            t9, t10, t11, t12,
            t13
        )
    }

/**
 * Emits Unit after firstS emits and then secondS emits, shifted by delayAfter ms on scheduler.
 * Example: firstS at 0 ms and secondS at 50 ms gives Unit at 150 ms with the default delay.
 */
fun <T1, T2> afterEachOneInOrderS(
    firstS: Observable<T1>,
    secondS: Observable<T2>,
    scheduler: Scheduler = Schedulers.computation(),
    delayAfter: Long = DEFAULT_DELAY_AFTER
): Observable<Unit> {
    // Made hot and subscribed at once. secondS emissions that come before a firstS emission are
    // therefore not replayed to the take(1) below.
    val secondSharedS = secondS.map { }.shareEventsForever()
    // switchMap drops a pending wait when firstS emits again, so two quick firstS items followed
    // by one secondS item give a single Unit.
    return firstS.switchMap { secondSharedS.take(1) }
        .delay(delayAfter, TimeUnit.MILLISECONDS, scheduler)
        .shareEventsForever()
}

/**
 * Uses reference equality, so an equal but newly created object still passes, while re-emitting
 * the same instance is suppressed.
 */
fun <T> Observable<T>.distinctIdentity(): Observable<T> =
    distinctUntilChanged(BiPredicate { a: T, b: T -> a === b })

/**
 * Each Unit from source emits this stream's latest value. Triggers that come before this stream
 * has emitted are dropped.
 */
fun <T : Any> Observable<T>.triggerAfter(source: Observable<Unit>): Observable<T> =
    source.mapToLatestFrom(this)

/**
 * Subscribes with no error consumer, which sends errors to the global RxJavaPlugins handler. The
 * Disposable is discarded, so the subscription lasts until the source terminates.
 */
fun <T> Observable<T>.subscribeForever(onNext: (T) -> Unit = {}) {
    subscribe { onNext(it) }
}

/**
 * Same as the lambda version, but takes a Consumer, for example a relay.
 */
fun <T> Observable<T>.subscribeForever(onNext: Consumer<in T>) {
    subscribe(onNext)
}

/**
 * Stops the subscription when untilS emits. No Disposable is returned, so untilS is the only way
 * to end it early.
 */
fun <T, R> Observable<T>.subscribeUntil(untilS: ObservableSource<R>, onNext: (T) -> Unit = {}) {
    takeUntil(untilS)
        .subscribe { onNext(it) }
}

/**
 * Consumer variant of subscribeUntil. Errors likewise go to the global handler.
 */
fun <T, R> Observable<T>.subscribeUntil(untilS: ObservableSource<R>, onNext: Consumer<in T>) {
    takeUntil(untilS).subscribe(onNext)
}

/**
 * Only the success path is handled. Completion without a value simply does nothing.
 */
fun <T> Maybe<T>.subscribeForever(onNext: (T) -> Unit = {}) {
    subscribe(Consumer { onNext(it) })
}

/**
 * Consumer variant of the Maybe subscription; the Disposable is discarded.
 */
fun <T> Maybe<T>.subscribeForever(onNext: Consumer<T>) {
    this.subscribe(onNext)
}

/**
 * Single subscription with no error consumer. Failures reach the global handler.
 */
fun <T> Single<T>.subscribeForever(onNext: (T) -> Unit = {}) {
    this.subscribe(Consumer { onNext(it) })
}

/**
 * Consumer variant for Single.
 */
fun <T> Single<T>.subscribeForever(onNext: Consumer<T>) {
    subscribe(onNext)
}

/**
 * Emits from this until next emits its first item, then only next's items. concatWith(never) stops
 * next from cutting this off by completing while still empty. next is subscribed twice, once in
 * takeUntil and once in mergeWith.
 */
fun <T> Observable<T>.takeUntilThenSwitch(next: Observable<T>) =
    takeUntil(next.concatWith(Observable.never())).mergeWith(next)

/**
 * Every emission, including the first (the empty seed), is the same set instance, mutated in
 * place. Holding on to one emitted set therefore shows later additions as well.
 */
fun <T> Observable<T>.allEmittedItems(): Observable<MutableSet<T>> =
    scan(mutableSetOf(), BiFunction { acc: MutableSet<T>, item: T -> acc.add(item); acc })

/**
 * Any failing Single makes the whole result an empty list. An empty input list also gives an empty
 * list, because Single.zip fails on no sources. Results keep the order of the input list.
 */
fun <T> zipList(list: List<Single<T>>): Single<List<T>> =
    Single.zip(list) { array -> array.map { it as T } }
        .onErrorReturnItem(emptyList())

/**
 * Zips the per-element lists and concatenates them in input order, for example [[1,2],[3]] gives
 * [1,2,3]. The empty-list fallback of zipList applies.
 */
fun <T> zipListOfSingleLists(list: List<Single<List<T>>>): Single<List<T>> =
    zipList(list).map { it.flatten() }

/**
 * For each item, getList picks the elements, mapper turns each into a Single of a list, and the
 * flattened results are handed to mapList with the item as receiver. flatMapSingle runs items
 * concurrently, so outputs follow completion order, not input order.
 */
inline fun <T, S, R, P> Observable<R>.mapByListSingle(
    crossinline mapper: (T) -> Single<List<S>>,
    crossinline getList: (R) -> List<T>,
    crossinline mapList: R.(List<S>) -> P
): Observable<P> =
    flatMapSingle { item ->
        zipListOfSingleLists(getList(item).map { mapper(it) }).map { list ->
            mapList(item, list)
        }
    }

/**
 * Emits the flattened mapped lists and does not keep the source item.
 */
inline fun <T, S, R> Observable<R>.mapToListSingle(
    crossinline mapper: (T) -> Single<List<S>>,
    crossinline getList: (R) -> List<T>
): Observable<List<S>> = mapByListSingle(mapper, getList) { it }

/**
 * Maps each element of the emitted list directly, with no getList step.
 */
inline fun <T, S> Observable<List<T>>.mapToListSingle(crossinline mapper: (T) -> Single<List<S>>): Observable<List<S>> =
    mapToListSingle(mapper) { it }

/**
 * One Single per element, zipped in order. A failure in any of them gives an empty list for that
 * emission.
 */
fun <T, S> Observable<List<T>>.mapWithSingle(mapper: (T) -> Single<S>): Observable<List<S>> =
    flatMapSingle { list -> zipList(list.map { mapper(it) }) }

/**
 * Logs the time from subscription to success. Errors are not logged.
 */
fun <T> Single<T>.logTime(callName: String): Single<T> {
    // Shared by every subscription to the returned Single, because it is captured once when
    // logTime is called.
    var start = 0L
    return this.doOnSubscribe { start = System.currentTimeMillis() }
        .doOnSuccess { log("$callName completed in ${System.currentTimeMillis() - start} [ms]") }
}

/**
 * Emits only after both sources have emitted, then re-evaluates on every change of either one.
 */
fun Observable<Boolean>.or(other: Observable<Boolean>): Observable<Boolean> =
    Observable.combineLatest(this, other, BiFunction { first: Boolean, second: Boolean -> first || second })

/**
 * Merges the results from left to right: ((a.merge(b)).merge(c)). There is no fallback, so an
 * empty list or any failing source makes the result fail.
 */
fun zipAllData(list: List<Single<AllData>>): Single<AllData> =
    Single.zip(list) { array ->
        array.map { it as AllData }.reduce { acc, data -> acc.merge(data) }
    }

/**
 * Vararg convenience for the list-based merge.
 */
fun zipAllData(vararg list: Single<AllData>): Single<AllData> =
    zipAllData(list.toList())

/**
 * Drops source items while o1's latest Optional is empty or o1 has not emitted yet. Otherwise it
 * pairs each item with the unwrapped value.
 */
fun <T, R> Observable<T>.withLatestOptionalValue(o1: Observable<Optional<R>>): Observable<Pair<T, R>> =
    pairWithLatestFrom(o1)
        .filter { it.second.isNotNull }
        .map { (args, optional) -> args to optional.value!! }

/**
 * Replaces each item with empty while the latest token is absent. Items are dropped entirely
 * before tokenS has emitted.
 */
fun <T : Any> Observable<T>.emptyIfNullToken(tokenS: Observable<Optional<String>>, empty: T): Observable<T> =
    withLatestFrom(tokenS, BiFunction { item: T, token: Optional<String> -> if (token.isNull) empty else item })

/**
 * Like the pairing overload, but applies combiner to the item and the unwrapped value instead of
 * building a Pair.
 */
@CheckReturnValue
@SchedulerSupport("none")
fun <T, T1, R> Observable<T>.withLatestOptionalValue(
    o1: ObservableSource<Optional<T1>>,
    combiner: (T, T1) -> R
): Observable<R> =
    pairWithLatestFrom(o1)
        .filter { it.second.isNotNull }
        .map { (t, t1) -> combiner.invoke(t, t1.value!!) }

/**
 * Emits the latest unwrapped value for each source item, and nothing while that value is empty.
 */
fun <T, R> Observable<T>.mapToLatestOptionalValue(optionalS: Observable<Optional<R>>): Observable<R> =
    mapToLatestFrom(optionalS).filterNotNull()

/**
 * The first emission is (initial, initial), because scan emits its seed. After that it is
 * (initial, x1), then (x1, x2), and so on.
 */
fun <T : Any> Observable<T>.pairWithPrevious(initial: T): Observable<Pair<T, T>> =
    scan(Pair(initial, initial), BiFunction { acc: Pair<T, T>, current: T -> acc.second to current })

/**
 * Emits the elements of each list that were not in the previous list. The first emission is always
 * empty, from the (initial, initial) seed.
 */
fun <T> Observable<List<T>>.newElements(initial: List<T> = emptyList()): Observable<List<T>> =
    pairWithPrevious(initial).map { (previous, current) ->
        val res = current.toMutableList()
        // Removes every occurrence of any previous element. Example: previous [1,2] and current
        // [2,3,3] give [3,3].
        res.removeAll(previous)
        // Copied so that the mutable working list is not exposed downstream.
        res.toList()
    }

/**
 * Keeps only refresh events whose type is an instance of R.
 */
@CheckReturnValue
@SchedulerSupport("none")
inline fun <reified R : DataType>
    /**
     * The cast is unchecked. It depends on the preceding filter having checked the type argument
     * R.
     */
    Observable<*>.filterRefresh(): Observable<AppEvent.User.Refresh<R>> =
    ofType<AppEvent.User.Refresh<*>>()
        .filter { it.type is R }
        .cast<AppEvent.User.Refresh<R>>()

/**
 * Pairs each item with a tick, so items come out at least interval apart. Three items emitted
 * together appear at 100, 200 and 300 ms. zip buffers ticks while the source is idle, so items
 * after a pause can be released in a burst.
 */
fun <T : Any> Observable<T>.delayEach(interval: Long = 100L, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): Observable<T> =
    Observables.zip(this, Observable.interval(interval, timeUnit)) { item, _ -> item }

/**
 * Emits only after o1, o2 and o3 have each emitted. Earlier source items are dropped.
 */
@CheckReturnValue
@SchedulerSupport("none")
fun <T, T1, T2, T3> Observable<T>.withLatestFrom(
    o1: ObservableSource<T1>,
    o2: ObservableSource<T2>,
    o3: ObservableSource<T3>
): Observable<Quartet<T, T1, T2, T3>> =
    withLatestFrom(o1, o2, o3, Function4 { t: T, t1: T1, t2: T2, t3: T3 -> Quartet(t, t1, t2, t3) })

/**
 * Combines in two stages, first with o1 and o2 and then with o3 and o4. An item passes only if all
 * four sources have emitted by the time it arrives.
 */
@CheckReturnValue
@SchedulerSupport("none")
fun <T, T1, T2, T3, T4> Observable<T>.withLatestFrom(
    o1: ObservableSource<T1>,
    o2: ObservableSource<T2>,
    o3: ObservableSource<T3>,
    o4: ObservableSource<T4>
): Observable<Quintet<T, T1, T2, T3, T4>> =
    withLatestFrom(o1, o2, Function3 { t: T, t1: T1, t2: T2 -> Triple(t, t1, t2) })
        .withLatestFrom(o3, o4, Function3 { (t, t1, t2): Triple<T, T1, T2>, t3: T3, t4: T4 ->
            Quintet(t, t1, t2, t3, t4)
        })

/**
 * Nests two pair-combiners and emits a Quartet once all four sources have emitted, then again on
 * every later change.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> combineLatest(
    s1: Observable<T1>,
    s2: Observable<T2>,
    s3: Observable<T3>,
    s4: Observable<T4>
): Observable<Quartet<T1, T2, T3, T4>> =
    Observables.combineLatest(
        Observables.combineLatest(s1, s2),
        Observables.combineLatest(s3, s4)
    ) { (t1, t2), (t3, t4) ->
        Quartet(t1, t2, t3, t4)
    }
