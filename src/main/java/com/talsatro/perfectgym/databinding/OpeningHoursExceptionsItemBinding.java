/*
 * Binds one opening-hours-exception row. inflate builds the row detached from parent and adds it
 * to parent only when asked. bind then looks up the dates and hours TextViews by id and keeps them
 * together with the LinearLayout root. If either view is missing, binding stops with a
 * NullPointerException that names its id.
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
 * One row of R.layout.opening_hours_exceptions_item: two texts side by side.
 */
public final class OpeningHoursExceptionsItemBinding implements ViewBinding {
    public final TextView openingHoursExceptionsItemDates;
    public final TextView openingHoursExceptionsItemHours;
    private final LinearLayout rootView;

    private OpeningHoursExceptionsItemBinding(LinearLayout rootView, TextView openingHoursExceptionsItemDates, TextView openingHoursExceptionsItemHours) {
        this.rootView = rootView;
        this.openingHoursExceptionsItemDates = openingHoursExceptionsItemDates;
        this.openingHoursExceptionsItemHours = openingHoursExceptionsItemHours;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static OpeningHoursExceptionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.opening_hours_exceptions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OpeningHoursExceptionsItemBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the throw below names the view that
        // was missing: dates are checked first, then hours.
        int id = R.id.openingHoursExceptionsItemDates;
        TextView openingHoursExceptionsItemDates = rootView.findViewById(id);
        if (openingHoursExceptionsItemDates != null) {
            id = R.id.openingHoursExceptionsItemHours;
            TextView openingHoursExceptionsItemHours = rootView.findViewById(id);
            if (openingHoursExceptionsItemHours != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new OpeningHoursExceptionsItemBinding((LinearLayout) rootView, openingHoursExceptionsItemDates, openingHoursExceptionsItemHours);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
