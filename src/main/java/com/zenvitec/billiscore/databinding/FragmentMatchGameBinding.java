/*
 * Binds the views of the match game layout to typed fields: a LinearLayout root holding two image
 * views, two text views and eight image buttons. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also take an existing root directly. bind looks up the twelve
 * views in declaration order and constructs the object only if all of them are found; otherwise it
 * reports the first missing id in a NullPointerException.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after checking each
 * lookup, so none of them is null once an instance exists.
 */
public final class FragmentMatchGameBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's final cast throws ClassCastException if the layout root is of
   * any other class.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Stores the twelve references in parameter order. The argument order in bind must match this
   * list, because several parameters share a type and a swap would still compile.
   */
  private FragmentMatchGameBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies LayoutParams for the root; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself, for each id. Each result is cast to
   * its field's type at assignment, so a view of the wrong class throws ClassCastException instead
   * of being reported as missing.
   */
  @NonNull
  public static FragmentMatchGameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and reports its resource name.
    int id;
    // id is set before each search, so after a break it holds the id that failed; if both minOne
    // and twink were absent, minOne is checked first and is the one named.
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

      // Reached only when all twelve lookups have succeeded; the LinearLayout cast of rootView
      // happens here, last.
      return new FragmentMatchGameBinding((LinearLayout) rootView, ivMinute, ivSecond, minOne,
          minTen, secOne, secTen, timerModeExit, timerModePause, timerModeStart, tvMinute, tvSecond,
          twink);
    }
    // Converts the failed integer id back to its package:type/entry name; the method never returns
    // null, since it either returns a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
