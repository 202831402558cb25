package com.talsatro.perfectgym.profile

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime

/**
 * Titles the toolbar and gives it a back arrow that closes its screen.
 */
internal fun Toolbar.setupBack(@StringRes title: Int) {
    this.title = DI.translate(title)
    setNavigationIcon(R.drawable.ic_back)
    setNavigationOnClickListener { (context as Activity).onBackPressed() }
}

/**
 * A vertical list of one row layout; the returned function shows new items.
 */
internal fun <T> RecyclerView.showItems(layout: Int, holder: (View) -> ViewHolderBinder<T>): (List<T>) -> Unit {
    val items = mutableListOf<T>()
    layoutManager = LinearLayoutManager(context)
    adapter = basicAdapterWithConstructors(items) { layout to holder }
    return { newItems ->
        items.replaceWith(newItems)
        adapter?.notifyDataSetChanged()
    }
}

/**
 * A row drawn by [draw] from its item.
 */
internal fun <T> holder(view: View, draw: (T) -> Unit) = object : ViewHolderBinder<T>(view) {
    override fun bind(item: T) = draw(item)
}

/**
 * An API date-time as the user reads it: its short date and time in the app's time zone.
 */
internal fun String.toDisplayedDateTime(): String =
    toInstant().toLocalDateTime().let { "${it.getDisplayLocalizedShortDate()} ${it.toLocalTime().getDisplayTime()}" }
