package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.FetchOutputI
import io.reactivex.Observable
import java.lang.reflect.Proxy

/**
 * A data repo whose fetches never answer: the app models under test read only their outputs.
 */
fun quietDataRepo(): DataRepo = Proxy.newProxyInstance(DataRepo::class.java.classLoader, arrayOf(DataRepo::class.java)) { _, _, _ ->
    object : FetchOutputI<Nothing, Any> {
        override val streamS = Observable.never<Any>()
        override val isLoadingS = Observable.just(false)
    }
} as DataRepo
