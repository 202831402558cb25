package com.talsatro.perfectgym.api

/**
 * Every response body of the gym's API: the payload in data, or what went wrong in errors.
 */
data class ApiEnvelope<T>(val data: T? = null, val errors: List<ApiError>? = null)

/**
 * One error the API reports (code, e.g. "NoAccount", and message), or one the app makes of a failed
 * call, keeping the failure as cause; cause is never sent or read as JSON.
 */
data class ApiError(val message: String, val code: String? = null, @Transient val cause: Throwable? = null)

/**
 * The body of a non-2xx response.
 */
data class ApiErrors(val errors: List<ApiError>?)
