/*
 * Builds a result stream by applying a fetcher to its trigger object, and derives a loading flag
 * that begins as false.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable

open class FetchOutput<T : RepoTriggerI, S>(fetcher: T.() -> Observable<S>,
                                            triggerData: T) : FetchOutputI<T, S> {
    /**
     * The fetcher is invoked once, here at construction, to build the stream.
     */
    override val streamS: Observable<S> = fetcher(triggerData).shareStatesForever()

    // Loading starts on each trigger and ends when the stream emits
    override val isLoadingS: Observable<Boolean> = triggerData.triggerS.map { true }
            .mergeWith(streamS.map { false })
            .shareStatesForever()
            .startWith(false)
}
