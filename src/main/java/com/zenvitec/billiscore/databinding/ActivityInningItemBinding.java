/*
 * Binds the activity_inning_item layout, whose root holds a glItems grid and three text views with
 * ids item_inning, item_player1 and item_player2. inflate builds the tree and passes its root to
 * bind. bind resolves the four children in that order and builds the instance through the private
 * constructor, or throws naming the first id it could not find. Fields are final and fixed at
 * construction.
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

public final class ActivityInningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from the underscored ids, so itemInning is read from item_inning.
   */
  @NonNull
  public final GridLayout glItems;

  @NonNull
  public final AppCompatTextView itemInning;

  @NonNull
  public final AppCompatTextView itemPlayer1;

  @NonNull
  public final AppCompatTextView itemPlayer2;

  /**
   * Reached only from bind once all four views are found; the constructor just stores them.
   */
  private ActivityInningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout glItems, @NonNull AppCompatTextView itemInning,
      @NonNull AppCompatTextView itemPlayer1, @NonNull AppCompatTextView itemPlayer2) {
    this.rootView = rootView;
    this.glItems = glItems;
    this.itemInning = itemInning;
    this.itemPlayer1 = itemPlayer1;
    this.itemPlayer2 = itemPlayer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the item root itself. The parent, if
    // given, only supplies layout params, and a true attachToParent requires it non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_inning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInningItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.glItems;
      GridLayout glItems = ViewBindings.findChildViewById(rootView, id);
      if (glItems == null) {
        break missingId;
      }

      // glItems was found first, so a failure from here on names one of the text-view ids.
      id = R.id.item_inning;
      AppCompatTextView itemInning = ViewBindings.findChildViewById(rootView, id);
      if (itemInning == null) {
        break missingId;
      }

      id = R.id.item_player1;
      AppCompatTextView itemPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer1 == null) {
        break missingId;
      }

      id = R.id.item_player2;
      AppCompatTextView itemPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer2 == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityInningItemBinding((ConstraintLayout) rootView, glItems, itemInning,
          itemPlayer1, itemPlayer2);
    }
    // id is whichever of the four lookups returned null. Its full resource name, for example
    // <package>:id/item_player2, makes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
