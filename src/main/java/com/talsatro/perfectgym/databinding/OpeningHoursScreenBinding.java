/*
 * Holds typed references to the four views of the opening hours layout: a close icon and three
 * linear layouts for the hours, the exceptions section and its list. inflate attaches the layout
 * to the given parent and passes that parent to bind. bind looks each view up by ID and either
 * returns a binding or throws, naming the first ID it could not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * The views of R.layout.opening_hours_screen, a merge layout: the screen inflates it into itself
 * and binds itself as the root.
 */
public final class OpeningHoursScreenBinding implements ViewBinding {
    public final ImageView openingHoursCloseIcon;
    public final LinearLayout openingHoursExceptionsLayout;
    public final LinearLayout openingHoursExceptionsList;
    public final LinearLayout openingHoursList;
    private final View rootView;

    private OpeningHoursScreenBinding(View rootView, ImageView openingHoursCloseIcon, LinearLayout openingHoursExceptionsLayout,
                                      LinearLayout openingHoursExceptionsList, LinearLayout openingHoursList) {
        this.rootView = rootView;
        this.openingHoursCloseIcon = openingHoursCloseIcon;
        this.openingHoursExceptionsLayout = openingHoursExceptionsLayout;
        this.openingHoursExceptionsList = openingHoursExceptionsList;
        this.openingHoursList = openingHoursList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static OpeningHoursScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent stops here with a NullPointerException, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so bind searches parent itself.
        inflater.inflate(R.layout.opening_hours_screen, parent);
        return bind(parent);
    }

    public static OpeningHoursScreenBinding bind(View rootView) {
        // id is reassigned before each lookup, so on falling out of the nested ifs it holds the
        // first missing view's ID; the checks run close icon, exceptions layout, exceptions list,
        // then hours list.
        int id = R.id.openingHoursCloseIcon;
        ImageView openingHoursCloseIcon = rootView.findViewById(id);
        if (openingHoursCloseIcon != null) {
            id = R.id.openingHoursExceptionsLayout;
            LinearLayout openingHoursExceptionsLayout = rootView.findViewById(id);
            if (openingHoursExceptionsLayout != null) {
                id = R.id.openingHoursExceptionsList;
                LinearLayout openingHoursExceptionsList = rootView.findViewById(id);
                if (openingHoursExceptionsList != null) {
                    id = R.id.openingHoursList;
                    LinearLayout openingHoursList = rootView.findViewById(id);
                    if (openingHoursList != null) {
                        return new OpeningHoursScreenBinding(rootView, openingHoursCloseIcon, openingHoursExceptionsLayout,
                                openingHoursExceptionsList, openingHoursList);
                    }
                }
            }
        }
        // getResourceName turns the ID into its full resource name, so a missing exceptions list
        // is reported by the name openingHoursExceptionsList with its package and type, not as a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
