/*
 * Binds one weekly opening-hours row. The week-day and hours TextViews are found by id in the
 * inflated LinearLayout. The first one that is missing stops binding with a NullPointerException
 * whose message carries that id's resource name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * One row of R.layout.opening_hours_item: two texts side by side.
 */
public final class OpeningHoursItemBinding implements ViewBinding {
    public final TextView openingHoursItemWeekDay;
    public final TextView openingHoursItemHours;
    private final LinearLayout rootView;

    private OpeningHoursItemBinding(LinearLayout rootView, TextView openingHoursItemWeekDay, TextView openingHoursItemHours) {
        this.rootView = rootView;
        this.openingHoursItemWeekDay = openingHoursItemWeekDay;
        this.openingHoursItemHours = openingHoursItemHours;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The row is inflated with attachToRoot set to false, so the returned view is the row itself
     * rather than parent. If attachToParent is true and parent is null, the call fails at addView.
     */
    public static OpeningHoursItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.opening_hours_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OpeningHoursItemBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, if the week day is found but the hours
        // are not, the message names openingHoursItemHours.
        int id = R.id.openingHoursItemWeekDay;
        TextView openingHoursItemWeekDay = rootView.findViewById(id);
        if (openingHoursItemWeekDay != null) {
            id = R.id.openingHoursItemHours;
            TextView openingHoursItemHours = rootView.findViewById(id);
            if (openingHoursItemHours != null) {
                return new OpeningHoursItemBinding((LinearLayout) rootView, openingHoursItemWeekDay, openingHoursItemHours);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
