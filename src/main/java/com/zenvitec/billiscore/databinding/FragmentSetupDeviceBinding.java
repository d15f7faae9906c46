/*
 * Binds the fragment_setup_device layout to typed references in the same way as the other setup
 * bindings here. inflate produces the view tree, bind looks up five child views by ID in a fixed
 * order, and the private constructor stores them with the GridLayout root. A missing view stops
 * the lookups and raises a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentSetupDeviceBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final AppCompatTextView device1;

  @NonNull
  public final AppCompatImageButton ibtnUpgrade;

  @NonNull
  public final ProgressBar pbupgrade;

  @NonNull
  public final AppCompatTextView tvCertify;

  @NonNull
  public final AppCompatTextView tvsetupRelease;

  private FragmentSetupDeviceBinding(@NonNull GridLayout rootView,
      @NonNull AppCompatTextView device1, @NonNull AppCompatImageButton ibtnUpgrade,
      @NonNull ProgressBar pbupgrade, @NonNull AppCompatTextView tvCertify,
      @NonNull AppCompatTextView tvsetupRelease) {
    this.rootView = rootView;
    this.device1 = device1;
    this.ibtnUpgrade = ibtnUpgrade;
    this.pbupgrade = pbupgrade;
    this.tvCertify = tvCertify;
    this.tvsetupRelease = tvsetupRelease;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root for bind; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view's ID.
    // For instance, a layout lacking pbupgrade breaks with id equal to R.id.pbupgrade and never
    // searches for tvCertify or tvsetupRelease.
    missingId: {
      id = R.id.device1;
      AppCompatTextView device1 = ViewBindings.findChildViewById(rootView, id);
      if (device1 == null) {
        break missingId;
      }

      id = R.id.ibtnUpgrade;
      AppCompatImageButton ibtnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ibtnUpgrade == null) {
        break missingId;
      }

      id = R.id.pbupgrade;
      ProgressBar pbupgrade = ViewBindings.findChildViewById(rootView, id);
      if (pbupgrade == null) {
        break missingId;
      }

      id = R.id.tvCertify;
      AppCompatTextView tvCertify = ViewBindings.findChildViewById(rootView, id);
      if (tvCertify == null) {
        break missingId;
      }

      id = R.id.tvsetupRelease;
      AppCompatTextView tvsetupRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvsetupRelease == null) {
        break missingId;
      }

      // Runs only when all five views were found; a root that is not a GridLayout makes this cast
      // throw.
      return new FragmentSetupDeviceBinding((GridLayout) rootView, device1, ibtnUpgrade, pbupgrade,
          tvCertify, tvsetupRelease);
    }
    // Uses the resource name instead of the raw integer so the exception message identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
