/*
 * Binds the activity_inning layout to five typed fields: an exit button, a ListView, two player
 * text views and the wrapper grid. Both inflate overloads produce a root and send it to bind. bind
 * looks up each child by id, stops at the first absent one, and otherwise builds the instance
 * through the private constructor. The root must be a ConstraintLayout because bind casts it.
 * Instances hold only final references set once, with no other state.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityInningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnExit;

  @NonNull
  public final ListView lvInning;

  @NonNull
  public final AppCompatTextView tvPlayer1;

  @NonNull
  public final AppCompatTextView tvPlayer2;

  @NonNull
  public final GridLayout wrapper;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ActivityInningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibtnExit, @NonNull ListView lvInning,
      @NonNull AppCompatTextView tvPlayer1, @NonNull AppCompatTextView tvPlayer2,
      @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.ibtnExit = ibtnExit;
    this.lvInning = lvInning;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned. The parent
    // only lends layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.activity_inning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInningBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    // Lookups follow the constructor's order: ibtnExit, lvInning, tvPlayer1, tvPlayer2, wrapper.
    missingId: {
      id = R.id.ibtnExit;
      AppCompatImageButton ibtnExit = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExit == null) {
        break missingId;
      }

      id = R.id.lvInning;
      ListView lvInning = ViewBindings.findChildViewById(rootView, id);
      if (lvInning == null) {
        break missingId;
      }

      id = R.id.tvPlayer1;
      AppCompatTextView tvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tvPlayer2;
      AppCompatTextView tvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityInningBinding((ConstraintLayout) rootView, ibtnExit, lvInning, tvPlayer1,
          tvPlayer2, wrapper);
    }
    // For example, if the three lookups before tvPlayer2 succeed and tvPlayer2 is absent, id still
    // holds R.id.tvPlayer2 and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
