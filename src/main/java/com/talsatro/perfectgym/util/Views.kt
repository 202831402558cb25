package com.talsatro.perfectgym.util

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NoInternetConnectionBinding
import com.talsatro.perfectgym.disposeOnDestroy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Taps closer together than this count once, so a double tap does not open a screen twice.
 */
private const val THROTTLE_MS = 500L

/**
 * The app's Glide module: kapt generates GlideApp and GlideRequests from it, in this package.
 */
@GlideModule
class PerfectGymGlideModule : AppGlideModule()

/**
 * The base of every activity, so the navigator can map each screen to its activity class. It lays
 * the no-internet view over each screen, shown while the app model finds the network down.
 */
open class PgAppCompatActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val offlineView = NoInternetConnectionBinding.inflate(layoutInflater, findViewById(android.R.id.content), true).root
        DI.provideAppModel().output.networkAvailableS
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { offlineView.isVisible = !it }
            .disposeOnDestroy(this)
    }
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * Shown or gone (a hidden view takes no room).
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

@JvmName("isVisibleNow")
fun View.isVisible(): Boolean = isVisible

@JvmName("setVisibleOrGone")
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

fun View.throttledClicks(): Observable<Unit> = clicks().throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)

fun SwipeRefreshLayout.throttledRefreshes(): Observable<Unit> = refreshes().throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.render(text: CharSequence?) {
    this.text = text
    setVisible(text != null)
}

fun TextView.setString(value: String) {
    text = value
}

/**
 * Replaces the content in place, for adapters that hold this very list.
 */
fun <T> MutableList<T>.replaceWith(items: List<T>) {
    clear()
    addAll(items)
}

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)

/**
 * Reads the view's styled attributes and recycles the array afterwards.
 */
fun View.withStyledAttrArray(attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int = 0, read: (TypedArray) -> Unit) {
    val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
    try {
        read(array)
    } finally {
        array.recycle()
    }
}

/**
 * A string attribute given as a string resource goes through the app's translator; a literal is
 * taken as it is.
 */
fun TypedArray.getTranslatedString(index: Int): String? =
    getResourceId(index, 0).takeIf { it != 0 }?.let { DI.translate(it) } ?: getString(index)

fun ViewGroup.getViews(): List<View> = (0 until childCount).map { getChildAt(it) }

fun Activity.setFullscreenMode() {
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun AppCompatActivity.showBackArrowInToolbar() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

/**
 * Paints the text top to bottom from the accent to the secondary accent colour.
 */
fun TextView.applyGradient() {
    paint.shader = LinearGradient(0f, 0f, 0f, textSize, getCompatColor(R.color.colorAccent), getCompatColor(R.color.colorSecondaryAccent), Shader.TileMode.CLAMP)
    invalidate()
}

/**
 * The toolbar makes its title view only once a title is set, so the gradient is applied on each
 * layout.
 */
fun Toolbar.applyGradientToTitle() {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> getViews().filterIsInstance<TextView>().forEach { it.applyGradient() } }
}

/**
 * The collapsing toolbar draws its title itself, with no shader to set: the title takes the
 * gradient's first colour.
 */
fun CollapsingToolbarLayout.applyGradientToTitle() {
    setCollapsedTitleTextColor(getCompatColor(R.color.colorAccent))
    setExpandedTitleColor(getCompatColor(R.color.colorAccent))
}

/**
 * Loads the image at url with a spinner while it loads; no url or a failed load shows the
 * placeholder.
 */
fun ImageView.loadImageWithSpinner(url: String?, @DrawableRes placeholderImage: Int, centerCrop: Boolean = false) {
    val spinner = CircularProgressDrawable(context).apply { setColorSchemeColors(getCompatColor(R.color.colorAccent)); start() }
    GlideApp.with(this).load(url).placeholder(spinner).error(placeholderImage).fallback(placeholderImage)
        .apply { if (centerCrop) centerCrop() }
        .into(this)
}
