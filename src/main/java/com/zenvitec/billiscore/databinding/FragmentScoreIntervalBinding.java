/*
 * Connects Java code to the views of the fragment_score_interval layout. An inflate step builds
 * the view tree. bind then looks up each required child by its resource id and passes all of them
 * to a private constructor, which keeps them in final fields. Both inflate overloads end in bind,
 * so every instance a caller obtains holds a non-null reference in each field. If any required
 * child is absent, bind stops at the first one and throws a NullPointerException naming its
 * resource, so a partly filled object is never returned.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Implements ViewBinding so callers can treat it like other bindings through getRoot. The class is
 * final and its constructor private, so bind is the only way an instance is made.
 */
public final class FragmentScoreIntervalBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to FrameLayout, so a layout whose root is
   * another view type fails with a ClassCastException and this field is never set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id R.id.Interval_Info. The field name drops the underscore, so
   * search the layout by that id, not by this field's name.
   */
  @NonNull
  public final AppCompatTextView IntervalInfo;

  /**
   * i01 to i50 are plain View references, each found by the id of the same name (R.id.i01 and so
   * on). They are checked in ascending order, so when several are missing, the lowest-numbered one
   * is reported.
   */
  @NonNull
  public final View i01;

  @NonNull
  public final View i02;

  @NonNull
  public final View i03;

  @NonNull
  public final View i04;

  @NonNull
  public final View i05;

  @NonNull
  public final View i06;

  @NonNull
  public final View i07;

  @NonNull
  public final View i08;

  @NonNull
  public final View i09;

  @NonNull
  public final View i10;

  @NonNull
  public final View i11;

  @NonNull
  public final View i12;

  @NonNull
  public final View i13;

  @NonNull
  public final View i14;

  @NonNull
  public final View i15;

  @NonNull
  public final View i16;

  @NonNull
  public final View i17;

  @NonNull
  public final View i18;

  @NonNull
  public final View i19;

  @NonNull
  public final View i20;

  @NonNull
  public final View i21;

  @NonNull
  public final View i22;

  @NonNull
  public final View i23;

  @NonNull
  public final View i24;

  @NonNull
  public final View i25;

  @NonNull
  public final View i26;

  @NonNull
  public final View i27;

  @NonNull
  public final View i28;

  @NonNull
  public final View i29;

  @NonNull
  public final View i30;

  @NonNull
  public final View i31;

  @NonNull
  public final View i32;

  @NonNull
  public final View i33;

  @NonNull
  public final View i34;

  @NonNull
  public final View i35;

  @NonNull
  public final View i36;

  @NonNull
  public final View i37;

  @NonNull
  public final View i38;

  @NonNull
  public final View i39;

  @NonNull
  public final View i40;

  @NonNull
  public final View i41;

  @NonNull
  public final View i42;

  @NonNull
  public final View i43;

  @NonNull
  public final View i44;

  @NonNull
  public final View i45;

  @NonNull
  public final View i46;

  @NonNull
  public final View i47;

  @NonNull
  public final View i48;

  @NonNull
  public final View i49;

  @NonNull
  public final View i50;

  /**
   * The eight image buttons are looked up after all fifty numbered views, in order from ibtnExit
   * to ibtnTurnCancel, each under the id of the same name.
   */
  @NonNull
  public final AppCompatImageButton ibtnExit;

  @NonNull
  public final AppCompatImageButton ibtnInterval;

  @NonNull
  public final AppCompatImageButton ibtnIntervalNone;

  @NonNull
  public final AppCompatImageButton ibtnIntervalStart;

  @NonNull
  public final AppCompatImageButton ibtnIntervalStop;

  @NonNull
  public final AppCompatImageButton ibtnPause;

  @NonNull
  public final AppCompatImageButton ibtnStart;

  @NonNull
  public final AppCompatImageButton ibtnTurnCancel;

  /**
   * Last field checked in bind. A missing llIntervalBar is reported only once every earlier view
   * has been found.
   */
  @NonNull
  public final LinearLayout llIntervalBar;

  /**
   * Only stores the arguments, because all null checking happens in bind before this runs. The
   * argument order here must match the call in bind: most parameters share the View type, so a
   * swapped pair would still compile.
   */
  private FragmentScoreIntervalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView IntervalInfo, @NonNull View i01, @NonNull View i02,
      @NonNull View i03, @NonNull View i04, @NonNull View i05, @NonNull View i06, @NonNull View i07,
      @NonNull View i08, @NonNull View i09, @NonNull View i10, @NonNull View i11, @NonNull View i12,
      @NonNull View i13, @NonNull View i14, @NonNull View i15, @NonNull View i16, @NonNull View i17,
      @NonNull View i18, @NonNull View i19, @NonNull View i20, @NonNull View i21, @NonNull View i22,
      @NonNull View i23, @NonNull View i24, @NonNull View i25, @NonNull View i26, @NonNull View i27,
      @NonNull View i28, @NonNull View i29, @NonNull View i30, @NonNull View i31, @NonNull View i32,
      @NonNull View i33, @NonNull View i34, @NonNull View i35, @NonNull View i36, @NonNull View i37,
      @NonNull View i38, @NonNull View i39, @NonNull View i40, @NonNull View i41, @NonNull View i42,
      @NonNull View i43, @NonNull View i44, @NonNull View i45, @NonNull View i46, @NonNull View i47,
      @NonNull View i48, @NonNull View i49, @NonNull View i50,
      @NonNull AppCompatImageButton ibtnExit, @NonNull AppCompatImageButton ibtnInterval,
      @NonNull AppCompatImageButton ibtnIntervalNone,
      @NonNull AppCompatImageButton ibtnIntervalStart,
      @NonNull AppCompatImageButton ibtnIntervalStop, @NonNull AppCompatImageButton ibtnPause,
      @NonNull AppCompatImageButton ibtnStart, @NonNull AppCompatImageButton ibtnTurnCancel,
      @NonNull LinearLayout llIntervalBar) {
    this.rootView = rootView;
    this.IntervalInfo = IntervalInfo;
    this.i01 = i01;
    this.i02 = i02;
    this.i03 = i03;
    this.i04 = i04;
    this.i05 = i05;
    this.i06 = i06;
    this.i07 = i07;
    this.i08 = i08;
    this.i09 = i09;
    this.i10 = i10;
    this.i11 = i11;
    this.i12 = i12;
    this.i13 = i13;
    this.i14 = i14;
    this.i15 = i15;
    this.i16 = i16;
    this.i17 = i17;
    this.i18 = i18;
    this.i19 = i19;
    this.i20 = i20;
    this.i21 = i21;
    this.i22 = i22;
    this.i23 = i23;
    this.i24 = i24;
    this.i25 = i25;
    this.i26 = i26;
    this.i27 = i27;
    this.i28 = i28;
    this.i29 = i29;
    this.i30 = i30;
    this.i31 = i31;
    this.i32 = i32;
    this.i33 = i33;
    this.i34 = i34;
    this.i35 = i35;
    this.i36 = i36;
    this.i37 = i37;
    this.i38 = i38;
    this.i39 = i39;
    this.i40 = i40;
    this.i41 = i41;
    this.i42 = i42;
    this.i43 = i43;
    this.i44 = i44;
    this.i45 = i45;
    this.i46 = i46;
    this.i47 = i47;
    this.i48 = i48;
    this.i49 = i49;
    this.i50 = i50;
    this.ibtnExit = ibtnExit;
    this.ibtnInterval = ibtnInterval;
    this.ibtnIntervalNone = ibtnIntervalNone;
    this.ibtnIntervalStart = ibtnIntervalStart;
    this.ibtnIntervalStop = ibtnIntervalStop;
    this.ibtnPause = ibtnPause;
    this.ibtnStart = ibtnStart;
    this.ibtnTurnCancel = ibtnTurnCancel;
    this.llIntervalBar = llIntervalBar;
  }

  /**
   * Returns the same FrameLayout given to bind. After inflate(inflater, parent, true), this is the
   * view that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, so the root gets no layout
   * parameters from any container.
   */
  @NonNull
  public static FragmentScoreIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_score_interval and binds it. parent may be null, in which case the root gets
   * no container layout parameters.
   */
  @NonNull
  public static FragmentScoreIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because with true the inflater would return
    // parent instead of the layout root, and bind needs the root FrameLayout. A non-null parent
    // still lets the inflater build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_score_interval, parent, false);
    // Attaching calls parent.addView directly, so attachToParent true with a null parent throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing, the root stays attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, not just one from inflate. rootView must be a
   * FrameLayout and must contain all 60 required views below it.
   */
  @NonNull
  public static FragmentScoreIntervalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the message below.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The return inside the block
    // is reached only when all 60 views were found.
    missingId: {
      // For example, if the layout lacks Interval_Info, the block exits here with id equal to
      // R.id.Interval_Info, and no later lookup runs.
      id = R.id.Interval_Info;
      // findChildViewById searches below rootView, not rootView itself. The result is assigned to
      // AppCompatTextView, so a view of another class under this id fails with a
      // ClassCastException rather than returning null.
      AppCompatTextView IntervalInfo = ViewBindings.findChildViewById(rootView, id);
      if (IntervalInfo == null) {
        break missingId;
      }

      id = R.id.i01;
      View i01 = ViewBindings.findChildViewById(rootView, id);
      if (i01 == null) {
        break missingId;
      }

      id = R.id.i02;
      View i02 = ViewBindings.findChildViewById(rootView, id);
      if (i02 == null) {
        break missingId;
      }

      id = R.id.i03;
      View i03 = ViewBindings.findChildViewById(rootView, id);
      if (i03 == null) {
        break missingId;
      }

      id = R.id.i04;
      View i04 = ViewBindings.findChildViewById(rootView, id);
      if (i04 == null) {
        break missingId;
      }

      id = R.id.i05;
      View i05 = ViewBindings.findChildViewById(rootView, id);
      if (i05 == null) {
        break missingId;
      }

      id = R.id.i06;
      View i06 = ViewBindings.findChildViewById(rootView, id);
      if (i06 == null) {
        break missingId;
      }

      id = R.id.i07;
      View i07 = ViewBindings.findChildViewById(rootView, id);
      if (i07 == null) {
        break missingId;
      }

      id = R.id.i08;
      View i08 = ViewBindings.findChildViewById(rootView, id);
      if (i08 == null) {
        break missingId;
      }

      id = R.id.i09;
      View i09 = ViewBindings.findChildViewById(rootView, id);
      if (i09 == null) {
        break missingId;
      }

      id = R.id.i10;
      View i10 = ViewBindings.findChildViewById(rootView, id);
      if (i10 == null) {
        break missingId;
      }

      id = R.id.i11;
      View i11 = ViewBindings.findChildViewById(rootView, id);
      if (i11 == null) {
        break missingId;
      }

      id = R.id.i12;
      View i12 = ViewBindings.findChildViewById(rootView, id);
      if (i12 == null) {
        break missingId;
      }

      id = R.id.i13;
      View i13 = ViewBindings.findChildViewById(rootView, id);
      if (i13 == null) {
        break missingId;
      }

      id = R.id.i14;
      View i14 = ViewBindings.findChildViewById(rootView, id);
      if (i14 == null) {
        break missingId;
      }

      id = R.id.i15;
      View i15 = ViewBindings.findChildViewById(rootView, id);
      if (i15 == null) {
        break missingId;
      }

      id = R.id.i16;
      View i16 = ViewBindings.findChildViewById(rootView, id);
      if (i16 == null) {
        break missingId;
      }

      id = R.id.i17;
      View i17 = ViewBindings.findChildViewById(rootView, id);
      if (i17 == null) {
        break missingId;
      }

      id = R.id.i18;
      View i18 = ViewBindings.findChildViewById(rootView, id);
      if (i18 == null) {
        break missingId;
      }

      id = R.id.i19;
      View i19 = ViewBindings.findChildViewById(rootView, id);
      if (i19 == null) {
        break missingId;
      }

      id = R.id.i20;
      View i20 = ViewBindings.findChildViewById(rootView, id);
      if (i20 == null) {
        break missingId;
      }

      id = R.id.i21;
      View i21 = ViewBindings.findChildViewById(rootView, id);
      if (i21 == null) {
        break missingId;
      }

      id = R.id.i22;
      View i22 = ViewBindings.findChildViewById(rootView, id);
      if (i22 == null) {
        break missingId;
      }

      id = R.id.i23;
      View i23 = ViewBindings.findChildViewById(rootView, id);
      if (i23 == null) {
        break missingId;
      }

      id = R.id.i24;
      View i24 = ViewBindings.findChildViewById(rootView, id);
      if (i24 == null) {
        break missingId;
      }

      id = R.id.i25;
      View i25 = ViewBindings.findChildViewById(rootView, id);
      if (i25 == null) {
        break missingId;
      }

      id = R.id.i26;
      View i26 = ViewBindings.findChildViewById(rootView, id);
      if (i26 == null) {
        break missingId;
      }

      id = R.id.i27;
      View i27 = ViewBindings.findChildViewById(rootView, id);
      if (i27 == null) {
        break missingId;
      }

      id = R.id.i28;
      View i28 = ViewBindings.findChildViewById(rootView, id);
      if (i28 == null) {
        break missingId;
      }

      id = R.id.i29;
      View i29 = ViewBindings.findChildViewById(rootView, id);
      if (i29 == null) {
        break missingId;
      }

      id = R.id.i30;
      View i30 = ViewBindings.findChildViewById(rootView, id);
      if (i30 == null) {
        break missingId;
      }

      id = R.id.i31;
      View i31 = ViewBindings.findChildViewById(rootView, id);
      if (i31 == null) {
        break missingId;
      }

      id = R.id.i32;
      View i32 = ViewBindings.findChildViewById(rootView, id);
      if (i32 == null) {
        break missingId;
      }

      id = R.id.i33;
      View i33 = ViewBindings.findChildViewById(rootView, id);
      if (i33 == null) {
        break missingId;
      }

      id = R.id.i34;
      View i34 = ViewBindings.findChildViewById(rootView, id);
      if (i34 == null) {
        break missingId;
      }

      id = R.id.i35;
      View i35 = ViewBindings.findChildViewById(rootView, id);
      if (i35 == null) {
        break missingId;
      }

      id = R.id.i36;
      View i36 = ViewBindings.findChildViewById(rootView, id);
      if (i36 == null) {
        break missingId;
      }

      id = R.id.i37;
      View i37 = ViewBindings.findChildViewById(rootView, id);
      if (i37 == null) {
        break missingId;
      }

      id = R.id.i38;
      View i38 = ViewBindings.findChildViewById(rootView, id);
      if (i38 == null) {
        break missingId;
      }

      id = R.id.i39;
      View i39 = ViewBindings.findChildViewById(rootView, id);
      if (i39 == null) {
        break missingId;
      }

      id = R.id.i40;
      View i40 = ViewBindings.findChildViewById(rootView, id);
      if (i40 == null) {
        break missingId;
      }

      id = R.id.i41;
      View i41 = ViewBindings.findChildViewById(rootView, id);
      if (i41 == null) {
        break missingId;
      }

      id = R.id.i42;
      View i42 = ViewBindings.findChildViewById(rootView, id);
      if (i42 == null) {
        break missingId;
      }

      id = R.id.i43;
      View i43 = ViewBindings.findChildViewById(rootView, id);
      if (i43 == null) {
        break missingId;
      }

      id = R.id.i44;
      View i44 = ViewBindings.findChildViewById(rootView, id);
      if (i44 == null) {
        break missingId;
      }

      id = R.id.i45;
      View i45 = ViewBindings.findChildViewById(rootView, id);
      if (i45 == null) {
        break missingId;
      }

      id = R.id.i46;
      View i46 = ViewBindings.findChildViewById(rootView, id);
      if (i46 == null) {
        break missingId;
      }

      id = R.id.i47;
      View i47 = ViewBindings.findChildViewById(rootView, id);
      if (i47 == null) {
        break missingId;
      }

      id = R.id.i48;
      View i48 = ViewBindings.findChildViewById(rootView, id);
      if (i48 == null) {
        break missingId;
      }

      id = R.id.i49;
      View i49 = ViewBindings.findChildViewById(rootView, id);
      if (i49 == null) {
        break missingId;
      }

      id = R.id.i50;
      View i50 = ViewBindings.findChildViewById(rootView, id);
      if (i50 == null) {
        break missingId;
      }

      id = R.id.ibtnExit;
      // As with Interval_Info, each button result is assigned to AppCompatImageButton, so each of
      // these ids must name that class or a subclass in the layout.
      AppCompatImageButton ibtnExit = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExit == null) {
        break missingId;
      }

      id = R.id.ibtnInterval;
      AppCompatImageButton ibtnInterval = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInterval == null) {
        break missingId;
      }

      id = R.id.ibtnIntervalNone;
      AppCompatImageButton ibtnIntervalNone = ViewBindings.findChildViewById(rootView, id);
      if (ibtnIntervalNone == null) {
        break missingId;
      }

      id = R.id.ibtnIntervalStart;
      AppCompatImageButton ibtnIntervalStart = ViewBindings.findChildViewById(rootView, id);
      if (ibtnIntervalStart == null) {
        break missingId;
      }

      id = R.id.ibtnIntervalStop;
      AppCompatImageButton ibtnIntervalStop = ViewBindings.findChildViewById(rootView, id);
      if (ibtnIntervalStop == null) {
        break missingId;
      }

      id = R.id.ibtnPause;
      AppCompatImageButton ibtnPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPause == null) {
        break missingId;
      }

      id = R.id.ibtnStart;
      AppCompatImageButton ibtnStart = ViewBindings.findChildViewById(rootView, id);
      if (ibtnStart == null) {
        break missingId;
      }

      id = R.id.ibtnTurnCancel;
      AppCompatImageButton ibtnTurnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTurnCancel == null) {
        break missingId;
      }

      id = R.id.llIntervalBar;
      // Must be a LinearLayout for the same reason. Once this lookup succeeds, every local is
      // non-null.
      LinearLayout llIntervalBar = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalBar == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all 60 lookups, so a wrong root type
      // surfaces only when all the children are present.
      return new FragmentScoreIntervalBinding((FrameLayout) rootView, IntervalInfo, i01, i02, i03,
          i04, i05, i06, i07, i08, i09, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21,
          i22, i23, i24, i25, i26, i27, i28, i29, i30, i31, i32, i33, i34, i35, i36, i37, i38, i39,
          i40, i41, i42, i43, i44, i45, i46, i47, i48, i49, i50, ibtnExit, ibtnInterval,
          ibtnIntervalNone, ibtnIntervalStart, ibtnIntervalStop, ibtnPause, ibtnStart,
          ibtnTurnCancel, llIntervalBar);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name
    // (package, type and entry), so the message points to the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
