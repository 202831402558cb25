package com.talsatro.perfectgym.classes.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

/**
 * The class details screen with its model and the bottom bar.
 */
abstract class ClassesDetailsBaseActivity : PgAppCompatActivity() {

    private val screen by lazy { ClassesDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideClassesDetailsModel(), screen)
        bind(DI.provideBottomBarModel(), screen.getBottomNavigationBar())
    }
}

class ClassesDetailsActivity : ClassesDetailsBaseActivity()

/**
 * The same screen for a class reached from a club's classes of one type.
 */
class ClassesOfTypeDetailsActivity : ClassesDetailsBaseActivity()
