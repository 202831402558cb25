package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.util.render

/**
 * How many people are in the club now; hidden while that is unknown.
 */
class PeopleInClubCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs), Renderer<Long> {

    override fun render(state: Long?) = render(state?.let { DI.translate(R.string.android_club_details_people_in_club).format(it) })
}
