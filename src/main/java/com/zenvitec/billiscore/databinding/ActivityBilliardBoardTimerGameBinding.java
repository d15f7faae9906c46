/*
 * Gives typed access to the views of the timer-game layout, so callers need not look each one up
 * by id. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * already inflated root to bind. Both paths end in bind, which finds each of the twelve child
 * views by id and hands them to the private constructor. The root must be a GridLayout, because
 * bind casts it. If any child view is absent, bind throws rather than returning a partial binding.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityBilliardBoardTimerGameBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field, and it keeps the GridLayout type rather than a plain View.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final AppCompatImageView ivMinute;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageButton minOne;

  @NonNull
  public final AppCompatImageButton minTen;

  @NonNull
  public final AppCompatImageButton secOne;

  @NonNull
  public final AppCompatImageButton secTen;

  @NonNull
  public final AppCompatImageButton timerModeExit;

  @NonNull
  public final AppCompatImageButton timerModePause;

  @NonNull
  public final AppCompatImageButton timerModeStart;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatImageButton twink;

  /**
   * Only bind calls this constructor, after checking that every view was found, so each public
   * field is non-null once an instance exists.
   */
  private ActivityBilliardBoardTimerGameBinding(@NonNull GridLayout rootView,
      @NonNull AppCompatImageView ivMinute, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageButton minOne, @NonNull AppCompatImageButton minTen,
      @NonNull AppCompatImageButton secOne, @NonNull AppCompatImageButton secTen,
      @NonNull AppCompatImageButton timerModeExit, @NonNull AppCompatImageButton timerModePause,
      @NonNull AppCompatImageButton timerModeStart, @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatImageButton twink) {
    this.rootView = rootView;
    this.ivMinute = ivMinute;
    this.ivSecond = ivSecond;
    this.minOne = minOne;
    this.minTen = minTen;
    this.secOne = secOne;
    this.secTen = secTen;
    this.timerModeExit = timerModeExit;
    this.timerModePause = timerModePause;
    this.timerModeStart = timerModeStart;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.twink = twink;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilliardBoardTimerGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without a parent to size its root against, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilliardBoardTimerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attaching turned off and then added by hand. This way the inflater
    // returns the layout's own root, and bind receives that root instead of the parent.
    View root = inflater.inflate(R.layout.activity_billiard_board_timer_game, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilliardBoardTimerGameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The lookups run in field order, and the first missing view ends the search, so only that id
    // is reported. For example, if tvMinute and twink are both absent, the error names tvMinute.
    missingId: {
      id = R.id.ivMinute;
      AppCompatImageView ivMinute = ViewBindings.findChildViewById(rootView, id);
      if (ivMinute == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.minOne;
      AppCompatImageButton minOne = ViewBindings.findChildViewById(rootView, id);
      if (minOne == null) {
        break missingId;
      }

      id = R.id.minTen;
      AppCompatImageButton minTen = ViewBindings.findChildViewById(rootView, id);
      if (minTen == null) {
        break missingId;
      }

      id = R.id.secOne;
      AppCompatImageButton secOne = ViewBindings.findChildViewById(rootView, id);
      if (secOne == null) {
        break missingId;
      }

      id = R.id.secTen;
      AppCompatImageButton secTen = ViewBindings.findChildViewById(rootView, id);
      if (secTen == null) {
        break missingId;
      }

      id = R.id.timerModeExit;
      AppCompatImageButton timerModeExit = ViewBindings.findChildViewById(rootView, id);
      if (timerModeExit == null) {
        break missingId;
      }

      id = R.id.timerModePause;
      AppCompatImageButton timerModePause = ViewBindings.findChildViewById(rootView, id);
      if (timerModePause == null) {
        break missingId;
      }

      id = R.id.timerModeStart;
      AppCompatImageButton timerModeStart = ViewBindings.findChildViewById(rootView, id);
      if (timerModeStart == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.twink;
      AppCompatImageButton twink = ViewBindings.findChildViewById(rootView, id);
      if (twink == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a GridLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBilliardBoardTimerGameBinding((GridLayout) rootView, ivMinute, ivSecond,
          minOne, minTen, secOne, secTen, timerModeExit, timerModePause, timerModeStart, tvMinute,
          tvSecond, twink);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
