/*
 * Binds the activity_handi_rull layout. inflate creates the view tree and bind finds its two
 * required children, the handiRull image button and the wrapper grid. bind then wraps them, with
 * the root cast to ConstraintLayout, through the private constructor. The fields are final and set
 * only there, so each instance keeps the views it was built with. If either child is missing, bind
 * throws instead of returning.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityHandiRullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton handiRull;

  @NonNull
  public final GridLayout wrapper;

  private ActivityHandiRullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton handiRull, @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.handiRull = handiRull;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandiRullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandiRullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind receives the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handi_rull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandiRullBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      // handiRull is checked before wrapper, so if both are absent the error names handiRull.
      id = R.id.handiRull;
      AppCompatImageButton handiRull = ViewBindings.findChildViewById(rootView, id);
      if (handiRull == null) {
        break missingId;
      }

      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHandiRullBinding((ConstraintLayout) rootView, handiRull, wrapper);
    }
    // id holds whichever of the two lookups returned null, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
