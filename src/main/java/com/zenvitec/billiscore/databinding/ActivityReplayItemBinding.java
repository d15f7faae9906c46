/*
 * Binds the activity_replay_item layout: a ConstraintLayout root holding one GridLayout and four
 * text views. Inflate passes the inflated root to bind, which finds the five views by id and
 * builds the instance, or throws naming the first missing id.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Instances come only from inflate or bind, and each one holds non-null references to all five
 * views.
 */
public final class ActivityReplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout glItems;

  @NonNull
  public final AppCompatTextView tvChoice;

  @NonNull
  public final AppCompatTextView tvFullFolder;

  @NonNull
  public final AppCompatTextView tvMidiaFolder;

  @NonNull
  public final AppCompatTextView tvNo;

  private ActivityReplayItemBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout glItems,
      @NonNull AppCompatTextView tvChoice, @NonNull AppCompatTextView tvFullFolder,
      @NonNull AppCompatTextView tvMidiaFolder, @NonNull AppCompatTextView tvNo) {
    this.rootView = rootView;
    this.glItems = glItems;
    this.tvChoice = tvChoice;
    this.tvFullFolder = tvFullFolder;
    this.tvMidiaFolder = tvMidiaFolder;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If tvMidiaFolder were absent, the exception would name it
    // and tvNo would not be looked up.
    missingId: {
      id = R.id.glItems;
      GridLayout glItems = ViewBindings.findChildViewById(rootView, id);
      if (glItems == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      AppCompatTextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tvFullFolder;
      AppCompatTextView tvFullFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFolder == null) {
        break missingId;
      }

      id = R.id.tvMidiaFolder;
      AppCompatTextView tvMidiaFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvMidiaFolder == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every id was found, so a root of another
      // type fails here.
      return new ActivityReplayItemBinding((ConstraintLayout) rootView, glItems, tvChoice,
          tvFullFolder, tvMidiaFolder, tvNo);
    }
    // Id still holds the failed id, which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
