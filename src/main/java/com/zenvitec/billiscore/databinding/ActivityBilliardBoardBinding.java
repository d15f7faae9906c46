/*
 * Binds the board screen's layout: inflate() builds the view tree and hands it to bind(), which
 * finds each required child by id and passes them all to the private constructor. Five of the
 * children are included sub-layouts, and each is wrapped in its own binding class rather than
 * stored as a plain view. Every field is final and set once, so an instance always reflects the
 * single view tree it was bound from. If any required id is absent, bind() stops at the first one
 * and throws instead of returning a partial binding.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * <p>This class provides direct references to each {@link View} that has a
 * specified {@code ID} within the {@code activity_billiard_board} layout.</p>
 */

public final class ActivityBilliardBoardBinding implements ViewBinding {
  /**
   * The view given to bind(), cast to ConstraintLayout. getRoot() returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allCover;

  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * Nested binding built from the included child view; that sub-layout's views are reached through
   * it, not through fields here.
   */
  @NonNull
  public final ActivityBilliardBoardGoodwillGameBinding llGoodwill;

  @NonNull
  public final ActivityBilliardBoardMatchGameBinding llMarth;

  @NonNull
  public final ActivityBilliardBoardVideoMatchGameBinding llMarthClip;

  @NonNull
  public final ActivityBilliardBoardSurvivalGameBinding llSurvival;

  @NonNull
  public final  ActivityBilliardBoardTimerGameBinding llinTimerMode;

  @NonNull
  public final View socketColor;

  @NonNull
  public final FrameLayout videoOverlay;
  @NonNull
  public final SurfaceView videoPreview;
  @NonNull
  public final FrameLayout videoWrapper;
  @NonNull
  public final GridLayout wrapper;

  private ActivityBilliardBoardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView allCover, @NonNull FrameLayout cameraPreview, @NonNull  ActivityBilliardBoardGoodwillGameBinding llGoodwill, @NonNull  ActivityBilliardBoardMatchGameBinding llMarth, @NonNull  ActivityBilliardBoardVideoMatchGameBinding llMarthClip, @NonNull  ActivityBilliardBoardSurvivalGameBinding llSurvival, @NonNull  ActivityBilliardBoardTimerGameBinding llinTimerMode, @NonNull View socketColor, @NonNull FrameLayout videoOverlay, @NonNull SurfaceView videoPreview, @NonNull FrameLayout videoWrapper, @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.allCover = allCover;
    this.cameraPreview = cameraPreview;
    this.llGoodwill = llGoodwill;
    this.llMarth = llMarth;
    this.llMarthClip = llMarthClip;
    this.llSurvival = llSurvival;
    this.llinTimerMode = llinTimerMode;
    this.socketColor = socketColor;
    this.videoOverlay = videoOverlay;
    this.videoPreview = videoPreview;
    this.videoWrapper = videoWrapper;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilliardBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilliardBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make inflate()
    // return the parent instead of the layout's root. The parent still supplies layout params.
    // Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_billiard_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilliardBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // On a failed lookup, id still holds the id that was just looked for and control jumps past
    // the block. A full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.allCover;
      AppCompatTextView allCover = ViewBindings.findChildViewById(rootView, id);
      if (allCover == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.llGoodwill;
      View llGoodwill = ViewBindings.findChildViewById(rootView, id);
      if (llGoodwill == null) {
        break missingId;
      }
      // The found view is wrapped at once by the sub-layout's own bind(), before the next lookup
      // runs.
      ActivityBilliardBoardGoodwillGameBinding binding_llGoodwill = ActivityBilliardBoardGoodwillGameBinding.bind(llGoodwill);

      id = R.id.llMarth;
      View llMarth = ViewBindings.findChildViewById(rootView, id);
      if (llMarth == null) {
        break missingId;
      }
      ActivityBilliardBoardMatchGameBinding binding_llMarth = ActivityBilliardBoardMatchGameBinding.bind(llMarth);

      // The resource id is llMarth_clip while the field is llMarthClip; the two differ only in
      // case and underscore.
      id = R.id.llMarth_clip;
      View llMarthClip = ViewBindings.findChildViewById(rootView, id);
      if (llMarthClip == null) {
        break missingId;
      }
      ActivityBilliardBoardVideoMatchGameBinding binding_llMarthClip = ActivityBilliardBoardVideoMatchGameBinding.bind(llMarthClip);

      id = R.id.llSurvival;
      View llSurvival = ViewBindings.findChildViewById(rootView, id);
      if (llSurvival == null) {
        break missingId;
      }
      ActivityBilliardBoardSurvivalGameBinding binding_llSurvival = ActivityBilliardBoardSurvivalGameBinding.bind(llSurvival);

      id = R.id.llinTimerMode;
      View llinTimerMode = ViewBindings.findChildViewById(rootView, id);
      if (llinTimerMode == null) {
        break missingId;
      }
      ActivityBilliardBoardTimerGameBinding binding_llinTimerMode = ActivityBilliardBoardTimerGameBinding.bind(llinTimerMode);

      id = R.id.socketColor;
      View socketColor = ViewBindings.findChildViewById(rootView, id);
      if (socketColor == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      FrameLayout videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_preview;
      SurfaceView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_wrapper;
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBilliardBoardBinding((ConstraintLayout) rootView, allCover, cameraPreview,
          binding_llGoodwill, binding_llMarth, binding_llMarthClip, binding_llSurvival, binding_llinTimerMode, socketColor,
          videoOverlay, videoPreview, videoWrapper, wrapper);
    }
    // Converts the numeric id into its resource name in "package:id/entry" form. For example, a
    // missing video_preview gives a message ending in "id/video_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
