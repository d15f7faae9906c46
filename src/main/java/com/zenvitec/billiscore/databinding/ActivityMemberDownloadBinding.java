/*
 * Wraps the activity_member_download layout as a ViewBinding with typed references to its
 * ConstraintLayout root and seven children: two AppCompatImageButtons, a ProgressBar, three
 * AppCompatTextViews and a GridLayout. Both inflate methods funnel into bind, which looks up each
 * child by ID and throws on the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * activity_member_download
 */
public final class ActivityMemberDownloadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout, so a layout
   * with a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnDownOk;

  @NonNull
  public final AppCompatImageButton ibtnDownStop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTake;

  @NonNull
  public final GridLayout wrapper;

  /**
   * Private so that construction only happens through bind after every lookup has succeeded.
   */
  private ActivityMemberDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibtnDownOk, @NonNull AppCompatImageButton ibtnDownStop,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTake,
      @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.ibtnDownOk = ibtnDownOk;
    this.ibtnDownStop = ibtnDownStop;
    this.progressBar = progressBar;
    this.tvAll = tvAll;
    this.tvInfo = tvInfo;
    this.tvTake = tvTake;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; adding to the
    // parent is done by addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_member_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDownloadBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Lookups stop at the first failure: if progressBar is missing, the two button lookups
    // succeed, the third breaks out and the exception names progressBar, while tvAll, tvInfo,
    // tvTake and wrapper are never checked.
    missingId: {
      id = R.id.ibtnDownOk;
      AppCompatImageButton ibtnDownOk = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDownOk == null) {
        break missingId;
      }

      id = R.id.ibtnDownStop;
      AppCompatImageButton ibtnDownStop = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDownStop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTake;
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new ActivityMemberDownloadBinding((ConstraintLayout) rootView, ibtnDownOk,
          ibtnDownStop, progressBar, tvAll, tvInfo, tvTake, wrapper);
    }
    // The resource name has the form package:id/entry, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
