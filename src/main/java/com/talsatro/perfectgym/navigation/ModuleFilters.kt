package com.talsatro.perfectgym.navigation

import com.talsatro.perfectgym.Module
import io.reactivex.Observable

/**
 * The classes tab lists only the classes at the clubs of the user's membership; classes reached
 * from elsewhere (a club's classes of one type) are all listed.
 */
fun Observable<Module>.shouldFilterByMembership(): Observable<Boolean> = map { it == Module.CLASSES }

/**
 * The favourites filter applies to the classes tab only, like the membership filter.
 */
fun Observable<Module>.shouldFilterByFavourites(): Observable<Boolean> = map { it == Module.CLASSES }
