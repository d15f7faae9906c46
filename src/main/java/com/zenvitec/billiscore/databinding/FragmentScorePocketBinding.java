/*
 * Binds the fragment_score_pocket layout, which exposes no child views here. inflate builds the
 * tree, and bind only checks that the root is non-null and wraps it as a FrameLayout.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.billiscore.R;

public final class FragmentScorePocketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentScorePocketBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorePocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorePocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_score_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScorePocketBinding bind(@NonNull View rootView) {
    // Needed because no child lookup dereferences rootView and casting null succeeds, so without
    // this check a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentScorePocketBinding((FrameLayout) rootView);
  }
}
