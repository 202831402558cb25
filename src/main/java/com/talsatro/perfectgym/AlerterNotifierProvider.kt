/*
 * Creates a new AlerterNotifier on each call, so callers never share one.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AlerterNotifier

object AlerterNotifierProvider : () -> AlerterNotifier {

    override fun invoke() = AlerterNotifier()
}
