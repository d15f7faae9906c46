/*
 * Wraps the activity_match_record_item layout as a ViewBinding, holding typed references to its
 * ConstraintLayout root and seventeen child views: one GridLayout and sixteen AppCompatTextViews.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind resolves every child by ID before
 * the private constructor runs, so an instance exists only once all seventeen references are
 * non-null. All fields are final, so a binding stays tied to the views of a single inflation.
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

/**
 * activity_match_record_item
 */
public final class ActivityMatchRecordItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled only from bind's lookup of the R.id entry with the matching
   * stem, for example p1Avr from R.id.p1_avr and spanTime from R.id.spanTime.
   */
  @NonNull
  public final AppCompatTextView beginTime;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final GridLayout glItems;

  @NonNull
  public final AppCompatTextView inning;

  @NonNull
  public final AppCompatTextView p1Avr;

  @NonNull
  public final AppCompatTextView p1Handi;

  @NonNull
  public final AppCompatTextView p1Hr;

  @NonNull
  public final AppCompatTextView p1Name;

  @NonNull
  public final AppCompatTextView p1Win;

  @NonNull
  public final AppCompatTextView p2Avr;

  @NonNull
  public final AppCompatTextView p2Handi;

  @NonNull
  public final AppCompatTextView p2Hr;

  @NonNull
  public final AppCompatTextView p2Name;

  @NonNull
  public final AppCompatTextView p2Win;

  @NonNull
  public final AppCompatTextView spanTime;

  @NonNull
  public final AppCompatTextView sqlNo;

  @NonNull
  public final AppCompatTextView tableNo;

  /**
   * Private so that bind, which has already checked every view against null, is the only way to
   * build an instance.
   */
  private ActivityMatchRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beginTime, @NonNull AppCompatTextView gameType,
      @NonNull GridLayout glItems, @NonNull AppCompatTextView inning,
      @NonNull AppCompatTextView p1Avr, @NonNull AppCompatTextView p1Handi,
      @NonNull AppCompatTextView p1Hr, @NonNull AppCompatTextView p1Name,
      @NonNull AppCompatTextView p1Win, @NonNull AppCompatTextView p2Avr,
      @NonNull AppCompatTextView p2Handi, @NonNull AppCompatTextView p2Hr,
      @NonNull AppCompatTextView p2Name, @NonNull AppCompatTextView p2Win,
      @NonNull AppCompatTextView spanTime, @NonNull AppCompatTextView sqlNo,
      @NonNull AppCompatTextView tableNo) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.gameType = gameType;
    this.glItems = glItems;
    this.inning = inning;
    this.p1Avr = p1Avr;
    this.p1Handi = p1Handi;
    this.p1Hr = p1Hr;
    this.p1Name = p1Name;
    this.p1Win = p1Win;
    this.p2Avr = p2Avr;
    this.p2Handi = p2Handi;
    this.p2Hr = p2Hr;
    this.p2Name = p2Name;
    this.p2Win = p2Win;
    this.spanTime = spanTime;
    this.sqlNo = sqlNo;
    this.tableNo = tableNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding the view; attaching happens separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_match_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchRecordItemBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup returns null and control breaks out of
    // the labeled block, id still names the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing view
    // is reported; if both sqlNo and tableNo are absent, the first fifteen lookups succeed, the
    // sixteenth breaks out and the message names sqlNo.
    missingId: {
      id = R.id.beginTime;
      AppCompatTextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.gameType;
      AppCompatTextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.glItems;
      GridLayout glItems = ViewBindings.findChildViewById(rootView, id);
      if (glItems == null) {
        break missingId;
      }

      id = R.id.inning;
      AppCompatTextView inning = ViewBindings.findChildViewById(rootView, id);
      if (inning == null) {
        break missingId;
      }

      id = R.id.p1_avr;
      AppCompatTextView p1Avr = ViewBindings.findChildViewById(rootView, id);
      if (p1Avr == null) {
        break missingId;
      }

      id = R.id.p1_handi;
      AppCompatTextView p1Handi = ViewBindings.findChildViewById(rootView, id);
      if (p1Handi == null) {
        break missingId;
      }

      id = R.id.p1_hr;
      AppCompatTextView p1Hr = ViewBindings.findChildViewById(rootView, id);
      if (p1Hr == null) {
        break missingId;
      }

      id = R.id.p1_name;
      AppCompatTextView p1Name = ViewBindings.findChildViewById(rootView, id);
      if (p1Name == null) {
        break missingId;
      }

      id = R.id.p1_win;
      AppCompatTextView p1Win = ViewBindings.findChildViewById(rootView, id);
      if (p1Win == null) {
        break missingId;
      }

      id = R.id.p2_avr;
      AppCompatTextView p2Avr = ViewBindings.findChildViewById(rootView, id);
      if (p2Avr == null) {
        break missingId;
      }

      id = R.id.p2_handi;
      AppCompatTextView p2Handi = ViewBindings.findChildViewById(rootView, id);
      if (p2Handi == null) {
        break missingId;
      }

      id = R.id.p2_hr;
      AppCompatTextView p2Hr = ViewBindings.findChildViewById(rootView, id);
      if (p2Hr == null) {
        break missingId;
      }

      id = R.id.p2_name;
      AppCompatTextView p2Name = ViewBindings.findChildViewById(rootView, id);
      if (p2Name == null) {
        break missingId;
      }

      id = R.id.p2_win;
      AppCompatTextView p2Win = ViewBindings.findChildViewById(rootView, id);
      if (p2Win == null) {
        break missingId;
      }

      id = R.id.spanTime;
      AppCompatTextView spanTime = ViewBindings.findChildViewById(rootView, id);
      if (spanTime == null) {
        break missingId;
      }

      id = R.id.sqlNo;
      AppCompatTextView sqlNo = ViewBindings.findChildViewById(rootView, id);
      if (sqlNo == null) {
        break missingId;
      }

      id = R.id.tableNo;
      AppCompatTextView tableNo = ViewBindings.findChildViewById(rootView, id);
      if (tableNo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new ActivityMatchRecordItemBinding((ConstraintLayout) rootView, beginTime, gameType,
          glItems, inning, p1Avr, p1Handi, p1Hr, p1Name, p1Win, p2Avr, p2Handi, p2Hr, p2Name, p2Win,
          spanTime, sqlNo, tableNo);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // Missing required view with ID: <package>:id/sqlNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
