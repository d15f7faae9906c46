/*
 * Holds typed references to the views of the activity_billiard_board_survival_game layout, so
 * callers can reach them without repeated findViewById calls. A caller gets an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly on a view
 * tree it already has. bind looks up each required id under the root in a fixed order. It stops at
 * the first id that is absent and throws a NullPointerException naming that id; otherwise it
 * passes every view it found to the private constructor. The resulting object only stores those
 * references in final fields, keeps no other state and never searches the tree again, so its
 * fields stay tied to the tree that was bound.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Implements ViewBinding so getRoot can hand the layout's top LinearLayout to a caller, for
 * example for setContentView or for adding to a parent. Every other public field is a descendant
 * of that root. The constructor is private, so instances exist only through the static inflate and
 * bind methods, and each instance has passed all of bind's lookups.
 */
public final class ActivityBilliardBoardSurvivalGameBinding implements ViewBinding {
  /**
   * Top view of the bound tree. It is typed as LinearLayout because bind casts its argument to
   * that type before storing it, and it is private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image button found under R.id.SurvivalCallMember; the field keeps the id's leading capital
   * letter. Like every public field here it is final, set once in the constructor, and non-null
   * because bind refuses to build the object if this lookup fails.
   */
  @NonNull
  public final AppCompatImageButton SurvivalCallMember;

  /**
   * Image button found under R.id.SurvivalMixMember, spelled with the same leading capital as its
   * id and checked right after SurvivalCallMember.
   */
  @NonNull
  public final AppCompatImageButton SurvivalMixMember;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for bottomGap; only
   * its absence makes bind fail. Callers need a cast to use anything beyond the View API.
   */
  @NonNull
  public final View bottomGap;

  /**
   * Text view under R.id.cameraStatusInfoSurvival. It is a separate id from the grid below, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView cameraStatusInfoSurvival;

  /**
   * Grid container under R.id.cameraStatusSurvival. bind stores only this container; it does not
   * bind the container's own children unless they have their own ids in this class.
   */
  @NonNull
  public final GridLayout cameraStatusSurvival;

  /**
   * A framework CheckBox rather than an AppCompat class. If the view under this id is not
   * assignable to android.widget.CheckBox, bind fails with a ClassCastException at the lookup, not
   * with the missing-id exception.
   */
  @NonNull
  public final CheckBox checkboxCushion;

  /**
   * Looked up by R.id.drawer_layout. The field name drops the underscore, so search the layout for
   * drawer_layout, not drawerLayout. It is found among the root's descendants, so the DrawerLayout
   * is nested inside the LinearLayout root and is not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * FrameLayout under R.id.flInterval. Like the other container fields, it is stored as its
   * concrete layout class, so its layout-specific API is available without a cast.
   */
  @NonNull
  public final FrameLayout flInterval;

  /**
   * Grid container under R.id.focusPlayer. It is a different id from the numbered playerNBox grids
   * further down.
   */
  @NonNull
  public final GridLayout focusPlayer;

  /**
   * foulCnt and foulCntBack are two separate text views with separate ids, and bind requires both;
   * a layout that keeps only one of them fails at the other's lookup.
   */
  @NonNull
  public final AppCompatTextView foulCnt;

  @NonNull
  public final AppCompatTextView foulCntBack;

  /**
   * Image button under R.id.foulImg. It is distinct from ibtnFoulCancel, whose id is spelled with
   * an underscore.
   */
  @NonNull
  public final AppCompatImageButton foulImg;

  /**
   * First of three image views whose ids begin with from, suffixed HH, HL and LL. bind checks them
   * in that order, before the three goto ids.
   */
  @NonNull
  public final AppCompatImageView fromHH;

  @NonNull
  public final AppCompatImageView fromHL;

  @NonNull
  public final AppCompatImageView fromLL;

  /**
   * The goto set uses the suffixes HH, LH and LL. Its middle member is LH where the from set has
   * HL, and the field names must match the layout ids exactly.
   */
  @NonNull
  public final AppCompatImageView gotoHH;

  @NonNull
  public final AppCompatImageView gotoLH;

  @NonNull
  public final AppCompatImageView gotoLL;

  /**
   * The hNplay buttons are numbered 2 through 8, with no number 1. Each one pairs with an
   * hNplayBar View, and bind checks the button and then its bar for each number.
   */
  @NonNull
  public final AppCompatImageButton h2play;

  /**
   * The bars are typed as plain View, so any widget class under these ids passes bind; only a
   * missing id fails.
   */
  @NonNull
  public final View h2playBar;

  @NonNull
  public final AppCompatImageButton h3play;

  @NonNull
  public final View h3playBar;

  @NonNull
  public final AppCompatImageButton h4play;

  @NonNull
  public final View h4playBar;

  @NonNull
  public final AppCompatImageButton h5play;

  @NonNull
  public final View h5playBar;

  @NonNull
  public final AppCompatImageButton h6play;

  @NonNull
  public final View h6playBar;

  @NonNull
  public final AppCompatImageButton h7play;

  @NonNull
  public final View h7playBar;

  @NonNull
  public final AppCompatImageButton h8play;

  @NonNull
  public final View h8playBar;

  /**
   * half1st and half2nd are two separate image buttons under their own ids, checked one after the
   * other in bind.
   */
  @NonNull
  public final AppCompatImageButton half1st;

  @NonNull
  public final AppCompatImageButton half2nd;

  /**
   * Found under R.id.high_low_change; the snake_case id becomes the camelCase field name, so a
   * layout search needs the underscored form.
   */
  @NonNull
  public final AppCompatImageView highLowChange;

  /**
   * ibtnCameraSurvival and ibtnSurvivalCamera use the same words in a different order but are two
   * distinct ids. Both are required, and confusing them binds the wrong button.
   */
  @NonNull
  public final AppCompatImageButton ibtnCameraSurvival;

  /**
   * Found under R.id.ibtnFoul_cancel, an id that mixes camel case with an underscore; the field
   * name removes the underscore and capitalises the next letter.
   */
  @NonNull
  public final AppCompatImageButton ibtnFoulCancel;

  /**
   * ibtnHandiClear and ibtnHandiOk are typed as AppCompatTextView despite the ibtn prefix, so the
   * layout must use a text view class under these ids or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ibtnHandiClear;

  @NonNull
  public final AppCompatTextView ibtnHandiOk;

  @NonNull
  public final AppCompatImageButton ibtnSurvivalCamera;

  /**
   * ibtnSurvivalMinus, ibtnSurvivalPlus and ibtnSurvivalPlusPlus are typed as plain View. Click
   * listeners can be set directly, but widget-specific methods need a cast that must match the
   * layout's class.
   */
  @NonNull
  public final View ibtnSurvivalMinus;

  @NonNull
  public final View ibtnSurvivalPlus;

  @NonNull
  public final View ibtnSurvivalPlusPlus;

  /**
   * Plain View under R.id.numberTag, accepted regardless of its concrete widget class.
   */
  @NonNull
  public final View numberTag;

  /**
   * playLevel, playName, playRule and playScore are unnumbered views, separate from the numbered
   * player groups that follow; bind checks them before player1Box.
   */
  @NonNull
  public final AppCompatTextView playLevel;

  @NonNull
  public final AppCompatTextView playName;

  @NonNull
  public final GridLayout playRule;

  @NonNull
  public final AppCompatTextView playScore;

  /**
   * Start of the player1 group: Box (GridLayout), Handi, Info, Level, Line, Name and SVHandi.
   * Groups 2 through 8 repeat this shape, and bind checks each group's seven ids together in this
   * order.
   */
  @NonNull
  public final GridLayout player1Box;

  /**
   * playerNHandi and playerNSVHandi are two separate text views per group. Both must exist for
   * every number from 1 to 8.
   */
  @NonNull
  public final AppCompatTextView player1Handi;

  /**
   * The Info and Line members of each group are typed as plain View, so they accept any widget
   * class in the layout.
   */
  @NonNull
  public final View player1Info;

  @NonNull
  public final AppCompatTextView player1Level;

  @NonNull
  public final View player1Line;

  @NonNull
  public final AppCompatTextView player1Name;

  @NonNull
  public final AppCompatTextView player1SVHandi;

  /**
   * Player2 group, with the same seven members and types as player1. A missing member here stops
   * bind before any player3 id is checked.
   */
  @NonNull
  public final GridLayout player2Box;

  @NonNull
  public final AppCompatTextView player2Handi;

  @NonNull
  public final View player2Info;

  @NonNull
  public final AppCompatTextView player2Level;

  @NonNull
  public final View player2Line;

  @NonNull
  public final AppCompatTextView player2Name;

  @NonNull
  public final AppCompatTextView player2SVHandi;

  /**
   * Player3 group, the same shape as player1 and bound in the same member order.
   */
  @NonNull
  public final GridLayout player3Box;

  @NonNull
  public final AppCompatTextView player3Handi;

  @NonNull
  public final View player3Info;

  @NonNull
  public final AppCompatTextView player3Level;

  @NonNull
  public final View player3Line;

  @NonNull
  public final AppCompatTextView player3Name;

  @NonNull
  public final AppCompatTextView player3SVHandi;

  /**
   * Player4 group, the same shape as player1.
   */
  @NonNull
  public final GridLayout player4Box;

  @NonNull
  public final AppCompatTextView player4Handi;

  @NonNull
  public final View player4Info;

  @NonNull
  public final AppCompatTextView player4Level;

  @NonNull
  public final View player4Line;

  @NonNull
  public final AppCompatTextView player4Name;

  @NonNull
  public final AppCompatTextView player4SVHandi;

  /**
   * Player5 group, the same shape as player1.
   */
  @NonNull
  public final GridLayout player5Box;

  @NonNull
  public final AppCompatTextView player5Handi;

  @NonNull
  public final View player5Info;

  @NonNull
  public final AppCompatTextView player5Level;

  @NonNull
  public final View player5Line;

  @NonNull
  public final AppCompatTextView player5Name;

  @NonNull
  public final AppCompatTextView player5SVHandi;

  /**
   * Player6 group, the same shape as player1.
   */
  @NonNull
  public final GridLayout player6Box;

  @NonNull
  public final AppCompatTextView player6Handi;

  @NonNull
  public final View player6Info;

  @NonNull
  public final AppCompatTextView player6Level;

  @NonNull
  public final View player6Line;

  @NonNull
  public final AppCompatTextView player6Name;

  @NonNull
  public final AppCompatTextView player6SVHandi;

  /**
   * Player7 group, the same shape as player1.
   */
  @NonNull
  public final GridLayout player7Box;

  @NonNull
  public final AppCompatTextView player7Handi;

  @NonNull
  public final View player7Info;

  @NonNull
  public final AppCompatTextView player7Level;

  @NonNull
  public final View player7Line;

  @NonNull
  public final AppCompatTextView player7Name;

  @NonNull
  public final AppCompatTextView player7SVHandi;

  /**
   * Player8 group, the last numbered player group; after its SVHandi, bind moves on to
   * playerHandiInfo.
   */
  @NonNull
  public final GridLayout player8Box;

  @NonNull
  public final AppCompatTextView player8Handi;

  @NonNull
  public final View player8Info;

  @NonNull
  public final AppCompatTextView player8Level;

  @NonNull
  public final View player8Line;

  @NonNull
  public final AppCompatTextView player8Name;

  @NonNull
  public final AppCompatTextView player8SVHandi;

  /**
   * playerHandiInfo and playersInfo are two distinct grid containers with names that differ by
   * only a few letters; each has its own required id.
   */
  @NonNull
  public final GridLayout playerHandiInfo;

  @NonNull
  public final GridLayout playersInfo;

  /**
   * Found under R.id.score_rule; the field name is the camelCase form of the underscored id.
   */
  @NonNull
  public final GridLayout scoreRule;

  /**
   * Seek bar under R.id.seekBarStep, stored as the AppCompat class, so the layout must declare a
   * view assignable to AppCompatSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar seekBarStep;

  /**
   * sumHR and sumScore are separate text views, looked up back to back in bind.
   */
  @NonNull
  public final AppCompatTextView sumHR;

  @NonNull
  public final AppCompatTextView sumScore;

  /**
   * Text view under R.id.survivalBaseHandi. It is unrelated by id to the per-player Handi and
   * SVHandi fields.
   */
  @NonNull
  public final AppCompatTextView survivalBaseHandi;

  /**
   * survivalPlayer1 through survivalPlayer8 are FrameLayouts numbered from 1. They are a set of
   * ids apart from the playerNBox grids, and all eight are required.
   */
  @NonNull
  public final FrameLayout survivalPlayer1;

  @NonNull
  public final FrameLayout survivalPlayer2;

  @NonNull
  public final FrameLayout survivalPlayer3;

  @NonNull
  public final FrameLayout survivalPlayer4;

  @NonNull
  public final FrameLayout survivalPlayer5;

  @NonNull
  public final FrameLayout survivalPlayer6;

  @NonNull
  public final FrameLayout survivalPlayer7;

  @NonNull
  public final FrameLayout survivalPlayer8;

  /**
   * Image button under R.id.survivalPlusCancel, checked after the eight survivalPlayer frames.
   */
  @NonNull
  public final AppCompatImageButton survivalPlusCancel;

  /**
   * survivalPoint1 through survivalPoint8 are image views numbered from 1 and looked up in
   * ascending order.
   */
  @NonNull
  public final AppCompatImageView survivalPoint1;

  @NonNull
  public final AppCompatImageView survivalPoint2;

  @NonNull
  public final AppCompatImageView survivalPoint3;

  @NonNull
  public final AppCompatImageView survivalPoint4;

  @NonNull
  public final AppCompatImageView survivalPoint5;

  @NonNull
  public final AppCompatImageView survivalPoint6;

  @NonNull
  public final AppCompatImageView survivalPoint7;

  @NonNull
  public final AppCompatImageView survivalPoint8;

  /**
   * survivalRTurn and survivalTurn are two distinct image buttons whose ids differ by one letter;
   * bind checks survivalRTurn first.
   */
  @NonNull
  public final AppCompatImageButton survivalRTurn;

  @NonNull
  public final AppCompatImageButton survivalTurn;

  /**
   * Text view under R.id.textCushion. It is a separate view from the checkboxCushion CheckBox, and
   * both ids are required.
   */
  @NonNull
  public final AppCompatTextView textCushion;

  /**
   * Text view under R.id.textGameTimeSV, followed in bind by textHalfMsg, textHalfTime and
   * textHandiStep.
   */
  @NonNull
  public final AppCompatTextView textGameTimeSV;

  @NonNull
  public final AppCompatTextView textHalfMsg;

  @NonNull
  public final AppCompatTextView textHalfTime;

  @NonNull
  public final AppCompatTextView textHandiStep;

  /**
   * textPh0 through textPh9 are ten text views numbered from 0, unlike the player sets, which
   * start at 1. bind checks them in ascending order.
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
   * Text view under R.id.textTimeLimit, the last text view bind looks up before the two
   * drawer-edge views.
   */
  @NonNull
  public final AppCompatTextView textTimeLimit;

  /**
   * vOpenDrawerLeft and vOpenDrawerRight are plain Views and the final two lookups in bind. Their
   * names do not link them to drawerLayout in any way the code enforces.
   */
  @NonNull
  public final View vOpenDrawerLeft;

  @NonNull
  public final View vOpenDrawerRight;

  private ActivityBilliardBoardSurvivalGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton SurvivalCallMember, @NonNull AppCompatImageButton SurvivalMixMember,
      @NonNull View bottomGap, @NonNull AppCompatTextView cameraStatusInfoSurvival,
      @NonNull GridLayout cameraStatusSurvival, @NonNull CheckBox checkboxCushion,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flInterval,
      @NonNull GridLayout focusPlayer, @NonNull AppCompatTextView foulCnt,
      @NonNull AppCompatTextView foulCntBack, @NonNull AppCompatImageButton foulImg,
      @NonNull AppCompatImageView fromHH, @NonNull AppCompatImageView fromHL,
      @NonNull AppCompatImageView fromLL, @NonNull AppCompatImageView gotoHH,
      @NonNull AppCompatImageView gotoLH, @NonNull AppCompatImageView gotoLL,
      @NonNull AppCompatImageButton h2play, @NonNull View h2playBar,
      @NonNull AppCompatImageButton h3play, @NonNull View h3playBar,
      @NonNull AppCompatImageButton h4play, @NonNull View h4playBar,
      @NonNull AppCompatImageButton h5play, @NonNull View h5playBar,
      @NonNull AppCompatImageButton h6play, @NonNull View h6playBar,
      @NonNull AppCompatImageButton h7play, @NonNull View h7playBar,
      @NonNull AppCompatImageButton h8play, @NonNull View h8playBar,
      @NonNull AppCompatImageButton half1st, @NonNull AppCompatImageButton half2nd,
      @NonNull AppCompatImageView highLowChange, @NonNull AppCompatImageButton ibtnCameraSurvival,
      @NonNull AppCompatImageButton ibtnFoulCancel, @NonNull AppCompatTextView ibtnHandiClear,
      @NonNull AppCompatTextView ibtnHandiOk, @NonNull AppCompatImageButton ibtnSurvivalCamera,
      @NonNull View ibtnSurvivalMinus, @NonNull View ibtnSurvivalPlus,
      @NonNull View ibtnSurvivalPlusPlus, @NonNull View numberTag,
      @NonNull AppCompatTextView playLevel, @NonNull AppCompatTextView playName,
      @NonNull GridLayout playRule, @NonNull AppCompatTextView playScore,
      @NonNull GridLayout player1Box, @NonNull AppCompatTextView player1Handi,
      @NonNull View player1Info, @NonNull AppCompatTextView player1Level,
      @NonNull View player1Line, @NonNull AppCompatTextView player1Name,
      @NonNull AppCompatTextView player1SVHandi, @NonNull GridLayout player2Box,
      @NonNull AppCompatTextView player2Handi, @NonNull View player2Info,
      @NonNull AppCompatTextView player2Level, @NonNull View player2Line,
      @NonNull AppCompatTextView player2Name, @NonNull AppCompatTextView player2SVHandi,
      @NonNull GridLayout player3Box, @NonNull AppCompatTextView player3Handi,
      @NonNull View player3Info, @NonNull AppCompatTextView player3Level,
      @NonNull View player3Line, @NonNull AppCompatTextView player3Name,
      @NonNull AppCompatTextView player3SVHandi, @NonNull GridLayout player4Box,
      @NonNull AppCompatTextView player4Handi, @NonNull View player4Info,
      @NonNull AppCompatTextView player4Level, @NonNull View player4Line,
      @NonNull AppCompatTextView player4Name, @NonNull AppCompatTextView player4SVHandi,
      @NonNull GridLayout player5Box, @NonNull AppCompatTextView player5Handi,
      @NonNull View player5Info, @NonNull AppCompatTextView player5Level,
      @NonNull View player5Line, @NonNull AppCompatTextView player5Name,
      @NonNull AppCompatTextView player5SVHandi, @NonNull GridLayout player6Box,
      @NonNull AppCompatTextView player6Handi, @NonNull View player6Info,
      @NonNull AppCompatTextView player6Level, @NonNull View player6Line,
      @NonNull AppCompatTextView player6Name, @NonNull AppCompatTextView player6SVHandi,
      @NonNull GridLayout player7Box, @NonNull AppCompatTextView player7Handi,
      @NonNull View player7Info, @NonNull AppCompatTextView player7Level,
      @NonNull View player7Line, @NonNull AppCompatTextView player7Name,
      @NonNull AppCompatTextView player7SVHandi, @NonNull GridLayout player8Box,
      @NonNull AppCompatTextView player8Handi, @NonNull View player8Info,
      @NonNull AppCompatTextView player8Level, @NonNull View player8Line,
      @NonNull AppCompatTextView player8Name, @NonNull AppCompatTextView player8SVHandi,
      @NonNull GridLayout playerHandiInfo, @NonNull GridLayout playersInfo,
      @NonNull GridLayout scoreRule, @NonNull AppCompatSeekBar seekBarStep,
      @NonNull AppCompatTextView sumHR, @NonNull AppCompatTextView sumScore,
      @NonNull AppCompatTextView survivalBaseHandi, @NonNull FrameLayout survivalPlayer1,
      @NonNull FrameLayout survivalPlayer2, @NonNull FrameLayout survivalPlayer3,
      @NonNull FrameLayout survivalPlayer4, @NonNull FrameLayout survivalPlayer5,
      @NonNull FrameLayout survivalPlayer6, @NonNull FrameLayout survivalPlayer7,
      @NonNull FrameLayout survivalPlayer8, @NonNull AppCompatImageButton survivalPlusCancel,
      @NonNull AppCompatImageView survivalPoint1, @NonNull AppCompatImageView survivalPoint2,
      @NonNull AppCompatImageView survivalPoint3, @NonNull AppCompatImageView survivalPoint4,
      @NonNull AppCompatImageView survivalPoint5, @NonNull AppCompatImageView survivalPoint6,
      @NonNull AppCompatImageView survivalPoint7, @NonNull AppCompatImageView survivalPoint8,
      @NonNull AppCompatImageButton survivalRTurn, @NonNull AppCompatImageButton survivalTurn,
      @NonNull AppCompatTextView textCushion, @NonNull AppCompatTextView textGameTimeSV,
      @NonNull AppCompatTextView textHalfMsg, @NonNull AppCompatTextView textHalfTime,
      @NonNull AppCompatTextView textHandiStep, @NonNull AppCompatTextView textPh0,
      @NonNull AppCompatTextView textPh1, @NonNull AppCompatTextView textPh2,
      @NonNull AppCompatTextView textPh3, @NonNull AppCompatTextView textPh4,
      @NonNull AppCompatTextView textPh5, @NonNull AppCompatTextView textPh6,
      @NonNull AppCompatTextView textPh7, @NonNull AppCompatTextView textPh8,
      @NonNull AppCompatTextView textPh9, @NonNull AppCompatTextView textTimeLimit,
      @NonNull View vOpenDrawerLeft, @NonNull View vOpenDrawerRight) {
    // Each assignment copies a reference only. No view is created or cloned, so the fields alias
    // views that stay owned by the inflated tree and reflect any later changes made to them.
    this.rootView = rootView;
    this.SurvivalCallMember = SurvivalCallMember;
    this.SurvivalMixMember = SurvivalMixMember;
    this.bottomGap = bottomGap;
    this.cameraStatusInfoSurvival = cameraStatusInfoSurvival;
    this.cameraStatusSurvival = cameraStatusSurvival;
    this.checkboxCushion = checkboxCushion;
    this.drawerLayout = drawerLayout;
    this.flInterval = flInterval;
    this.focusPlayer = focusPlayer;
    this.foulCnt = foulCnt;
    this.foulCntBack = foulCntBack;
    this.foulImg = foulImg;
    this.fromHH = fromHH;
    this.fromHL = fromHL;
    this.fromLL = fromLL;
    this.gotoHH = gotoHH;
    this.gotoLH = gotoLH;
    this.gotoLL = gotoLL;
    this.h2play = h2play;
    this.h2playBar = h2playBar;
    this.h3play = h3play;
    this.h3playBar = h3playBar;
    this.h4play = h4play;
    this.h4playBar = h4playBar;
    this.h5play = h5play;
    this.h5playBar = h5playBar;
    this.h6play = h6play;
    this.h6playBar = h6playBar;
    this.h7play = h7play;
    this.h7playBar = h7playBar;
    this.h8play = h8play;
    this.h8playBar = h8playBar;
    this.half1st = half1st;
    this.half2nd = half2nd;
    this.highLowChange = highLowChange;
    this.ibtnCameraSurvival = ibtnCameraSurvival;
    this.ibtnFoulCancel = ibtnFoulCancel;
    this.ibtnHandiClear = ibtnHandiClear;
    this.ibtnHandiOk = ibtnHandiOk;
    this.ibtnSurvivalCamera = ibtnSurvivalCamera;
    this.ibtnSurvivalMinus = ibtnSurvivalMinus;
    this.ibtnSurvivalPlus = ibtnSurvivalPlus;
    this.ibtnSurvivalPlusPlus = ibtnSurvivalPlusPlus;
    this.numberTag = numberTag;
    this.playLevel = playLevel;
    this.playName = playName;
    this.playRule = playRule;
    this.playScore = playScore;
    this.player1Box = player1Box;
    this.player1Handi = player1Handi;
    this.player1Info = player1Info;
    this.player1Level = player1Level;
    this.player1Line = player1Line;
    this.player1Name = player1Name;
    this.player1SVHandi = player1SVHandi;
    this.player2Box = player2Box;
    this.player2Handi = player2Handi;
    this.player2Info = player2Info;
    this.player2Level = player2Level;
    this.player2Line = player2Line;
    this.player2Name = player2Name;
    this.player2SVHandi = player2SVHandi;
    this.player3Box = player3Box;
    this.player3Handi = player3Handi;
    this.player3Info = player3Info;
    this.player3Level = player3Level;
    this.player3Line = player3Line;
    this.player3Name = player3Name;
    this.player3SVHandi = player3SVHandi;
    this.player4Box = player4Box;
    this.player4Handi = player4Handi;
    this.player4Info = player4Info;
    this.player4Level = player4Level;
    this.player4Line = player4Line;
    this.player4Name = player4Name;
    this.player4SVHandi = player4SVHandi;
    this.player5Box = player5Box;
    this.player5Handi = player5Handi;
    this.player5Info = player5Info;
    this.player5Level = player5Level;
    this.player5Line = player5Line;
    this.player5Name = player5Name;
    this.player5SVHandi = player5SVHandi;
    this.player6Box = player6Box;
    this.player6Handi = player6Handi;
    this.player6Info = player6Info;
    this.player6Level = player6Level;
    this.player6Line = player6Line;
    this.player6Name = player6Name;
    this.player6SVHandi = player6SVHandi;
    this.player7Box = player7Box;
    this.player7Handi = player7Handi;
    this.player7Info = player7Info;
    this.player7Level = player7Level;
    this.player7Line = player7Line;
    this.player7Name = player7Name;
    this.player7SVHandi = player7SVHandi;
    this.player8Box = player8Box;
    this.player8Handi = player8Handi;
    this.player8Info = player8Info;
    this.player8Level = player8Level;
    this.player8Line = player8Line;
    this.player8Name = player8Name;
    this.player8SVHandi = player8SVHandi;
    this.playerHandiInfo = playerHandiInfo;
    this.playersInfo = playersInfo;
    this.scoreRule = scoreRule;
    this.seekBarStep = seekBarStep;
    this.sumHR = sumHR;
    this.sumScore = sumScore;
    this.survivalBaseHandi = survivalBaseHandi;
    this.survivalPlayer1 = survivalPlayer1;
    this.survivalPlayer2 = survivalPlayer2;
    this.survivalPlayer3 = survivalPlayer3;
    this.survivalPlayer4 = survivalPlayer4;
    this.survivalPlayer5 = survivalPlayer5;
    this.survivalPlayer6 = survivalPlayer6;
    this.survivalPlayer7 = survivalPlayer7;
    this.survivalPlayer8 = survivalPlayer8;
    this.survivalPlusCancel = survivalPlusCancel;
    this.survivalPoint1 = survivalPoint1;
    this.survivalPoint2 = survivalPoint2;
    this.survivalPoint3 = survivalPoint3;
    this.survivalPoint4 = survivalPoint4;
    this.survivalPoint5 = survivalPoint5;
    this.survivalPoint6 = survivalPoint6;
    this.survivalPoint7 = survivalPoint7;
    this.survivalPoint8 = survivalPoint8;
    this.survivalRTurn = survivalRTurn;
    this.survivalTurn = survivalTurn;
    this.textCushion = textCushion;
    this.textGameTimeSV = textGameTimeSV;
    this.textHalfMsg = textHalfMsg;
    this.textHalfTime = textHalfTime;
    this.textHandiStep = textHandiStep;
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
    this.textTimeLimit = textTimeLimit;
    this.vOpenDrawerLeft = vOpenDrawerLeft;
    this.vOpenDrawerRight = vOpenDrawerRight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which covariant overriding allows.
   * This lets callers use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. Without a parent, the
   * root's own layout_ attributes cannot be turned into LayoutParams, so the caller decides where
   * and how getRoot is placed.
   */
  @NonNull
  public static ActivityBilliardBoardSurvivalGameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and can optionally attach it. Passing a parent, even with attachToParent
   * false, lets LayoutInflater build LayoutParams for the root that suit that parent's type.
   */
  @NonNull
  public static ActivityBilliardBoardSurvivalGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false so that the returned View is the layout's own
    // root rather than the parent. Attaching is done separately below so that bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_billiard_board_survival_game, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent this addView
    // call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. rootView must be this layout's LinearLayout root, not
   * one of its descendants or a wrapper around it. The method either returns a fully populated
   * instance or throws; it never returns one with fields left null.
   */
  @NonNull
  public static ActivityBilliardBoardSurvivalGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure code after it can still read the id
    // of the lookup that failed. Each step overwrites it before searching.
    int id;
    // A null result from any lookup breaks out of this block, skipping the return at its end and
    // landing on the error code below. For example, if every view exists except textPh5, the
    // lookups succeed through textPh4, id is set to R.id.textPh5, the search returns null, the
    // break skips the constructor call, and the exception names textPh5. Later ids such as textPh6
    // are never checked.
    missingId: {
      id = R.id.SurvivalCallMember;
      // ViewBindings.findChildViewById searches the children of rootView and not rootView itself,
      // and returns null when rootView is not a ViewGroup. In that case this first lookup already
      // fails. The result is cast to the local's declared type, so an incompatible class under the
      // id throws a ClassCastException here.
      AppCompatImageButton SurvivalCallMember = ViewBindings.findChildViewById(rootView, id);
      if (SurvivalCallMember == null) {
        break missingId;
      }

      id = R.id.SurvivalMixMember;
      AppCompatImageButton SurvivalMixMember = ViewBindings.findChildViewById(rootView, id);
      if (SurvivalMixMember == null) {
        break missingId;
      }

      id = R.id.bottomGap;
      // Declared as View, so this step fails only when the id is absent; the widget class under
      // bottomGap does not matter.
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.cameraStatusInfoSurvival;
      AppCompatTextView cameraStatusInfoSurvival = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusInfoSurvival == null) {
        break missingId;
      }

      id = R.id.cameraStatusSurvival;
      GridLayout cameraStatusSurvival = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusSurvival == null) {
        break missingId;
      }

      id = R.id.checkboxCushion;
      CheckBox checkboxCushion = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCushion == null) {
        break missingId;
      }

      // Searched by drawer_layout, an underscored id among camelCase neighbours. Renaming it in
      // the layout without updating this reference makes bind fail at this step.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flInterval;
      FrameLayout flInterval = ViewBindings.findChildViewById(rootView, id);
      if (flInterval == null) {
        break missingId;
      }

      id = R.id.focusPlayer;
      GridLayout focusPlayer = ViewBindings.findChildViewById(rootView, id);
      if (focusPlayer == null) {
        break missingId;
      }

      id = R.id.foulCnt;
      AppCompatTextView foulCnt = ViewBindings.findChildViewById(rootView, id);
      if (foulCnt == null) {
        break missingId;
      }

      id = R.id.foulCntBack;
      AppCompatTextView foulCntBack = ViewBindings.findChildViewById(rootView, id);
      if (foulCntBack == null) {
        break missingId;
      }

      id = R.id.foulImg;
      AppCompatImageButton foulImg = ViewBindings.findChildViewById(rootView, id);
      if (foulImg == null) {
        break missingId;
      }

      id = R.id.fromHH;
      AppCompatImageView fromHH = ViewBindings.findChildViewById(rootView, id);
      if (fromHH == null) {
        break missingId;
      }

      id = R.id.fromHL;
      AppCompatImageView fromHL = ViewBindings.findChildViewById(rootView, id);
      if (fromHL == null) {
        break missingId;
      }

      id = R.id.fromLL;
      AppCompatImageView fromLL = ViewBindings.findChildViewById(rootView, id);
      if (fromLL == null) {
        break missingId;
      }

      id = R.id.gotoHH;
      AppCompatImageView gotoHH = ViewBindings.findChildViewById(rootView, id);
      if (gotoHH == null) {
        break missingId;
      }

      id = R.id.gotoLH;
      AppCompatImageView gotoLH = ViewBindings.findChildViewById(rootView, id);
      if (gotoLH == null) {
        break missingId;
      }

      id = R.id.gotoLL;
      AppCompatImageView gotoLL = ViewBindings.findChildViewById(rootView, id);
      if (gotoLL == null) {
        break missingId;
      }

      // From here the hNplay buttons and their bars are checked as pairs from 2 through 8. A
      // layout that has a button but not its bar still fails at the bar's id.
      id = R.id.h2play;
      AppCompatImageButton h2play = ViewBindings.findChildViewById(rootView, id);
      if (h2play == null) {
        break missingId;
      }

      id = R.id.h2playBar;
      View h2playBar = ViewBindings.findChildViewById(rootView, id);
      if (h2playBar == null) {
        break missingId;
      }

      id = R.id.h3play;
      AppCompatImageButton h3play = ViewBindings.findChildViewById(rootView, id);
      if (h3play == null) {
        break missingId;
      }

      id = R.id.h3playBar;
      View h3playBar = ViewBindings.findChildViewById(rootView, id);
      if (h3playBar == null) {
        break missingId;
      }

      id = R.id.h4play;
      AppCompatImageButton h4play = ViewBindings.findChildViewById(rootView, id);
      if (h4play == null) {
        break missingId;
      }

      id = R.id.h4playBar;
      View h4playBar = ViewBindings.findChildViewById(rootView, id);
      if (h4playBar == null) {
        break missingId;
      }

      id = R.id.h5play;
      AppCompatImageButton h5play = ViewBindings.findChildViewById(rootView, id);
      if (h5play == null) {
        break missingId;
      }

      id = R.id.h5playBar;
      View h5playBar = ViewBindings.findChildViewById(rootView, id);
      if (h5playBar == null) {
        break missingId;
      }

      id = R.id.h6play;
      AppCompatImageButton h6play = ViewBindings.findChildViewById(rootView, id);
      if (h6play == null) {
        break missingId;
      }

      id = R.id.h6playBar;
      View h6playBar = ViewBindings.findChildViewById(rootView, id);
      if (h6playBar == null) {
        break missingId;
      }

      id = R.id.h7play;
      AppCompatImageButton h7play = ViewBindings.findChildViewById(rootView, id);
      if (h7play == null) {
        break missingId;
      }

      id = R.id.h7playBar;
      View h7playBar = ViewBindings.findChildViewById(rootView, id);
      if (h7playBar == null) {
        break missingId;
      }

      id = R.id.h8play;
      AppCompatImageButton h8play = ViewBindings.findChildViewById(rootView, id);
      if (h8play == null) {
        break missingId;
      }

      id = R.id.h8playBar;
      View h8playBar = ViewBindings.findChildViewById(rootView, id);
      if (h8playBar == null) {
        break missingId;
      }

      id = R.id.half1st;
      AppCompatImageButton half1st = ViewBindings.findChildViewById(rootView, id);
      if (half1st == null) {
        break missingId;
      }

      id = R.id.half2nd;
      AppCompatImageButton half2nd = ViewBindings.findChildViewById(rootView, id);
      if (half2nd == null) {
        break missingId;
      }

      // Searched by the underscored id high_low_change. The local variable and field use the
      // camelCase form highLowChange.
      id = R.id.high_low_change;
      AppCompatImageView highLowChange = ViewBindings.findChildViewById(rootView, id);
      if (highLowChange == null) {
        break missingId;
      }

      // ibtnCameraSurvival is checked here and ibtnSurvivalCamera a few steps later; each lookup
      // must find its own id.
      id = R.id.ibtnCameraSurvival;
      AppCompatImageButton ibtnCameraSurvival = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCameraSurvival == null) {
        break missingId;
      }

      // The id ibtnFoul_cancel contains an underscore, so the missing-id message would show that
      // spelling rather than the field name.
      id = R.id.ibtnFoul_cancel;
      AppCompatImageButton ibtnFoulCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFoulCancel == null) {
        break missingId;
      }

      // These two ibtn-prefixed ids are taken as AppCompatTextView. A button class under them that
      // does not extend AppCompatTextView throws a ClassCastException at this step.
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

      id = R.id.ibtnSurvivalCamera;
      AppCompatImageButton ibtnSurvivalCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSurvivalCamera == null) {
        break missingId;
      }

      // The three survival adjust views are taken as plain View, so any widget type under these
      // ids passes.
      id = R.id.ibtnSurvivalMinus;
      View ibtnSurvivalMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSurvivalMinus == null) {
        break missingId;
      }

      id = R.id.ibtnSurvivalPlus;
      View ibtnSurvivalPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSurvivalPlus == null) {
        break missingId;
      }

      id = R.id.ibtnSurvivalPlusPlus;
      View ibtnSurvivalPlusPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSurvivalPlusPlus == null) {
        break missingId;
      }

      id = R.id.numberTag;
      View numberTag = ViewBindings.findChildViewById(rootView, id);
      if (numberTag == null) {
        break missingId;
      }

      id = R.id.playLevel;
      AppCompatTextView playLevel = ViewBindings.findChildViewById(rootView, id);
      if (playLevel == null) {
        break missingId;
      }

      id = R.id.playName;
      AppCompatTextView playName = ViewBindings.findChildViewById(rootView, id);
      if (playName == null) {
        break missingId;
      }

      id = R.id.playRule;
      GridLayout playRule = ViewBindings.findChildViewById(rootView, id);
      if (playRule == null) {
        break missingId;
      }

      id = R.id.playScore;
      AppCompatTextView playScore = ViewBindings.findChildViewById(rootView, id);
      if (playScore == null) {
        break missingId;
      }

      // The player1 group starts here. Each group's seven ids are checked together before the next
      // number begins.
      id = R.id.player1Box;
      GridLayout player1Box = ViewBindings.findChildViewById(rootView, id);
      if (player1Box == null) {
        break missingId;
      }

      id = R.id.player1Handi;
      AppCompatTextView player1Handi = ViewBindings.findChildViewById(rootView, id);
      if (player1Handi == null) {
        break missingId;
      }

      id = R.id.player1Info;
      View player1Info = ViewBindings.findChildViewById(rootView, id);
      if (player1Info == null) {
        break missingId;
      }

      id = R.id.player1Level;
      AppCompatTextView player1Level = ViewBindings.findChildViewById(rootView, id);
      if (player1Level == null) {
        break missingId;
      }

      id = R.id.player1Line;
      View player1Line = ViewBindings.findChildViewById(rootView, id);
      if (player1Line == null) {
        break missingId;
      }

      id = R.id.player1Name;
      AppCompatTextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player1SVHandi;
      AppCompatTextView player1SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player1SVHandi == null) {
        break missingId;
      }

      // Player2 group lookups, in the same member order as player1.
      id = R.id.player2Box;
      GridLayout player2Box = ViewBindings.findChildViewById(rootView, id);
      if (player2Box == null) {
        break missingId;
      }

      id = R.id.player2Handi;
      AppCompatTextView player2Handi = ViewBindings.findChildViewById(rootView, id);
      if (player2Handi == null) {
        break missingId;
      }

      id = R.id.player2Info;
      View player2Info = ViewBindings.findChildViewById(rootView, id);
      if (player2Info == null) {
        break missingId;
      }

      id = R.id.player2Level;
      AppCompatTextView player2Level = ViewBindings.findChildViewById(rootView, id);
      if (player2Level == null) {
        break missingId;
      }

      id = R.id.player2Line;
      View player2Line = ViewBindings.findChildViewById(rootView, id);
      if (player2Line == null) {
        break missingId;
      }

      id = R.id.player2Name;
      AppCompatTextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.player2SVHandi;
      AppCompatTextView player2SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player2SVHandi == null) {
        break missingId;
      }

      // Player3 group lookups.
      id = R.id.player3Box;
      GridLayout player3Box = ViewBindings.findChildViewById(rootView, id);
      if (player3Box == null) {
        break missingId;
      }

      id = R.id.player3Handi;
      AppCompatTextView player3Handi = ViewBindings.findChildViewById(rootView, id);
      if (player3Handi == null) {
        break missingId;
      }

      id = R.id.player3Info;
      View player3Info = ViewBindings.findChildViewById(rootView, id);
      if (player3Info == null) {
        break missingId;
      }

      id = R.id.player3Level;
      AppCompatTextView player3Level = ViewBindings.findChildViewById(rootView, id);
      if (player3Level == null) {
        break missingId;
      }

      id = R.id.player3Line;
      View player3Line = ViewBindings.findChildViewById(rootView, id);
      if (player3Line == null) {
        break missingId;
      }

      id = R.id.player3Name;
      AppCompatTextView player3Name = ViewBindings.findChildViewById(rootView, id);
      if (player3Name == null) {
        break missingId;
      }

      id = R.id.player3SVHandi;
      AppCompatTextView player3SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player3SVHandi == null) {
        break missingId;
      }

      // Player4 group lookups.
      id = R.id.player4Box;
      GridLayout player4Box = ViewBindings.findChildViewById(rootView, id);
      if (player4Box == null) {
        break missingId;
      }

      id = R.id.player4Handi;
      AppCompatTextView player4Handi = ViewBindings.findChildViewById(rootView, id);
      if (player4Handi == null) {
        break missingId;
      }

      id = R.id.player4Info;
      View player4Info = ViewBindings.findChildViewById(rootView, id);
      if (player4Info == null) {
        break missingId;
      }

      id = R.id.player4Level;
      AppCompatTextView player4Level = ViewBindings.findChildViewById(rootView, id);
      if (player4Level == null) {
        break missingId;
      }

      id = R.id.player4Line;
      View player4Line = ViewBindings.findChildViewById(rootView, id);
      if (player4Line == null) {
        break missingId;
      }

      id = R.id.player4Name;
      AppCompatTextView player4Name = ViewBindings.findChildViewById(rootView, id);
      if (player4Name == null) {
        break missingId;
      }

      id = R.id.player4SVHandi;
      AppCompatTextView player4SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player4SVHandi == null) {
        break missingId;
      }

      // Player5 group lookups.
      id = R.id.player5Box;
      GridLayout player5Box = ViewBindings.findChildViewById(rootView, id);
      if (player5Box == null) {
        break missingId;
      }

      id = R.id.player5Handi;
      AppCompatTextView player5Handi = ViewBindings.findChildViewById(rootView, id);
      if (player5Handi == null) {
        break missingId;
      }

      id = R.id.player5Info;
      View player5Info = ViewBindings.findChildViewById(rootView, id);
      if (player5Info == null) {
        break missingId;
      }

      id = R.id.player5Level;
      AppCompatTextView player5Level = ViewBindings.findChildViewById(rootView, id);
      if (player5Level == null) {
        break missingId;
      }

      id = R.id.player5Line;
      View player5Line = ViewBindings.findChildViewById(rootView, id);
      if (player5Line == null) {
        break missingId;
      }

      id = R.id.player5Name;
      AppCompatTextView player5Name = ViewBindings.findChildViewById(rootView, id);
      if (player5Name == null) {
        break missingId;
      }

      id = R.id.player5SVHandi;
      AppCompatTextView player5SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player5SVHandi == null) {
        break missingId;
      }

      // Player6 group lookups.
      id = R.id.player6Box;
      GridLayout player6Box = ViewBindings.findChildViewById(rootView, id);
      if (player6Box == null) {
        break missingId;
      }

      id = R.id.player6Handi;
      AppCompatTextView player6Handi = ViewBindings.findChildViewById(rootView, id);
      if (player6Handi == null) {
        break missingId;
      }

      id = R.id.player6Info;
      View player6Info = ViewBindings.findChildViewById(rootView, id);
      if (player6Info == null) {
        break missingId;
      }

      id = R.id.player6Level;
      AppCompatTextView player6Level = ViewBindings.findChildViewById(rootView, id);
      if (player6Level == null) {
        break missingId;
      }

      id = R.id.player6Line;
      View player6Line = ViewBindings.findChildViewById(rootView, id);
      if (player6Line == null) {
        break missingId;
      }

      id = R.id.player6Name;
      AppCompatTextView player6Name = ViewBindings.findChildViewById(rootView, id);
      if (player6Name == null) {
        break missingId;
      }

      id = R.id.player6SVHandi;
      AppCompatTextView player6SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player6SVHandi == null) {
        break missingId;
      }

      // Player7 group lookups.
      id = R.id.player7Box;
      GridLayout player7Box = ViewBindings.findChildViewById(rootView, id);
      if (player7Box == null) {
        break missingId;
      }

      id = R.id.player7Handi;
      AppCompatTextView player7Handi = ViewBindings.findChildViewById(rootView, id);
      if (player7Handi == null) {
        break missingId;
      }

      id = R.id.player7Info;
      View player7Info = ViewBindings.findChildViewById(rootView, id);
      if (player7Info == null) {
        break missingId;
      }

      id = R.id.player7Level;
      AppCompatTextView player7Level = ViewBindings.findChildViewById(rootView, id);
      if (player7Level == null) {
        break missingId;
      }

      id = R.id.player7Line;
      View player7Line = ViewBindings.findChildViewById(rootView, id);
      if (player7Line == null) {
        break missingId;
      }

      id = R.id.player7Name;
      AppCompatTextView player7Name = ViewBindings.findChildViewById(rootView, id);
      if (player7Name == null) {
        break missingId;
      }

      id = R.id.player7SVHandi;
      AppCompatTextView player7SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player7SVHandi == null) {
        break missingId;
      }

      // Player8 group lookups; once its SVHandi passes, every numbered player group is present.
      id = R.id.player8Box;
      GridLayout player8Box = ViewBindings.findChildViewById(rootView, id);
      if (player8Box == null) {
        break missingId;
      }

      id = R.id.player8Handi;
      AppCompatTextView player8Handi = ViewBindings.findChildViewById(rootView, id);
      if (player8Handi == null) {
        break missingId;
      }

      id = R.id.player8Info;
      View player8Info = ViewBindings.findChildViewById(rootView, id);
      if (player8Info == null) {
        break missingId;
      }

      id = R.id.player8Level;
      AppCompatTextView player8Level = ViewBindings.findChildViewById(rootView, id);
      if (player8Level == null) {
        break missingId;
      }

      id = R.id.player8Line;
      View player8Line = ViewBindings.findChildViewById(rootView, id);
      if (player8Line == null) {
        break missingId;
      }

      id = R.id.player8Name;
      AppCompatTextView player8Name = ViewBindings.findChildViewById(rootView, id);
      if (player8Name == null) {
        break missingId;
      }

      id = R.id.player8SVHandi;
      AppCompatTextView player8SVHandi = ViewBindings.findChildViewById(rootView, id);
      if (player8SVHandi == null) {
        break missingId;
      }

      id = R.id.playerHandiInfo;
      GridLayout playerHandiInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerHandiInfo == null) {
        break missingId;
      }

      id = R.id.playersInfo;
      GridLayout playersInfo = ViewBindings.findChildViewById(rootView, id);
      if (playersInfo == null) {
        break missingId;
      }

      // Searched by the underscored id score_rule, which is stored as scoreRule.
      id = R.id.score_rule;
      GridLayout scoreRule = ViewBindings.findChildViewById(rootView, id);
      if (scoreRule == null) {
        break missingId;
      }

      id = R.id.seekBarStep;
      AppCompatSeekBar seekBarStep = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStep == null) {
        break missingId;
      }

      id = R.id.sumHR;
      AppCompatTextView sumHR = ViewBindings.findChildViewById(rootView, id);
      if (sumHR == null) {
        break missingId;
      }

      id = R.id.sumScore;
      AppCompatTextView sumScore = ViewBindings.findChildViewById(rootView, id);
      if (sumScore == null) {
        break missingId;
      }

      id = R.id.survivalBaseHandi;
      AppCompatTextView survivalBaseHandi = ViewBindings.findChildViewById(rootView, id);
      if (survivalBaseHandi == null) {
        break missingId;
      }

      // The eight survivalPlayer frames are checked in ascending order. A layout that has only
      // some of them fails at the first missing number.
      id = R.id.survivalPlayer1;
      FrameLayout survivalPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer1 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer2;
      FrameLayout survivalPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer2 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer3;
      FrameLayout survivalPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer3 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer4;
      FrameLayout survivalPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer4 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer5;
      FrameLayout survivalPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer5 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer6;
      FrameLayout survivalPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer6 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer7;
      FrameLayout survivalPlayer7 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer7 == null) {
        break missingId;
      }

      id = R.id.survivalPlayer8;
      FrameLayout survivalPlayer8 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlayer8 == null) {
        break missingId;
      }

      id = R.id.survivalPlusCancel;
      AppCompatImageButton survivalPlusCancel = ViewBindings.findChildViewById(rootView, id);
      if (survivalPlusCancel == null) {
        break missingId;
      }

      // The eight survivalPoint image views are checked in ascending order after
      // survivalPlusCancel.
      id = R.id.survivalPoint1;
      AppCompatImageView survivalPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint1 == null) {
        break missingId;
      }

      id = R.id.survivalPoint2;
      AppCompatImageView survivalPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint2 == null) {
        break missingId;
      }

      id = R.id.survivalPoint3;
      AppCompatImageView survivalPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint3 == null) {
        break missingId;
      }

      id = R.id.survivalPoint4;
      AppCompatImageView survivalPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint4 == null) {
        break missingId;
      }

      id = R.id.survivalPoint5;
      AppCompatImageView survivalPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint5 == null) {
        break missingId;
      }

      id = R.id.survivalPoint6;
      AppCompatImageView survivalPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint6 == null) {
        break missingId;
      }

      id = R.id.survivalPoint7;
      AppCompatImageView survivalPoint7 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint7 == null) {
        break missingId;
      }

      id = R.id.survivalPoint8;
      AppCompatImageView survivalPoint8 = ViewBindings.findChildViewById(rootView, id);
      if (survivalPoint8 == null) {
        break missingId;
      }

      id = R.id.survivalRTurn;
      AppCompatImageButton survivalRTurn = ViewBindings.findChildViewById(rootView, id);
      if (survivalRTurn == null) {
        break missingId;
      }

      id = R.id.survivalTurn;
      AppCompatImageButton survivalTurn = ViewBindings.findChildViewById(rootView, id);
      if (survivalTurn == null) {
        break missingId;
      }

      id = R.id.textCushion;
      AppCompatTextView textCushion = ViewBindings.findChildViewById(rootView, id);
      if (textCushion == null) {
        break missingId;
      }

      id = R.id.textGameTimeSV;
      AppCompatTextView textGameTimeSV = ViewBindings.findChildViewById(rootView, id);
      if (textGameTimeSV == null) {
        break missingId;
      }

      id = R.id.textHalfMsg;
      AppCompatTextView textHalfMsg = ViewBindings.findChildViewById(rootView, id);
      if (textHalfMsg == null) {
        break missingId;
      }

      id = R.id.textHalfTime;
      AppCompatTextView textHalfTime = ViewBindings.findChildViewById(rootView, id);
      if (textHalfTime == null) {
        break missingId;
      }

      id = R.id.textHandiStep;
      AppCompatTextView textHandiStep = ViewBindings.findChildViewById(rootView, id);
      if (textHandiStep == null) {
        break missingId;
      }

      // The ten textPh views are checked from 0 to 9.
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

      id = R.id.textTimeLimit;
      AppCompatTextView textTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLimit == null) {
        break missingId;
      }

      id = R.id.vOpenDrawerLeft;
      View vOpenDrawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (vOpenDrawerLeft == null) {
        break missingId;
      }

      // Last lookup in the chain. Once it passes, no break is possible and control reaches the
      // constructor call.
      id = R.id.vOpenDrawerRight;
      View vOpenDrawerRight = ViewBindings.findChildViewById(rootView, id);
      if (vOpenDrawerRight == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast to LinearLayout throws a
      // ClassCastException if rootView is some other type, and it runs only after all the searches
      // have succeeded.
      return new ActivityBilliardBoardSurvivalGameBinding((LinearLayout) rootView,
          SurvivalCallMember, SurvivalMixMember, bottomGap, cameraStatusInfoSurvival,
          cameraStatusSurvival, checkboxCushion, drawerLayout, flInterval, focusPlayer, foulCnt,
          foulCntBack, foulImg, fromHH, fromHL, fromLL, gotoHH, gotoLH, gotoLL, h2play, h2playBar,
          h3play, h3playBar, h4play, h4playBar, h5play, h5playBar, h6play, h6playBar, h7play,
          h7playBar, h8play, h8playBar, half1st, half2nd, highLowChange, ibtnCameraSurvival,
          ibtnFoulCancel, ibtnHandiClear, ibtnHandiOk, ibtnSurvivalCamera, ibtnSurvivalMinus,
          ibtnSurvivalPlus, ibtnSurvivalPlusPlus, numberTag, playLevel, playName, playRule,
          playScore, player1Box, player1Handi, player1Info, player1Level, player1Line, player1Name,
          player1SVHandi, player2Box, player2Handi, player2Info, player2Level, player2Line,
          player2Name, player2SVHandi, player3Box, player3Handi, player3Info, player3Level,
          player3Line, player3Name, player3SVHandi, player4Box, player4Handi, player4Info,
          player4Level, player4Line, player4Name, player4SVHandi, player5Box, player5Handi,
          player5Info, player5Level, player5Line, player5Name, player5SVHandi, player6Box,
          player6Handi, player6Info, player6Level, player6Line, player6Name, player6SVHandi,
          player7Box, player7Handi, player7Info, player7Level, player7Line, player7Name,
          player7SVHandi, player8Box, player8Handi, player8Info, player8Level, player8Line,
          player8Name, player8SVHandi, playerHandiInfo, playersInfo, scoreRule, seekBarStep, sumHR,
          sumScore, survivalBaseHandi, survivalPlayer1, survivalPlayer2, survivalPlayer3,
          survivalPlayer4, survivalPlayer5, survivalPlayer6, survivalPlayer7, survivalPlayer8,
          survivalPlusCancel, survivalPoint1, survivalPoint2, survivalPoint3, survivalPoint4,
          survivalPoint5, survivalPoint6, survivalPoint7, survivalPoint8, survivalRTurn,
          survivalTurn, textCushion, textGameTimeSV, textHalfMsg, textHalfTime, textHandiStep,
          textPh0, textPh1, textPh2, textPh3, textPh4, textPh5, textPh6, textPh7, textPh8, textPh9,
          textTimeLimit, vOpenDrawerLeft, vOpenDrawerRight);
    }
    // Only reached through a break, so id holds the resource id of the failed lookup.
    // getResourceName turns it into the full package:type/entry name, so the message points at the
    // layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception means callers find a missing view at bind time instead of
    // meeting a null field later. No binding object is created for the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
