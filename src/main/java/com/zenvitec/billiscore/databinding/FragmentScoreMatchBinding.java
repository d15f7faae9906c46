/*
 * Turns the layout R.layout.fragment_score_match into one object holding typed references to its
 * root FrameLayout and 65 child views found by id. Callers either call inflate, which creates the
 * view tree and can attach it to a parent, or call bind on a tree that already exists; inflate
 * always ends in bind. bind looks up each id in a fixed order and passes all results to the
 * private constructor, so an instance exists only when every lookup succeeded. The first missing
 * view stops the lookups and ends in a NullPointerException that names that id. Beyond these final
 * references the object keeps no state.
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
 * Holds final references into one inflated view tree. The constructor is private and only bind
 * calls it, so every public field is non-null for the life of the instance. The references stay
 * tied to the tree they were found in, so inflating again yields a new instance rather than
 * updating this one.
 */
public final class FragmentScoreMatchBinding implements ViewBinding {
  /**
   * Kept private, with getRoot as the only way out, as the ViewBinding interface expects; unlike
   * the children, it is not looked up but taken directly from bind's argument.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this one is found by id among the descendants of the root, so
   * where it sits in the tree does not matter to the lookup.
   */
  @NonNull
  public final AppCompatImageView cueFocusBar;

  /**
   * frBottom, frLeft, frRight and frTop are typed as plain View, so without a cast callers have
   * only base View operations such as visibility, listeners and layout params.
   */
  @NonNull
  public final View frBottom;

  @NonNull
  public final View frLeft;

  @NonNull
  public final View frRight;

  @NonNull
  public final View frTop;

  /**
   * glFirst and glMember use the platform android.widget.GridLayout, not an androidx variant, as
   * the imports show; children added to them take GridLayout.LayoutParams.
   */
  @NonNull
  public final GridLayout glFirst;

  @NonNull
  public final GridLayout glMember;

  /**
   * ibtn0 through ibtn5 are six separate image button fields with no shared container here; code
   * that handles them as a group must collect them itself, for example into an array indexed 0 to
   * 5.
   */
  @NonNull
  public final AppCompatImageButton ibtn0;

  @NonNull
  public final AppCompatImageButton ibtn1;

  @NonNull
  public final AppCompatImageButton ibtn2;

  @NonNull
  public final AppCompatImageButton ibtn3;

  @NonNull
  public final AppCompatImageButton ibtn4;

  @NonNull
  public final AppCompatImageButton ibtn5;

  @NonNull
  public final AppCompatImageButton ibtnFirst;

  /**
   * Although the name starts with ibtn, this field and ibtnHandiOk are declared AppCompatTextView,
   * so the API they offer is that of a text view, for example setText, and not image-button
   * methods.
   */
  @NonNull
  public final AppCompatTextView ibtnHandiClear;

  @NonNull
  public final AppCompatTextView ibtnHandiOk;

  @NonNull
  public final AppCompatImageButton ibtnMatchLoad;

  @NonNull
  public final AppCompatImageButton ibtnMinus;

  @NonNull
  public final AppCompatImageButton ibtnNameLeft;

  @NonNull
  public final AppCompatImageButton ibtnNameLeftText;

  @NonNull
  public final AppCompatImageButton ibtnNameRight;

  @NonNull
  public final AppCompatImageButton ibtnNameRightText;

  @NonNull
  public final AppCompatImageButton ibtnOne;

  @NonNull
  public final AppCompatImageButton ibtnOpponent;

  @NonNull
  public final AppCompatImageButton ibtnPlus;

  @NonNull
  public final AppCompatImageButton ibtnTen;

  @NonNull
  public final AppCompatImageButton ibtnTenOne;

  /**
   * igab0, igab4 and igab5 are AppCompatImageView references, so image setters such as
   * setImageResource apply to them directly.
   */
  @NonNull
  public final AppCompatImageView igab0;

  @NonNull
  public final AppCompatImageView igab4;

  @NonNull
  public final AppCompatImageView igab5;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llHandi;

  /**
   * Despite the ll prefix it shares with the LinearLayout fields around it, llNowPoint is declared
   * GridLayout, so any child layout params set through it must be GridLayout ones.
   */
  @NonNull
  public final GridLayout llNowPoint;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTen;

  /**
   * newPoint and oldPoint are separate GridLayout views; changing one leaves the other untouched,
   * since each field points at its own view.
   */
  @NonNull
  public final GridLayout newPoint;

  @NonNull
  public final GridLayout oldPoint;

  @NonNull
  public final AppCompatTextView textAccom;

  @NonNull
  public final AppCompatTextView textAccomNew;

  @NonNull
  public final AppCompatTextView textAvrNew;

  @NonNull
  public final AppCompatTextView textFirstLeft;

  @NonNull
  public final AppCompatTextView textFirstRight;

  @NonNull
  public final AppCompatTextView textGameTitle;

  @NonNull
  public final AppCompatTextView textHandiInput;

  @NonNull
  public final AppCompatTextView textHandiScore;

  @NonNull
  public final AppCompatTextView textNowPoint;

  @NonNull
  public final AppCompatTextView textNowPointNew;

  /**
   * textPh0 through textPh9 are ten text views referenced one by one; a loop over them needs an
   * array the caller builds in index order 0 to 9.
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

  @NonNull
  public final AppCompatTextView textPlayerName;

  /**
   * vFirst and the six gap views are typed plain View, so only base View operations such as
   * setVisibility or changing layout params apply without a cast.
   */
  @NonNull
  public final View vFirst;

  @NonNull
  public final View vNowLeftGap;

  @NonNull
  public final View vNowRightGap;

  @NonNull
  public final View vOneLeftGap;

  @NonNull
  public final View vOneRightGap;

  @NonNull
  public final View vTenLeftGap;

  @NonNull
  public final View vTenRightGap;

  private FragmentScoreMatchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cueFocusBar, @NonNull View frBottom, @NonNull View frLeft,
      @NonNull View frRight, @NonNull View frTop, @NonNull GridLayout glFirst,
      @NonNull GridLayout glMember, @NonNull AppCompatImageButton ibtn0,
      @NonNull AppCompatImageButton ibtn1, @NonNull AppCompatImageButton ibtn2,
      @NonNull AppCompatImageButton ibtn3, @NonNull AppCompatImageButton ibtn4,
      @NonNull AppCompatImageButton ibtn5, @NonNull AppCompatImageButton ibtnFirst,
      @NonNull AppCompatTextView ibtnHandiClear, @NonNull AppCompatTextView ibtnHandiOk,
      @NonNull AppCompatImageButton ibtnMatchLoad, @NonNull AppCompatImageButton ibtnMinus,
      @NonNull AppCompatImageButton ibtnNameLeft, @NonNull AppCompatImageButton ibtnNameLeftText,
      @NonNull AppCompatImageButton ibtnNameRight, @NonNull AppCompatImageButton ibtnNameRightText,
      @NonNull AppCompatImageButton ibtnOne, @NonNull AppCompatImageButton ibtnOpponent,
      @NonNull AppCompatImageButton ibtnPlus, @NonNull AppCompatImageButton ibtnTen,
      @NonNull AppCompatImageButton ibtnTenOne, @NonNull AppCompatImageView igab0,
      @NonNull AppCompatImageView igab4, @NonNull AppCompatImageView igab5,
      @NonNull LinearLayout llBtnGroup, @NonNull LinearLayout llHandi,
      @NonNull GridLayout llNowPoint, @NonNull LinearLayout llOne, @NonNull LinearLayout llTen,
      @NonNull GridLayout newPoint, @NonNull GridLayout oldPoint,
      @NonNull AppCompatTextView textAccom, @NonNull AppCompatTextView textAccomNew,
      @NonNull AppCompatTextView textAvrNew, @NonNull AppCompatTextView textFirstLeft,
      @NonNull AppCompatTextView textFirstRight, @NonNull AppCompatTextView textGameTitle,
      @NonNull AppCompatTextView textHandiInput, @NonNull AppCompatTextView textHandiScore,
      @NonNull AppCompatTextView textNowPoint, @NonNull AppCompatTextView textNowPointNew,
      @NonNull AppCompatTextView textPh0, @NonNull AppCompatTextView textPh1,
      @NonNull AppCompatTextView textPh2, @NonNull AppCompatTextView textPh3,
      @NonNull AppCompatTextView textPh4, @NonNull AppCompatTextView textPh5,
      @NonNull AppCompatTextView textPh6, @NonNull AppCompatTextView textPh7,
      @NonNull AppCompatTextView textPh8, @NonNull AppCompatTextView textPh9,
      @NonNull AppCompatTextView textPlayerName, @NonNull View vFirst,
      @NonNull View vNowLeftGap, @NonNull View vNowRightGap, @NonNull View vOneLeftGap,
      @NonNull View vOneRightGap, @NonNull View vTenLeftGap, @NonNull View vTenRightGap) {
    // Only assignments: no view is changed, given a listener or checked here, so creating a
    // binding leaves the tree exactly as it was.
    this.rootView = rootView;
    this.cueFocusBar = cueFocusBar;
    this.frBottom = frBottom;
    this.frLeft = frLeft;
    this.frRight = frRight;
    this.frTop = frTop;
    this.glFirst = glFirst;
    this.glMember = glMember;
    this.ibtn0 = ibtn0;
    this.ibtn1 = ibtn1;
    this.ibtn2 = ibtn2;
    this.ibtn3 = ibtn3;
    this.ibtn4 = ibtn4;
    this.ibtn5 = ibtn5;
    this.ibtnFirst = ibtnFirst;
    this.ibtnHandiClear = ibtnHandiClear;
    this.ibtnHandiOk = ibtnHandiOk;
    this.ibtnMatchLoad = ibtnMatchLoad;
    this.ibtnMinus = ibtnMinus;
    this.ibtnNameLeft = ibtnNameLeft;
    this.ibtnNameLeftText = ibtnNameLeftText;
    this.ibtnNameRight = ibtnNameRight;
    this.ibtnNameRightText = ibtnNameRightText;
    this.ibtnOne = ibtnOne;
    this.ibtnOpponent = ibtnOpponent;
    this.ibtnPlus = ibtnPlus;
    this.ibtnTen = ibtnTen;
    this.ibtnTenOne = ibtnTenOne;
    this.igab0 = igab0;
    this.igab4 = igab4;
    this.igab5 = igab5;
    this.llBtnGroup = llBtnGroup;
    this.llHandi = llHandi;
    this.llNowPoint = llNowPoint;
    this.llOne = llOne;
    this.llTen = llTen;
    this.newPoint = newPoint;
    this.oldPoint = oldPoint;
    this.textAccom = textAccom;
    this.textAccomNew = textAccomNew;
    this.textAvrNew = textAvrNew;
    this.textFirstLeft = textFirstLeft;
    this.textFirstRight = textFirstRight;
    this.textGameTitle = textGameTitle;
    this.textHandiInput = textHandiInput;
    this.textHandiScore = textHandiScore;
    this.textNowPoint = textNowPoint;
    this.textNowPointNew = textNowPointNew;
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
    this.vFirst = vFirst;
    this.vNowLeftGap = vNowLeftGap;
    this.vNowRightGap = vNowRightGap;
    this.vOneLeftGap = vOneLeftGap;
    this.vOneRightGap = vOneRightGap;
    this.vTenLeftGap = vTenLeftGap;
    this.vTenRightGap = vTenRightGap;
  }

  /**
   * Returns the FrameLayout that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into
   * LayoutParams and the root stays detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentScoreMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the same result as the one-argument version when parent is null and attachToParent is
   * false.
   */
  @NonNull
  public static FragmentScoreMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root that fit the parent's type,
    // while false stops inflate from attaching and returning parent instead of the new view;
    // attaching by hand below keeps root pointing at the inflated FrameLayout.
    View root = inflater.inflate(R.layout.fragment_score_match, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException before bind runs. The view is added before binding, so if bind then
      // throws, the view is still left attached to parent.
      parent.addView(root);
    }
    // Sends both inflate paths through the same lookups and the same missing-view check.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and whose descendants carry every required id,
   * for example one inflated elsewhere from the same layout. A root of another type gets through
   * all the lookups but throws ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentScoreMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // code after the block with id still holding the id that failed. The label and the String
    // variable below are both called missingId; Java allows this because labels have their own
    // namespace.
    missingId: {
      // findChildViewById returns its result cast to the declared variable type through Java
      // generics, so a view with the right id but a different class throws ClassCastException on
      // this assignment instead of reaching the null check.
      id = R.id.cueFocusBar;
      AppCompatImageView cueFocusBar = ViewBindings.findChildViewById(rootView, id);
      if (cueFocusBar == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if frBottom and textPh3 were both absent,
      // the break happens here and the message names frBottom, because textPh3 is never searched.
      id = R.id.frBottom;
      View frBottom = ViewBindings.findChildViewById(rootView, id);
      if (frBottom == null) {
        break missingId;
      }

      id = R.id.frLeft;
      View frLeft = ViewBindings.findChildViewById(rootView, id);
      if (frLeft == null) {
        break missingId;
      }

      id = R.id.frRight;
      View frRight = ViewBindings.findChildViewById(rootView, id);
      if (frRight == null) {
        break missingId;
      }

      id = R.id.frTop;
      View frTop = ViewBindings.findChildViewById(rootView, id);
      if (frTop == null) {
        break missingId;
      }

      id = R.id.glFirst;
      GridLayout glFirst = ViewBindings.findChildViewById(rootView, id);
      if (glFirst == null) {
        break missingId;
      }

      id = R.id.glMember;
      GridLayout glMember = ViewBindings.findChildViewById(rootView, id);
      if (glMember == null) {
        break missingId;
      }

      // ibtn0 to ibtn5 are looked up in index order; if ibtn2 is missing, ibtn3 to ibtn5 are not
      // searched, so restoring one id can reveal the next missing one on the following run.
      id = R.id.ibtn0;
      AppCompatImageButton ibtn0 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn0 == null) {
        break missingId;
      }

      id = R.id.ibtn1;
      AppCompatImageButton ibtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn1 == null) {
        break missingId;
      }

      id = R.id.ibtn2;
      AppCompatImageButton ibtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn2 == null) {
        break missingId;
      }

      id = R.id.ibtn3;
      AppCompatImageButton ibtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn3 == null) {
        break missingId;
      }

      id = R.id.ibtn4;
      AppCompatImageButton ibtn4 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn4 == null) {
        break missingId;
      }

      id = R.id.ibtn5;
      AppCompatImageButton ibtn5 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn5 == null) {
        break missingId;
      }

      id = R.id.ibtnFirst;
      AppCompatImageButton ibtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFirst == null) {
        break missingId;
      }

      // The local variables exist only inside the labeled block, so none of them can be seen at
      // the throw below; only id carries information out of a failed lookup.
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

      id = R.id.ibtnMatchLoad;
      AppCompatImageButton ibtnMatchLoad = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMatchLoad == null) {
        break missingId;
      }

      id = R.id.ibtnMinus;
      AppCompatImageButton ibtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMinus == null) {
        break missingId;
      }

      id = R.id.ibtnNameLeft;
      AppCompatImageButton ibtnNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNameLeft == null) {
        break missingId;
      }

      id = R.id.ibtnNameLeftText;
      AppCompatImageButton ibtnNameLeftText = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNameLeftText == null) {
        break missingId;
      }

      id = R.id.ibtnNameRight;
      AppCompatImageButton ibtnNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNameRight == null) {
        break missingId;
      }

      id = R.id.ibtnNameRightText;
      AppCompatImageButton ibtnNameRightText = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNameRightText == null) {
        break missingId;
      }

      id = R.id.ibtnOne;
      AppCompatImageButton ibtnOne = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOne == null) {
        break missingId;
      }

      id = R.id.ibtnOpponent;
      AppCompatImageButton ibtnOpponent = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOpponent == null) {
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

      id = R.id.igab0;
      AppCompatImageView igab0 = ViewBindings.findChildViewById(rootView, id);
      if (igab0 == null) {
        break missingId;
      }

      id = R.id.igab4;
      AppCompatImageView igab4 = ViewBindings.findChildViewById(rootView, id);
      if (igab4 == null) {
        break missingId;
      }

      id = R.id.igab5;
      AppCompatImageView igab5 = ViewBindings.findChildViewById(rootView, id);
      if (igab5 == null) {
        break missingId;
      }

      id = R.id.llBtnGroup;
      LinearLayout llBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.llHandi;
      LinearLayout llHandi = ViewBindings.findChildViewById(rootView, id);
      if (llHandi == null) {
        break missingId;
      }

      // Looked up as GridLayout to match its field, whatever its prefix suggests; the local type,
      // the constructor parameter and the field must all agree for this to compile.
      id = R.id.llNowPoint;
      GridLayout llNowPoint = ViewBindings.findChildViewById(rootView, id);
      if (llNowPoint == null) {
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

      id = R.id.newPoint;
      GridLayout newPoint = ViewBindings.findChildViewById(rootView, id);
      if (newPoint == null) {
        break missingId;
      }

      id = R.id.oldPoint;
      GridLayout oldPoint = ViewBindings.findChildViewById(rootView, id);
      if (oldPoint == null) {
        break missingId;
      }

      id = R.id.textAccom;
      AppCompatTextView textAccom = ViewBindings.findChildViewById(rootView, id);
      if (textAccom == null) {
        break missingId;
      }

      id = R.id.textAccomNew;
      AppCompatTextView textAccomNew = ViewBindings.findChildViewById(rootView, id);
      if (textAccomNew == null) {
        break missingId;
      }

      id = R.id.textAvrNew;
      AppCompatTextView textAvrNew = ViewBindings.findChildViewById(rootView, id);
      if (textAvrNew == null) {
        break missingId;
      }

      id = R.id.textFirstLeft;
      AppCompatTextView textFirstLeft = ViewBindings.findChildViewById(rootView, id);
      if (textFirstLeft == null) {
        break missingId;
      }

      id = R.id.textFirstRight;
      AppCompatTextView textFirstRight = ViewBindings.findChildViewById(rootView, id);
      if (textFirstRight == null) {
        break missingId;
      }

      id = R.id.textGameTitle;
      AppCompatTextView textGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGameTitle == null) {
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

      id = R.id.textNowPoint;
      AppCompatTextView textNowPoint = ViewBindings.findChildViewById(rootView, id);
      if (textNowPoint == null) {
        break missingId;
      }

      id = R.id.textNowPointNew;
      AppCompatTextView textNowPointNew = ViewBindings.findChildViewById(rootView, id);
      if (textNowPointNew == null) {
        break missingId;
      }

      // The ten textPh lookups run from 0 to 9, so the lowest-numbered missing one is the one
      // reported.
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

      id = R.id.vFirst;
      View vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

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

      id = R.id.vTenLeftGap;
      View vTenLeftGap = ViewBindings.findChildViewById(rootView, id);
      if (vTenLeftGap == null) {
        break missingId;
      }

      // The last required lookup: getting past it means every id was found, so the constructor
      // below receives no null.
      id = R.id.vTenRightGap;
      View vTenRightGap = ViewBindings.findChildViewById(rootView, id);
      if (vTenRightGap == null) {
        break missingId;
      }

      // The cast is the only point where the root's own type is checked, and it happens only after
      // all children were found.
      return new FragmentScoreMatchBinding((FrameLayout) rootView, cueFocusBar, frBottom, frLeft,
          frRight, frTop, glFirst, glMember, ibtn0, ibtn1, ibtn2, ibtn3, ibtn4, ibtn5, ibtnFirst,
          ibtnHandiClear, ibtnHandiOk, ibtnMatchLoad, ibtnMinus, ibtnNameLeft, ibtnNameLeftText,
          ibtnNameRight, ibtnNameRightText, ibtnOne, ibtnOpponent, ibtnPlus, ibtnTen, ibtnTenOne,
          igab0, igab4, igab5, llBtnGroup, llHandi, llNowPoint, llOne, llTen, newPoint, oldPoint,
          textAccom, textAccomNew, textAvrNew, textFirstLeft, textFirstRight, textGameTitle,
          textHandiInput, textHandiScore, textNowPoint, textNowPointNew, textPh0, textPh1,
          textPh2, textPh3, textPh4, textPh5, textPh6, textPh7, textPh8, textPh9, textPlayerName,
          vFirst, vNowLeftGap, vNowRightGap, vOneLeftGap, vOneRightGap, vTenLeftGap, vTenRightGap);
    }
    // getResourceName gives the full name in the form package:id/entry, for example
    // "com.zenvitec.billiscore:id/frTop" if frTop is absent. It throws Resources.NotFoundException
    // if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Because it throws instead of returning null, callers of inflate and bind never get a partial
    // binding; the message is the fixed prefix followed by the resource name, for example "Missing
    // required view with ID: com.zenvitec.billiscore:id/frTop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
