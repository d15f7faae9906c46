/*
 * Holds typed references to the 84 views of the activity_match_record layout, which all sit below
 * a ConstraintLayout root, so callers read views through fields instead of repeating ID lookups.
 * Both inflate methods build the view tree and pass it to bind, and a caller with a tree that is
 * already inflated can call bind directly. bind looks up every ID in a fixed order and calls the
 * private constructor only after all of them are found. A missing ID ends in a
 * NullPointerException that names it. A view of the wrong class, or a root that is not a
 * ConstraintLayout, ends in a ClassCastException.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * The constructor is private, so instances come only from bind. Each instance holds the views of
 * one inflated tree, and a second inflation gives a second, independent set of references. Every
 * field is final and is assigned once, so the binding never changes after it is built.
 */
public final class ActivityMatchRecordBinding implements ViewBinding {
  /**
   * This field is returned through getRoot, which the ViewBinding interface requires. Its static
   * type is ConstraintLayout because bind casts the root it is given to that class before calling
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four cap fields are typed as plain View. The layout can therefore place any view class at
   * these IDs without failing the typed assignments in bind.
   */
  @NonNull
  public final View capAnalysis;

  @NonNull
  public final View capMatchRecord;

  @NonNull
  public final View capOpponent;

  @NonNull
  public final View capRanking;

  /**
   * Like every public field here, this is non-null once the object exists. bind throws before
   * construction if any lookup returns null, so callers never need null checks on these fields.
   */
  @NonNull
  public final AppCompatTextView downIng;

  /**
   * This begins the GridLayout fields, 30 of them counting wrapper. Each is
   * android.widget.GridLayout. A layout that puts a view of an unrelated class at one of these IDs
   * fails the assignment cast in bind.
   */
  @NonNull
  public final GridLayout glAnalysis;

  @NonNull
  public final GridLayout glExit;

  /**
   * glExit and glExit2 are separate IDs. Both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final GridLayout glExit2;

  @NonNull
  public final GridLayout glGameHideShow;

  @NonNull
  public final GridLayout glGameTypeAll;

  @NonNull
  public final GridLayout glGameTypeDoublePlay;

  @NonNull
  public final GridLayout glGameTypeFourPlay;

  @NonNull
  public final GridLayout glGameTypeMatch;

  @NonNull
  public final GridLayout glGameTypeThreePlay;

  @NonNull
  public final GridLayout glGameTypeTwoPlay;

  @NonNull
  public final GridLayout glOpponent;

  @NonNull
  public final GridLayout glRankAvrAvr;

  @NonNull
  public final GridLayout glRankAvrHr;

  @NonNull
  public final GridLayout glRankAvrInn;

  @NonNull
  public final GridLayout glRankGameCount;

  @NonNull
  public final GridLayout glRankTopAvr;

  @NonNull
  public final GridLayout glRankTopHr;

  @NonNull
  public final GridLayout glRankTopInn;

  @NonNull
  public final GridLayout glRankWinCount;

  @NonNull
  public final GridLayout glRankWinRate;

  @NonNull
  public final GridLayout glRanking;

  @NonNull
  public final GridLayout glanPlayer;

  @NonNull
  public final GridLayout glmrPlayer;

  @NonNull
  public final GridLayout glmrTerm;

  @NonNull
  public final GridLayout glpartner;

  @NonNull
  public final GridLayout glprogress;

  @NonNull
  public final GridLayout glprogressAnal;

  @NonNull
  public final GridLayout glrankPlayer;

  @NonNull
  public final GridLayout glrankTerm;

  /**
   * This begins the 16 image view fields. Several are bound from layout IDs that contain
   * underscores, for example R.id.ivAvr_AVR into ivAvrAVR. A text search for the field name in the
   * layout file will therefore miss those IDs.
   */
  @NonNull
  public final AppCompatImageView ivAllgame;

  @NonNull
  public final AppCompatImageView ivAvrAVR;

  @NonNull
  public final AppCompatImageView ivAvrHR;

  @NonNull
  public final AppCompatImageView ivAvrINN;

  @NonNull
  public final AppCompatImageView ivDoublePlay;

  @NonNull
  public final AppCompatImageView ivFourPlay;

  @NonNull
  public final AppCompatImageView ivGameCount;

  @NonNull
  public final AppCompatImageView ivHideShow;

  @NonNull
  public final AppCompatImageView ivMatchPlay;

  @NonNull
  public final AppCompatImageView ivThreePlay;

  @NonNull
  public final AppCompatImageView ivTopAVR;

  @NonNull
  public final AppCompatImageView ivTopHR;

  @NonNull
  public final AppCompatImageView ivTopINN;

  @NonNull
  public final AppCompatImageView ivTwoPlay;

  @NonNull
  public final AppCompatImageView ivWinCount;

  @NonNull
  public final AppCompatImageView ivWinRate;

  /**
   * These are three LinearLayout containers. Views nested inside them still get their own fields,
   * because each lookup in bind searches the whole subtree under the root, not only its direct
   * children.
   */
  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llMatchRecord;

  @NonNull
  public final LinearLayout llRanking;

  /**
   * The three list views are bound here but are given no adapter by this class. Any rows they show
   * come from an adapter set on them elsewhere.
   */
  @NonNull
  public final ListView lvAnalysis;

  @NonNull
  public final ListView lvMatchRecord;

  @NonNull
  public final ListView lvRank;

  /**
   * There are two ProgressBar fields. Their IDs are spelled in lower case up to the word Progress,
   * exactly as the field names are.
   */
  @NonNull
  public final ProgressBar pbanalysisProgress;

  @NonNull
  public final ProgressBar pbrankProgress;

  /**
   * The two tab fields are AppCompatTextView, the same class as the tv fields. A layout that
   * changes them to another widget class would fail the assignment cast in bind.
   */
  @NonNull
  public final AppCompatTextView tabAnalysis;

  @NonNull
  public final AppCompatTextView tabOpponent;

  /**
   * This begins the tv text view fields. As with the image views, tvAvrAVR, tvAvrHR, tvAvrINN and
   * the tvTop ones come from IDs written with an underscore, such as R.id.tvTop_AVR.
   */
  @NonNull
  public final AppCompatTextView tvAvrAVR;

  @NonNull
  public final AppCompatTextView tvAvrHR;

  @NonNull
  public final AppCompatTextView tvAvrINN;

  @NonNull
  public final AppCompatTextView tvGameCount;

  @NonNull
  public final AppCompatTextView tvLoserCount;

  @NonNull
  public final AppCompatTextView tvMatchRecord;

  @NonNull
  public final AppCompatTextView tvRankingList;

  @NonNull
  public final AppCompatTextView tvSolo;

  @NonNull
  public final AppCompatTextView tvTitGameTime;

  @NonNull
  public final AppCompatTextView tvTitSpanTime;

  @NonNull
  public final AppCompatTextView tvTopAVR;

  @NonNull
  public final AppCompatTextView tvTopHR;

  @NonNull
  public final AppCompatTextView tvTopINN;

  @NonNull
  public final AppCompatTextView tvWinCount;

  @NonNull
  public final AppCompatTextView tvWinRate;

  @NonNull
  public final AppCompatTextView tvanPlayer;

  @NonNull
  public final AppCompatTextView tvanalysisProgress;

  @NonNull
  public final AppCompatTextView tvmrPlayer;

  @NonNull
  public final AppCompatTextView tvmrTerm;

  @NonNull
  public final AppCompatTextView tvpartner;

  @NonNull
  public final AppCompatTextView tvrankPlayer;

  @NonNull
  public final AppCompatTextView tvrankProgress;

  @NonNull
  public final AppCompatTextView tvrankTerm;

  /**
   * wrapper is the last lookup in bind. When bind gets this far, all 83 other views have already
   * been found.
   */
  @NonNull
  public final GridLayout wrapper;

  /**
   * The constructor takes the root plus one argument per view field, 85 in total, in the same
   * order as the field declarations. The call at the end of bind must keep this order exactly.
   * Many neighbouring parameters share a type, so swapping two of them would still compile and
   * would silently bind one view to the other's field.
   */
  private ActivityMatchRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View capAnalysis,
      @NonNull View capMatchRecord, @NonNull View capOpponent, @NonNull View capRanking,
      @NonNull AppCompatTextView downIng, @NonNull GridLayout glAnalysis,
      @NonNull GridLayout glExit, @NonNull GridLayout glExit2, @NonNull GridLayout glGameHideShow,
      @NonNull GridLayout glGameTypeAll, @NonNull GridLayout glGameTypeDoublePlay,
      @NonNull GridLayout glGameTypeFourPlay, @NonNull GridLayout glGameTypeMatch,
      @NonNull GridLayout glGameTypeThreePlay, @NonNull GridLayout glGameTypeTwoPlay,
      @NonNull GridLayout glOpponent, @NonNull GridLayout glRankAvrAvr,
      @NonNull GridLayout glRankAvrHr, @NonNull GridLayout glRankAvrInn,
      @NonNull GridLayout glRankGameCount, @NonNull GridLayout glRankTopAvr,
      @NonNull GridLayout glRankTopHr, @NonNull GridLayout glRankTopInn,
      @NonNull GridLayout glRankWinCount, @NonNull GridLayout glRankWinRate,
      @NonNull GridLayout glRanking, @NonNull GridLayout glanPlayer, @NonNull GridLayout glmrPlayer,
      @NonNull GridLayout glmrTerm, @NonNull GridLayout glpartner, @NonNull GridLayout glprogress,
      @NonNull GridLayout glprogressAnal, @NonNull GridLayout glrankPlayer,
      @NonNull GridLayout glrankTerm, @NonNull AppCompatImageView ivAllgame,
      @NonNull AppCompatImageView ivAvrAVR, @NonNull AppCompatImageView ivAvrHR,
      @NonNull AppCompatImageView ivAvrINN, @NonNull AppCompatImageView ivDoublePlay,
      @NonNull AppCompatImageView ivFourPlay, @NonNull AppCompatImageView ivGameCount,
      @NonNull AppCompatImageView ivHideShow, @NonNull AppCompatImageView ivMatchPlay,
      @NonNull AppCompatImageView ivThreePlay, @NonNull AppCompatImageView ivTopAVR,
      @NonNull AppCompatImageView ivTopHR, @NonNull AppCompatImageView ivTopINN,
      @NonNull AppCompatImageView ivTwoPlay, @NonNull AppCompatImageView ivWinCount,
      @NonNull AppCompatImageView ivWinRate, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llMatchRecord, @NonNull LinearLayout llRanking,
      @NonNull ListView lvAnalysis, @NonNull ListView lvMatchRecord, @NonNull ListView lvRank,
      @NonNull ProgressBar pbanalysisProgress, @NonNull ProgressBar pbrankProgress,
      @NonNull AppCompatTextView tabAnalysis, @NonNull AppCompatTextView tabOpponent,
      @NonNull AppCompatTextView tvAvrAVR, @NonNull AppCompatTextView tvAvrHR,
      @NonNull AppCompatTextView tvAvrINN, @NonNull AppCompatTextView tvGameCount,
      @NonNull AppCompatTextView tvLoserCount, @NonNull AppCompatTextView tvMatchRecord,
      @NonNull AppCompatTextView tvRankingList, @NonNull AppCompatTextView tvSolo,
      @NonNull AppCompatTextView tvTitGameTime, @NonNull AppCompatTextView tvTitSpanTime,
      @NonNull AppCompatTextView tvTopAVR, @NonNull AppCompatTextView tvTopHR,
      @NonNull AppCompatTextView tvTopINN, @NonNull AppCompatTextView tvWinCount,
      @NonNull AppCompatTextView tvWinRate, @NonNull AppCompatTextView tvanPlayer,
      @NonNull AppCompatTextView tvanalysisProgress, @NonNull AppCompatTextView tvmrPlayer,
      @NonNull AppCompatTextView tvmrTerm, @NonNull AppCompatTextView tvpartner,
      @NonNull AppCompatTextView tvrankPlayer, @NonNull AppCompatTextView tvrankProgress,
      @NonNull AppCompatTextView tvrankTerm, @NonNull GridLayout wrapper) {
    // No checks run here because bind has already rejected every null lookup. These assignments
    // only copy the references.
    this.rootView = rootView;
    this.capAnalysis = capAnalysis;
    this.capMatchRecord = capMatchRecord;
    this.capOpponent = capOpponent;
    this.capRanking = capRanking;
    this.downIng = downIng;
    this.glAnalysis = glAnalysis;
    this.glExit = glExit;
    this.glExit2 = glExit2;
    this.glGameHideShow = glGameHideShow;
    this.glGameTypeAll = glGameTypeAll;
    this.glGameTypeDoublePlay = glGameTypeDoublePlay;
    this.glGameTypeFourPlay = glGameTypeFourPlay;
    this.glGameTypeMatch = glGameTypeMatch;
    this.glGameTypeThreePlay = glGameTypeThreePlay;
    this.glGameTypeTwoPlay = glGameTypeTwoPlay;
    this.glOpponent = glOpponent;
    this.glRankAvrAvr = glRankAvrAvr;
    this.glRankAvrHr = glRankAvrHr;
    this.glRankAvrInn = glRankAvrInn;
    this.glRankGameCount = glRankGameCount;
    this.glRankTopAvr = glRankTopAvr;
    this.glRankTopHr = glRankTopHr;
    this.glRankTopInn = glRankTopInn;
    this.glRankWinCount = glRankWinCount;
    this.glRankWinRate = glRankWinRate;
    this.glRanking = glRanking;
    this.glanPlayer = glanPlayer;
    this.glmrPlayer = glmrPlayer;
    this.glmrTerm = glmrTerm;
    this.glpartner = glpartner;
    this.glprogress = glprogress;
    this.glprogressAnal = glprogressAnal;
    this.glrankPlayer = glrankPlayer;
    this.glrankTerm = glrankTerm;
    this.ivAllgame = ivAllgame;
    this.ivAvrAVR = ivAvrAVR;
    this.ivAvrHR = ivAvrHR;
    this.ivAvrINN = ivAvrINN;
    this.ivDoublePlay = ivDoublePlay;
    this.ivFourPlay = ivFourPlay;
    this.ivGameCount = ivGameCount;
    this.ivHideShow = ivHideShow;
    this.ivMatchPlay = ivMatchPlay;
    this.ivThreePlay = ivThreePlay;
    this.ivTopAVR = ivTopAVR;
    this.ivTopHR = ivTopHR;
    this.ivTopINN = ivTopINN;
    this.ivTwoPlay = ivTwoPlay;
    this.ivWinCount = ivWinCount;
    this.ivWinRate = ivWinRate;
    this.llAnalysis = llAnalysis;
    this.llMatchRecord = llMatchRecord;
    this.llRanking = llRanking;
    this.lvAnalysis = lvAnalysis;
    this.lvMatchRecord = lvMatchRecord;
    this.lvRank = lvRank;
    this.pbanalysisProgress = pbanalysisProgress;
    this.pbrankProgress = pbrankProgress;
    this.tabAnalysis = tabAnalysis;
    this.tabOpponent = tabOpponent;
    this.tvAvrAVR = tvAvrAVR;
    this.tvAvrHR = tvAvrHR;
    this.tvAvrINN = tvAvrINN;
    this.tvGameCount = tvGameCount;
    this.tvLoserCount = tvLoserCount;
    this.tvMatchRecord = tvMatchRecord;
    this.tvRankingList = tvRankingList;
    this.tvSolo = tvSolo;
    this.tvTitGameTime = tvTitGameTime;
    this.tvTitSpanTime = tvTitSpanTime;
    this.tvTopAVR = tvTopAVR;
    this.tvTopHR = tvTopHR;
    this.tvTopINN = tvTopINN;
    this.tvWinCount = tvWinCount;
    this.tvWinRate = tvWinRate;
    this.tvanPlayer = tvanPlayer;
    this.tvanalysisProgress = tvanalysisProgress;
    this.tvmrPlayer = tvmrPlayer;
    this.tvmrTerm = tvmrTerm;
    this.tvpartner = tvpartner;
    this.tvrankPlayer = tvrankPlayer;
    this.tvrankProgress = tvrankProgress;
    this.tvrankTerm = tvrankTerm;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToRoot false, because it then returns the layout's own
    // root rather than parent. bind needs that root to cast it to ConstraintLayout. A non-null
    // parent still lets the inflater create layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_match_record, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated view. The parent gets
      // the child appended at the end of its children.
      parent.addView(root);
    }
    // Both inflate paths end in bind. They share its missing-view and wrong-class failures.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labeled block lets any failed lookup leave with a single break to the throw below it.
    // The only normal way out of the block is the return after the last lookup.
    missingId: {
      // IDs are tested in the order written here. Example: if a layout lacks both glExit2 and
      // wrapper, the first seven lookups succeed and the eighth sets id to R.id.glExit2 and
      // breaks. The message then names glExit2, and the remaining 76 lookups, wrapper's among
      // them, never run.
      id = R.id.capAnalysis;
      // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it calls
      // findViewById on each direct child in turn and returns the first match, so the root view
      // itself is never matched by ID.
      View capAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (capAnalysis == null) {
        break missingId;
      }

      id = R.id.capMatchRecord;
      View capMatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (capMatchRecord == null) {
        break missingId;
      }

      id = R.id.capOpponent;
      View capOpponent = ViewBindings.findChildViewById(rootView, id);
      if (capOpponent == null) {
        break missingId;
      }

      id = R.id.capRanking;
      View capRanking = ViewBindings.findChildViewById(rootView, id);
      if (capRanking == null) {
        break missingId;
      }

      id = R.id.downIng;
      // The generic return value is checked only by the cast at this assignment. A view that has
      // this ID but another class throws ClassCastException here, and does not take the missing-ID
      // path.
      AppCompatTextView downIng = ViewBindings.findChildViewById(rootView, id);
      if (downIng == null) {
        break missingId;
      }

      id = R.id.glAnalysis;
      // Every GridLayout lookup below follows the same pattern. The assignment cast fails for any
      // view that is not an android.widget.GridLayout or a subclass of it.
      GridLayout glAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (glAnalysis == null) {
        break missingId;
      }

      id = R.id.glExit;
      GridLayout glExit = ViewBindings.findChildViewById(rootView, id);
      if (glExit == null) {
        break missingId;
      }

      id = R.id.glExit2;
      GridLayout glExit2 = ViewBindings.findChildViewById(rootView, id);
      if (glExit2 == null) {
        break missingId;
      }

      id = R.id.glGameHideShow;
      GridLayout glGameHideShow = ViewBindings.findChildViewById(rootView, id);
      if (glGameHideShow == null) {
        break missingId;
      }

      id = R.id.glGameTypeAll;
      GridLayout glGameTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (glGameTypeAll == null) {
        break missingId;
      }

      id = R.id.glGameTypeDoublePlay;
      GridLayout glGameTypeDoublePlay = ViewBindings.findChildViewById(rootView, id);
      if (glGameTypeDoublePlay == null) {
        break missingId;
      }

      id = R.id.glGameTypeFourPlay;
      GridLayout glGameTypeFourPlay = ViewBindings.findChildViewById(rootView, id);
      if (glGameTypeFourPlay == null) {
        break missingId;
      }

      id = R.id.glGameTypeMatch;
      GridLayout glGameTypeMatch = ViewBindings.findChildViewById(rootView, id);
      if (glGameTypeMatch == null) {
        break missingId;
      }

      id = R.id.glGameTypeThreePlay;
      GridLayout glGameTypeThreePlay = ViewBindings.findChildViewById(rootView, id);
      if (glGameTypeThreePlay == null) {
        break missingId;
      }

      id = R.id.glGameTypeTwoPlay;
      GridLayout glGameTypeTwoPlay = ViewBindings.findChildViewById(rootView, id);
      if (glGameTypeTwoPlay == null) {
        break missingId;
      }

      id = R.id.glOpponent;
      GridLayout glOpponent = ViewBindings.findChildViewById(rootView, id);
      if (glOpponent == null) {
        break missingId;
      }

      id = R.id.glRankAvrAvr;
      GridLayout glRankAvrAvr = ViewBindings.findChildViewById(rootView, id);
      if (glRankAvrAvr == null) {
        break missingId;
      }

      id = R.id.glRankAvrHr;
      GridLayout glRankAvrHr = ViewBindings.findChildViewById(rootView, id);
      if (glRankAvrHr == null) {
        break missingId;
      }

      id = R.id.glRankAvrInn;
      GridLayout glRankAvrInn = ViewBindings.findChildViewById(rootView, id);
      if (glRankAvrInn == null) {
        break missingId;
      }

      id = R.id.glRankGameCount;
      GridLayout glRankGameCount = ViewBindings.findChildViewById(rootView, id);
      if (glRankGameCount == null) {
        break missingId;
      }

      id = R.id.glRankTopAvr;
      GridLayout glRankTopAvr = ViewBindings.findChildViewById(rootView, id);
      if (glRankTopAvr == null) {
        break missingId;
      }

      id = R.id.glRankTopHr;
      GridLayout glRankTopHr = ViewBindings.findChildViewById(rootView, id);
      if (glRankTopHr == null) {
        break missingId;
      }

      id = R.id.glRankTopInn;
      GridLayout glRankTopInn = ViewBindings.findChildViewById(rootView, id);
      if (glRankTopInn == null) {
        break missingId;
      }

      id = R.id.glRankWinCount;
      GridLayout glRankWinCount = ViewBindings.findChildViewById(rootView, id);
      if (glRankWinCount == null) {
        break missingId;
      }

      id = R.id.glRankWinRate;
      GridLayout glRankWinRate = ViewBindings.findChildViewById(rootView, id);
      if (glRankWinRate == null) {
        break missingId;
      }

      // glRanking is a separate ID from the glRank prefixed ones above it. Each must exist on its
      // own.
      id = R.id.glRanking;
      GridLayout glRanking = ViewBindings.findChildViewById(rootView, id);
      if (glRanking == null) {
        break missingId;
      }

      id = R.id.glanPlayer;
      GridLayout glanPlayer = ViewBindings.findChildViewById(rootView, id);
      if (glanPlayer == null) {
        break missingId;
      }

      id = R.id.glmrPlayer;
      GridLayout glmrPlayer = ViewBindings.findChildViewById(rootView, id);
      if (glmrPlayer == null) {
        break missingId;
      }

      id = R.id.glmrTerm;
      GridLayout glmrTerm = ViewBindings.findChildViewById(rootView, id);
      if (glmrTerm == null) {
        break missingId;
      }

      id = R.id.glpartner;
      GridLayout glpartner = ViewBindings.findChildViewById(rootView, id);
      if (glpartner == null) {
        break missingId;
      }

      id = R.id.glprogress;
      GridLayout glprogress = ViewBindings.findChildViewById(rootView, id);
      if (glprogress == null) {
        break missingId;
      }

      id = R.id.glprogressAnal;
      GridLayout glprogressAnal = ViewBindings.findChildViewById(rootView, id);
      if (glprogressAnal == null) {
        break missingId;
      }

      id = R.id.glrankPlayer;
      GridLayout glrankPlayer = ViewBindings.findChildViewById(rootView, id);
      if (glrankPlayer == null) {
        break missingId;
      }

      id = R.id.glrankTerm;
      GridLayout glrankTerm = ViewBindings.findChildViewById(rootView, id);
      if (glrankTerm == null) {
        break missingId;
      }

      // The image view lookups start here. From this point on, several IDs use an underscore
      // spelling that the local and field names drop.
      id = R.id.ivAllgame;
      AppCompatImageView ivAllgame = ViewBindings.findChildViewById(rootView, id);
      if (ivAllgame == null) {
        break missingId;
      }

      // The ID is ivAvr_AVR while the variable is ivAvrAVR. Renaming the layout ID means changing
      // this reference as well as the matching field.
      id = R.id.ivAvr_AVR;
      AppCompatImageView ivAvrAVR = ViewBindings.findChildViewById(rootView, id);
      if (ivAvrAVR == null) {
        break missingId;
      }

      id = R.id.ivAvr_HR;
      AppCompatImageView ivAvrHR = ViewBindings.findChildViewById(rootView, id);
      if (ivAvrHR == null) {
        break missingId;
      }

      id = R.id.ivAvr_INN;
      AppCompatImageView ivAvrINN = ViewBindings.findChildViewById(rootView, id);
      if (ivAvrINN == null) {
        break missingId;
      }

      // This follows the same underscore pattern: R.id.ivDouble_Play is stored as ivDoublePlay,
      // and the four, match, three and two play image views follow it too.
      id = R.id.ivDouble_Play;
      AppCompatImageView ivDoublePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDoublePlay == null) {
        break missingId;
      }

      id = R.id.ivFour_Play;
      AppCompatImageView ivFourPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivFourPlay == null) {
        break missingId;
      }

      id = R.id.ivGameCount;
      AppCompatImageView ivGameCount = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCount == null) {
        break missingId;
      }

      id = R.id.ivHideShow;
      AppCompatImageView ivHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShow == null) {
        break missingId;
      }

      id = R.id.ivMatch_Play;
      AppCompatImageView ivMatchPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPlay == null) {
        break missingId;
      }

      id = R.id.ivThree_Play;
      AppCompatImageView ivThreePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePlay == null) {
        break missingId;
      }

      id = R.id.ivTop_AVR;
      AppCompatImageView ivTopAVR = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAVR == null) {
        break missingId;
      }

      id = R.id.ivTop_HR;
      AppCompatImageView ivTopHR = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHR == null) {
        break missingId;
      }

      id = R.id.ivTop_INN;
      AppCompatImageView ivTopINN = ViewBindings.findChildViewById(rootView, id);
      if (ivTopINN == null) {
        break missingId;
      }

      id = R.id.ivTwo_Play;
      AppCompatImageView ivTwoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoPlay == null) {
        break missingId;
      }

      id = R.id.ivWinCount;
      AppCompatImageView ivWinCount = ViewBindings.findChildViewById(rootView, id);
      if (ivWinCount == null) {
        break missingId;
      }

      id = R.id.ivWinRate;
      AppCompatImageView ivWinRate = ViewBindings.findChildViewById(rootView, id);
      if (ivWinRate == null) {
        break missingId;
      }

      // The LinearLayout lookups come after all the image views. A missing container is reported
      // only if every earlier ID was found.
      id = R.id.llAnalysis;
      LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.llMatchRecord;
      LinearLayout llMatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMatchRecord == null) {
        break missingId;
      }

      id = R.id.llRanking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      // The ListView lookups succeed only for android.widget.ListView or a subclass. A
      // RecyclerView at one of these IDs would fail the assignment cast.
      id = R.id.lvAnalysis;
      ListView lvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (lvAnalysis == null) {
        break missingId;
      }

      id = R.id.lvMatchRecord;
      ListView lvMatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvMatchRecord == null) {
        break missingId;
      }

      id = R.id.lvRank;
      ListView lvRank = ViewBindings.findChildViewById(rootView, id);
      if (lvRank == null) {
        break missingId;
      }

      // The progress bars are looked up by their exact lower case IDs, pbanalysisProgress and
      // pbrankProgress.
      id = R.id.pbanalysisProgress;
      ProgressBar pbanalysisProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbanalysisProgress == null) {
        break missingId;
      }

      id = R.id.pbrankProgress;
      ProgressBar pbrankProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbrankProgress == null) {
        break missingId;
      }

      id = R.id.tabAnalysis;
      AppCompatTextView tabAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tabAnalysis == null) {
        break missingId;
      }

      id = R.id.tabOpponent;
      AppCompatTextView tabOpponent = ViewBindings.findChildViewById(rootView, id);
      if (tabOpponent == null) {
        break missingId;
      }

      // The text view lookups from here to tvrankTerm mix underscore IDs, such as tvAvr_AVR and
      // tvTop_INN, with plain ones, such as tvGameCount.
      id = R.id.tvAvr_AVR;
      AppCompatTextView tvAvrAVR = ViewBindings.findChildViewById(rootView, id);
      if (tvAvrAVR == null) {
        break missingId;
      }

      id = R.id.tvAvr_HR;
      AppCompatTextView tvAvrHR = ViewBindings.findChildViewById(rootView, id);
      if (tvAvrHR == null) {
        break missingId;
      }

      id = R.id.tvAvr_INN;
      AppCompatTextView tvAvrINN = ViewBindings.findChildViewById(rootView, id);
      if (tvAvrINN == null) {
        break missingId;
      }

      id = R.id.tvGameCount;
      AppCompatTextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.tvLoserCount;
      AppCompatTextView tvLoserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoserCount == null) {
        break missingId;
      }

      id = R.id.tvMatchRecord;
      AppCompatTextView tvMatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRecord == null) {
        break missingId;
      }

      id = R.id.tvRankingList;
      AppCompatTextView tvRankingList = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingList == null) {
        break missingId;
      }

      id = R.id.tvSolo;
      AppCompatTextView tvSolo = ViewBindings.findChildViewById(rootView, id);
      if (tvSolo == null) {
        break missingId;
      }

      id = R.id.tvTitGameTime;
      AppCompatTextView tvTitGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitGameTime == null) {
        break missingId;
      }

      id = R.id.tvTitSpanTime;
      AppCompatTextView tvTitSpanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitSpanTime == null) {
        break missingId;
      }

      id = R.id.tvTop_AVR;
      AppCompatTextView tvTopAVR = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAVR == null) {
        break missingId;
      }

      id = R.id.tvTop_HR;
      AppCompatTextView tvTopHR = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHR == null) {
        break missingId;
      }

      id = R.id.tvTop_INN;
      AppCompatTextView tvTopINN = ViewBindings.findChildViewById(rootView, id);
      if (tvTopINN == null) {
        break missingId;
      }

      id = R.id.tvWinCount;
      AppCompatTextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      AppCompatTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tvanPlayer;
      AppCompatTextView tvanPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvanPlayer == null) {
        break missingId;
      }

      id = R.id.tvanalysisProgress;
      AppCompatTextView tvanalysisProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvanalysisProgress == null) {
        break missingId;
      }

      id = R.id.tvmrPlayer;
      AppCompatTextView tvmrPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvmrPlayer == null) {
        break missingId;
      }

      id = R.id.tvmrTerm;
      AppCompatTextView tvmrTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvmrTerm == null) {
        break missingId;
      }

      id = R.id.tvpartner;
      AppCompatTextView tvpartner = ViewBindings.findChildViewById(rootView, id);
      if (tvpartner == null) {
        break missingId;
      }

      id = R.id.tvrankPlayer;
      AppCompatTextView tvrankPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvrankPlayer == null) {
        break missingId;
      }

      id = R.id.tvrankProgress;
      AppCompatTextView tvrankProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvrankProgress == null) {
        break missingId;
      }

      id = R.id.tvrankTerm;
      AppCompatTextView tvrankTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvrankTerm == null) {
        break missingId;
      }

      // This is the last of the 84 lookups. Reaching it means every other ID was present with a
      // compatible class.
      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups pass. A root of any class other than
      // ConstraintLayout therefore throws ClassCastException here, even though every child view
      // was found.
      return new ActivityMatchRecordBinding((ConstraintLayout) rootView, capAnalysis,
          capMatchRecord, capOpponent, capRanking, downIng, glAnalysis, glExit, glExit2,
          glGameHideShow, glGameTypeAll, glGameTypeDoublePlay, glGameTypeFourPlay, glGameTypeMatch,
          glGameTypeThreePlay, glGameTypeTwoPlay, glOpponent, glRankAvrAvr, glRankAvrHr,
          glRankAvrInn, glRankGameCount, glRankTopAvr, glRankTopHr, glRankTopInn, glRankWinCount,
          glRankWinRate, glRanking, glanPlayer, glmrPlayer, glmrTerm, glpartner, glprogress,
          glprogressAnal, glrankPlayer, glrankTerm, ivAllgame, ivAvrAVR, ivAvrHR, ivAvrINN,
          ivDoublePlay, ivFourPlay, ivGameCount, ivHideShow, ivMatchPlay, ivThreePlay, ivTopAVR,
          ivTopHR, ivTopINN, ivTwoPlay, ivWinCount, ivWinRate, llAnalysis, llMatchRecord, llRanking,
          lvAnalysis, lvMatchRecord, lvRank, pbanalysisProgress, pbrankProgress, tabAnalysis,
          tabOpponent, tvAvrAVR, tvAvrHR, tvAvrINN, tvGameCount, tvLoserCount, tvMatchRecord,
          tvRankingList, tvSolo, tvTitGameTime, tvTitSpanTime, tvTopAVR, tvTopHR, tvTopINN,
          tvWinCount, tvWinRate, tvanPlayer, tvanalysisProgress, tvmrPlayer, tvmrTerm, tvpartner,
          tvrankPlayer, tvrankProgress, tvrankTerm, wrapper);
    }
    // Reached only by a break, so id holds the first ID whose view was not found. getResourceName
    // returns the package:type/name form, for example "com.zenvitec.billiscore:id/capAnalysis".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown explicitly rather than by a null dereference. This way the message
    // carries the resource name of the first missing view, not a bare stack trace pointing into
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
