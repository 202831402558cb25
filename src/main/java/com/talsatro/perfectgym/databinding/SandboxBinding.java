/*
 * Holds the four views of the sandbox layout, one content frame and three text views, all found
 * under one root. inflate attaches the layout to a parent the caller must supply and binds that
 * parent. bind checks the views in the order content, dots, eye, name and throws on the first
 * missing one. Reordering these lookups therefore changes which name the error reports when
 * several views are absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class SandboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout sandboxContent;

  @NonNull
  public final TextView sandboxDots;

  @NonNull
  public final TextView sandboxEye;

  @NonNull
  public final TextView sandboxName;

  private SandboxBinding(@NonNull View rootView, @NonNull FrameLayout sandboxContent,
      @NonNull TextView sandboxDots, @NonNull TextView sandboxEye, @NonNull TextView sandboxName) {
    this.rootView = rootView;
    this.sandboxContent = sandboxContent;
    this.sandboxDots = sandboxDots;
    this.sandboxEye = sandboxEye;
    this.sandboxName = sandboxName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SandboxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.sandbox, parent);
    return bind(parent);
  }

  @NonNull
  public static SandboxBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.sandboxContent;
      FrameLayout sandboxContent = rootView.findViewById(id);
      if (sandboxContent == null) {
        break missingId;
      }

      id = R.id.sandboxDots;
      TextView sandboxDots = rootView.findViewById(id);
      if (sandboxDots == null) {
        break missingId;
      }

      id = R.id.sandboxEye;
      TextView sandboxEye = rootView.findViewById(id);
      if (sandboxEye == null) {
        break missingId;
      }

      id = R.id.sandboxName;
      TextView sandboxName = rootView.findViewById(id);
      if (sandboxName == null) {
        break missingId;
      }

      // All four lookups succeeded by here, so the binding never holds a null view.
      return new SandboxBinding(rootView, sandboxContent, sandboxDots, sandboxEye, sandboxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
