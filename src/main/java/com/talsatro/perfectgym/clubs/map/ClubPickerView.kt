package com.talsatro.perfectgym.clubs.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.ClubRow
import com.talsatro.perfectgym.clubs.ClubRowsView
import com.talsatro.perfectgym.databinding.ClubPickerBinding
import com.talsatro.perfectgym.databinding.ClubPickerItemBinding

/**
 * The club picked on the map: a card that opens its details, with its favourite star.
 */
class ClubPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ClubRowsView<Map.Event>(
    context, attrs, { ClubPickerBinding.inflate(LayoutInflater.from(context), it).clubPickerRecyclerView }, R.layout.club_picker_item,
    { ClubPickerItemBinding.bind(it).run { ClubRow(clubName, clubAddress, clubDistance, isFavouriteView, clubSelector, pinView, addressLocationSeparator) } },
    Map.Event::ToggleFavourite, Map.Event::ChooseDetails
)
