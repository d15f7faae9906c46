/*
 * Holds direct references to the views of the activity_player layout, so callers can reach them
 * without repeated lookups. The static inflate methods build the view tree from
 * R.layout.activity_player and hand its root to bind. bind looks up each required child by id,
 * fails fast with the id of the first one it cannot find, and only then calls the private
 * constructor. Because construction goes only through bind, each public field is set once and is
 * non-null for the life of the object, and getRoot returns the same root that was bound.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below hold the views that bind finds, each under the id looked up for it;
   * being final and filled only through the private constructor, they can be read directly without
   * null checks.
   */
  @NonNull
  public final AppCompatImageButton custExit;

  @NonNull
  public final AppCompatImageButton custFind;

  @NonNull
  public final AppCompatImageButton custRegist;

  /**
   * Like editHandi3Ball, editPassword and editPhone, this field is typed AppCompatTextView rather
   * than EditText, so bind needs an AppCompatTextView or a subclass of it at its id; any other
   * widget there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editArea;

  @NonNull
  public final AppCompatImageButton editCancel;

  @NonNull
  public final EditText editClub;

  @NonNull
  public final EditText editCustName;

  @NonNull
  public final AppCompatImageButton editDelete;

  @NonNull
  public final AppCompatImageButton editExit;

  @NonNull
  public final EditText editFinder;

  @NonNull
  public final AppCompatTextView editHandi3Ball;

  @NonNull
  public final AppCompatImageButton editLock;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final AppCompatTextView editPassword;

  @NonNull
  public final AppCompatTextView editPhone;

  @NonNull
  public final AppCompatImageButton editSave;

  /**
   * This is the framework android.widget.GridLayout, not the androidx one, so the views at
   * R.id.glRegist and R.id.glSimpleKeyboard must be of that framework type or a subclass.
   */
  @NonNull
  public final GridLayout glRegist;

  @NonNull
  public final GridLayout glSimpleKeyboard;

  @NonNull
  public final AppCompatImageButton listExit;

  @NonNull
  public final AppCompatImageButton listOverlap;

  @NonNull
  public final AppCompatTextView listTitle;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRegist;

  @NonNull
  public final ListView lvList;

  /**
   * From v0 onward the fields are typed as plain View except vBS, vE, vQ, vR, vT and vW, so bind
   * accepts any widget at the View-typed ids but requires an AppCompatTextView at those six.
   */
  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  @NonNull
  public final View vA;

  @NonNull
  public final AppCompatTextView vBS;

  @NonNull
  public final View vC;

  @NonNull
  public final View vD;

  @NonNull
  public final AppCompatTextView vE;

  @NonNull
  public final View vF;

  @NonNull
  public final View vG;

  @NonNull
  public final AppCompatTextView vQ;

  @NonNull
  public final AppCompatTextView vR;

  @NonNull
  public final View vS;

  @NonNull
  public final AppCompatTextView vT;

  @NonNull
  public final View vV;

  @NonNull
  public final AppCompatTextView vW;

  @NonNull
  public final View vX;

  @NonNull
  public final View vZ;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton custExit, @NonNull AppCompatImageButton custFind,
      @NonNull AppCompatImageButton custRegist, @NonNull AppCompatTextView editArea,
      @NonNull AppCompatImageButton editCancel, @NonNull EditText editClub,
      @NonNull EditText editCustName, @NonNull AppCompatImageButton editDelete,
      @NonNull AppCompatImageButton editExit, @NonNull EditText editFinder,
      @NonNull AppCompatTextView editHandi3Ball, @NonNull AppCompatImageButton editLock,
      @NonNull EditText editNickName, @NonNull AppCompatTextView editPassword,
      @NonNull AppCompatTextView editPhone, @NonNull AppCompatImageButton editSave,
      @NonNull GridLayout glRegist, @NonNull GridLayout glSimpleKeyboard,
      @NonNull AppCompatImageButton listExit, @NonNull AppCompatImageButton listOverlap,
      @NonNull AppCompatTextView listTitle, @NonNull LinearLayout llFind,
      @NonNull LinearLayout llList, @NonNull LinearLayout llRegist, @NonNull ListView lvList,
      @NonNull View v0, @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9,
      @NonNull View vA, @NonNull AppCompatTextView vBS, @NonNull View vC, @NonNull View vD,
      @NonNull AppCompatTextView vE, @NonNull View vF, @NonNull View vG,
      @NonNull AppCompatTextView vQ, @NonNull AppCompatTextView vR, @NonNull View vS,
      @NonNull AppCompatTextView vT, @NonNull View vV, @NonNull AppCompatTextView vW,
      @NonNull View vX, @NonNull View vZ) {
    this.rootView = rootView;
    this.custExit = custExit;
    this.custFind = custFind;
    this.custRegist = custRegist;
    this.editArea = editArea;
    this.editCancel = editCancel;
    this.editClub = editClub;
    this.editCustName = editCustName;
    this.editDelete = editDelete;
    this.editExit = editExit;
    this.editFinder = editFinder;
    this.editHandi3Ball = editHandi3Ball;
    this.editLock = editLock;
    this.editNickName = editNickName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editSave = editSave;
    this.glRegist = glRegist;
    this.glSimpleKeyboard = glSimpleKeyboard;
    this.listExit = listExit;
    this.listOverlap = listOverlap;
    this.listTitle = listTitle;
    this.llFind = llFind;
    this.llList = llList;
    this.llRegist = llRegist;
    this.lvList = lvList;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.vA = vA;
    this.vBS = vBS;
    this.vC = vC;
    this.vD = vD;
    this.vE = vE;
    this.vF = vF;
    this.vG = vG;
    this.vQ = vQ;
    this.vR = vR;
    this.vS = vS;
    this.vT = vT;
    this.vV = vV;
    this.vW = vW;
    this.vX = vX;
    this.vZ = vZ;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor; the covariant return type lets
   * callers use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent: it passes null and false, so the inflated root takes no
   * layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because
    // LayoutInflater would otherwise return the parent instead of the layout's root, and bind
    // needs the root itself. A non-null parent still lets LayoutInflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here while attachToParent is true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated, provided every id looked up below is
   * present under rootView with a compatible type. Throws NullPointerException naming the first
   * missing id, or ClassCastException when a child or the root has a different type than its
   * field.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before this labeled block so its last value survives a break. Each step
    // writes id before the lookup and breaks out on null, and only when every lookup succeeds does
    // control reach the return at the end. Example: if the layout has no view with R.id.edit_lock,
    // the lookups before it succeed, id is set to R.id.edit_lock, that lookup returns null, and
    // the break lands at the getResourceName call with id still R.id.edit_lock.
    missingId: {
      id = R.id.cust_exit;
      // The local's declared type fixes what findChildViewById returns, so a view of another type
      // at this id throws ClassCastException here, before the null check is reached.
      AppCompatImageButton custExit = ViewBindings.findChildViewById(rootView, id);
      if (custExit == null) {
        break missingId;
      }

      id = R.id.cust_find;
      AppCompatImageButton custFind = ViewBindings.findChildViewById(rootView, id);
      if (custFind == null) {
        break missingId;
      }

      id = R.id.cust_regist;
      AppCompatImageButton custRegist = ViewBindings.findChildViewById(rootView, id);
      if (custRegist == null) {
        break missingId;
      }

      id = R.id.editArea;
      AppCompatTextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_cancel;
      AppCompatImageButton editCancel = ViewBindings.findChildViewById(rootView, id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.editClub;
      EditText editClub = ViewBindings.findChildViewById(rootView, id);
      if (editClub == null) {
        break missingId;
      }

      id = R.id.editCust_Name;
      EditText editCustName = ViewBindings.findChildViewById(rootView, id);
      if (editCustName == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      AppCompatImageButton editDelete = ViewBindings.findChildViewById(rootView, id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.edit_exit;
      AppCompatImageButton editExit = ViewBindings.findChildViewById(rootView, id);
      if (editExit == null) {
        break missingId;
      }

      id = R.id.editFinder;
      EditText editFinder = ViewBindings.findChildViewById(rootView, id);
      if (editFinder == null) {
        break missingId;
      }

      id = R.id.editHandi3Ball;
      AppCompatTextView editHandi3Ball = ViewBindings.findChildViewById(rootView, id);
      if (editHandi3Ball == null) {
        break missingId;
      }

      id = R.id.edit_lock;
      AppCompatImageButton editLock = ViewBindings.findChildViewById(rootView, id);
      if (editLock == null) {
        break missingId;
      }

      id = R.id.editNick_Name;
      EditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatTextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatTextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_save;
      AppCompatImageButton editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.glRegist;
      GridLayout glRegist = ViewBindings.findChildViewById(rootView, id);
      if (glRegist == null) {
        break missingId;
      }

      id = R.id.glSimpleKeyboard;
      GridLayout glSimpleKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (glSimpleKeyboard == null) {
        break missingId;
      }

      id = R.id.list_exit;
      AppCompatImageButton listExit = ViewBindings.findChildViewById(rootView, id);
      if (listExit == null) {
        break missingId;
      }

      id = R.id.list_overlap;
      AppCompatImageButton listOverlap = ViewBindings.findChildViewById(rootView, id);
      if (listOverlap == null) {
        break missingId;
      }

      id = R.id.list_title;
      AppCompatTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.llFind;
      LinearLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llRegist;
      LinearLayout llRegist = ViewBindings.findChildViewById(rootView, id);
      if (llRegist == null) {
        break missingId;
      }

      id = R.id.lvList;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // The order of these steps decides only which id is reported when several are missing, since
      // the first missing one ends the search.
      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      id = R.id.vA;
      View vA = ViewBindings.findChildViewById(rootView, id);
      if (vA == null) {
        break missingId;
      }

      id = R.id.vBS;
      AppCompatTextView vBS = ViewBindings.findChildViewById(rootView, id);
      if (vBS == null) {
        break missingId;
      }

      id = R.id.vC;
      View vC = ViewBindings.findChildViewById(rootView, id);
      if (vC == null) {
        break missingId;
      }

      id = R.id.vD;
      View vD = ViewBindings.findChildViewById(rootView, id);
      if (vD == null) {
        break missingId;
      }

      id = R.id.vE;
      AppCompatTextView vE = ViewBindings.findChildViewById(rootView, id);
      if (vE == null) {
        break missingId;
      }

      id = R.id.vF;
      View vF = ViewBindings.findChildViewById(rootView, id);
      if (vF == null) {
        break missingId;
      }

      id = R.id.vG;
      View vG = ViewBindings.findChildViewById(rootView, id);
      if (vG == null) {
        break missingId;
      }

      id = R.id.vQ;
      AppCompatTextView vQ = ViewBindings.findChildViewById(rootView, id);
      if (vQ == null) {
        break missingId;
      }

      id = R.id.vR;
      AppCompatTextView vR = ViewBindings.findChildViewById(rootView, id);
      if (vR == null) {
        break missingId;
      }

      id = R.id.vS;
      View vS = ViewBindings.findChildViewById(rootView, id);
      if (vS == null) {
        break missingId;
      }

      id = R.id.vT;
      AppCompatTextView vT = ViewBindings.findChildViewById(rootView, id);
      if (vT == null) {
        break missingId;
      }

      id = R.id.vV;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }

      id = R.id.vW;
      AppCompatTextView vW = ViewBindings.findChildViewById(rootView, id);
      if (vW == null) {
        break missingId;
      }

      id = R.id.vX;
      View vX = ViewBindings.findChildViewById(rootView, id);
      if (vX == null) {
        break missingId;
      }

      // Last required lookup; getting past it means none of the locals is null.
      id = R.id.vZ;
      View vZ = ViewBindings.findChildViewById(rootView, id);
      if (vZ == null) {
        break missingId;
      }

      // The root's own type is checked only here, by the cast, so a root that is not a
      // ConstraintLayout throws ClassCastException after every child lookup has passed.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, custExit, custFind, custRegist,
          editArea, editCancel, editClub, editCustName, editDelete, editExit, editFinder,
          editHandi3Ball, editLock, editNickName, editPassword, editPhone, editSave, glRegist,
          glSimpleKeyboard, listExit, listOverlap, listTitle, llFind, llList, llRegist, lvList, v0,
          v1, v2, v3, v4, v5, v6, v7, v8, v9, vA, vBS, vC, vD, vE, vF, vG, vQ, vR, vS, vT, vV, vW,
          vX, vZ);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
