/*
 * Wraps one inflated pause-screen layout and exposes its 45 child views as typed, final fields, so
 * callers can reach them without repeated ID lookups. Both inflate overloads build the view tree,
 * then hand it to bind, which is the only path that calls the private constructor. bind resolves
 * every child ID in a fixed order and stops at the first one it cannot find. Once built, an
 * instance only holds its references: it keeps no other state and needs no further calls beyond
 * reading fields or getRoot.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Instances only come from bind, so every public field is non-null and belongs to the same view
 * tree as getRoot. The fields are final, so to show a different inflation the caller must build a
 * new binding.
 */
public final class ActivityGamePauseBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind casts the view it is given to
   * ConstraintLayout only after all child lookups succeed, so this field is never a view of
   * another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.askClipUpload. Like every field here, it is resolved once in bind and holds
   * the same GridLayout for the life of the binding.
   */
  @NonNull
  public final GridLayout askClipUpload;

  @NonNull
  public final GridLayout glWinner;

  /**
   * The eight gwPlayer fields each map to the R.id of the same name. bind looks them up in numeric
   * order, so if gwPlayer3 and gwPlayer6 are both absent, the error names gwPlayer3.
   */
  @NonNull
  public final AppCompatTextView gwPlayer1;

  @NonNull
  public final AppCompatTextView gwPlayer2;

  @NonNull
  public final AppCompatTextView gwPlayer3;

  @NonNull
  public final AppCompatTextView gwPlayer4;

  @NonNull
  public final AppCompatTextView gwPlayer5;

  @NonNull
  public final AppCompatTextView gwPlayer6;

  @NonNull
  public final AppCompatTextView gwPlayer7;

  @NonNull
  public final AppCompatTextView gwPlayer8;

  /**
   * There are ten image button fields, gathered in the order ibtnAskClipUp to ibtnSecond. The
   * field name matches the R.id name for each of them.
   */
  @NonNull
  public final AppCompatImageButton ibtnAskClipUp;

  @NonNull
  public final AppCompatImageButton ibtnClear;

  @NonNull
  public final AppCompatImageButton ibtnContinue;

  @NonNull
  public final AppCompatImageButton ibtnEnd;

  @NonNull
  public final AppCompatImageButton ibtnExitGW;

  @NonNull
  public final AppCompatImageButton ibtnExitWin;

  @NonNull
  public final AppCompatImageButton ibtnNewStartGW;

  @NonNull
  public final AppCompatImageButton ibtnNewStartWin;

  @NonNull
  public final AppCompatImageButton ibtnNext;

  @NonNull
  public final AppCompatImageButton ibtnSecond;

  @NonNull
  public final AppCompatImageView ivHardLine;

  /**
   * There are three LinearLayout fields. Unlike the pp fields, each one shares its R.id name
   * exactly.
   */
  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llWinner;

  @NonNull
  public final LinearLayout llgwEnd;

  /**
   * The pp1 fields are read from IDs written with underscores, such as R.id.pp1_avr, while the
   * field is camel case. Renaming an ID in the layout means changing the matching R.id reference
   * in bind, not just this field.
   */
  @NonNull
  public final AppCompatTextView pp1Avr;

  @NonNull
  public final AppCompatTextView pp1Blank;

  @NonNull
  public final AppCompatTextView pp1Hr;

  @NonNull
  public final AppCompatTextView pp1Inning;

  @NonNull
  public final AppCompatTextView pp1Rate;

  @NonNull
  public final AppCompatTextView pp1Win;

  /**
   * The pp2 fields follow the same mapping as pp1, from R.id.pp2_avr through R.id.pp2_win.
   */
  @NonNull
  public final AppCompatTextView pp2Avr;

  @NonNull
  public final AppCompatTextView pp2Blank;

  @NonNull
  public final AppCompatTextView pp2Hr;

  @NonNull
  public final AppCompatTextView pp2Inning;

  @NonNull
  public final AppCompatTextView pp2Rate;

  @NonNull
  public final AppCompatTextView pp2Win;

  /**
   * Six text fields begin with "text". They are looked up in bind in the same order they are
   * declared.
   */
  @NonNull
  public final AppCompatTextView textGameTime;

  @NonNull
  public final AppCompatTextView textGameTimeGW;

  @NonNull
  public final AppCompatTextView textGameTimeWin;

  @NonNull
  public final AppCompatTextView textPauseTime;

  @NonNull
  public final AppCompatTextView textPauseTitle;

  @NonNull
  public final AppCompatTextView textPerGame;

  @NonNull
  public final AppCompatTextView tvLeftTimeGW;

  @NonNull
  public final AppCompatTextView tvLeftTimeWin;

  /**
   * This is the last lookup in bind. It only runs once all 44 earlier views have been found.
   */
  @NonNull
  public final GridLayout wrapper;

  /**
   * The constructor is private and takes the root plus 45 children, whose order matches the field
   * order and the call in bind. Adding a view means adding a field, a parameter, an assignment and
   * a lookup in step, or the positional arguments will shift onto the wrong fields.
   */
  private ActivityGamePauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout askClipUpload, @NonNull GridLayout glWinner,
      @NonNull AppCompatTextView gwPlayer1, @NonNull AppCompatTextView gwPlayer2,
      @NonNull AppCompatTextView gwPlayer3, @NonNull AppCompatTextView gwPlayer4,
      @NonNull AppCompatTextView gwPlayer5, @NonNull AppCompatTextView gwPlayer6,
      @NonNull AppCompatTextView gwPlayer7, @NonNull AppCompatTextView gwPlayer8,
      @NonNull AppCompatImageButton ibtnAskClipUp, @NonNull AppCompatImageButton ibtnClear,
      @NonNull AppCompatImageButton ibtnContinue, @NonNull AppCompatImageButton ibtnEnd,
      @NonNull AppCompatImageButton ibtnExitGW, @NonNull AppCompatImageButton ibtnExitWin,
      @NonNull AppCompatImageButton ibtnNewStartGW, @NonNull AppCompatImageButton ibtnNewStartWin,
      @NonNull AppCompatImageButton ibtnNext, @NonNull AppCompatImageButton ibtnSecond,
      @NonNull AppCompatImageView ivHardLine, @NonNull LinearLayout llPause,
      @NonNull LinearLayout llWinner, @NonNull LinearLayout llgwEnd,
      @NonNull AppCompatTextView pp1Avr, @NonNull AppCompatTextView pp1Blank,
      @NonNull AppCompatTextView pp1Hr, @NonNull AppCompatTextView pp1Inning,
      @NonNull AppCompatTextView pp1Rate, @NonNull AppCompatTextView pp1Win,
      @NonNull AppCompatTextView pp2Avr, @NonNull AppCompatTextView pp2Blank,
      @NonNull AppCompatTextView pp2Hr, @NonNull AppCompatTextView pp2Inning,
      @NonNull AppCompatTextView pp2Rate, @NonNull AppCompatTextView pp2Win,
      @NonNull AppCompatTextView textGameTime, @NonNull AppCompatTextView textGameTimeGW,
      @NonNull AppCompatTextView textGameTimeWin, @NonNull AppCompatTextView textPauseTime,
      @NonNull AppCompatTextView textPauseTitle, @NonNull AppCompatTextView textPerGame,
      @NonNull AppCompatTextView tvLeftTimeGW, @NonNull AppCompatTextView tvLeftTimeWin,
      @NonNull GridLayout wrapper) {
    // There are no null checks here. Non-null values come from bind, which has already rejected
    // any missing view before this point.
    this.rootView = rootView;
    this.askClipUpload = askClipUpload;
    this.glWinner = glWinner;
    this.gwPlayer1 = gwPlayer1;
    this.gwPlayer2 = gwPlayer2;
    this.gwPlayer3 = gwPlayer3;
    this.gwPlayer4 = gwPlayer4;
    this.gwPlayer5 = gwPlayer5;
    this.gwPlayer6 = gwPlayer6;
    this.gwPlayer7 = gwPlayer7;
    this.gwPlayer8 = gwPlayer8;
    this.ibtnAskClipUp = ibtnAskClipUp;
    this.ibtnClear = ibtnClear;
    this.ibtnContinue = ibtnContinue;
    this.ibtnEnd = ibtnEnd;
    this.ibtnExitGW = ibtnExitGW;
    this.ibtnExitWin = ibtnExitWin;
    this.ibtnNewStartGW = ibtnNewStartGW;
    this.ibtnNewStartWin = ibtnNewStartWin;
    this.ibtnNext = ibtnNext;
    this.ibtnSecond = ibtnSecond;
    this.ivHardLine = ivHardLine;
    this.llPause = llPause;
    this.llWinner = llWinner;
    this.llgwEnd = llgwEnd;
    this.pp1Avr = pp1Avr;
    this.pp1Blank = pp1Blank;
    this.pp1Hr = pp1Hr;
    this.pp1Inning = pp1Inning;
    this.pp1Rate = pp1Rate;
    this.pp1Win = pp1Win;
    this.pp2Avr = pp2Avr;
    this.pp2Blank = pp2Blank;
    this.pp2Hr = pp2Hr;
    this.pp2Inning = pp2Inning;
    this.pp2Rate = pp2Rate;
    this.pp2Win = pp2Win;
    this.textGameTime = textGameTime;
    this.textGameTimeGW = textGameTimeGW;
    this.textGameTimeWin = textGameTimeWin;
    this.textPauseTime = textPauseTime;
    this.textPauseTitle = textPauseTitle;
    this.textPerGame = textPerGame;
    this.tvLeftTimeGW = tvLeftTimeGW;
    this.tvLeftTimeWin = tvLeftTimeWin;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. That instance is what an Activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityGamePauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the inflated view, and bind needs the inflated view. The parent is still passed
    // so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_game_pause, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added only after inflation, so it is attached exactly
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree that lacks any required ID fails in bind
    // rather than being returned.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 45 IDs, and the view itself must be a
   * ConstraintLayout. If any ID is missing, it throws rather than returning null.
   * findChildViewById searches below rootView, so a match on rootView's own ID is not used.
   */
  @NonNull
  public static ActivityGamePauseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    // id is declared outside the labeled block so it still holds the last ID tried when a break
    // leaves the block. That value is the one the error message names.
    missingId: {
      // Lookups run in declaration order. If the layout lacks both glWinner and wrapper, glWinner
      // is reported first, and the later lookup never runs.
      id = R.id.askClipUpload;
      // The generic return type is inferred from this variable, so a view with this ID but another
      // class, such as a LinearLayout, fails with a ClassCastException on assignment rather than a
      // null result.
      GridLayout askClipUpload = ViewBindings.findChildViewById(rootView, id);
      if (askClipUpload == null) {
        break missingId;
      }

      id = R.id.glWinner;
      GridLayout glWinner = ViewBindings.findChildViewById(rootView, id);
      if (glWinner == null) {
        break missingId;
      }

      id = R.id.gwPlayer1;
      AppCompatTextView gwPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer1 == null) {
        break missingId;
      }

      id = R.id.gwPlayer2;
      AppCompatTextView gwPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer2 == null) {
        break missingId;
      }

      id = R.id.gwPlayer3;
      AppCompatTextView gwPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer3 == null) {
        break missingId;
      }

      id = R.id.gwPlayer4;
      AppCompatTextView gwPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer4 == null) {
        break missingId;
      }

      id = R.id.gwPlayer5;
      AppCompatTextView gwPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer5 == null) {
        break missingId;
      }

      id = R.id.gwPlayer6;
      AppCompatTextView gwPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer6 == null) {
        break missingId;
      }

      id = R.id.gwPlayer7;
      AppCompatTextView gwPlayer7 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer7 == null) {
        break missingId;
      }

      id = R.id.gwPlayer8;
      AppCompatTextView gwPlayer8 = ViewBindings.findChildViewById(rootView, id);
      if (gwPlayer8 == null) {
        break missingId;
      }

      id = R.id.ibtnAskClipUp;
      AppCompatImageButton ibtnAskClipUp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAskClipUp == null) {
        break missingId;
      }

      id = R.id.ibtnClear;
      AppCompatImageButton ibtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClear == null) {
        break missingId;
      }

      id = R.id.ibtnContinue;
      AppCompatImageButton ibtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ibtnContinue == null) {
        break missingId;
      }

      id = R.id.ibtnEnd;
      AppCompatImageButton ibtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (ibtnEnd == null) {
        break missingId;
      }

      id = R.id.ibtnExitGW;
      AppCompatImageButton ibtnExitGW = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExitGW == null) {
        break missingId;
      }

      id = R.id.ibtnExitWin;
      AppCompatImageButton ibtnExitWin = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExitWin == null) {
        break missingId;
      }

      id = R.id.ibtnNewStartGW;
      AppCompatImageButton ibtnNewStartGW = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNewStartGW == null) {
        break missingId;
      }

      id = R.id.ibtnNewStartWin;
      AppCompatImageButton ibtnNewStartWin = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNewStartWin == null) {
        break missingId;
      }

      id = R.id.ibtnNext;
      AppCompatImageButton ibtnNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNext == null) {
        break missingId;
      }

      id = R.id.ibtnSecond;
      AppCompatImageButton ibtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSecond == null) {
        break missingId;
      }

      id = R.id.ivHardLine;
      AppCompatImageView ivHardLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHardLine == null) {
        break missingId;
      }

      id = R.id.llPause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.llWinner;
      LinearLayout llWinner = ViewBindings.findChildViewById(rootView, id);
      if (llWinner == null) {
        break missingId;
      }

      id = R.id.llgwEnd;
      LinearLayout llgwEnd = ViewBindings.findChildViewById(rootView, id);
      if (llgwEnd == null) {
        break missingId;
      }

      // The ID uses an underscore name, pp1_avr, and the local variable and field use pp1Avr.
      // Search for the underscore form when tracing this view back to the layout.
      id = R.id.pp1_avr;
      AppCompatTextView pp1Avr = ViewBindings.findChildViewById(rootView, id);
      if (pp1Avr == null) {
        break missingId;
      }

      id = R.id.pp1_blank;
      AppCompatTextView pp1Blank = ViewBindings.findChildViewById(rootView, id);
      if (pp1Blank == null) {
        break missingId;
      }

      id = R.id.pp1_hr;
      AppCompatTextView pp1Hr = ViewBindings.findChildViewById(rootView, id);
      if (pp1Hr == null) {
        break missingId;
      }

      id = R.id.pp1_inning;
      AppCompatTextView pp1Inning = ViewBindings.findChildViewById(rootView, id);
      if (pp1Inning == null) {
        break missingId;
      }

      id = R.id.pp1_rate;
      AppCompatTextView pp1Rate = ViewBindings.findChildViewById(rootView, id);
      if (pp1Rate == null) {
        break missingId;
      }

      id = R.id.pp1_win;
      AppCompatTextView pp1Win = ViewBindings.findChildViewById(rootView, id);
      if (pp1Win == null) {
        break missingId;
      }

      id = R.id.pp2_avr;
      AppCompatTextView pp2Avr = ViewBindings.findChildViewById(rootView, id);
      if (pp2Avr == null) {
        break missingId;
      }

      id = R.id.pp2_blank;
      AppCompatTextView pp2Blank = ViewBindings.findChildViewById(rootView, id);
      if (pp2Blank == null) {
        break missingId;
      }

      id = R.id.pp2_hr;
      AppCompatTextView pp2Hr = ViewBindings.findChildViewById(rootView, id);
      if (pp2Hr == null) {
        break missingId;
      }

      id = R.id.pp2_inning;
      AppCompatTextView pp2Inning = ViewBindings.findChildViewById(rootView, id);
      if (pp2Inning == null) {
        break missingId;
      }

      id = R.id.pp2_rate;
      AppCompatTextView pp2Rate = ViewBindings.findChildViewById(rootView, id);
      if (pp2Rate == null) {
        break missingId;
      }

      id = R.id.pp2_win;
      AppCompatTextView pp2Win = ViewBindings.findChildViewById(rootView, id);
      if (pp2Win == null) {
        break missingId;
      }

      // The remaining text views carry no prefix, so their R.id names match their field names one
      // for one.
      id = R.id.textGameTime;
      AppCompatTextView textGameTime = ViewBindings.findChildViewById(rootView, id);
      if (textGameTime == null) {
        break missingId;
      }

      id = R.id.textGameTimeGW;
      AppCompatTextView textGameTimeGW = ViewBindings.findChildViewById(rootView, id);
      if (textGameTimeGW == null) {
        break missingId;
      }

      id = R.id.textGameTimeWin;
      AppCompatTextView textGameTimeWin = ViewBindings.findChildViewById(rootView, id);
      if (textGameTimeWin == null) {
        break missingId;
      }

      id = R.id.textPauseTime;
      AppCompatTextView textPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (textPauseTime == null) {
        break missingId;
      }

      id = R.id.textPauseTitle;
      AppCompatTextView textPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPauseTitle == null) {
        break missingId;
      }

      id = R.id.textPerGame;
      AppCompatTextView textPerGame = ViewBindings.findChildViewById(rootView, id);
      if (textPerGame == null) {
        break missingId;
      }

      id = R.id.tvLeftTimeGW;
      AppCompatTextView tvLeftTimeGW = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeGW == null) {
        break missingId;
      }

      id = R.id.tvLeftTimeWin;
      AppCompatTextView tvLeftTimeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeWin == null) {
        break missingId;
      }

      // Reaching this lookup means every earlier view was found. Only a missing wrapper can still
      // break out at this step.
      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only on the success path. A missing child is
      // therefore reported before any wrong root type is detected.
      return new ActivityGamePauseBinding((ConstraintLayout) rootView, askClipUpload, glWinner,
          gwPlayer1, gwPlayer2, gwPlayer3, gwPlayer4, gwPlayer5, gwPlayer6, gwPlayer7, gwPlayer8,
          ibtnAskClipUp, ibtnClear, ibtnContinue, ibtnEnd, ibtnExitGW, ibtnExitWin, ibtnNewStartGW,
          ibtnNewStartWin, ibtnNext, ibtnSecond, ivHardLine, llPause, llWinner, llgwEnd, pp1Avr,
          pp1Blank, pp1Hr, pp1Inning, pp1Rate, pp1Win, pp2Avr, pp2Blank, pp2Hr, pp2Inning, pp2Rate,
          pp2Win, textGameTime, textGameTimeGW, textGameTimeWin, textPauseTime, textPauseTitle,
          textPerGame, tvLeftTimeGW, tvLeftTimeWin, wrapper);
    }
    // getResourceName gives the full name, such as "com.zenvitec.billiscore:id/glWinner", so the
    // message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers never hold a
    // half-built binding. Each field is either fully set or no instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
