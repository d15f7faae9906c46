/*
 * Builds an object holding typed references to the child views of the
 * activity_billiard_board_video_match_game layout. These include player frames, image buttons,
 * inning and per-player text views, time text views and plain views. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each id in a fixed order under that
 * root, then either passes the found views to the private constructor or throws on the first id
 * that is absent. Every field is final and assigned once, so a built instance has no mutable state
 * of its own. getRoot gives back the LinearLayout that bind received.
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
 * Instances come only from bind, because the constructor is private. So every field of a returned
 * object is non-null and belongs to the same inflated view tree. Field names follow the ids with
 * underscores dropped and the next letter upper-cased, so Match_Player1_clip becomes
 * MatchPlayer1Clip.
 */
public final class ActivityBilliardBoardVideoMatchGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type is LinearLayout, so bind's
   * cast fails with ClassCastException if the layout's root element is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The leading capital comes straight from the id Match_Player1_clip. Renaming the field without
   * renaming the id breaks the link between the name and the id.
   */
  @NonNull
  public final FrameLayout MatchPlayer1Clip;

  @NonNull
  public final FrameLayout MatchPlayer2Clip;

  @NonNull
  public final AppCompatTextView cameraStatusInfoMatchClip;

  /**
   * Typed as GridLayout. If the layout element with this id is another type, the assignment in
   * bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final GridLayout cameraStatusMatchClip;

  @NonNull
  public final FrameLayout fButtonClip;

  @NonNull
  public final FrameLayout fIntervalClip;

  /**
   * Unlike most button ids here, ibtn0 and ibtn5 carry no _clip suffix, so their field names match
   * their ids exactly.
   */
  @NonNull
  public final AppCompatImageButton ibtn0;

  @NonNull
  public final AppCompatImageButton ibtn5;

  @NonNull
  public final AppCompatImageButton ibtnCameraMatchClip;

  @NonNull
  public final AppCompatImageButton ibtnExitClip;

  @NonNull
  public final AppCompatImageButton ibtnInningDnClip;

  @NonNull
  public final AppCompatImageButton ibtnInningTextClip;

  @NonNull
  public final AppCompatImageButton ibtnInningUpClip;

  @NonNull
  public final AppCompatImageButton ibtnPauseClip;

  @NonNull
  public final AppCompatImageButton ibtnStartClip;

  @NonNull
  public final AppCompatImageButton ibtnTurnCancelClip;

  @NonNull
  public final AppCompatImageButton ibtnTurnOverClip;

  @NonNull
  public final AppCompatImageView ivExtendedClip;

  @NonNull
  public final AppCompatTextView textInningCountClip;

  @NonNull
  public final AppCompatTextView textInningLimitClip;

  @NonNull
  public final AppCompatTextView textinn1Clip;

  @NonNull
  public final AppCompatTextView textinn2Clip;

  @NonNull
  public final AppCompatTextView textinn3Clip;

  @NonNull
  public final AppCompatTextView textinn4Clip;

  @NonNull
  public final AppCompatTextView textinn5Clip;

  @NonNull
  public final AppCompatTextView textp11Clip;

  @NonNull
  public final AppCompatTextView textp12Clip;

  @NonNull
  public final AppCompatTextView textp13Clip;

  @NonNull
  public final AppCompatTextView textp14Clip;

  @NonNull
  public final AppCompatTextView textp15Clip;

  @NonNull
  public final AppCompatTextView textp1avrClip;

  @NonNull
  public final AppCompatTextView textp1hrClip;

  @NonNull
  public final AppCompatTextView textp21Clip;

  @NonNull
  public final AppCompatTextView textp22Clip;

  @NonNull
  public final AppCompatTextView textp23Clip;

  @NonNull
  public final AppCompatTextView textp24Clip;

  @NonNull
  public final AppCompatTextView textp25Clip;

  @NonNull
  public final AppCompatTextView textp2avrClip;

  @NonNull
  public final AppCompatTextView textp2hrClip;

  @NonNull
  public final AppCompatTextView tvGameTimeClip;

  @NonNull
  public final AppCompatTextView tvLeftLimitTimeClip;

  @NonNull
  public final AppCompatTextView tvRightLimitTimeClip;

  /**
   * Declared as plain View, so any element type with this id satisfies bind. Callers get only View
   * methods without their own cast.
   */
  @NonNull
  public final View vChairBtn;

  @NonNull
  public final View vColorBtn;

  @NonNull
  public final View vGameChangeBtn;

  @NonNull
  public final View vIntervalBtn;

  /**
   * Many parameters share the type AppCompatTextView or AppCompatImageButton. A swap in this list
   * or in the call in bind would still compile and silently attach a field to the wrong view, so
   * both orders must stay in step with the field list.
   */
  private ActivityBilliardBoardVideoMatchGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout MatchPlayer1Clip, @NonNull FrameLayout MatchPlayer2Clip,
      @NonNull AppCompatTextView cameraStatusInfoMatchClip, @NonNull GridLayout cameraStatusMatchClip,
      @NonNull FrameLayout fButtonClip, @NonNull FrameLayout fIntervalClip,
      @NonNull AppCompatImageButton ibtn0, @NonNull AppCompatImageButton ibtn5,
      @NonNull AppCompatImageButton ibtnCameraMatchClip, @NonNull AppCompatImageButton ibtnExitClip,
      @NonNull AppCompatImageButton ibtnInningDnClip, @NonNull AppCompatImageButton ibtnInningTextClip,
      @NonNull AppCompatImageButton ibtnInningUpClip, @NonNull AppCompatImageButton ibtnPauseClip,
      @NonNull AppCompatImageButton ibtnStartClip, @NonNull AppCompatImageButton ibtnTurnCancelClip,
      @NonNull AppCompatImageButton ibtnTurnOverClip, @NonNull AppCompatImageView ivExtendedClip,
      @NonNull AppCompatTextView textInningCountClip, @NonNull AppCompatTextView textInningLimitClip,
      @NonNull AppCompatTextView textinn1Clip, @NonNull AppCompatTextView textinn2Clip,
      @NonNull AppCompatTextView textinn3Clip, @NonNull AppCompatTextView textinn4Clip,
      @NonNull AppCompatTextView textinn5Clip, @NonNull AppCompatTextView textp11Clip,
      @NonNull AppCompatTextView textp12Clip, @NonNull AppCompatTextView textp13Clip,
      @NonNull AppCompatTextView textp14Clip, @NonNull AppCompatTextView textp15Clip,
      @NonNull AppCompatTextView textp1avrClip, @NonNull AppCompatTextView textp1hrClip,
      @NonNull AppCompatTextView textp21Clip, @NonNull AppCompatTextView textp22Clip,
      @NonNull AppCompatTextView textp23Clip, @NonNull AppCompatTextView textp24Clip,
      @NonNull AppCompatTextView textp25Clip, @NonNull AppCompatTextView textp2avrClip,
      @NonNull AppCompatTextView textp2hrClip, @NonNull AppCompatTextView tvGameTimeClip,
      @NonNull AppCompatTextView tvLeftLimitTimeClip, @NonNull AppCompatTextView tvRightLimitTimeClip,
      @NonNull View vChairBtn, @NonNull View vColorBtn, @NonNull View vGameChangeBtn,
      @NonNull View vIntervalBtn) {
    // No null checks are made here. The non-null contract rests entirely on bind returning early
    // for any absent id.
    this.rootView = rootView;
    this.MatchPlayer1Clip = MatchPlayer1Clip;
    this.MatchPlayer2Clip = MatchPlayer2Clip;
    this.cameraStatusInfoMatchClip = cameraStatusInfoMatchClip;
    this.cameraStatusMatchClip = cameraStatusMatchClip;
    this.fButtonClip = fButtonClip;
    this.fIntervalClip = fIntervalClip;
    this.ibtn0 = ibtn0;
    this.ibtn5 = ibtn5;
    this.ibtnCameraMatchClip = ibtnCameraMatchClip;
    this.ibtnExitClip = ibtnExitClip;
    this.ibtnInningDnClip = ibtnInningDnClip;
    this.ibtnInningTextClip = ibtnInningTextClip;
    this.ibtnInningUpClip = ibtnInningUpClip;
    this.ibtnPauseClip = ibtnPauseClip;
    this.ibtnStartClip = ibtnStartClip;
    this.ibtnTurnCancelClip = ibtnTurnCancelClip;
    this.ibtnTurnOverClip = ibtnTurnOverClip;
    this.ivExtendedClip = ivExtendedClip;
    this.textInningCountClip = textInningCountClip;
    this.textInningLimitClip = textInningLimitClip;
    this.textinn1Clip = textinn1Clip;
    this.textinn2Clip = textinn2Clip;
    this.textinn3Clip = textinn3Clip;
    this.textinn4Clip = textinn4Clip;
    this.textinn5Clip = textinn5Clip;
    this.textp11Clip = textp11Clip;
    this.textp12Clip = textp12Clip;
    this.textp13Clip = textp13Clip;
    this.textp14Clip = textp14Clip;
    this.textp15Clip = textp15Clip;
    this.textp1avrClip = textp1avrClip;
    this.textp1hrClip = textp1hrClip;
    this.textp21Clip = textp21Clip;
    this.textp22Clip = textp22Clip;
    this.textp23Clip = textp23Clip;
    this.textp24Clip = textp24Clip;
    this.textp25Clip = textp25Clip;
    this.textp2avrClip = textp2avrClip;
    this.textp2hrClip = textp2hrClip;
    this.tvGameTimeClip = tvGameTimeClip;
    this.tvLeftLimitTimeClip = tvLeftLimitTimeClip;
    this.tvRightLimitTimeClip = tvRightLimitTimeClip;
    this.vChairBtn = vChairBtn;
    this.vColorBtn = vColorBtn;
    this.vGameChangeBtn = vGameChangeBtn;
    this.vIntervalBtn = vIntervalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received, never a copy or a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityBilliardBoardVideoMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's own layout_ attributes have no parent to be
    // resolved against. The caller must supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilliardBoardVideoMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. This way LayoutInflater returns the inflated
    // root itself rather than the parent, and bind receives the view it expects. A non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_billiard_board_video_match_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added only after inflation completes, as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException if the inflated layout lacks any required id. In that
    // case the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityBilliardBoardVideoMatchGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The code after the block reads it to build the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return with a single break. The code
    // after the block therefore runs only when a view is missing, never on success.
    missingId: {
      id = R.id.Match_Player1_clip;
      // findChildViewById searches under rootView for a view with this id and returns null when
      // none is found. The result is cast implicitly to the declared local type.
      FrameLayout MatchPlayer1Clip = ViewBindings.findChildViewById(rootView, id);
      if (MatchPlayer1Clip == null) {
        break missingId;
      }

      id = R.id.Match_Player2_clip;
      FrameLayout MatchPlayer2Clip = ViewBindings.findChildViewById(rootView, id);
      if (MatchPlayer2Clip == null) {
        break missingId;
      }

      id = R.id.cameraStatusInfoMatch_clip;
      AppCompatTextView cameraStatusInfoMatchClip = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusInfoMatchClip == null) {
        break missingId;
      }

      id = R.id.cameraStatusMatch_clip;
      GridLayout cameraStatusMatchClip = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusMatchClip == null) {
        break missingId;
      }

      id = R.id.fButton_clip;
      FrameLayout fButtonClip = ViewBindings.findChildViewById(rootView, id);
      if (fButtonClip == null) {
        break missingId;
      }

      id = R.id.fInterval_clip;
      FrameLayout fIntervalClip = ViewBindings.findChildViewById(rootView, id);
      if (fIntervalClip == null) {
        break missingId;
      }

      // Lookups stop at the first absent id. For example, if a layout lacked only ibtn5, the six
      // ids before ibtn0 and ibtn0 itself would resolve. Then id would hold R.id.ibtn5, the break
      // would fire, and later ids such as ibtnCameraMatch_clip would never be looked up.
      id = R.id.ibtn0;
      AppCompatImageButton ibtn0 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn0 == null) {
        break missingId;
      }

      id = R.id.ibtn5;
      AppCompatImageButton ibtn5 = ViewBindings.findChildViewById(rootView, id);
      if (ibtn5 == null) {
        break missingId;
      }

      id = R.id.ibtnCameraMatch_clip;
      AppCompatImageButton ibtnCameraMatchClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCameraMatchClip == null) {
        break missingId;
      }

      id = R.id.ibtnExit_clip;
      AppCompatImageButton ibtnExitClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExitClip == null) {
        break missingId;
      }

      id = R.id.ibtnInningDn_clip;
      AppCompatImageButton ibtnInningDnClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInningDnClip == null) {
        break missingId;
      }

      id = R.id.ibtnInningText_clip;
      AppCompatImageButton ibtnInningTextClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInningTextClip == null) {
        break missingId;
      }

      id = R.id.ibtnInningUp_clip;
      AppCompatImageButton ibtnInningUpClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInningUpClip == null) {
        break missingId;
      }

      id = R.id.ibtnPause_clip;
      AppCompatImageButton ibtnPauseClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPauseClip == null) {
        break missingId;
      }

      id = R.id.ibtnStart_clip;
      AppCompatImageButton ibtnStartClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnStartClip == null) {
        break missingId;
      }

      id = R.id.ibtnTurnCancel_clip;
      AppCompatImageButton ibtnTurnCancelClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTurnCancelClip == null) {
        break missingId;
      }

      id = R.id.ibtnTurnOver_clip;
      AppCompatImageButton ibtnTurnOverClip = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTurnOverClip == null) {
        break missingId;
      }

      // The only AppCompatImageView in the set. The other image-like controls in this binding are
      // AppCompatImageButton.
      id = R.id.ivExtended_clip;
      AppCompatImageView ivExtendedClip = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendedClip == null) {
        break missingId;
      }

      id = R.id.textInningCount_clip;
      AppCompatTextView textInningCountClip = ViewBindings.findChildViewById(rootView, id);
      if (textInningCountClip == null) {
        break missingId;
      }

      id = R.id.textInningLimit_clip;
      AppCompatTextView textInningLimitClip = ViewBindings.findChildViewById(rootView, id);
      if (textInningLimitClip == null) {
        break missingId;
      }

      // The five textinn ids and the textp1 and textp2 ids below run as parallel numbered series.
      // Each one is checked separately, so the layout must define all of them, not just some.
      id = R.id.textinn1_clip;
      AppCompatTextView textinn1Clip = ViewBindings.findChildViewById(rootView, id);
      if (textinn1Clip == null) {
        break missingId;
      }

      id = R.id.textinn2_clip;
      AppCompatTextView textinn2Clip = ViewBindings.findChildViewById(rootView, id);
      if (textinn2Clip == null) {
        break missingId;
      }

      id = R.id.textinn3_clip;
      AppCompatTextView textinn3Clip = ViewBindings.findChildViewById(rootView, id);
      if (textinn3Clip == null) {
        break missingId;
      }

      id = R.id.textinn4_clip;
      AppCompatTextView textinn4Clip = ViewBindings.findChildViewById(rootView, id);
      if (textinn4Clip == null) {
        break missingId;
      }

      id = R.id.textinn5_clip;
      AppCompatTextView textinn5Clip = ViewBindings.findChildViewById(rootView, id);
      if (textinn5Clip == null) {
        break missingId;
      }

      id = R.id.textp11_clip;
      AppCompatTextView textp11Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp11Clip == null) {
        break missingId;
      }

      id = R.id.textp12_clip;
      AppCompatTextView textp12Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp12Clip == null) {
        break missingId;
      }

      id = R.id.textp13_clip;
      AppCompatTextView textp13Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp13Clip == null) {
        break missingId;
      }

      id = R.id.textp14_clip;
      AppCompatTextView textp14Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp14Clip == null) {
        break missingId;
      }

      id = R.id.textp15_clip;
      AppCompatTextView textp15Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp15Clip == null) {
        break missingId;
      }

      // The avr and hr ids for player 1 follow its five numbered text views. Their player 2
      // counterparts follow the same order below.
      id = R.id.textp1avr_clip;
      AppCompatTextView textp1avrClip = ViewBindings.findChildViewById(rootView, id);
      if (textp1avrClip == null) {
        break missingId;
      }

      id = R.id.textp1hr_clip;
      AppCompatTextView textp1hrClip = ViewBindings.findChildViewById(rootView, id);
      if (textp1hrClip == null) {
        break missingId;
      }

      id = R.id.textp21_clip;
      AppCompatTextView textp21Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp21Clip == null) {
        break missingId;
      }

      id = R.id.textp22_clip;
      AppCompatTextView textp22Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp22Clip == null) {
        break missingId;
      }

      id = R.id.textp23_clip;
      AppCompatTextView textp23Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp23Clip == null) {
        break missingId;
      }

      id = R.id.textp24_clip;
      AppCompatTextView textp24Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp24Clip == null) {
        break missingId;
      }

      id = R.id.textp25_clip;
      AppCompatTextView textp25Clip = ViewBindings.findChildViewById(rootView, id);
      if (textp25Clip == null) {
        break missingId;
      }

      id = R.id.textp2avr_clip;
      AppCompatTextView textp2avrClip = ViewBindings.findChildViewById(rootView, id);
      if (textp2avrClip == null) {
        break missingId;
      }

      id = R.id.textp2hr_clip;
      AppCompatTextView textp2hrClip = ViewBindings.findChildViewById(rootView, id);
      if (textp2hrClip == null) {
        break missingId;
      }

      // This id and the two time ids after it have no underscore, unlike the _clip ids above, so
      // their field names equal their ids.
      id = R.id.tvGameTimeClip;
      AppCompatTextView tvGameTimeClip = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTimeClip == null) {
        break missingId;
      }

      id = R.id.tvLeftLimitTimeClip;
      AppCompatTextView tvLeftLimitTimeClip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLimitTimeClip == null) {
        break missingId;
      }

      id = R.id.tvRightLimitTimeClip;
      AppCompatTextView tvRightLimitTimeClip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLimitTimeClip == null) {
        break missingId;
      }

      // The last four lookups use the plain View type, so a view with a matching id passes
      // whatever class it is.
      id = R.id.vChairBtn;
      View vChairBtn = ViewBindings.findChildViewById(rootView, id);
      if (vChairBtn == null) {
        break missingId;
      }

      id = R.id.vColorBtn;
      View vColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (vColorBtn == null) {
        break missingId;
      }

      id = R.id.vGameChangeBtn;
      View vGameChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (vGameChangeBtn == null) {
        break missingId;
      }

      id = R.id.vIntervalBtn;
      View vIntervalBtn = ViewBindings.findChildViewById(rootView, id);
      if (vIntervalBtn == null) {
        break missingId;
      }

      // Reached only if all lookups above succeeded. The argument order here must match the
      // constructor's parameter order exactly, because type checking cannot catch swaps between
      // same-typed views.
      return new ActivityBilliardBoardVideoMatchGameBinding((LinearLayout) rootView,
          MatchPlayer1Clip, MatchPlayer2Clip, cameraStatusInfoMatchClip, cameraStatusMatchClip,
          fButtonClip, fIntervalClip, ibtn0, ibtn5, ibtnCameraMatchClip, ibtnExitClip,
          ibtnInningDnClip, ibtnInningTextClip, ibtnInningUpClip, ibtnPauseClip, ibtnStartClip,
          ibtnTurnCancelClip, ibtnTurnOverClip, ivExtendedClip, textInningCountClip,
          textInningLimitClip, textinn1Clip, textinn2Clip, textinn3Clip, textinn4Clip,
          textinn5Clip, textp11Clip, textp12Clip, textp13Clip, textp14Clip, textp15Clip,
          textp1avrClip, textp1hrClip, textp21Clip, textp22Clip, textp23Clip, textp24Clip,
          textp25Clip, textp2avrClip, textp2hrClip, tvGameTimeClip, tvLeftLimitTimeClip,
          tvRightLimitTimeClip, vChairBtn, vColorBtn, vGameChangeBtn, vIntervalBtn);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zenvitec.billiscore:id/Match_Player1_clip" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled object. Only the
    // first absent id appears in the message, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
