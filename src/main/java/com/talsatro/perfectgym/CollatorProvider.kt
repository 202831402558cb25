/*
 * Returns the collator property from the util package, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.collator
import java.text.Collator

object CollatorProvider : () -> Collator {

    override fun invoke() = collator
}
