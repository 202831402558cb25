package com.talsatro.perfectgym.util

/**
 * Wraps a value that may be null, so that "no value" can travel through RxJava streams, which
 * can't carry null. See [optional], [isNull], [isNotNull] and [filterNotNull] in RxUtils.
 */
data class Optional<out T>(val value: T?)
