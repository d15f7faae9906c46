/*
 * Wraps the activity_member_item layout as a ViewBinding holding its ConstraintLayout root, a
 * GridLayout, two AppCompatImageViews and two AppCompatTextViews. The inflate overloads both
 * delegate to bind, which resolves the five children in a fixed order and throws
 * NullPointerException naming the first ID that cannot be found.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * activity_member_item
 */
public final class ActivityMemberItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridlayoutItems;

  @NonNull
  public final AppCompatImageView itemDown;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemPhone;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance.
   */
  private ActivityMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridlayoutItems, @NonNull AppCompatImageView itemDown,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemPhone) {
    this.rootView = rootView;
    this.gridlayoutItems = gridlayoutItems;
    this.itemDown = itemDown;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit the parent;
    // when attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the failing view once control leaves the labeled
    // block.
    int id;
    // If for example item_icon is missing, gridlayout_items and item_down are found, the third
    // lookup breaks out, and item_name and item_phone are never searched.
    missingId: {
      id = R.id.gridlayout_items;
      GridLayout gridlayoutItems = ViewBindings.findChildViewById(rootView, id);
      if (gridlayoutItems == null) {
        break missingId;
      }

      id = R.id.item_down;
      AppCompatImageView itemDown = ViewBindings.findChildViewById(rootView, id);
      if (itemDown == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      AppCompatTextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityMemberItemBinding((ConstraintLayout) rootView, gridlayoutItems, itemDown,
          itemIcon, itemName, itemPhone);
    }
    // Converts the failing ID to its package:id/entry name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
