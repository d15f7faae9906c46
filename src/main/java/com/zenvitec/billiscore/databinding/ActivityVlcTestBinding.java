/*
 * Binds the activity_vlc_test layout, whose LinearLayout root also serves as the field main. Bind
 * finds one SurfaceView and one TextureView below the root and builds the instance, or throws
 * naming the first id it cannot find.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityVlcTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextureView textureView;

  private ActivityVlcTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull SurfaceView surfaceView, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.main = main;
    this.surfaceView = surfaceView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVlcTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlcTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is then added to it.
    View root = inflater.inflate(R.layout.activity_vlc_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVlcTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Bind casts the root directly, with no id lookup, so main cannot be missing, but a
      // non-LinearLayout root throws a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      // The ids are surface_view and texture_view, while the fields are surfaceView and
      // textureView. Renaming an id in the layout changes these constants, not the field names.
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both fields point at the same view.
      return new ActivityVlcTestBinding((LinearLayout) rootView, main, surfaceView, textureView);
    }
    // Resolves the failed id to its full resource name; a missing texture view gives a message
    // ending in id/texture_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
