/*
 * Gives typed access to the views of the activity_member_ship layout. Either inflate method builds
 * that layout and passes its root to bind, which looks up each required child by ID. If all of
 * them are found, it wraps them in one instance. The first lookup that fails throws instead. Since
 * the constructor is private, inflate and bind are the only ways to get an instance, and every
 * view field is final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * An instance exists only after all 29 lookups in bind succeeded, so callers can use any public
 * field without a null check.
 */
public final class ActivityMemberShipBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton custCancel;

  @NonNull
  public final AppCompatImageButton custChoice;

  @NonNull
  public final AppCompatImageButton custRecord;

  @NonNull
  public final AppCompatImageButton custRegist;

  @NonNull
  public final AppCompatImageButton iTitle;

  /**
   * The eight mP*Title fields and the eight mPlayer* fields are separate fields, each bound to its
   * own ID. Code that updates all eight slots has to name each one; there is no array or loop over
   * them.
   */
  @NonNull
  public final AppCompatTextView mP1Title;

  @NonNull
  public final AppCompatTextView mP2Title;

  @NonNull
  public final AppCompatTextView mP3Title;

  @NonNull
  public final AppCompatTextView mP4Title;

  @NonNull
  public final AppCompatTextView mP5Title;

  @NonNull
  public final AppCompatTextView mP6Title;

  @NonNull
  public final AppCompatTextView mP7Title;

  @NonNull
  public final AppCompatTextView mP8Title;

  @NonNull
  public final AppCompatTextView mPlayer1;

  @NonNull
  public final AppCompatTextView mPlayer2;

  @NonNull
  public final AppCompatTextView mPlayer3;

  @NonNull
  public final AppCompatTextView mPlayer4;

  @NonNull
  public final AppCompatTextView mPlayer5;

  @NonNull
  public final AppCompatTextView mPlayer6;

  @NonNull
  public final AppCompatTextView mPlayer7;

  @NonNull
  public final AppCompatTextView mPlayer8;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView memberRcv;

  /**
   * The GridLayout multiChoice and the image button multichoice differ only in letter case. They
   * are bound from two different IDs, R.id.multiChoice and R.id.multichoice, so mixing them up
   * still compiles but reaches the wrong view.
   */
  @NonNull
  public final GridLayout multiChoice;

  @NonNull
  public final AppCompatImageButton multichoice;

  /**
   * socketColor and vTitle are typed as plain View, so bind accepts any widget class found at
   * these IDs.
   */
  @NonNull
  public final View socketColor;

  @NonNull
  public final AppCompatTextView textPlayer1;

  @NonNull
  public final AppCompatTextView textPlayer2;

  @NonNull
  public final View vTitle;

  @NonNull
  public final GridLayout wrapper;

  /**
   * Performs no checks of its own. The non-null guarantee comes from bind, which is the only
   * caller and returns before reaching here if any lookup yields null.
   */
  private ActivityMemberShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton custCancel, @NonNull AppCompatImageButton custChoice,
      @NonNull AppCompatImageButton custRecord, @NonNull AppCompatImageButton custRegist,
      @NonNull AppCompatImageButton iTitle, @NonNull AppCompatTextView mP1Title,
      @NonNull AppCompatTextView mP2Title, @NonNull AppCompatTextView mP3Title,
      @NonNull AppCompatTextView mP4Title, @NonNull AppCompatTextView mP5Title,
      @NonNull AppCompatTextView mP6Title, @NonNull AppCompatTextView mP7Title,
      @NonNull AppCompatTextView mP8Title, @NonNull AppCompatTextView mPlayer1,
      @NonNull AppCompatTextView mPlayer2, @NonNull AppCompatTextView mPlayer3,
      @NonNull AppCompatTextView mPlayer4, @NonNull AppCompatTextView mPlayer5,
      @NonNull AppCompatTextView mPlayer6, @NonNull AppCompatTextView mPlayer7,
      @NonNull AppCompatTextView mPlayer8, @NonNull RecyclerView memberRcv,
      @NonNull GridLayout multiChoice, @NonNull AppCompatImageButton multichoice,
      @NonNull View socketColor, @NonNull AppCompatTextView textPlayer1,
      @NonNull AppCompatTextView textPlayer2, @NonNull View vTitle, @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.custCancel = custCancel;
    this.custChoice = custChoice;
    this.custRecord = custRecord;
    this.custRegist = custRegist;
    this.iTitle = iTitle;
    this.mP1Title = mP1Title;
    this.mP2Title = mP2Title;
    this.mP3Title = mP3Title;
    this.mP4Title = mP4Title;
    this.mP5Title = mP5Title;
    this.mP6Title = mP6Title;
    this.mP7Title = mP7Title;
    this.mP8Title = mP8Title;
    this.mPlayer1 = mPlayer1;
    this.mPlayer2 = mPlayer2;
    this.mPlayer3 = mPlayer3;
    this.mPlayer4 = mPlayer4;
    this.mPlayer5 = mPlayer5;
    this.mPlayer6 = mPlayer6;
    this.mPlayer7 = mPlayer7;
    this.mPlayer8 = mPlayer8;
    this.memberRcv = memberRcv;
    this.multiChoice = multiChoice;
    this.multichoice = multichoice;
    this.socketColor = socketColor;
    this.textPlayer1 = textPlayer1;
    this.textPlayer2 = textPlayer2;
    this.vTitle = vTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was given to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The layout_* attributes of the XML root are then
    // not turned into LayoutParams, which suits a root later handed to an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind would search the wrong view. Passing
    // parent still lets the root's layout params be built against it.
    View root = inflater.inflate(R.layout.activity_member_ship, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when requested, so bind sees the same tree either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberShipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is then reported in the exception.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // failed. Any new lookup must assign id first, or the error would name the previous view.
    missingId: {
      id = R.id.cust_cancel;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view of the wrong class at this ID would fail with ClassCastException, not with the
      // missing-view exception.
      AppCompatImageButton custCancel = ViewBindings.findChildViewById(rootView, id);
      if (custCancel == null) {
        break missingId;
      }

      id = R.id.cust_choice;
      AppCompatImageButton custChoice = ViewBindings.findChildViewById(rootView, id);
      if (custChoice == null) {
        break missingId;
      }

      id = R.id.cust_record;
      AppCompatImageButton custRecord = ViewBindings.findChildViewById(rootView, id);
      if (custRecord == null) {
        break missingId;
      }

      id = R.id.cust_regist;
      AppCompatImageButton custRegist = ViewBindings.findChildViewById(rootView, id);
      if (custRegist == null) {
        break missingId;
      }

      id = R.id.iTitle;
      AppCompatImageButton iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }

      id = R.id.mP1Title;
      AppCompatTextView mP1Title = ViewBindings.findChildViewById(rootView, id);
      if (mP1Title == null) {
        break missingId;
      }

      id = R.id.mP2Title;
      AppCompatTextView mP2Title = ViewBindings.findChildViewById(rootView, id);
      if (mP2Title == null) {
        break missingId;
      }

      id = R.id.mP3Title;
      AppCompatTextView mP3Title = ViewBindings.findChildViewById(rootView, id);
      if (mP3Title == null) {
        break missingId;
      }

      id = R.id.mP4Title;
      AppCompatTextView mP4Title = ViewBindings.findChildViewById(rootView, id);
      if (mP4Title == null) {
        break missingId;
      }

      id = R.id.mP5Title;
      AppCompatTextView mP5Title = ViewBindings.findChildViewById(rootView, id);
      if (mP5Title == null) {
        break missingId;
      }

      id = R.id.mP6Title;
      AppCompatTextView mP6Title = ViewBindings.findChildViewById(rootView, id);
      if (mP6Title == null) {
        break missingId;
      }

      id = R.id.mP7Title;
      AppCompatTextView mP7Title = ViewBindings.findChildViewById(rootView, id);
      if (mP7Title == null) {
        break missingId;
      }

      id = R.id.mP8Title;
      AppCompatTextView mP8Title = ViewBindings.findChildViewById(rootView, id);
      if (mP8Title == null) {
        break missingId;
      }

      id = R.id.mPlayer1;
      AppCompatTextView mPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer1 == null) {
        break missingId;
      }

      id = R.id.mPlayer2;
      AppCompatTextView mPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer2 == null) {
        break missingId;
      }

      id = R.id.mPlayer3;
      AppCompatTextView mPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer3 == null) {
        break missingId;
      }

      id = R.id.mPlayer4;
      AppCompatTextView mPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer4 == null) {
        break missingId;
      }

      id = R.id.mPlayer5;
      AppCompatTextView mPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer5 == null) {
        break missingId;
      }

      id = R.id.mPlayer6;
      AppCompatTextView mPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer6 == null) {
        break missingId;
      }

      id = R.id.mPlayer7;
      AppCompatTextView mPlayer7 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer7 == null) {
        break missingId;
      }

      id = R.id.mPlayer8;
      AppCompatTextView mPlayer8 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer8 == null) {
        break missingId;
      }

      // A null here stops the chain, so the views after it, from multiChoice through wrapper, are
      // never looked up in that call.
      id = R.id.member_rcv;
      RecyclerView memberRcv = ViewBindings.findChildViewById(rootView, id);
      if (memberRcv == null) {
        break missingId;
      }

      // The two lookups below use IDs that differ only in case; each must exist in the layout for
      // bind to succeed.
      id = R.id.multiChoice;
      GridLayout multiChoice = ViewBindings.findChildViewById(rootView, id);
      if (multiChoice == null) {
        break missingId;
      }

      id = R.id.multichoice;
      AppCompatImageButton multichoice = ViewBindings.findChildViewById(rootView, id);
      if (multichoice == null) {
        break missingId;
      }

      id = R.id.socketColor;
      View socketColor = ViewBindings.findChildViewById(rootView, id);
      if (socketColor == null) {
        break missingId;
      }

      id = R.id.textPlayer1;
      AppCompatTextView textPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (textPlayer1 == null) {
        break missingId;
      }

      id = R.id.textPlayer2;
      AppCompatTextView textPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (textPlayer2 == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // This is the last required view; if it is found, control falls through to the return.
      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast requires the layout's root
      // element to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityMemberShipBinding((ConstraintLayout) rootView, custCancel, custChoice,
          custRecord, custRegist, iTitle, mP1Title, mP2Title, mP3Title, mP4Title, mP5Title, mP6Title,
          mP7Title, mP8Title, mPlayer1, mPlayer2, mPlayer3, mPlayer4, mPlayer5, mPlayer6, mPlayer7,
          mPlayer8, memberRcv, multiChoice, multichoice, socketColor, textPlayer1, textPlayer2,
          vTitle, wrapper);
    }
    // Runs only after a break. getResourceName turns the numeric id into the package:type/entry
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example a missing wrapper reports "Missing
    // required view with ID: com.zenvitec.billiscore:id/wrapper".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
