/*
 * Binds the fragment_score_button layout to typed references for its eleven image buttons under a
 * FrameLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each button
 * by ID in a fixed order and builds the holder only when every lookup succeeds; otherwise it
 * throws. All fields are final and set once by the private constructor, so each binding reflects
 * exactly one inflated view tree.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentScoreButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnCallBtn;

  @NonNull
  public final AppCompatImageButton ibtnChairBtn;

  @NonNull
  public final AppCompatImageButton ibtnColorBtn;

  @NonNull
  public final AppCompatImageButton ibtnExitBtn;

  @NonNull
  public final AppCompatImageButton ibtnGameBtn;

  @NonNull
  public final AppCompatImageButton ibtnIntervalBtn;

  @NonNull
  public final AppCompatImageButton ibtnOverTurnBtn;

  @NonNull
  public final AppCompatImageButton ibtnPauseBtn;

  @NonNull
  public final AppCompatImageButton ibtnStartBtn;

  @NonNull
  public final AppCompatImageButton ibtnTurnCancelBtn;

  @NonNull
  public final AppCompatImageButton ibtnTurnOverBtn;

  /**
   * Private, so only bind creates instances, and it passes only lookups it has already checked for
   * null.
   */
  private FragmentScoreButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton ibtnCallBtn, @NonNull AppCompatImageButton ibtnChairBtn,
      @NonNull AppCompatImageButton ibtnColorBtn, @NonNull AppCompatImageButton ibtnExitBtn,
      @NonNull AppCompatImageButton ibtnGameBtn, @NonNull AppCompatImageButton ibtnIntervalBtn,
      @NonNull AppCompatImageButton ibtnOverTurnBtn, @NonNull AppCompatImageButton ibtnPauseBtn,
      @NonNull AppCompatImageButton ibtnStartBtn, @NonNull AppCompatImageButton ibtnTurnCancelBtn,
      @NonNull AppCompatImageButton ibtnTurnOverBtn) {
    this.rootView = rootView;
    this.ibtnCallBtn = ibtnCallBtn;
    this.ibtnChairBtn = ibtnChairBtn;
    this.ibtnColorBtn = ibtnColorBtn;
    this.ibtnExitBtn = ibtnExitBtn;
    this.ibtnGameBtn = ibtnGameBtn;
    this.ibtnIntervalBtn = ibtnIntervalBtn;
    this.ibtnOverTurnBtn = ibtnOverTurnBtn;
    this.ibtnPauseBtn = ibtnPauseBtn;
    this.ibtnStartBtn = ibtnStartBtn;
    this.ibtnTurnCancelBtn = ibtnTurnCancelBtn;
    this.ibtnTurnOverBtn = ibtnTurnOverBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; parent here only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_score_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing button is reported only after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScoreButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, skipping the return.
    missingId: {
      id = R.id.ibtnCall_btn;
      // The lookup searches under rootView only, so the buttons must be inside the inflated
      // layout, not elsewhere in the window.
      AppCompatImageButton ibtnCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCallBtn == null) {
        break missingId;
      }

      id = R.id.ibtnChair_btn;
      AppCompatImageButton ibtnChairBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnChairBtn == null) {
        break missingId;
      }

      id = R.id.ibtnColor_btn;
      AppCompatImageButton ibtnColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnColorBtn == null) {
        break missingId;
      }

      id = R.id.ibtnExit_btn;
      AppCompatImageButton ibtnExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExitBtn == null) {
        break missingId;
      }

      id = R.id.ibtnGame_btn;
      AppCompatImageButton ibtnGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnGameBtn == null) {
        break missingId;
      }

      id = R.id.ibtnInterval_btn;
      AppCompatImageButton ibtnIntervalBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnIntervalBtn == null) {
        break missingId;
      }

      id = R.id.ibtnOverTurn_btn;
      AppCompatImageButton ibtnOverTurnBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOverTurnBtn == null) {
        break missingId;
      }

      id = R.id.ibtnPause_btn;
      AppCompatImageButton ibtnPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPauseBtn == null) {
        break missingId;
      }

      id = R.id.ibtnStart_btn;
      AppCompatImageButton ibtnStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnStartBtn == null) {
        break missingId;
      }

      id = R.id.ibtnTurnCancel_btn;
      AppCompatImageButton ibtnTurnCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTurnCancelBtn == null) {
        break missingId;
      }

      id = R.id.ibtnTurnOver_btn;
      AppCompatImageButton ibtnTurnOverBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTurnOverBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here instead.
      return new FragmentScoreButtonBinding((FrameLayout) rootView, ibtnCallBtn, ibtnChairBtn,
          ibtnColorBtn, ibtnExitBtn, ibtnGameBtn, ibtnIntervalBtn, ibtnOverTurnBtn, ibtnPauseBtn,
          ibtnStartBtn, ibtnTurnCancelBtn, ibtnTurnOverBtn);
    }
    // Converts the numeric ID into its resource name for the message. For example, if the first
    // seven buttons are found but ibtnPause_btn is absent, id holds R.id.ibtnPause_btn and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
