/*
 * Binds the single SurfaceView of the camera layout to a typed field, either by inflating the
 * layout or by taking an already inflated root in bind. bind returns an object only when that view
 * is found; otherwise it throws with the view's resource name.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentHikCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView hikSurfaceView;

  private FragmentHikCameraBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView hikSurfaceView) {
    this.rootView = rootView;
    this.hikSurfaceView = hikSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHikCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHikCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hik_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHikCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hikSurfaceView;
      // A view with this id that is not a SurfaceView throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      SurfaceView hikSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (hikSurfaceView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast runs only after the lookup has succeeded.
      return new FragmentHikCameraBinding((FrameLayout) rootView, hikSurfaceView);
    }
    // Turns the failed integer id back into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
