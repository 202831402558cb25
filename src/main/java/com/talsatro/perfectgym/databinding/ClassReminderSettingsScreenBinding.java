/*
 * Binds the views of the class_reminder_settings_screen layout, which is inflated into a required
 * parent that becomes the root. bind resolves the app bar, the disclaimer text, a loader
 * sub-layout, a save button, a RecyclerView and a toolbar, in that order. The loader is wrapped in
 * its own LoaderBinding rather than stored as a plain view. The first id that cannot be found is
 * reported by name in a NullPointerException, so a constructed binding has every field set.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ClassReminderSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Nested binding for the loader sub-layout; callers reach the loader's inner views through it
   * rather than through this class.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button reminderSettingsSaveButton;

  @NonNull
  public final RecyclerView remindersRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ClassReminderSettingsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView disclaimerText,
      @NonNull LoaderBinding loader, @NonNull Button reminderSettingsSaveButton,
      @NonNull RecyclerView remindersRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.disclaimerText = disclaimerText;
    this.loader = loader;
    this.reminderSettingsSaveButton = reminderSettingsSaveButton;
    this.remindersRecycler = remindersRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassReminderSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guard needed because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.class_reminder_settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassReminderSettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = (TextView) rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      // The loader is first located as a plain View, so its absence is reported with this id; only
      // then are its inner views bound through LoaderBinding.bind.
      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.reminderSettingsSaveButton;
      Button reminderSettingsSaveButton = (Button) rootView.findViewById(id);
      if (reminderSettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.remindersRecycler;
      RecyclerView remindersRecycler = (RecyclerView) rootView.findViewById(id);
      if (remindersRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClassReminderSettingsScreenBinding(rootView, appBarLayout, disclaimerText,
          binding_loader, reminderSettingsSaveButton, remindersRecycler, toolbar);
    }
    // id names the first lookup that returned null; for example, a missing remindersRecycler is
    // reported after the earlier four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
