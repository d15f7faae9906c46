/*
 * Binds the fragment_score_result layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up twelve child views by id (one image view and
 * eleven text views) and hands them with the root to the private constructor. Callers then read
 * the public final fields or getRoot instead of calling findViewById. The lookups run in a fixed
 * order, and the first one that finds nothing ends bind with a NullPointerException naming that
 * id, so a binding object exists only when all twelve views were found.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentScoreResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the text view fields below are non-null once an instance exists, because bind
   * refuses to construct one if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView ivWinner;

  @NonNull
  public final AppCompatTextView titAVR;

  @NonNull
  public final AppCompatTextView titBlank;

  @NonNull
  public final AppCompatTextView titHR;

  @NonNull
  public final AppCompatTextView titInning;

  @NonNull
  public final AppCompatTextView tvAVR;

  @NonNull
  public final AppCompatTextView tvBlank;

  @NonNull
  public final AppCompatTextView tvHR;

  @NonNull
  public final AppCompatTextView tvHandi;

  @NonNull
  public final AppCompatTextView tvInning;

  @NonNull
  public final AppCompatTextView tvPlayer;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentScoreResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivWinner, @NonNull AppCompatTextView titAVR,
      @NonNull AppCompatTextView titBlank, @NonNull AppCompatTextView titHR,
      @NonNull AppCompatTextView titInning, @NonNull AppCompatTextView tvAVR,
      @NonNull AppCompatTextView tvBlank, @NonNull AppCompatTextView tvHR,
      @NonNull AppCompatTextView tvHandi, @NonNull AppCompatTextView tvInning,
      @NonNull AppCompatTextView tvPlayer, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.ivWinner = ivWinner;
    this.titAVR = titAVR;
    this.titBlank = titBlank;
    this.titHR = titHR;
    this.titInning = titInning;
    this.tvAVR = tvAVR;
    this.tvBlank = tvBlank;
    this.tvHR = tvHR;
    this.tvHandi = tvHandi;
    this.tvInning = tvInning;
    this.tvPlayer = tvPlayer;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, and the call returns the layout's own root rather than the
    // parent, which is the view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_score_result, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws, so a true
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // absent. For example, if tvHandi is missing, the eight lookups before it succeed, id holds
      // R.id.tvHandi, and the exception names that view.
      id = R.id.ivWinner;
      // findChildViewById searches the views under rootView and returns null for an id it cannot
      // find.
      AppCompatImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.titAVR;
      AppCompatTextView titAVR = ViewBindings.findChildViewById(rootView, id);
      if (titAVR == null) {
        break missingId;
      }

      id = R.id.titBlank;
      AppCompatTextView titBlank = ViewBindings.findChildViewById(rootView, id);
      if (titBlank == null) {
        break missingId;
      }

      id = R.id.titHR;
      AppCompatTextView titHR = ViewBindings.findChildViewById(rootView, id);
      if (titHR == null) {
        break missingId;
      }

      id = R.id.titInning;
      AppCompatTextView titInning = ViewBindings.findChildViewById(rootView, id);
      if (titInning == null) {
        break missingId;
      }

      id = R.id.tvAVR;
      AppCompatTextView tvAVR = ViewBindings.findChildViewById(rootView, id);
      if (tvAVR == null) {
        break missingId;
      }

      id = R.id.tvBlank;
      AppCompatTextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tvHR;
      AppCompatTextView tvHR = ViewBindings.findChildViewById(rootView, id);
      if (tvHR == null) {
        break missingId;
      }

      id = R.id.tvHandi;
      AppCompatTextView tvHandi = ViewBindings.findChildViewById(rootView, id);
      if (tvHandi == null) {
        break missingId;
      }

      id = R.id.tvInning;
      AppCompatTextView tvInning = ViewBindings.findChildViewById(rootView, id);
      if (tvInning == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      AppCompatTextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // This line runs only when all twelve lookups found a view. The cast still throws
      // ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentScoreResultBinding((FrameLayout) rootView, ivWinner, titAVR, titBlank,
          titHR, titInning, tvAVR, tvBlank, tvHR, tvHandi, tvInning, tvPlayer, tvScore);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
