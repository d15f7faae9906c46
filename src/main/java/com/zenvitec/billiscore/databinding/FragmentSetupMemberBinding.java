/*
 * Binds the fragment_setup_member layout to typed references. inflate builds the view tree and
 * passes its root to bind. bind resolves ten child views by ID (two buttons, three image buttons,
 * a switch and four text views) and hands them, with the GridLayout root, to the private
 * constructor. The resulting object holds only final, non-null references. A layout missing any of
 * these IDs yields a NullPointerException instead of a partial binding.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentSetupMemberBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as GridLayout.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final Button btnFstDownload;

  @NonNull
  public final Button btnFstUpload;

  @NonNull
  public final AppCompatImageButton debudUpload;

  @NonNull
  public final AppCompatImageButton ibtnBackUp;

  @NonNull
  public final AppCompatImageButton ibtnRestore;

  @NonNull
  public final SwitchCompat switchDebug;

  @NonNull
  public final AppCompatTextView tvCombine;

  @NonNull
  public final AppCompatTextView tvNameNick;

  @NonNull
  public final AppCompatTextView tvShopID;

  @NonNull
  public final AppCompatTextView tvShopPass;

  private FragmentSetupMemberBinding(@NonNull GridLayout rootView, @NonNull Button btnFstDownload,
      @NonNull Button btnFstUpload, @NonNull AppCompatImageButton debudUpload,
      @NonNull AppCompatImageButton ibtnBackUp, @NonNull AppCompatImageButton ibtnRestore,
      @NonNull SwitchCompat switchDebug, @NonNull AppCompatTextView tvCombine,
      @NonNull AppCompatTextView tvNameNick, @NonNull AppCompatTextView tvShopID,
      @NonNull AppCompatTextView tvShopPass) {
    this.rootView = rootView;
    this.btnFstDownload = btnFstDownload;
    this.btnFstUpload = btnFstUpload;
    this.debudUpload = debudUpload;
    this.ibtnBackUp = ibtnBackUp;
    this.ibtnRestore = ibtnRestore;
    this.switchDebug = switchDebug;
    this.tvCombine = tvCombine;
    this.tvNameNick = tvNameNick;
    this.tvShopID = tvShopID;
    this.tvShopPass = tvShopPass;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater, so it returns the layout's own root for bind;
    // attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_setup_member, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each stores its ID in id before testing for null, so the
    // first miss breaks out. For example, a missing switchDebug leaves id at R.id.switchDebug
    // after the five earlier views were found, and the remaining four are never searched.
    missingId: {
      id = R.id.btnFstDownload;
      // findChildViewById searches beneath rootView rather than rootView itself, and assigning to
      // Button fails with ClassCastException if the ID belongs to another view class.
      Button btnFstDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnFstDownload == null) {
        break missingId;
      }

      id = R.id.btnFstUpload;
      Button btnFstUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnFstUpload == null) {
        break missingId;
      }

      id = R.id.debudUpload;
      AppCompatImageButton debudUpload = ViewBindings.findChildViewById(rootView, id);
      if (debudUpload == null) {
        break missingId;
      }

      id = R.id.ibtnBackUp;
      AppCompatImageButton ibtnBackUp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBackUp == null) {
        break missingId;
      }

      id = R.id.ibtnRestore;
      AppCompatImageButton ibtnRestore = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRestore == null) {
        break missingId;
      }

      id = R.id.switchDebug;
      SwitchCompat switchDebug = ViewBindings.findChildViewById(rootView, id);
      if (switchDebug == null) {
        break missingId;
      }

      id = R.id.tvCombine;
      AppCompatTextView tvCombine = ViewBindings.findChildViewById(rootView, id);
      if (tvCombine == null) {
        break missingId;
      }

      id = R.id.tvNameNick;
      AppCompatTextView tvNameNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNick == null) {
        break missingId;
      }

      id = R.id.tvShopID;
      AppCompatTextView tvShopID = ViewBindings.findChildViewById(rootView, id);
      if (tvShopID == null) {
        break missingId;
      }

      id = R.id.tvShopPass;
      AppCompatTextView tvShopPass = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPass == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the cast requires the layout root to be a
      // GridLayout.
      return new FragmentSetupMemberBinding((GridLayout) rootView, btnFstDownload, btnFstUpload,
          debudUpload, ibtnBackUp, ibtnRestore, switchDebug, tvCombine, tvNameNick, tvShopID,
          tvShopPass);
    }
    // Puts the resource name, not the raw integer, into the message so the missing layout entry is
    // recognisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
