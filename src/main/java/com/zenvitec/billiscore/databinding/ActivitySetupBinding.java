/*
 * Binds the activity_setup layout: three image buttons, two switches, a TabLayout, a ViewPager2, a
 * text view and a wrapper under a ConstraintLayout root. Inflate hands the root to bind, which
 * finds the nine views in order and passes them to the private constructor. If any id is missing,
 * bind throws instead of building a partial binding. The binding only stores references: it sets
 * no listeners or adapters and does not connect the tabs to the pager.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvitec.billiscore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each public field is final and non-null once an instance exists, because bind checks every
 * lookup before calling the constructor.
 */
public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnClose;

  @NonNull
  public final AppCompatImageButton ibtnHome;

  @NonNull
  public final AppCompatImageButton ibtnLock;

  @NonNull
  public final SwitchCompat switchCombine;

  @NonNull
  public final SwitchCompat switchNetwork;

  /**
   * Material TabLayout, stored as found; pairing it with viewPager is left to the code using this
   * binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed LinearLayoutCompat because bind stores the wrapper lookup in a variable of that type.
   * The replay binding reads the same id as a GridLayout.
   */
  @NonNull
  public final LinearLayoutCompat wrapper;

  private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibtnClose, @NonNull AppCompatImageButton ibtnHome,
      @NonNull AppCompatImageButton ibtnLock, @NonNull SwitchCompat switchCombine,
      @NonNull SwitchCompat switchNetwork, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvNetwork, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayoutCompat wrapper) {
    this.rootView = rootView;
    this.ibtnClose = ibtnClose;
    this.ibtnHome = ibtnHome;
    this.ibtnLock = ibtnLock;
    this.switchCombine = switchCombine;
    this.switchNetwork = switchNetwork;
    this.tabLayout = tabLayout;
    this.tvNetwork = tvNetwork;
    this.viewPager = viewPager;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attaching is done
    // explicitly below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id always holds the id of the lookup just tried, so a break leaves the failing id in it for
    // the message below.
    missingId: {
      // Buttons are looked up first; a missing ibtnClose ends the search before any switch or the
      // pager is checked.
      id = R.id.ibtnClose;
      AppCompatImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ibtnHome;
      AppCompatImageButton ibtnHome = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHome == null) {
        break missingId;
      }

      id = R.id.ibtnLock;
      AppCompatImageButton ibtnLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLock == null) {
        break missingId;
      }

      id = R.id.switchCombine;
      SwitchCompat switchCombine = ViewBindings.findChildViewById(rootView, id);
      if (switchCombine == null) {
        break missingId;
      }

      id = R.id.switchNetwork;
      SwitchCompat switchNetwork = ViewBindings.findChildViewById(rootView, id);
      if (switchNetwork == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayoutCompat wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivitySetupBinding((ConstraintLayout) rootView, ibtnClose, ibtnHome, ibtnLock,
          switchCombine, switchNetwork, tabLayout, tvNetwork, viewPager, wrapper);
    }
    // Builds the message from the failed id's full resource name, such as one ending in
    // id/viewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
