/*
 * Holds references to the views of the activity_player_item layout: a GridLayout and four
 * AppCompatTextView views under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind, which looks up each view by id in a fixed order and throws naming the first
 * missing id. Otherwise bind calls the private constructor, so each public field is non-null once
 * an instance exists.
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

public final class ActivityPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridlayoutItems;

  @NonNull
  public final AppCompatTextView itemArea;

  @NonNull
  public final AppCompatTextView itemHandi;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemPhone;

  private ActivityPlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridlayoutItems, @NonNull AppCompatTextView itemArea,
      @NonNull AppCompatTextView itemHandi, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemPhone) {
    this.rootView = rootView;
    this.gridlayoutItems = gridlayoutItems;
    this.itemArea = itemArea;
    this.itemHandi = itemHandi;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the returned view is the item's
    // own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a lookup returns null and the break leaves this
    // block, id holds that view's id; for example, with item_handi absent, id is R.id.item_handi
    // at the getResourceName call.
    missingId: {
      id = R.id.gridlayout_items;
      GridLayout gridlayoutItems = ViewBindings.findChildViewById(rootView, id);
      if (gridlayoutItems == null) {
        break missingId;
      }

      id = R.id.item_area;
      AppCompatTextView itemArea = ViewBindings.findChildViewById(rootView, id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_handi;
      AppCompatTextView itemHandi = ViewBindings.findChildViewById(rootView, id);
      if (itemHandi == null) {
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

      // Reached only when every lookup is non-null; the root's ConstraintLayout type is checked by
      // this cast alone.
      return new ActivityPlayerItemBinding((ConstraintLayout) rootView, gridlayoutItems, itemArea,
          itemHandi, itemName, itemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
