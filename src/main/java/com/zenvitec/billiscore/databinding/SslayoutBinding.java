/*
 * View binding for the sslayout layout. inflate builds the view tree and optionally adds it to a
 * parent, then bind looks up six child views by id. bind returns a binding holding the root and
 * those views, and it throws if any of them is missing. The fields are final and set once, so each
 * binding belongs to exactly one inflated tree.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class SslayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView device1;

  @NonNull
  public final AppCompatImageButton ibtnUpgrade;

  @NonNull
  public final ProgressBar pbupgrade;

  @NonNull
  public final GridLayout tab7;

  @NonNull
  public final AppCompatTextView tvCertify;

  @NonNull
  public final AppCompatTextView tvsetupRelease;

  private SslayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView device1,
      @NonNull AppCompatImageButton ibtnUpgrade, @NonNull ProgressBar pbupgrade,
      @NonNull GridLayout tab7, @NonNull AppCompatTextView tvCertify,
      @NonNull AppCompatTextView tvsetupRelease) {
    this.rootView = rootView;
    this.device1 = device1;
    this.ibtnUpgrade = ibtnUpgrade;
    this.pbupgrade = pbupgrade;
    this.tab7 = tab7;
    this.tvCertify = tvCertify;
    this.tvsetupRelease = tvsetupRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets its LayoutParams apply while the inflater still
    // returns the layout's root. With true it would return the parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.sslayout, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. For
    // example, a missing pbupgrade stops the checks there, and tab7 and the later views are never
    // looked up.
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

      id = R.id.tab7;
      GridLayout tab7 = ViewBindings.findChildViewById(rootView, id);
      if (tab7 == null) {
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

      // The cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new SslayoutBinding((LinearLayout) rootView, device1, ibtnUpgrade, pbupgrade, tab7,
          tvCertify, tvsetupRelease);
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
