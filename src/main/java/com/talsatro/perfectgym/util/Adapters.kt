package com.talsatro.perfectgym.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that draws one item.
 */
abstract class ViewHolderBinder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}

/**
 * An adapter over items, a list the caller keeps and changes in place. For each item, holderOf
 * gives the row layout and the holder's constructor; the layout is the row's view type.
 */
fun <T> basicAdapterWithConstructors(
    items: List<T>,
    holderOf: (T) -> Pair<Int, (View) -> ViewHolderBinder<T>>
): RecyclerView.Adapter<ViewHolderBinder<T>> = object : RecyclerView.Adapter<ViewHolderBinder<T>>() {
    private val constructors = mutableMapOf<Int, (View) -> ViewHolderBinder<T>>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val (@LayoutRes layout, constructor) = holderOf(items[position])
        constructors[layout] = constructor
        return layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        constructors.getValue(viewType)(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolderBinder<T>, position: Int) = holder.bind(items[position])
}
