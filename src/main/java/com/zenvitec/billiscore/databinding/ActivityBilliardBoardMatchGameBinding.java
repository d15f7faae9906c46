/*
 * Holds typed references to the views of the match-game layout so screen code can reach them
 * without repeated id lookups. The two inflate methods build the layout resource and pass its root
 * to bind. bind looks up each required child id in a fixed order and either builds an instance
 * holding all of them or throws, naming the first id it could not find. The constructor is
 * private, so instances come only from bind, directly or through inflate. Every field is final and
 * set once, so a binding always points at the views of the one tree it was bound to.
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
 * Implements ViewBinding, whose contract is getRoot; the other views are reached through the
 * public final fields below.
 */
public final class ActivityBilliardBoardMatchGameBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. bind fills it by casting
   * the passed root view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout id is Match_Player1 with an underscore, while the field drops it, so searching the
   * code for the id will not find this field name.
   */
  @NonNull
  public final FrameLayout MatchPlayer1;

  @NonNull
  public final FrameLayout MatchPlayer2;

  @NonNull
  public final AppCompatTextView cameraStatusInfoMatch;

  /**
   * Typed as android.widget.GridLayout, so the view with this id in the layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final GridLayout cameraStatusMatch;

  @NonNull
  public final FrameLayout fButton;

  @NonNull
  public final FrameLayout fInterval;

  @NonNull
  public final AppCompatImageButton ibtnCameraMatch;

  @NonNull
  public final AppCompatImageButton ibtnExit;

  @NonNull
  public final AppCompatImageButton ibtnInningDn;

  @NonNull
  public final AppCompatImageButton ibtnInningText;

  @NonNull
  public final AppCompatImageButton ibtnInningUp;

  @NonNull
  public final AppCompatImageButton ibtnPause;

  @NonNull
  public final AppCompatImageButton ibtnStart;

  @NonNull
  public final AppCompatImageButton ibtnTurnCancel;

  @NonNull
  public final AppCompatImageButton ibtnTurnOver;

  /**
   * The one plain image view among the bound views; the rest of the image widgets are
   * AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageView ivExtended;

  @NonNull
  public final AppCompatTextView textGameTime;

  @NonNull
  public final AppCompatTextView textInningCount;

  @NonNull
  public final AppCompatTextView textInningLimit;

  @NonNull
  public final AppCompatTextView textLimitTime;

  @NonNull
  public final AppCompatTextView textinn1;

  /**
   * Sorted as text, so textinn10 comes straight after textinn1 in the fields, the constructor and
   * bind, not after textinn9.
   */
  @NonNull
  public final AppCompatTextView textinn10;

  @NonNull
  public final AppCompatTextView textinn2;

  @NonNull
  public final AppCompatTextView textinn3;

  @NonNull
  public final AppCompatTextView textinn4;

  @NonNull
  public final AppCompatTextView textinn5;

  @NonNull
  public final AppCompatTextView textinn6;

  @NonNull
  public final AppCompatTextView textinn7;

  @NonNull
  public final AppCompatTextView textinn8;

  @NonNull
  public final AppCompatTextView textinn9;

  @NonNull
  public final AppCompatTextView textp11;

  /**
   * Same text ordering as the textinn group: textp110 sits between textp11 and textp12.
   */
  @NonNull
  public final AppCompatTextView textp110;

  @NonNull
  public final AppCompatTextView textp12;

  @NonNull
  public final AppCompatTextView textp13;

  @NonNull
  public final AppCompatTextView textp14;

  @NonNull
  public final AppCompatTextView textp15;

  @NonNull
  public final AppCompatTextView textp16;

  @NonNull
  public final AppCompatTextView textp17;

  @NonNull
  public final AppCompatTextView textp18;

  @NonNull
  public final AppCompatTextView textp19;

  @NonNull
  public final AppCompatTextView textp1avr;

  @NonNull
  public final AppCompatTextView textp1hr;

  @NonNull
  public final AppCompatTextView textp21;

  @NonNull
  public final AppCompatTextView textp210;

  @NonNull
  public final AppCompatTextView textp22;

  @NonNull
  public final AppCompatTextView textp23;

  @NonNull
  public final AppCompatTextView textp24;

  @NonNull
  public final AppCompatTextView textp25;

  @NonNull
  public final AppCompatTextView textp26;

  @NonNull
  public final AppCompatTextView textp27;

  @NonNull
  public final AppCompatTextView textp28;

  @NonNull
  public final AppCompatTextView textp29;

  @NonNull
  public final AppCompatTextView textp2avr;

  @NonNull
  public final AppCompatTextView textp2hr;

  /**
   * Called only from bind, after every lookup has returned non-null. Most parameters share the
   * type AppCompatTextView, so swapping two arguments at the call site would still compile but
   * silently wire views to the wrong fields. Keep this order and the call in bind in step.
   */
  private ActivityBilliardBoardMatchGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout MatchPlayer1, @NonNull FrameLayout MatchPlayer2,
      @NonNull AppCompatTextView cameraStatusInfoMatch, @NonNull GridLayout cameraStatusMatch,
      @NonNull FrameLayout fButton, @NonNull FrameLayout fInterval,
      @NonNull AppCompatImageButton ibtnCameraMatch, @NonNull AppCompatImageButton ibtnExit,
      @NonNull AppCompatImageButton ibtnInningDn, @NonNull AppCompatImageButton ibtnInningText,
      @NonNull AppCompatImageButton ibtnInningUp, @NonNull AppCompatImageButton ibtnPause,
      @NonNull AppCompatImageButton ibtnStart, @NonNull AppCompatImageButton ibtnTurnCancel,
      @NonNull AppCompatImageButton ibtnTurnOver, @NonNull AppCompatImageView ivExtended,
      @NonNull AppCompatTextView textGameTime, @NonNull AppCompatTextView textInningCount,
      @NonNull AppCompatTextView textInningLimit, @NonNull AppCompatTextView textLimitTime,
      @NonNull AppCompatTextView textinn1, @NonNull AppCompatTextView textinn10,
      @NonNull AppCompatTextView textinn2, @NonNull AppCompatTextView textinn3,
      @NonNull AppCompatTextView textinn4, @NonNull AppCompatTextView textinn5,
      @NonNull AppCompatTextView textinn6, @NonNull AppCompatTextView textinn7,
      @NonNull AppCompatTextView textinn8, @NonNull AppCompatTextView textinn9,
      @NonNull AppCompatTextView textp11, @NonNull AppCompatTextView textp110,
      @NonNull AppCompatTextView textp12, @NonNull AppCompatTextView textp13,
      @NonNull AppCompatTextView textp14, @NonNull AppCompatTextView textp15,
      @NonNull AppCompatTextView textp16, @NonNull AppCompatTextView textp17,
      @NonNull AppCompatTextView textp18, @NonNull AppCompatTextView textp19,
      @NonNull AppCompatTextView textp1avr, @NonNull AppCompatTextView textp1hr,
      @NonNull AppCompatTextView textp21, @NonNull AppCompatTextView textp210,
      @NonNull AppCompatTextView textp22, @NonNull AppCompatTextView textp23,
      @NonNull AppCompatTextView textp24, @NonNull AppCompatTextView textp25,
      @NonNull AppCompatTextView textp26, @NonNull AppCompatTextView textp27,
      @NonNull AppCompatTextView textp28, @NonNull AppCompatTextView textp29,
      @NonNull AppCompatTextView textp2avr, @NonNull AppCompatTextView textp2hr) {
    // Each argument is stored as is. No view is copied or re-looked-up, so the fields are the live
    // views of the bound tree.
    this.rootView = rootView;
    this.MatchPlayer1 = MatchPlayer1;
    this.MatchPlayer2 = MatchPlayer2;
    this.cameraStatusInfoMatch = cameraStatusInfoMatch;
    this.cameraStatusMatch = cameraStatusMatch;
    this.fButton = fButton;
    this.fInterval = fInterval;
    this.ibtnCameraMatch = ibtnCameraMatch;
    this.ibtnExit = ibtnExit;
    this.ibtnInningDn = ibtnInningDn;
    this.ibtnInningText = ibtnInningText;
    this.ibtnInningUp = ibtnInningUp;
    this.ibtnPause = ibtnPause;
    this.ibtnStart = ibtnStart;
    this.ibtnTurnCancel = ibtnTurnCancel;
    this.ibtnTurnOver = ibtnTurnOver;
    this.ivExtended = ivExtended;
    this.textGameTime = textGameTime;
    this.textInningCount = textInningCount;
    this.textInningLimit = textInningLimit;
    this.textLimitTime = textLimitTime;
    this.textinn1 = textinn1;
    this.textinn10 = textinn10;
    this.textinn2 = textinn2;
    this.textinn3 = textinn3;
    this.textinn4 = textinn4;
    this.textinn5 = textinn5;
    this.textinn6 = textinn6;
    this.textinn7 = textinn7;
    this.textinn8 = textinn8;
    this.textinn9 = textinn9;
    this.textp11 = textp11;
    this.textp110 = textp110;
    this.textp12 = textp12;
    this.textp13 = textp13;
    this.textp14 = textp14;
    this.textp15 = textp15;
    this.textp16 = textp16;
    this.textp17 = textp17;
    this.textp18 = textp18;
    this.textp19 = textp19;
    this.textp1avr = textp1avr;
    this.textp1hr = textp1hr;
    this.textp21 = textp21;
    this.textp210 = textp210;
    this.textp22 = textp22;
    this.textp23 = textp23;
    this.textp24 = textp24;
    this.textp25 = textp25;
    this.textp26 = textp26;
    this.textp27 = textp27;
    this.textp28 = textp28;
    this.textp29 = textp29;
    this.textp2avr = textp2avr;
    this.textp2hr = textp2hr;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind received. An activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilliardBoardMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // view hierarchy itself. With no parent, the inflater has nothing to build LayoutParams for
    // the root from, so the root element's layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilliardBoardMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root. The parent is still passed so the
    // root's layout attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_billiard_board_match_game, parent, false);
    // Attaching is done by hand here. attachToParent true therefore requires a non-null parent; a
    // null parent with true fails at addView with a NullPointerException, while a null parent with
    // false is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind checks any ids. When a required view is missing,
    // the exception comes after the parent already holds the new root.
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, not only one built by inflate, such as a root
   * inflated elsewhere. Each id is looked up under rootView. A lookup that returns null stops the
   * method, so no partly filled binding is ever returned.
   */
  @NonNull
  public static ActivityBilliardBoardMatchGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the only way to reach the code after it is a break.
    // At that point id still holds the id whose lookup failed. For example, if everything up to
    // textinn4 is found but textinn5 is absent, the break leaves id equal to R.id.textinn5, and
    // that is the name reported.
    missingId: {
      // Lookups stop at the first missing view, so when several ids are absent only the earliest
      // in this order is reported. Reordering the lookups changes which one is named, not whether
      // binding fails.
      id = R.id.Match_Player1;
      // The result type is inferred from the variable, so if the view with this id is a different
      // class, the assignment throws ClassCastException here rather than yielding null. The same
      // holds for every lookup below.
      FrameLayout MatchPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (MatchPlayer1 == null) {
        break missingId;
      }

      id = R.id.Match_Player2;
      FrameLayout MatchPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (MatchPlayer2 == null) {
        break missingId;
      }

      id = R.id.cameraStatusInfoMatch;
      AppCompatTextView cameraStatusInfoMatch = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusInfoMatch == null) {
        break missingId;
      }

      id = R.id.cameraStatusMatch;
      // The only lookup that expects a GridLayout. A layout change that swaps this container for
      // another ViewGroup type breaks here with a ClassCastException.
      GridLayout cameraStatusMatch = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusMatch == null) {
        break missingId;
      }

      id = R.id.fButton;
      FrameLayout fButton = ViewBindings.findChildViewById(rootView, id);
      if (fButton == null) {
        break missingId;
      }

      id = R.id.fInterval;
      FrameLayout fInterval = ViewBindings.findChildViewById(rootView, id);
      if (fInterval == null) {
        break missingId;
      }

      id = R.id.ibtnCameraMatch;
      AppCompatImageButton ibtnCameraMatch = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCameraMatch == null) {
        break missingId;
      }

      id = R.id.ibtnExit;
      AppCompatImageButton ibtnExit = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExit == null) {
        break missingId;
      }

      id = R.id.ibtnInningDn;
      AppCompatImageButton ibtnInningDn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInningDn == null) {
        break missingId;
      }

      id = R.id.ibtnInningText;
      AppCompatImageButton ibtnInningText = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInningText == null) {
        break missingId;
      }

      id = R.id.ibtnInningUp;
      AppCompatImageButton ibtnInningUp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInningUp == null) {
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

      id = R.id.ibtnTurnOver;
      AppCompatImageButton ibtnTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTurnOver == null) {
        break missingId;
      }

      id = R.id.ivExtended;
      AppCompatImageView ivExtended = ViewBindings.findChildViewById(rootView, id);
      if (ivExtended == null) {
        break missingId;
      }

      id = R.id.textGameTime;
      AppCompatTextView textGameTime = ViewBindings.findChildViewById(rootView, id);
      if (textGameTime == null) {
        break missingId;
      }

      id = R.id.textInningCount;
      AppCompatTextView textInningCount = ViewBindings.findChildViewById(rootView, id);
      if (textInningCount == null) {
        break missingId;
      }

      id = R.id.textInningLimit;
      AppCompatTextView textInningLimit = ViewBindings.findChildViewById(rootView, id);
      if (textInningLimit == null) {
        break missingId;
      }

      id = R.id.textLimitTime;
      AppCompatTextView textLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (textLimitTime == null) {
        break missingId;
      }

      // Starts the textinn lookups, which run 1, 10, 2 through 9, matching the field order. Order
      // only decides which missing id is reported first.
      id = R.id.textinn1;
      AppCompatTextView textinn1 = ViewBindings.findChildViewById(rootView, id);
      if (textinn1 == null) {
        break missingId;
      }

      id = R.id.textinn10;
      AppCompatTextView textinn10 = ViewBindings.findChildViewById(rootView, id);
      if (textinn10 == null) {
        break missingId;
      }

      id = R.id.textinn2;
      AppCompatTextView textinn2 = ViewBindings.findChildViewById(rootView, id);
      if (textinn2 == null) {
        break missingId;
      }

      id = R.id.textinn3;
      AppCompatTextView textinn3 = ViewBindings.findChildViewById(rootView, id);
      if (textinn3 == null) {
        break missingId;
      }

      id = R.id.textinn4;
      AppCompatTextView textinn4 = ViewBindings.findChildViewById(rootView, id);
      if (textinn4 == null) {
        break missingId;
      }

      id = R.id.textinn5;
      AppCompatTextView textinn5 = ViewBindings.findChildViewById(rootView, id);
      if (textinn5 == null) {
        break missingId;
      }

      id = R.id.textinn6;
      AppCompatTextView textinn6 = ViewBindings.findChildViewById(rootView, id);
      if (textinn6 == null) {
        break missingId;
      }

      id = R.id.textinn7;
      AppCompatTextView textinn7 = ViewBindings.findChildViewById(rootView, id);
      if (textinn7 == null) {
        break missingId;
      }

      id = R.id.textinn8;
      AppCompatTextView textinn8 = ViewBindings.findChildViewById(rootView, id);
      if (textinn8 == null) {
        break missingId;
      }

      id = R.id.textinn9;
      AppCompatTextView textinn9 = ViewBindings.findChildViewById(rootView, id);
      if (textinn9 == null) {
        break missingId;
      }

      // The textp lookups also follow text order: 11, 110, 12 through 19, then the avr and hr
      // views, and then the same pattern for the textp2 views.
      id = R.id.textp11;
      AppCompatTextView textp11 = ViewBindings.findChildViewById(rootView, id);
      if (textp11 == null) {
        break missingId;
      }

      id = R.id.textp110;
      AppCompatTextView textp110 = ViewBindings.findChildViewById(rootView, id);
      if (textp110 == null) {
        break missingId;
      }

      id = R.id.textp12;
      AppCompatTextView textp12 = ViewBindings.findChildViewById(rootView, id);
      if (textp12 == null) {
        break missingId;
      }

      id = R.id.textp13;
      AppCompatTextView textp13 = ViewBindings.findChildViewById(rootView, id);
      if (textp13 == null) {
        break missingId;
      }

      id = R.id.textp14;
      AppCompatTextView textp14 = ViewBindings.findChildViewById(rootView, id);
      if (textp14 == null) {
        break missingId;
      }

      id = R.id.textp15;
      AppCompatTextView textp15 = ViewBindings.findChildViewById(rootView, id);
      if (textp15 == null) {
        break missingId;
      }

      id = R.id.textp16;
      AppCompatTextView textp16 = ViewBindings.findChildViewById(rootView, id);
      if (textp16 == null) {
        break missingId;
      }

      id = R.id.textp17;
      AppCompatTextView textp17 = ViewBindings.findChildViewById(rootView, id);
      if (textp17 == null) {
        break missingId;
      }

      id = R.id.textp18;
      AppCompatTextView textp18 = ViewBindings.findChildViewById(rootView, id);
      if (textp18 == null) {
        break missingId;
      }

      id = R.id.textp19;
      AppCompatTextView textp19 = ViewBindings.findChildViewById(rootView, id);
      if (textp19 == null) {
        break missingId;
      }

      id = R.id.textp1avr;
      AppCompatTextView textp1avr = ViewBindings.findChildViewById(rootView, id);
      if (textp1avr == null) {
        break missingId;
      }

      id = R.id.textp1hr;
      AppCompatTextView textp1hr = ViewBindings.findChildViewById(rootView, id);
      if (textp1hr == null) {
        break missingId;
      }

      id = R.id.textp21;
      AppCompatTextView textp21 = ViewBindings.findChildViewById(rootView, id);
      if (textp21 == null) {
        break missingId;
      }

      id = R.id.textp210;
      AppCompatTextView textp210 = ViewBindings.findChildViewById(rootView, id);
      if (textp210 == null) {
        break missingId;
      }

      id = R.id.textp22;
      AppCompatTextView textp22 = ViewBindings.findChildViewById(rootView, id);
      if (textp22 == null) {
        break missingId;
      }

      id = R.id.textp23;
      AppCompatTextView textp23 = ViewBindings.findChildViewById(rootView, id);
      if (textp23 == null) {
        break missingId;
      }

      id = R.id.textp24;
      AppCompatTextView textp24 = ViewBindings.findChildViewById(rootView, id);
      if (textp24 == null) {
        break missingId;
      }

      id = R.id.textp25;
      AppCompatTextView textp25 = ViewBindings.findChildViewById(rootView, id);
      if (textp25 == null) {
        break missingId;
      }

      id = R.id.textp26;
      AppCompatTextView textp26 = ViewBindings.findChildViewById(rootView, id);
      if (textp26 == null) {
        break missingId;
      }

      id = R.id.textp27;
      AppCompatTextView textp27 = ViewBindings.findChildViewById(rootView, id);
      if (textp27 == null) {
        break missingId;
      }

      id = R.id.textp28;
      AppCompatTextView textp28 = ViewBindings.findChildViewById(rootView, id);
      if (textp28 == null) {
        break missingId;
      }

      id = R.id.textp29;
      AppCompatTextView textp29 = ViewBindings.findChildViewById(rootView, id);
      if (textp29 == null) {
        break missingId;
      }

      id = R.id.textp2avr;
      AppCompatTextView textp2avr = ViewBindings.findChildViewById(rootView, id);
      if (textp2avr == null) {
        break missingId;
      }

      id = R.id.textp2hr;
      AppCompatTextView textp2hr = ViewBindings.findChildViewById(rootView, id);
      if (textp2hr == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast to LinearLayout happens
      // last, so a root of another type throws ClassCastException only when all child ids were
      // found. Arguments are positional and must follow the constructor's parameter order exactly.
      return new ActivityBilliardBoardMatchGameBinding((LinearLayout) rootView, MatchPlayer1,
          MatchPlayer2, cameraStatusInfoMatch, cameraStatusMatch, fButton, fInterval,
          ibtnCameraMatch, ibtnExit, ibtnInningDn, ibtnInningText, ibtnInningUp, ibtnPause,
          ibtnStart, ibtnTurnCancel, ibtnTurnOver, ivExtended, textGameTime, textInningCount,
          textInningLimit, textLimitTime, textinn1, textinn10, textinn2, textinn3, textinn4,
          textinn5, textinn6, textinn7, textinn8, textinn9, textp11, textp110, textp12, textp13,
          textp14, textp15, textp16, textp17, textp18, textp19, textp1avr, textp1hr, textp21,
          textp210, textp22, textp23, textp24, textp25, textp26, textp27, textp28, textp29,
          textp2avr, textp2hr);
    }
    // Turns the numeric id from the failed lookup into its resource name, in the
    // package:type/entry form, so the message names the missing view instead of printing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate. Nothing is caught here, so a screen whose layout
    // lacks any required view fails while it is being set up instead of later, at the first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
