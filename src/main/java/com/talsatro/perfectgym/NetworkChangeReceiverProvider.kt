/*
 * Returns the same NetworkChangeReceiver object on every call, wrapped as a zero-argument
 * function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.network.NetworkChangeReceiver

object NetworkChangeReceiverProvider : () -> NetworkChangeReceiver {

    override fun invoke() = NetworkChangeReceiver
}
