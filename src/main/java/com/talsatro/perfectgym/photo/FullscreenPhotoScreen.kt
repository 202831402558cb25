/*
 * Shows photo URLs in a view pager on a black background. Render copies the state's photos into
 * the list that the adapter reads and then jumps to the chosen index. The back button finishes the
 * hosting activity.
 */
package com.talsatro.perfectgym.photo

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FullscreenPhotoViewBinding
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

/**
 * The club's photos one by one, swiped across; back closes the screen.
 */
class FullscreenPhotoScreen(context: Context) : FrameLayout(context), PGView<FullscreenPhoto.State, FullscreenPhoto.Event> {

    /**
     * No code here pushes to this relay, since FullscreenPhoto.Event declares no subclasses.
     */
    override val events: PublishRelay<FullscreenPhoto.Event> = PublishRelay.create()

    private val binding = FullscreenPhotoViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The pager adapter reads this list, and render refills it.
     */
    private val photos = mutableListOf<String>()

    init {
        setBackgroundResource(android.R.color.black)
        binding.photosViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = photos.size
            // Each page's object is its ImageView, so a view matches only its own object.
            override fun isViewFromObject(view: View, item: Any) = view == item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(context).apply {
                    loadImageWithSpinner(photos[position], R.drawable.classes_details_image)
                    container.addView(this)
                }
            // Removes the same view that instantiateItem added.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // The context is cast to Activity, so the screen must be built with an activity context.
        binding.backButton.throttledClicks().subscribeForever { (context as Activity).finish() }
    }

    override fun render(state: FullscreenPhoto.State?) {
        photos.replaceWith(state?.photos.orEmpty())
        // The adapter learns of the new list before the index is set, so the pager has the pages
        // to move to.
        binding.photosViewPager.adapter?.notifyDataSetChanged()
        // A null state goes back to the first page.
        binding.photosViewPager.currentItem = state?.index ?: 0
    }
}
