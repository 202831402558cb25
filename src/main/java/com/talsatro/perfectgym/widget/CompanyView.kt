package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.talsatro.perfectgym.databinding.CompanyViewBinding
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * A company's logo and name with a line under it (hidden when there is none); a tap on any of it
 * is an event.
 */
class CompanyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = CompanyViewBinding.inflate(LayoutInflater.from(context), this)
    val events: Observable<Unit> = throttledClicks()

    var title: CharSequence?
        get() = binding.companyViewTitle.text
        set(value) {
            binding.companyViewTitle.text = value
        }

    var subtitle: CharSequence?
        get() = binding.companyViewSubtitle.text
        set(value) = binding.companyViewSubtitle.render(value)

    var logoUrl: String? = null
        set(value) {
            field = value
            Glide.with(this).load(value).into(binding.companyViewLogo)
        }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Drops a logo still loading, so it can't land on a row already showing another company.
     */
    fun stopImageLoading() = Glide.with(this).clear(binding.companyViewLogo)
}
