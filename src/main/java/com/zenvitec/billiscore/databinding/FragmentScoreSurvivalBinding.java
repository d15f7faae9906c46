/*
 * Binds the fragment_score_survival layout. inflate builds the view tree and passes its root to
 * bind. bind finds seven child views by id, in a fixed order: a GridLayout, an image view and five
 * text views. It then hands them with the root to the private constructor. The first lookup that
 * finds nothing stops bind and throws a NullPointerException naming that id, so any instance holds
 * seven non-null views.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentScoreSurvivalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as GridLayout. If a view with this id exists but is of another type, the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final GridLayout nowPlayer;

  @NonNull
  public final AppCompatImageView numberTag;

  @NonNull
  public final AppCompatTextView playLevel;

  @NonNull
  public final AppCompatTextView playName;

  @NonNull
  public final AppCompatTextView playScore;

  @NonNull
  public final AppCompatTextView sumHR;

  @NonNull
  public final AppCompatTextView sumScore;

  private FragmentScoreSurvivalBinding(@NonNull FrameLayout rootView,
      @NonNull GridLayout nowPlayer, @NonNull AppCompatImageView numberTag,
      @NonNull AppCompatTextView playLevel, @NonNull AppCompatTextView playName,
      @NonNull AppCompatTextView playScore, @NonNull AppCompatTextView sumHR,
      @NonNull AppCompatTextView sumScore) {
    this.rootView = rootView;
    this.nowPlayer = nowPlayer;
    this.numberTag = numberTag;
    this.playLevel = playLevel;
    this.playName = playName;
    this.playScore = playScore;
    this.sumHR = sumHR;
    this.sumScore = sumScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreSurvivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreSurvivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Inflating unattached makes the call return the
    // layout root itself, which bind needs, and addView below performs the attach when asked. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_score_survival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreSurvivalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // For example, if sumHR is missing, the five lookups before it succeed, id is left at
      // R.id.sumHR, and the exception after the block names that view.
      id = R.id.nowPlayer;
      GridLayout nowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayer == null) {
        break missingId;
      }

      id = R.id.numberTag;
      AppCompatImageView numberTag = ViewBindings.findChildViewById(rootView, id);
      if (numberTag == null) {
        break missingId;
      }

      id = R.id.playLevel;
      AppCompatTextView playLevel = ViewBindings.findChildViewById(rootView, id);
      if (playLevel == null) {
        break missingId;
      }

      id = R.id.playName;
      AppCompatTextView playName = ViewBindings.findChildViewById(rootView, id);
      if (playName == null) {
        break missingId;
      }

      id = R.id.playScore;
      AppCompatTextView playScore = ViewBindings.findChildViewById(rootView, id);
      if (playScore == null) {
        break missingId;
      }

      id = R.id.sumHR;
      AppCompatTextView sumHR = ViewBindings.findChildViewById(rootView, id);
      if (sumHR == null) {
        break missingId;
      }

      id = R.id.sumScore;
      AppCompatTextView sumScore = ViewBindings.findChildViewById(rootView, id);
      if (sumScore == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentScoreSurvivalBinding((FrameLayout) rootView, nowPlayer, numberTag,
          playLevel, playName, playScore, sumHR, sumScore);
    }
    // The numeric id is converted to its resource name so the message says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
