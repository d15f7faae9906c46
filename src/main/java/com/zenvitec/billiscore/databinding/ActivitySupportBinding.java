/*
 * Binds the views of the activity_support layout to typed, final fields, so callers can reach each
 * widget without their own findViewById calls. A caller gets an instance in one of two ways: from
 * either inflate method, which builds the view tree from R.layout.activity_support and hands its
 * root to bind, or by calling bind directly on a root it already holds. bind looks up every
 * required id under the root in the order the fields are declared, then passes the results to the
 * private constructor, which only stores them. If any lookup returns null, bind stops at that id
 * and throws instead of returning a partly filled binding.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Holds one reference per bound view plus the layout root. Instances are only made by bind, so
 * every public field is non-null once an instance exists. The fields are final and no method
 * changes them, so a binding always describes the one view tree it was created from.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; bind casts the given
   * root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the views bind resolves; a layout without a view with this id makes bind throw before
   * any later id is tried.
   */
  @NonNull
  public final GridLayout boardPanel;

  @NonNull
  public final AppCompatTextView foulCnt;

  /**
   * Like glQueCut, glQueCutPass and glUpload below, held as GridLayout; bind assigns the found
   * view straight to that type, so a view with this id of an unrelated class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final GridLayout fouldPanel;

  @NonNull
  public final GridLayout glQueCut;

  @NonNull
  public final GridLayout glQueCutPass;

  @NonNull
  public final GridLayout glUpload;

  /**
   * The only CheckBox in the binding; its checked state lives on the view itself, not in this
   * class.
   */
  @NonNull
  public final CheckBox halfClear;

  /**
   * ivCushion0 through ivCushion2 are a numbered set of three image views, each resolved by its
   * own id in index order.
   */
  @NonNull
  public final AppCompatImageView ivCushion0;

  @NonNull
  public final AppCompatImageView ivCushion1;

  @NonNull
  public final AppCompatImageView ivCushion2;

  /**
   * ivEmpty0 to ivEmpty2 are a second set of three image views; this class keeps no link between
   * them and the tvEmpty text views of the same index.
   */
  @NonNull
  public final AppCompatImageView ivEmpty0;

  @NonNull
  public final AppCompatImageView ivEmpty1;

  @NonNull
  public final AppCompatImageView ivEmpty2;

  /**
   * llAskRun through llTerm are nine LinearLayout containers; the binding only holds them and sets
   * no visibility or other state on them.
   */
  @NonNull
  public final LinearLayout llAskRun;

  @NonNull
  public final LinearLayout llCushion;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llMix;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRestTime;

  @NonNull
  public final LinearLayout llSocket;

  @NonNull
  public final LinearLayout llSurvival;

  @NonNull
  public final LinearLayout llTerm;

  /**
   * Text view for the id restMent; the binding itself never sets its text.
   */
  @NonNull
  public final AppCompatTextView restMent;

  /**
   * The only SwitchCompat in the binding, resolved after restMent and before the two ToggleButton
   * fields.
   */
  @NonNull
  public final SwitchCompat switchAlwayShow;

  /**
   * tbIntervalAuto and toggleRestTime are the two ToggleButton fields; each keeps its own checked
   * state on the view, and nothing here ties the two together.
   */
  @NonNull
  public final ToggleButton tbIntervalAuto;

  @NonNull
  public final ToggleButton toggleRestTime;

  /**
   * tvAllUpload, tvBestUpload and tvCancelUpload are three text views; glUpload, the GridLayout
   * above, is a separate field, and the binding does not record which views sit inside which
   * container.
   */
  @NonNull
  public final AppCompatTextView tvAllUpload;

  @NonNull
  public final AppCompatTextView tvBestUpload;

  @NonNull
  public final AppCompatTextView tvCancelUpload;

  @NonNull
  public final AppCompatTextView tvCloseCushion;

  @NonNull
  public final AppCompatTextView tvCushion0;

  @NonNull
  public final AppCompatTextView tvCushion1;

  @NonNull
  public final AppCompatTextView tvCushion2;

  @NonNull
  public final AppCompatTextView tvDeleteCancel;

  @NonNull
  public final AppCompatTextView tvEmpty0;

  @NonNull
  public final AppCompatTextView tvEmpty1;

  @NonNull
  public final AppCompatTextView tvEmpty2;

  /**
   * tvFoulNo and tvFoulYes, like the Mix, Rest and Run No/Yes pairs below, are separate text
   * views; the binding keeps no selection state between the two members of a pair.
   */
  @NonNull
  public final AppCompatTextView tvFoulNo;

  @NonNull
  public final AppCompatTextView tvFoulYes;

  /**
   * tvI00, tvI30, tvI40, tvI50 and tvI99 are five text views resolved one after another in bind;
   * the digits are part of the id names only and carry no value in this class.
   */
  @NonNull
  public final AppCompatTextView tvI00;

  @NonNull
  public final AppCompatTextView tvI30;

  @NonNull
  public final AppCompatTextView tvI40;

  @NonNull
  public final AppCompatTextView tvI50;

  @NonNull
  public final AppCompatTextView tvI99;

  /**
   * Despite its tv prefix this field is an AppCompatImageButton, not a text view, so code using it
   * must treat it as an image button.
   */
  @NonNull
  public final AppCompatImageButton tvIin;

  @NonNull
  public final AppCompatTextView tvMatchDelete;

  @NonNull
  public final AppCompatTextView tvMixNo;

  @NonNull
  public final AppCompatTextView tvMixYes;

  @NonNull
  public final AppCompatTextView tvNoCushion;

  /**
   * tvNum0 to tvNum9 are ten text views told apart by their trailing digit; they are separate
   * fields, not an array, so code that loops over them must list each one.
   */
  @NonNull
  public final AppCompatTextView tvNum0;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNum2;

  @NonNull
  public final AppCompatTextView tvNum3;

  @NonNull
  public final AppCompatTextView tvNum4;

  @NonNull
  public final AppCompatTextView tvNum5;

  @NonNull
  public final AppCompatTextView tvNum6;

  @NonNull
  public final AppCompatTextView tvNum7;

  @NonNull
  public final AppCompatTextView tvNum8;

  @NonNull
  public final AppCompatTextView tvNum9;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvRestNo;

  @NonNull
  public final AppCompatTextView tvRestYes;

  @NonNull
  public final AppCompatTextView tvRunNo;

  @NonNull
  public final AppCompatTextView tvRunYes;

  @NonNull
  public final AppCompatTextView tvSocketCut;

  @NonNull
  public final AppCompatTextView tvSocketStay;

  /**
   * tvSurTime00, 30, 40, 45, 50 and 60 are six text views; as with the tvI fields, the numbers
   * belong to the id names only.
   */
  @NonNull
  public final AppCompatTextView tvSurTime00;

  @NonNull
  public final AppCompatTextView tvSurTime30;

  @NonNull
  public final AppCompatTextView tvSurTime40;

  @NonNull
  public final AppCompatTextView tvSurTime45;

  @NonNull
  public final AppCompatTextView tvSurTime50;

  @NonNull
  public final AppCompatTextView tvSurTime60;

  /**
   * tvTerm1, tvTerm12, tvTerm24, tvTerm3, tvTerm6 and tvTerm9 are declared, passed and looked up
   * in name order, not numeric order, so tvTerm12 and tvTerm24 come before tvTerm3 everywhere in
   * this class.
   */
  @NonNull
  public final AppCompatTextView tvTerm1;

  @NonNull
  public final AppCompatTextView tvTerm12;

  @NonNull
  public final AppCompatTextView tvTerm24;

  @NonNull
  public final AppCompatTextView tvTerm3;

  @NonNull
  public final AppCompatTextView tvTerm6;

  @NonNull
  public final AppCompatTextView tvTerm9;

  /**
   * The last field and the last id bind checks; reaching its lookup means every earlier id was
   * found.
   */
  @NonNull
  public final GridLayout wrapper;

  /**
   * Private, so bind is the only way to build a binding. The 79 view arguments must follow exactly
   * the order of the fields, because many share a type and a swapped pair of the same type would
   * still compile.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout boardPanel, @NonNull AppCompatTextView foulCnt,
      @NonNull GridLayout fouldPanel, @NonNull GridLayout glQueCut,
      @NonNull GridLayout glQueCutPass, @NonNull GridLayout glUpload,
      @NonNull CheckBox halfClear, @NonNull AppCompatImageView ivCushion0,
      @NonNull AppCompatImageView ivCushion1, @NonNull AppCompatImageView ivCushion2,
      @NonNull AppCompatImageView ivEmpty0, @NonNull AppCompatImageView ivEmpty1,
      @NonNull AppCompatImageView ivEmpty2, @NonNull LinearLayout llAskRun,
      @NonNull LinearLayout llCushion, @NonNull LinearLayout llInterval,
      @NonNull LinearLayout llMix, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llRestTime, @NonNull LinearLayout llSocket,
      @NonNull LinearLayout llSurvival, @NonNull LinearLayout llTerm,
      @NonNull AppCompatTextView restMent, @NonNull SwitchCompat switchAlwayShow,
      @NonNull ToggleButton tbIntervalAuto, @NonNull ToggleButton toggleRestTime,
      @NonNull AppCompatTextView tvAllUpload, @NonNull AppCompatTextView tvBestUpload,
      @NonNull AppCompatTextView tvCancelUpload, @NonNull AppCompatTextView tvCloseCushion,
      @NonNull AppCompatTextView tvCushion0, @NonNull AppCompatTextView tvCushion1,
      @NonNull AppCompatTextView tvCushion2, @NonNull AppCompatTextView tvDeleteCancel,
      @NonNull AppCompatTextView tvEmpty0, @NonNull AppCompatTextView tvEmpty1,
      @NonNull AppCompatTextView tvEmpty2, @NonNull AppCompatTextView tvFoulNo,
      @NonNull AppCompatTextView tvFoulYes, @NonNull AppCompatTextView tvI00,
      @NonNull AppCompatTextView tvI30, @NonNull AppCompatTextView tvI40,
      @NonNull AppCompatTextView tvI50, @NonNull AppCompatTextView tvI99,
      @NonNull AppCompatImageButton tvIin, @NonNull AppCompatTextView tvMatchDelete,
      @NonNull AppCompatTextView tvMixNo, @NonNull AppCompatTextView tvMixYes,
      @NonNull AppCompatTextView tvNoCushion, @NonNull AppCompatTextView tvNum0,
      @NonNull AppCompatTextView tvNum1, @NonNull AppCompatTextView tvNum2,
      @NonNull AppCompatTextView tvNum3, @NonNull AppCompatTextView tvNum4,
      @NonNull AppCompatTextView tvNum5, @NonNull AppCompatTextView tvNum6,
      @NonNull AppCompatTextView tvNum7, @NonNull AppCompatTextView tvNum8,
      @NonNull AppCompatTextView tvNum9, @NonNull AppCompatTextView tvPass,
      @NonNull AppCompatTextView tvRestNo, @NonNull AppCompatTextView tvRestYes,
      @NonNull AppCompatTextView tvRunNo, @NonNull AppCompatTextView tvRunYes,
      @NonNull AppCompatTextView tvSocketCut, @NonNull AppCompatTextView tvSocketStay,
      @NonNull AppCompatTextView tvSurTime00, @NonNull AppCompatTextView tvSurTime30,
      @NonNull AppCompatTextView tvSurTime40, @NonNull AppCompatTextView tvSurTime45,
      @NonNull AppCompatTextView tvSurTime50, @NonNull AppCompatTextView tvSurTime60,
      @NonNull AppCompatTextView tvTerm1, @NonNull AppCompatTextView tvTerm12,
      @NonNull AppCompatTextView tvTerm24, @NonNull AppCompatTextView tvTerm3,
      @NonNull AppCompatTextView tvTerm6, @NonNull AppCompatTextView tvTerm9,
      @NonNull GridLayout wrapper) {
    // Plain stores with no checks; the non-null guarantee comes from bind, which only reaches this
    // constructor after every lookup has succeeded.
    this.rootView = rootView;
    this.boardPanel = boardPanel;
    this.foulCnt = foulCnt;
    this.fouldPanel = fouldPanel;
    this.glQueCut = glQueCut;
    this.glQueCutPass = glQueCutPass;
    this.glUpload = glUpload;
    this.halfClear = halfClear;
    this.ivCushion0 = ivCushion0;
    this.ivCushion1 = ivCushion1;
    this.ivCushion2 = ivCushion2;
    this.ivEmpty0 = ivEmpty0;
    this.ivEmpty1 = ivEmpty1;
    this.ivEmpty2 = ivEmpty2;
    this.llAskRun = llAskRun;
    this.llCushion = llCushion;
    this.llInterval = llInterval;
    this.llMix = llMix;
    this.llRecord = llRecord;
    this.llRestTime = llRestTime;
    this.llSocket = llSocket;
    this.llSurvival = llSurvival;
    this.llTerm = llTerm;
    this.restMent = restMent;
    this.switchAlwayShow = switchAlwayShow;
    this.tbIntervalAuto = tbIntervalAuto;
    this.toggleRestTime = toggleRestTime;
    this.tvAllUpload = tvAllUpload;
    this.tvBestUpload = tvBestUpload;
    this.tvCancelUpload = tvCancelUpload;
    this.tvCloseCushion = tvCloseCushion;
    this.tvCushion0 = tvCushion0;
    this.tvCushion1 = tvCushion1;
    this.tvCushion2 = tvCushion2;
    this.tvDeleteCancel = tvDeleteCancel;
    this.tvEmpty0 = tvEmpty0;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
    this.tvFoulNo = tvFoulNo;
    this.tvFoulYes = tvFoulYes;
    this.tvI00 = tvI00;
    this.tvI30 = tvI30;
    this.tvI40 = tvI40;
    this.tvI50 = tvI50;
    this.tvI99 = tvI99;
    this.tvIin = tvIin;
    this.tvMatchDelete = tvMatchDelete;
    this.tvMixNo = tvMixNo;
    this.tvMixYes = tvMixYes;
    this.tvNoCushion = tvNoCushion;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvPass = tvPass;
    this.tvRestNo = tvRestNo;
    this.tvRestYes = tvRestYes;
    this.tvRunNo = tvRunNo;
    this.tvRunYes = tvRunYes;
    this.tvSocketCut = tvSocketCut;
    this.tvSocketStay = tvSocketStay;
    this.tvSurTime00 = tvSurTime00;
    this.tvSurTime30 = tvSurTime30;
    this.tvSurTime40 = tvSurTime40;
    this.tvSurTime45 = tvSurTime45;
    this.tvSurTime50 = tvSurTime50;
    this.tvSurTime60 = tvSurTime60;
    this.tvTerm1 = tvTerm1;
    this.tvTerm12 = tvTerm12;
    this.tvTerm24 = tvTerm24;
    this.tvTerm3 = tvTerm3;
    this.tvTerm6 = tvTerm6;
    this.tvTerm9 = tvTerm9;
    this.wrapper = wrapper;
  }

  /**
   * Required by ViewBinding; narrows the return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored root object on every call.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, so no parent layout parameters are
   * applied to the inflated root.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the null parent away from
    // the addView step.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches it if asked. parent may be null only when attachToParent is
   * false, because the attach step calls parent.addView directly and would throw
   * NullPointerException on a null parent.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_support.xml을 inflate합니다.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // The inflater is always told not to attach, and the root is added here instead. This way the
    // value handed to bind is the inflated root itself, rather than the parent that LayoutInflater
    // returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing ids are only detected in bind, after any attach has already happened, so a failure
    // here leaves the inflated view added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in field order and builds the binding. It throws
   * NullPointerException naming the first id not found, and ClassCastException if a found view, or
   * the root itself, is not of the declared type.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found; it is declared outside the labeled block so the throw below can read it.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out past the return, and the
    // only code after the block is the throw, so leaving the block early always means a missing
    // view.
    missingId: {
      // Each step sets id before the lookup so the error path reports this exact id; a null result
      // means no view with this id exists under rootView.
      id = R.id.boardPanel;
      GridLayout boardPanel = ViewBindings.findChildViewById(rootView, id);
      if (boardPanel == null) {
        break missingId;
      }

      id = R.id.foulCnt;
      AppCompatTextView foulCnt = ViewBindings.findChildViewById(rootView, id);
      if (foulCnt == null) {
        break missingId;
      }

      id = R.id.fouldPanel;
      GridLayout fouldPanel = ViewBindings.findChildViewById(rootView, id);
      if (fouldPanel == null) {
        break missingId;
      }

      id = R.id.glQueCut;
      GridLayout glQueCut = ViewBindings.findChildViewById(rootView, id);
      if (glQueCut == null) {
        break missingId;
      }

      id = R.id.glQueCutPass;
      GridLayout glQueCutPass = ViewBindings.findChildViewById(rootView, id);
      if (glQueCutPass == null) {
        break missingId;
      }

      id = R.id.glUpload;
      GridLayout glUpload = ViewBindings.findChildViewById(rootView, id);
      if (glUpload == null) {
        break missingId;
      }

      // The found view is assigned straight to the declared type; a view with this id that is not
      // a CheckBox throws ClassCastException here rather than a missing-id error.
      id = R.id.halfClear;
      CheckBox halfClear = ViewBindings.findChildViewById(rootView, id);
      if (halfClear == null) {
        break missingId;
      }

      id = R.id.ivCushion0;
      AppCompatImageView ivCushion0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCushion0 == null) {
        break missingId;
      }

      id = R.id.ivCushion1;
      AppCompatImageView ivCushion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCushion1 == null) {
        break missingId;
      }

      id = R.id.ivCushion2;
      AppCompatImageView ivCushion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCushion2 == null) {
        break missingId;
      }

      id = R.id.ivEmpty0;
      AppCompatImageView ivEmpty0 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty0 == null) {
        break missingId;
      }

      id = R.id.ivEmpty1;
      AppCompatImageView ivEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty1 == null) {
        break missingId;
      }

      id = R.id.ivEmpty2;
      AppCompatImageView ivEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty2 == null) {
        break missingId;
      }

      id = R.id.llAskRun;
      LinearLayout llAskRun = ViewBindings.findChildViewById(rootView, id);
      if (llAskRun == null) {
        break missingId;
      }

      id = R.id.llCushion;
      LinearLayout llCushion = ViewBindings.findChildViewById(rootView, id);
      if (llCushion == null) {
        break missingId;
      }

      id = R.id.llInterval;
      LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.llMix;
      LinearLayout llMix = ViewBindings.findChildViewById(rootView, id);
      if (llMix == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llRestTime;
      LinearLayout llRestTime = ViewBindings.findChildViewById(rootView, id);
      if (llRestTime == null) {
        break missingId;
      }

      id = R.id.llSocket;
      LinearLayout llSocket = ViewBindings.findChildViewById(rootView, id);
      if (llSocket == null) {
        break missingId;
      }

      id = R.id.llSurvival;
      LinearLayout llSurvival = ViewBindings.findChildViewById(rootView, id);
      if (llSurvival == null) {
        break missingId;
      }

      id = R.id.llTerm;
      LinearLayout llTerm = ViewBindings.findChildViewById(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.restMent;
      AppCompatTextView restMent = ViewBindings.findChildViewById(rootView, id);
      if (restMent == null) {
        break missingId;
      }

      // Same pattern as every other step: set id, look up, break on null; the order of these steps
      // must stay in line with the constructor arguments only by name, since each result is held
      // in its own local variable.
      id = R.id.switchAlwayShow;
      SwitchCompat switchAlwayShow = ViewBindings.findChildViewById(rootView, id);
      if (switchAlwayShow == null) {
        break missingId;
      }

      id = R.id.tbIntervalAuto;
      ToggleButton tbIntervalAuto = ViewBindings.findChildViewById(rootView, id);
      if (tbIntervalAuto == null) {
        break missingId;
      }

      id = R.id.toggleRestTime;
      ToggleButton toggleRestTime = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestTime == null) {
        break missingId;
      }

      id = R.id.tvAllUpload;
      AppCompatTextView tvAllUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUpload == null) {
        break missingId;
      }

      id = R.id.tvBestUpload;
      AppCompatTextView tvBestUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvBestUpload == null) {
        break missingId;
      }

      id = R.id.tvCancelUpload;
      AppCompatTextView tvCancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpload == null) {
        break missingId;
      }

      id = R.id.tvCloseCushion;
      AppCompatTextView tvCloseCushion = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCushion == null) {
        break missingId;
      }

      id = R.id.tvCushion0;
      AppCompatTextView tvCushion0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCushion0 == null) {
        break missingId;
      }

      id = R.id.tvCushion1;
      AppCompatTextView tvCushion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCushion1 == null) {
        break missingId;
      }

      id = R.id.tvCushion2;
      AppCompatTextView tvCushion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCushion2 == null) {
        break missingId;
      }

      id = R.id.tvDeleteCancel;
      AppCompatTextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty0;
      AppCompatTextView tvEmpty0 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty0 == null) {
        break missingId;
      }

      id = R.id.tvEmpty1;
      AppCompatTextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tvEmpty2;
      AppCompatTextView tvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      id = R.id.tvFoulNo;
      AppCompatTextView tvFoulNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFoulNo == null) {
        break missingId;
      }

      id = R.id.tvFoulYes;
      AppCompatTextView tvFoulYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFoulYes == null) {
        break missingId;
      }

      id = R.id.tvI00;
      AppCompatTextView tvI00 = ViewBindings.findChildViewById(rootView, id);
      if (tvI00 == null) {
        break missingId;
      }

      id = R.id.tvI30;
      AppCompatTextView tvI30 = ViewBindings.findChildViewById(rootView, id);
      if (tvI30 == null) {
        break missingId;
      }

      id = R.id.tvI40;
      AppCompatTextView tvI40 = ViewBindings.findChildViewById(rootView, id);
      if (tvI40 == null) {
        break missingId;
      }

      id = R.id.tvI50;
      AppCompatTextView tvI50 = ViewBindings.findChildViewById(rootView, id);
      if (tvI50 == null) {
        break missingId;
      }

      id = R.id.tvI99;
      AppCompatTextView tvI99 = ViewBindings.findChildViewById(rootView, id);
      if (tvI99 == null) {
        break missingId;
      }

      // Looked up as AppCompatImageButton to match the field type, despite the tv prefix of the
      // id.
      id = R.id.tvIin;
      AppCompatImageButton tvIin = ViewBindings.findChildViewById(rootView, id);
      if (tvIin == null) {
        break missingId;
      }

      id = R.id.tvMatchDelete;
      AppCompatTextView tvMatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDelete == null) {
        break missingId;
      }

      id = R.id.tvMixNo;
      AppCompatTextView tvMixNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMixNo == null) {
        break missingId;
      }

      id = R.id.tvMixYes;
      AppCompatTextView tvMixYes = ViewBindings.findChildViewById(rootView, id);
      if (tvMixYes == null) {
        break missingId;
      }

      id = R.id.tvNoCushion;
      AppCompatTextView tvNoCushion = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCushion == null) {
        break missingId;
      }

      id = R.id.tvNum0;
      AppCompatTextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      AppCompatTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      AppCompatTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      AppCompatTextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      AppCompatTextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tvNum6;
      AppCompatTextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tvNum7;
      AppCompatTextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tvNum8;
      AppCompatTextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tvNum9;
      AppCompatTextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tvPass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvRestNo;
      AppCompatTextView tvRestNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRestNo == null) {
        break missingId;
      }

      id = R.id.tvRestYes;
      AppCompatTextView tvRestYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRestYes == null) {
        break missingId;
      }

      id = R.id.tvRunNo;
      AppCompatTextView tvRunNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRunNo == null) {
        break missingId;
      }

      id = R.id.tvRunYes;
      AppCompatTextView tvRunYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRunYes == null) {
        break missingId;
      }

      id = R.id.tvSocketCut;
      AppCompatTextView tvSocketCut = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketCut == null) {
        break missingId;
      }

      id = R.id.tvSocketStay;
      AppCompatTextView tvSocketStay = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketStay == null) {
        break missingId;
      }

      id = R.id.tvSurTime00;
      AppCompatTextView tvSurTime00 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurTime00 == null) {
        break missingId;
      }

      id = R.id.tvSurTime30;
      AppCompatTextView tvSurTime30 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurTime30 == null) {
        break missingId;
      }

      id = R.id.tvSurTime40;
      AppCompatTextView tvSurTime40 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurTime40 == null) {
        break missingId;
      }

      id = R.id.tvSurTime45;
      AppCompatTextView tvSurTime45 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurTime45 == null) {
        break missingId;
      }

      id = R.id.tvSurTime50;
      AppCompatTextView tvSurTime50 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurTime50 == null) {
        break missingId;
      }

      id = R.id.tvSurTime60;
      AppCompatTextView tvSurTime60 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurTime60 == null) {
        break missingId;
      }

      id = R.id.tvTerm1;
      AppCompatTextView tvTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm1 == null) {
        break missingId;
      }

      id = R.id.tvTerm12;
      AppCompatTextView tvTerm12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm12 == null) {
        break missingId;
      }

      id = R.id.tvTerm24;
      AppCompatTextView tvTerm24 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm24 == null) {
        break missingId;
      }

      id = R.id.tvTerm3;
      AppCompatTextView tvTerm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm3 == null) {
        break missingId;
      }

      id = R.id.tvTerm6;
      AppCompatTextView tvTerm6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm6 == null) {
        break missingId;
      }

      id = R.id.tvTerm9;
      AppCompatTextView tvTerm9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm9 == null) {
        break missingId;
      }

      // Last lookup; if wrapper is found, all 79 views are present and control reaches the
      // constructor call below.
      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every id has been found. The argument order must match
      // the constructor's parameter list.
      return new ActivitySupportBinding((ConstraintLayout) rootView, boardPanel, foulCnt,
          fouldPanel, glQueCut, glQueCutPass, glUpload, halfClear, ivCushion0, ivCushion1,
          ivCushion2, ivEmpty0, ivEmpty1, ivEmpty2, llAskRun, llCushion, llInterval, llMix,
          llRecord, llRestTime, llSocket, llSurvival, llTerm, restMent, switchAlwayShow,
          tbIntervalAuto, toggleRestTime, tvAllUpload, tvBestUpload, tvCancelUpload,
          tvCloseCushion, tvCushion0, tvCushion1, tvCushion2, tvDeleteCancel, tvEmpty0, tvEmpty1,
          tvEmpty2, tvFoulNo, tvFoulYes, tvI00, tvI30, tvI40, tvI50, tvI99, tvIin, tvMatchDelete,
          tvMixNo, tvMixYes, tvNoCushion, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6,
          tvNum7, tvNum8, tvNum9, tvPass, tvRestNo, tvRestYes, tvRunNo, tvRunYes, tvSocketCut,
          tvSocketStay, tvSurTime00, tvSurTime30, tvSurTime40, tvSurTime45, tvSurTime50,
          tvSurTime60, tvTerm1, tvTerm12, tvTerm24, tvTerm3, tvTerm6, tvTerm9, wrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, for example com.zenvitec.billiscore:id/wrapper when wrapper
    // was the missing view, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at binding time with this exception, instead of
    // leaving a null field that would fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
