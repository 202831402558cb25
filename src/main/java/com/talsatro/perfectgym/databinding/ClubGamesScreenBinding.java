/*
 * Connects the views of the club games screen layout to typed fields, so screen code can use them
 * without repeated lookups. A caller either inflates the layout straight into an existing parent,
 * which is then bound, or passes an already built hierarchy to bind. bind finds ten required views
 * by id in a fixed order. It builds the binding only when every one is present, and otherwise
 * throws with the resource name of the first one it could not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubgames.tab.ClubGamesChallengesView;
import com.talsatro.perfectgym.clubgames.tab.ClubGamesCompetitionsView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ClubGamesScreenBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final BottomNavigationBar bottomNavigation;
    public final ClubGamesChallengesView clubGamesChallengesView;
    public final ClubGamesCompetitionsView clubGamesCompetitionsView;
    /**
     * Has the same view class as clubGamesCompetitionsView but a separate id, so the layout holds
     * two distinct instances and each field must stay tied to its own id.
     */
    public final ClubGamesCompetitionsView clubGamesTeamCompetitionsView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final OneOfLayout oneOfLayout;
    /**
     * Exposed through getRoot. When the binding comes from inflate, this is the caller's parent,
     * because the layout's views are added into that parent.
     */
    private final View rootView;
    public final SwipeRefreshLayout swipeToRefresh;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    private ClubGamesScreenBinding(View rootView, AppBarLayout appBarLayout, BottomNavigationBar bottomNavigation, ClubGamesChallengesView clubGamesChallengesView, ClubGamesCompetitionsView clubGamesCompetitionsView, ClubGamesCompetitionsView clubGamesTeamCompetitionsView, CollapsingToolbarLayout collapsingToolbar, OneOfLayout oneOfLayout, SwipeRefreshLayout swipeToRefresh, TabLayout tabLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.clubGamesChallengesView = clubGamesChallengesView;
        this.clubGamesCompetitionsView = clubGamesCompetitionsView;
        this.clubGamesTeamCompetitionsView = clubGamesTeamCompetitionsView;
        this.collapsingToolbar = collapsingToolbar;
        this.oneOfLayout = oneOfLayout;
        this.swipeToRefresh = swipeToRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Parent is mandatory. The two-argument LayoutInflater.inflate attaches the inflated views to
     * parent, and bind then searches parent, so the returned binding's root is parent itself.
     */
    public static ClubGamesScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.club_games_screen, parent);
        return bind(parent);
    }

    /**
     * Each findViewById searches rootView and its descendants. A view found under the expected id
     * but of another class makes the cast throw ClassCastException instead of the missing-view
     * error below.
     */
    public static ClubGamesScreenBinding bind(View rootView) {
        // id is advanced just before each lookup, so when a check fails it still holds the id of
        // the missing view and the throw below can name it.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.bottomNavigation;
            BottomNavigationBar bottomNavigation = (BottomNavigationBar) rootView.findViewById(R.id.bottomNavigation);
            if (bottomNavigation != null) {
                id = R.id.clubGamesChallengesView;
                ClubGamesChallengesView clubGamesChallengesView = (ClubGamesChallengesView) rootView.findViewById(R.id.clubGamesChallengesView);
                if (clubGamesChallengesView != null) {
                    id = R.id.clubGamesCompetitionsView;
                    ClubGamesCompetitionsView clubGamesCompetitionsView = (ClubGamesCompetitionsView) rootView.findViewById(R.id.clubGamesCompetitionsView);
                    if (clubGamesCompetitionsView != null) {
                        id = R.id.clubGamesTeamCompetitionsView;
                        ClubGamesCompetitionsView clubGamesTeamCompetitionsView = (ClubGamesCompetitionsView) rootView.findViewById(R.id.clubGamesTeamCompetitionsView);
                        if (clubGamesTeamCompetitionsView != null) {
                            id = R.id.collapsingToolbar;
                            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsingToolbar);
                            if (collapsingToolbar != null) {
                                id = R.id.oneOfLayout;
                                OneOfLayout oneOfLayout = (OneOfLayout) rootView.findViewById(R.id.oneOfLayout);
                                if (oneOfLayout != null) {
                                    id = R.id.swipeToRefresh;
                                    SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeToRefresh);
                                    if (swipeToRefresh != null) {
                                        id = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
                                        if (tabLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                // Reached only when all ten lookups returned views,
                                                // so every public field of the binding is non-null.
                                                return new ClubGamesScreenBinding(rootView, appBarLayout, bottomNavigation, clubGamesChallengesView, clubGamesCompetitionsView, clubGamesTeamCompetitionsView, collapsingToolbar, oneOfLayout, swipeToRefresh, tabLayout, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if appBarLayout and bottomNavigation are found but clubGamesChallengesView
        // is not, id stays R.id.clubGamesChallengesView and the message ends with that view's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
