/*
 * Looks up, type-checks and holds the child views of the fragment_score_goodwill layout, so
 * callers get typed fields instead of calling findViewById themselves. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves each required ID in a fixed order and passes the
 * views it finds to the private constructor. If an ID is absent, it throws an exception naming the
 * first one it cannot find. After construction every field is final and non-null.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private, so every instance has passed all of bind's
 * lookups.
 */
public final class FragmentScoreGoodwillBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout, so the layout's top-level element
   * must be a FrameLayout or bind throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.Interval_Info. The field name drops the underscore and keeps the leading
   * capital, so search the layout for Interval_Info, not IntervalInfo.
   */
  @NonNull
  public final AppCompatTextView IntervalInfo;

  @NonNull
  public final AppCompatImageView cueFocusBar;

  @NonNull
  public final GridLayout glCushion;

  @NonNull
  public final GridLayout glNowPoint;

  @NonNull
  public final GridLayout goodwillBackground;

  /**
   * Bound to R.id.goodwill_interval, whose snake_case ID becomes camelCase here, as with
   * goodwillScore below.
   */
  @NonNull
  public final GridLayout goodwillInterval;

  @NonNull
  public final GridLayout goodwillScore;

  /**
   * A GridLayout, while handiL and handiR below are typed only as View, so bind checks the class
   * of this one but only the presence of the other two.
   */
  @NonNull
  public final GridLayout handiC;

  /**
   * Typed as plain View, so any widget with this ID satisfies bind. Callers get no widget-specific
   * methods from this field without their own cast.
   */
  @NonNull
  public final View handiL;

  @NonNull
  public final View handiR;

  /**
   * First of four numbered buttons, each bound to its own ID. There is no array, so code that
   * touches all four must name each field.
   */
  @NonNull
  public final AppCompatImageButton ibtnCushionCheck1;

  @NonNull
  public final AppCompatImageButton ibtnCushionCheck2;

  @NonNull
  public final AppCompatImageButton ibtnCushionCheck3;

  @NonNull
  public final AppCompatImageButton ibtnCushionCheck4;

  @NonNull
  public final AppCompatImageButton ibtnHandi;

  /**
   * Despite the ibtn prefix this is an AppCompatTextView. The declared type, not the prefix, must
   * match the layout element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ibtnHandiClear;

  /**
   * Also an AppCompatTextView despite the ibtn prefix, like ibtnHandiClear.
   */
  @NonNull
  public final AppCompatTextView ibtnHandiOk;

  @NonNull
  public final AppCompatImageButton ibtnMinus;

  @NonNull
  public final AppCompatImageButton ibtnMinusCushion;

  @NonNull
  public final AppCompatImageButton ibtnOne;

  @NonNull
  public final AppCompatImageButton ibtnPlus;

  @NonNull
  public final AppCompatImageButton ibtnTen;

  @NonNull
  public final AppCompatImageButton ibtnTenOne;

  @NonNull
  public final AppCompatImageView ivCushion1;

  @NonNull
  public final AppCompatImageView ivCushion2;

  @NonNull
  public final AppCompatImageView ivCushion3;

  @NonNull
  public final AppCompatImageView ivCushion4;

  /**
   * Bound to R.id.ivHandi_text, so the layout ID differs in case and underscores from this field
   * name.
   */
  @NonNull
  public final AppCompatImageView ivHandiText;

  @NonNull
  public final AppCompatImageView ivRank;

  /**
   * Declared as LinearLayout. Changing this view to another container type in the layout would
   * make bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout llHandi;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTen;

  @NonNull
  public final LinearLayout llTextScore;

  @NonNull
  public final GridLayout nameBackground;

  @NonNull
  public final GridLayout pointBox;

  @NonNull
  public final AppCompatTextView textAccomGW;

  @NonNull
  public final AppCompatTextView textHandiInput;

  @NonNull
  public final AppCompatTextView textHandiScore;

  @NonNull
  public final AppCompatTextView textLeftScore;

  @NonNull
  public final AppCompatTextView textNowPoint;

  /**
   * First of ten text views, textPh0 through textPh9, each bound to its own ID. There is no
   * indexed accessor, so a caller that wants them by number must build its own array.
   */
  @NonNull
  public final AppCompatTextView textPh0;

  @NonNull
  public final AppCompatTextView textPh1;

  @NonNull
  public final AppCompatTextView textPh2;

  @NonNull
  public final AppCompatTextView textPh3;

  @NonNull
  public final AppCompatTextView textPh4;

  @NonNull
  public final AppCompatTextView textPh5;

  @NonNull
  public final AppCompatTextView textPh6;

  @NonNull
  public final AppCompatTextView textPh7;

  @NonNull
  public final AppCompatTextView textPh8;

  @NonNull
  public final AppCompatTextView textPh9;

  /**
   * textPlayerName, textPlayerName1 and textPlayerName2 are three separate views with separate
   * IDs, and none is derived from another.
   */
  @NonNull
  public final AppCompatTextView textPlayerName;

  @NonNull
  public final AppCompatTextView textPlayerName1;

  @NonNull
  public final AppCompatTextView textPlayerName2;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textWinCount;

  /**
   * Plain View like the other v-prefixed fields, so bind only checks that a view with this ID
   * exists, not its class.
   */
  @NonNull
  public final View vNowLeftGap;

  @NonNull
  public final View vNowRightGap;

  @NonNull
  public final View vOneLeftGap;

  @NonNull
  public final View vOneRightGap;

  @NonNull
  public final View vPlayerName1focus;

  @NonNull
  public final View vPlayerName2focus;

  @NonNull
  public final View vTenLeftGap;

  @NonNull
  public final View vTenRightGap;

  /**
   * Only stores references, with no lookups or checks of its own; it relies on bind having
   * verified that every argument is non-null. The argument order must match the call in bind
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentScoreGoodwillBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView IntervalInfo, @NonNull AppCompatImageView cueFocusBar,
      @NonNull GridLayout glCushion, @NonNull GridLayout glNowPoint,
      @NonNull GridLayout goodwillBackground, @NonNull GridLayout goodwillInterval,
      @NonNull GridLayout goodwillScore, @NonNull GridLayout handiC, @NonNull View handiL,
      @NonNull View handiR, @NonNull AppCompatImageButton ibtnCushionCheck1,
      @NonNull AppCompatImageButton ibtnCushionCheck2,
      @NonNull AppCompatImageButton ibtnCushionCheck3,
      @NonNull AppCompatImageButton ibtnCushionCheck4, @NonNull AppCompatImageButton ibtnHandi,
      @NonNull AppCompatTextView ibtnHandiClear, @NonNull AppCompatTextView ibtnHandiOk,
      @NonNull AppCompatImageButton ibtnMinus, @NonNull AppCompatImageButton ibtnMinusCushion,
      @NonNull AppCompatImageButton ibtnOne, @NonNull AppCompatImageButton ibtnPlus,
      @NonNull AppCompatImageButton ibtnTen, @NonNull AppCompatImageButton ibtnTenOne,
      @NonNull AppCompatImageView ivCushion1, @NonNull AppCompatImageView ivCushion2,
      @NonNull AppCompatImageView ivCushion3, @NonNull AppCompatImageView ivCushion4,
      @NonNull AppCompatImageView ivHandiText, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayout llHandi, @NonNull LinearLayout llOne, @NonNull LinearLayout llTen,
      @NonNull LinearLayout llTextScore, @NonNull GridLayout nameBackground,
      @NonNull GridLayout pointBox, @NonNull AppCompatTextView textAccomGW,
      @NonNull AppCompatTextView textHandiInput, @NonNull AppCompatTextView textHandiScore,
      @NonNull AppCompatTextView textLeftScore, @NonNull AppCompatTextView textNowPoint,
      @NonNull AppCompatTextView textPh0, @NonNull AppCompatTextView textPh1,
      @NonNull AppCompatTextView textPh2, @NonNull AppCompatTextView textPh3,
      @NonNull AppCompatTextView textPh4, @NonNull AppCompatTextView textPh5,
      @NonNull AppCompatTextView textPh6, @NonNull AppCompatTextView textPh7,
      @NonNull AppCompatTextView textPh8, @NonNull AppCompatTextView textPh9,
      @NonNull AppCompatTextView textPlayerName, @NonNull AppCompatTextView textPlayerName1,
      @NonNull AppCompatTextView textPlayerName2, @NonNull AppCompatTextView textScore,
      @NonNull AppCompatTextView textWinCount, @NonNull View vNowLeftGap,
      @NonNull View vNowRightGap, @NonNull View vOneLeftGap, @NonNull View vOneRightGap,
      @NonNull View vPlayerName1focus, @NonNull View vPlayerName2focus, @NonNull View vTenLeftGap,
      @NonNull View vTenRightGap) {
    // Each field is assigned once here, and all of them are final, so the references cannot change
    // after bind returns.
    this.rootView = rootView;
    this.IntervalInfo = IntervalInfo;
    this.cueFocusBar = cueFocusBar;
    this.glCushion = glCushion;
    this.glNowPoint = glNowPoint;
    this.goodwillBackground = goodwillBackground;
    this.goodwillInterval = goodwillInterval;
    this.goodwillScore = goodwillScore;
    this.handiC = handiC;
    this.handiL = handiL;
    this.handiR = handiR;
    this.ibtnCushionCheck1 = ibtnCushionCheck1;
    this.ibtnCushionCheck2 = ibtnCushionCheck2;
    this.ibtnCushionCheck3 = ibtnCushionCheck3;
    this.ibtnCushionCheck4 = ibtnCushionCheck4;
    this.ibtnHandi = ibtnHandi;
    this.ibtnHandiClear = ibtnHandiClear;
    this.ibtnHandiOk = ibtnHandiOk;
    this.ibtnMinus = ibtnMinus;
    this.ibtnMinusCushion = ibtnMinusCushion;
    this.ibtnOne = ibtnOne;
    this.ibtnPlus = ibtnPlus;
    this.ibtnTen = ibtnTen;
    this.ibtnTenOne = ibtnTenOne;
    this.ivCushion1 = ivCushion1;
    this.ivCushion2 = ivCushion2;
    this.ivCushion3 = ivCushion3;
    this.ivCushion4 = ivCushion4;
    this.ivHandiText = ivHandiText;
    this.ivRank = ivRank;
    this.llHandi = llHandi;
    this.llOne = llOne;
    this.llTen = llTen;
    this.llTextScore = llTextScore;
    this.nameBackground = nameBackground;
    this.pointBox = pointBox;
    this.textAccomGW = textAccomGW;
    this.textHandiInput = textHandiInput;
    this.textHandiScore = textHandiScore;
    this.textLeftScore = textLeftScore;
    this.textNowPoint = textNowPoint;
    this.textPh0 = textPh0;
    this.textPh1 = textPh1;
    this.textPh2 = textPh2;
    this.textPh3 = textPh3;
    this.textPh4 = textPh4;
    this.textPh5 = textPh5;
    this.textPh6 = textPh6;
    this.textPh7 = textPh7;
    this.textPh8 = textPh8;
    this.textPh9 = textPh9;
    this.textPlayerName = textPlayerName;
    this.textPlayerName1 = textPlayerName1;
    this.textPlayerName2 = textPlayerName2;
    this.textScore = textScore;
    this.textWinCount = textWinCount;
    this.vNowLeftGap = vNowLeftGap;
    this.vNowRightGap = vNowRightGap;
    this.vOneLeftGap = vOneLeftGap;
    this.vOneRightGap = vOneRightGap;
    this.vPlayerName1focus = vPlayerName1focus;
    this.vPlayerName2focus = vPlayerName2focus;
    this.vTenLeftGap = vTenLeftGap;
    this.vTenRightGap = vTenRightGap;
  }

  /**
   * Returns the root that bind received, typed as FrameLayout rather than View because of the cast
   * in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach. With no parent to generate LayoutParams, the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentScoreGoodwillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; the attach step below calls addView
   * on it directly.
   */
  @NonNull
  public static FragmentScoreGoodwillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. When LayoutInflater attaches, it
    // returns the parent instead of the new view, and bind needs the layout root. The parent is
    // still passed so it can generate LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_score_goodwill, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so the view is already in the parent if bind then
      // throws for a missing ID.
      parent.addView(root);
    }
    // The result of bind is returned as-is. Any exception from a missing view or a wrong root type
    // propagates to the caller of inflate.
    return bind(root);
  }

  /**
   * Works on any already inflated view and does not inflate anything itself. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants and returns null when
   * nothing matches. Its generic result is cast to the declared local type on assignment, so a
   * wrong widget class fails with ClassCastException before the null check.
   */
  @NonNull
  public static FragmentScoreGoodwillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labelled block lets every check jump to the single error path after it instead of
    // repeating the throw. On success the block ends in return, so control never falls through to
    // the error path.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first in the
      // sequence is reported. For example, if both cueFocusBar and textWinCount were absent, id
      // would hold R.id.cueFocusBar when the block breaks, and fixing that would then reveal
      // textWinCount.
      id = R.id.Interval_Info;
      AppCompatTextView IntervalInfo = ViewBindings.findChildViewById(rootView, id);
      if (IntervalInfo == null) {
        break missingId;
      }

      id = R.id.cueFocusBar;
      AppCompatImageView cueFocusBar = ViewBindings.findChildViewById(rootView, id);
      if (cueFocusBar == null) {
        break missingId;
      }

      id = R.id.glCushion;
      GridLayout glCushion = ViewBindings.findChildViewById(rootView, id);
      if (glCushion == null) {
        break missingId;
      }

      id = R.id.glNowPoint;
      GridLayout glNowPoint = ViewBindings.findChildViewById(rootView, id);
      if (glNowPoint == null) {
        break missingId;
      }

      id = R.id.goodwillBackground;
      GridLayout goodwillBackground = ViewBindings.findChildViewById(rootView, id);
      if (goodwillBackground == null) {
        break missingId;
      }

      id = R.id.goodwill_interval;
      GridLayout goodwillInterval = ViewBindings.findChildViewById(rootView, id);
      if (goodwillInterval == null) {
        break missingId;
      }

      id = R.id.goodwill_score;
      GridLayout goodwillScore = ViewBindings.findChildViewById(rootView, id);
      if (goodwillScore == null) {
        break missingId;
      }

      id = R.id.handiC;
      GridLayout handiC = ViewBindings.findChildViewById(rootView, id);
      if (handiC == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class with this ID passes. The GridLayout lookups
      // just before it fail instead when their view is of another class.
      id = R.id.handiL;
      View handiL = ViewBindings.findChildViewById(rootView, id);
      if (handiL == null) {
        break missingId;
      }

      id = R.id.handiR;
      View handiR = ViewBindings.findChildViewById(rootView, id);
      if (handiR == null) {
        break missingId;
      }

      id = R.id.ibtnCushionCheck1;
      AppCompatImageButton ibtnCushionCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCushionCheck1 == null) {
        break missingId;
      }

      id = R.id.ibtnCushionCheck2;
      AppCompatImageButton ibtnCushionCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCushionCheck2 == null) {
        break missingId;
      }

      id = R.id.ibtnCushionCheck3;
      AppCompatImageButton ibtnCushionCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCushionCheck3 == null) {
        break missingId;
      }

      id = R.id.ibtnCushionCheck4;
      AppCompatImageButton ibtnCushionCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCushionCheck4 == null) {
        break missingId;
      }

      id = R.id.ibtnHandi;
      AppCompatImageButton ibtnHandi = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHandi == null) {
        break missingId;
      }

      // Looked up as AppCompatTextView even though the ID carries the ibtn prefix. An image button
      // with this ID would throw ClassCastException here instead of reaching the null check.
      id = R.id.ibtnHandiClear;
      AppCompatTextView ibtnHandiClear = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHandiClear == null) {
        break missingId;
      }

      id = R.id.ibtnHandiOk;
      AppCompatTextView ibtnHandiOk = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHandiOk == null) {
        break missingId;
      }

      id = R.id.ibtnMinus;
      AppCompatImageButton ibtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMinus == null) {
        break missingId;
      }

      id = R.id.ibtnMinusCushion;
      AppCompatImageButton ibtnMinusCushion = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMinusCushion == null) {
        break missingId;
      }

      id = R.id.ibtnOne;
      AppCompatImageButton ibtnOne = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOne == null) {
        break missingId;
      }

      id = R.id.ibtnPlus;
      AppCompatImageButton ibtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlus == null) {
        break missingId;
      }

      id = R.id.ibtnTen;
      AppCompatImageButton ibtnTen = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTen == null) {
        break missingId;
      }

      id = R.id.ibtnTenOne;
      AppCompatImageButton ibtnTenOne = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTenOne == null) {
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

      id = R.id.ivCushion3;
      AppCompatImageView ivCushion3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCushion3 == null) {
        break missingId;
      }

      id = R.id.ivCushion4;
      AppCompatImageView ivCushion4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCushion4 == null) {
        break missingId;
      }

      id = R.id.ivHandi_text;
      AppCompatImageView ivHandiText = ViewBindings.findChildViewById(rootView, id);
      if (ivHandiText == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.llHandi;
      LinearLayout llHandi = ViewBindings.findChildViewById(rootView, id);
      if (llHandi == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTen;
      LinearLayout llTen = ViewBindings.findChildViewById(rootView, id);
      if (llTen == null) {
        break missingId;
      }

      id = R.id.llTextScore;
      LinearLayout llTextScore = ViewBindings.findChildViewById(rootView, id);
      if (llTextScore == null) {
        break missingId;
      }

      id = R.id.nameBackground;
      GridLayout nameBackground = ViewBindings.findChildViewById(rootView, id);
      if (nameBackground == null) {
        break missingId;
      }

      id = R.id.pointBox;
      GridLayout pointBox = ViewBindings.findChildViewById(rootView, id);
      if (pointBox == null) {
        break missingId;
      }

      id = R.id.textAccomGW;
      AppCompatTextView textAccomGW = ViewBindings.findChildViewById(rootView, id);
      if (textAccomGW == null) {
        break missingId;
      }

      id = R.id.textHandiInput;
      AppCompatTextView textHandiInput = ViewBindings.findChildViewById(rootView, id);
      if (textHandiInput == null) {
        break missingId;
      }

      id = R.id.textHandiScore;
      AppCompatTextView textHandiScore = ViewBindings.findChildViewById(rootView, id);
      if (textHandiScore == null) {
        break missingId;
      }

      id = R.id.textLeftScore;
      AppCompatTextView textLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (textLeftScore == null) {
        break missingId;
      }

      id = R.id.textNowPoint;
      AppCompatTextView textNowPoint = ViewBindings.findChildViewById(rootView, id);
      if (textNowPoint == null) {
        break missingId;
      }

      // Ten consecutive lookups, textPh0 to textPh9. Adding or removing one means changing the
      // field, this lookup, the constructor parameter and the final constructor call together.
      id = R.id.textPh0;
      AppCompatTextView textPh0 = ViewBindings.findChildViewById(rootView, id);
      if (textPh0 == null) {
        break missingId;
      }

      id = R.id.textPh1;
      AppCompatTextView textPh1 = ViewBindings.findChildViewById(rootView, id);
      if (textPh1 == null) {
        break missingId;
      }

      id = R.id.textPh2;
      AppCompatTextView textPh2 = ViewBindings.findChildViewById(rootView, id);
      if (textPh2 == null) {
        break missingId;
      }

      id = R.id.textPh3;
      AppCompatTextView textPh3 = ViewBindings.findChildViewById(rootView, id);
      if (textPh3 == null) {
        break missingId;
      }

      id = R.id.textPh4;
      AppCompatTextView textPh4 = ViewBindings.findChildViewById(rootView, id);
      if (textPh4 == null) {
        break missingId;
      }

      id = R.id.textPh5;
      AppCompatTextView textPh5 = ViewBindings.findChildViewById(rootView, id);
      if (textPh5 == null) {
        break missingId;
      }

      id = R.id.textPh6;
      AppCompatTextView textPh6 = ViewBindings.findChildViewById(rootView, id);
      if (textPh6 == null) {
        break missingId;
      }

      id = R.id.textPh7;
      AppCompatTextView textPh7 = ViewBindings.findChildViewById(rootView, id);
      if (textPh7 == null) {
        break missingId;
      }

      id = R.id.textPh8;
      AppCompatTextView textPh8 = ViewBindings.findChildViewById(rootView, id);
      if (textPh8 == null) {
        break missingId;
      }

      id = R.id.textPh9;
      AppCompatTextView textPh9 = ViewBindings.findChildViewById(rootView, id);
      if (textPh9 == null) {
        break missingId;
      }

      id = R.id.textPlayerName;
      AppCompatTextView textPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerName == null) {
        break missingId;
      }

      id = R.id.textPlayerName1;
      AppCompatTextView textPlayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerName1 == null) {
        break missingId;
      }

      id = R.id.textPlayerName2;
      AppCompatTextView textPlayerName2 = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerName2 == null) {
        break missingId;
      }

      id = R.id.textScore;
      AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.textWinCount;
      AppCompatTextView textWinCount = ViewBindings.findChildViewById(rootView, id);
      if (textWinCount == null) {
        break missingId;
      }

      // The eight v-prefixed lookups from here on ask only for View, so they fail only when the ID
      // is absent, never on the widget class.
      id = R.id.vNowLeftGap;
      View vNowLeftGap = ViewBindings.findChildViewById(rootView, id);
      if (vNowLeftGap == null) {
        break missingId;
      }

      id = R.id.vNowRightGap;
      View vNowRightGap = ViewBindings.findChildViewById(rootView, id);
      if (vNowRightGap == null) {
        break missingId;
      }

      id = R.id.vOneLeftGap;
      View vOneLeftGap = ViewBindings.findChildViewById(rootView, id);
      if (vOneLeftGap == null) {
        break missingId;
      }

      id = R.id.vOneRightGap;
      View vOneRightGap = ViewBindings.findChildViewById(rootView, id);
      if (vOneRightGap == null) {
        break missingId;
      }

      id = R.id.vPlayerName1focus;
      View vPlayerName1focus = ViewBindings.findChildViewById(rootView, id);
      if (vPlayerName1focus == null) {
        break missingId;
      }

      id = R.id.vPlayerName2focus;
      View vPlayerName2focus = ViewBindings.findChildViewById(rootView, id);
      if (vPlayerName2focus == null) {
        break missingId;
      }

      id = R.id.vTenLeftGap;
      View vTenLeftGap = ViewBindings.findChildViewById(rootView, id);
      if (vTenLeftGap == null) {
        break missingId;
      }

      id = R.id.vTenRightGap;
      View vTenRightGap = ViewBindings.findChildViewById(rootView, id);
      if (vTenRightGap == null) {
        break missingId;
      }

      // Reached only when every check has passed, so every argument is non-null. The FrameLayout
      // cast is the last check, and a different root type throws ClassCastException here.
      return new FragmentScoreGoodwillBinding((FrameLayout) rootView, IntervalInfo, cueFocusBar,
          glCushion, glNowPoint, goodwillBackground, goodwillInterval, goodwillScore, handiC,
          handiL, handiR, ibtnCushionCheck1, ibtnCushionCheck2, ibtnCushionCheck3,
          ibtnCushionCheck4, ibtnHandi, ibtnHandiClear, ibtnHandiOk, ibtnMinus, ibtnMinusCushion,
          ibtnOne, ibtnPlus, ibtnTen, ibtnTenOne, ivCushion1, ivCushion2, ivCushion3, ivCushion4,
          ivHandiText, ivRank, llHandi, llOne, llTen, llTextScore, nameBackground, pointBox,
          textAccomGW, textHandiInput, textHandiScore, textLeftScore, textNowPoint, textPh0,
          textPh1, textPh2, textPh3, textPh4, textPh5, textPh6, textPh7, textPh8, textPh9,
          textPlayerName, textPlayerName1, textPlayerName2, textScore, textWinCount, vNowLeftGap,
          vNowRightGap, vOneLeftGap, vOneRightGap, vPlayerName1focus, vPlayerName2focus,
          vTenLeftGap, vTenRightGap);
    }
    // Reached only through break, with id still holding the ID that failed. getResourceName gives
    // its full name in the form package:type/entry, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-built binding. The
    // message names the missing view; for example, it ends in id/textScore when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
