/*
 * Declares the registration screen's contract: the fields that can be marked invalid, the two
 * register events, and the state with email, loading flag, error and invalid fields.
 */
package com.talsatro.perfectgym.registration

interface Registration {

    enum class Field { FIRST_NAME, LAST_NAME, EMAIL, PASSWORD }

    sealed class Event {
        data class Register(val firstName: String, val lastName: String, val email: String, val password: String) : Event()
        object RegisterWithFacebook : Event()
    }

    data class State(
        val email: String? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
        val invalidFields: Set<Field> = emptySet()
    )
}
