package com.talsatro.perfectgym.classes

import android.os.Bundle
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.disposeOnDestroy
import com.talsatro.perfectgym.util.PgAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The classes list with its model and the bottom bar. The toolbar's filter item opens the classes
 * filter and tells whether a filter is on.
 */
abstract class ClassesBaseActivity : PgAppCompatActivity() {

    private val screen by lazy { ClassesScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        val model = DI.provideClassesModel()
        bind(model, screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
        val filterItem = screen.toolbar.menu.add(DI.translate(R.string.android_classes_filter))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { model.events.accept(Classes.Event.ChooseClassesFilter); true }
        model.states.observeOn(AndroidSchedulers.mainThread())
            .subscribe { filterItem.title = DI.translate(if (it.hasFilters) R.string.android_classes_filter_on else R.string.android_classes_filter) }
            .disposeOnDestroy(this)
    }
}

class ClassesActivity : ClassesBaseActivity()

/**
 * The same screen for the classes of one type at one club, chosen on the club's screen: its module
 * (discover) makes the model show that choice, unfiltered by membership or favourites.
 */
class ClassesOfTypeActivity : ClassesBaseActivity()
