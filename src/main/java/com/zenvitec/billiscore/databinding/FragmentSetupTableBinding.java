/*
 * Binds the setup table screen's layout to typed view references. inflate builds the tree from
 * R.layout.fragment_setup_table, and bind looks up four image buttons and one text view under a
 * GridLayout root. The private constructor then stores them in final, non-null fields. If any of
 * the five IDs is missing, bind throws with that ID's name instead of returning.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentSetupTableBinding implements ViewBinding {
  /**
   * Must match the layout's top element, since bind casts the root to GridLayout.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnPowerOff;

  @NonNull
  public final AppCompatImageButton ibtnProgramClose;

  @NonNull
  public final AppCompatImageButton ibtnReBoot;

  @NonNull
  public final AppCompatImageButton ibtnRemoteConnect;

  @NonNull
  public final AppCompatTextView tvTableNo;

  /**
   * Reachable only from bind, so the five fields are set only after every lookup succeeded.
   */
  private FragmentSetupTableBinding(@NonNull GridLayout rootView,
      @NonNull AppCompatImageButton ibtnPowerOff, @NonNull AppCompatImageButton ibtnProgramClose,
      @NonNull AppCompatImageButton ibtnReBoot, @NonNull AppCompatImageButton ibtnRemoteConnect,
      @NonNull AppCompatTextView tvTableNo) {
    this.rootView = rootView;
    this.ibtnPowerOff = ibtnPowerOff;
    this.ibtnProgramClose = ibtnProgramClose;
    this.ibtnReBoot = ibtnReBoot;
    this.ibtnRemoteConnect = ibtnRemoteConnect;
    this.tvTableNo = tvTableNo;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only shapes the root's layout params until the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setup_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order. For instance, if only tvTableNo is missing, the four button
    // lookups succeed first and the break leaves id at R.id.tvTableNo.
    missingId: {
      id = R.id.ibtnPowerOff;
      // findChildViewById returns null when no descendant of rootView has the ID, and a view of a
      // different class under that ID fails the assignment with ClassCastException.
      AppCompatImageButton ibtnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPowerOff == null) {
        break missingId;
      }

      id = R.id.ibtnProgramClose;
      AppCompatImageButton ibtnProgramClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnProgramClose == null) {
        break missingId;
      }

      id = R.id.ibtnReBoot;
      AppCompatImageButton ibtnReBoot = ViewBindings.findChildViewById(rootView, id);
      if (ibtnReBoot == null) {
        break missingId;
      }

      id = R.id.ibtnRemoteConnect;
      AppCompatImageButton ibtnRemoteConnect = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRemoteConnect == null) {
        break missingId;
      }

      id = R.id.tvTableNo;
      AppCompatTextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      // Casts the root to GridLayout; a layout whose top element is another class fails here with
      // ClassCastException.
      return new FragmentSetupTableBinding((GridLayout) rootView, ibtnPowerOff, ibtnProgramClose,
          ibtnReBoot, ibtnRemoteConnect, tvTableNo);
    }
    // Resolves the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
