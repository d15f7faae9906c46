/*
 * Binds the fragment_setup_connect layout to typed references. The inflate methods build the view
 * tree and hand its root to bind. bind looks up fourteen child views by ID and passes them, with
 * the root, to the private constructor. Either path yields an object whose fields are all
 * non-null, or throws if any required view is absent. The binding keeps no other state, so callers
 * read the public fields directly for the view tree it was built from.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Instances come only from bind, since the constructor is private, and every field refers into the
 * same view tree as the root.
 */
public final class FragmentSetupConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root can be returned as its concrete
   * GridLayout type.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final Button btnReConnect;

  @NonNull
  public final AppCompatEditText editShopID;

  @NonNull
  public final AppCompatEditText editShopPass;

  @NonNull
  public final SwitchCompat switchNetworkType;

  @NonNull
  public final AppCompatTextView tvCombineConnect;

  @NonNull
  public final AppCompatTextView tvMyIP;

  @NonNull
  public final AppCompatTextView tvNetworkConnect;

  @NonNull
  public final AppCompatTextView tvNetworkIP;

  @NonNull
  public final AppCompatTextView tvNetworkIPTit;

  @NonNull
  public final AppCompatTextView tvNetworkMode;

  @NonNull
  public final AppCompatTextView tvNetworkPort;

  @NonNull
  public final AppCompatTextView tvNetworkPortTit;

  @NonNull
  public final AppCompatTextView tvNetworkType;

  @NonNull
  public final AppCompatTextView tvNetworkTypeTit;

  private FragmentSetupConnectBinding(@NonNull GridLayout rootView, @NonNull Button btnReConnect,
      @NonNull AppCompatEditText editShopID, @NonNull AppCompatEditText editShopPass,
      @NonNull SwitchCompat switchNetworkType, @NonNull AppCompatTextView tvCombineConnect,
      @NonNull AppCompatTextView tvMyIP, @NonNull AppCompatTextView tvNetworkConnect,
      @NonNull AppCompatTextView tvNetworkIP, @NonNull AppCompatTextView tvNetworkIPTit,
      @NonNull AppCompatTextView tvNetworkMode, @NonNull AppCompatTextView tvNetworkPort,
      @NonNull AppCompatTextView tvNetworkPortTit, @NonNull AppCompatTextView tvNetworkType,
      @NonNull AppCompatTextView tvNetworkTypeTit) {
    this.rootView = rootView;
    this.btnReConnect = btnReConnect;
    this.editShopID = editShopID;
    this.editShopPass = editShopPass;
    this.switchNetworkType = switchNetworkType;
    this.tvCombineConnect = tvCombineConnect;
    this.tvMyIP = tvMyIP;
    this.tvNetworkConnect = tvNetworkConnect;
    this.tvNetworkIP = tvNetworkIP;
    this.tvNetworkIPTit = tvNetworkIPTit;
    this.tvNetworkMode = tvNetworkMode;
    this.tvNetworkPort = tvNetworkPort;
    this.tvNetworkPortTit = tvNetworkPortTit;
    this.tvNetworkType = tvNetworkType;
    this.tvNetworkTypeTit = tvNetworkTypeTit;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated for that container, but
    // attach is always false here. When the inflater attaches, it returns the parent, so attaching
    // separately below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_setup_connect, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this block on null, so after a
    // break id names exactly the first view that was not found and no later lookups run. For
    // example, if btnReConnect is found but editShopID is not, id still holds R.id.editShopID when
    // control reaches the throw.
    missingId: {
      id = R.id.btnReConnect;
      // findChildViewById searches the views below rootView, not rootView itself. The result takes
      // the declared type through generics, so an ID that sits on a view of another class fails
      // here with ClassCastException.
      Button btnReConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReConnect == null) {
        break missingId;
      }

      id = R.id.editShopID;
      AppCompatEditText editShopID = ViewBindings.findChildViewById(rootView, id);
      if (editShopID == null) {
        break missingId;
      }

      id = R.id.editShopPass;
      AppCompatEditText editShopPass = ViewBindings.findChildViewById(rootView, id);
      if (editShopPass == null) {
        break missingId;
      }

      id = R.id.switchNetworkType;
      SwitchCompat switchNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (switchNetworkType == null) {
        break missingId;
      }

      id = R.id.tvCombineConnect;
      AppCompatTextView tvCombineConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvCombineConnect == null) {
        break missingId;
      }

      id = R.id.tvMyIP;
      AppCompatTextView tvMyIP = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIP == null) {
        break missingId;
      }

      id = R.id.tvNetworkConnect;
      AppCompatTextView tvNetworkConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkConnect == null) {
        break missingId;
      }

      id = R.id.tvNetworkIP;
      AppCompatTextView tvNetworkIP = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIP == null) {
        break missingId;
      }

      id = R.id.tvNetworkIPTit;
      AppCompatTextView tvNetworkIPTit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIPTit == null) {
        break missingId;
      }

      id = R.id.tvNetworkMode;
      AppCompatTextView tvNetworkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkMode == null) {
        break missingId;
      }

      id = R.id.tvNetworkPort;
      AppCompatTextView tvNetworkPort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPort == null) {
        break missingId;
      }

      id = R.id.tvNetworkPortTit;
      AppCompatTextView tvNetworkPortTit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPortTit == null) {
        break missingId;
      }

      id = R.id.tvNetworkType;
      AppCompatTextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      id = R.id.tvNetworkTypeTit;
      AppCompatTextView tvNetworkTypeTit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTypeTit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast assumes the layout's root is a
      // GridLayout and throws ClassCastException otherwise.
      return new FragmentSetupConnectBinding((GridLayout) rootView, btnReConnect, editShopID,
          editShopPass, switchNetworkType, tvCombineConnect, tvMyIP, tvNetworkConnect, tvNetworkIP,
          tvNetworkIPTit, tvNetworkMode, tvNetworkPort, tvNetworkPortTit, tvNetworkType,
          tvNetworkTypeTit);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/editShopID,
    // so the message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
