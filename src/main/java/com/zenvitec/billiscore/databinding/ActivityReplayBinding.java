/*
 * Holds typed references to the views of the activity_replay layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind looks up each of the 27 child views by id in a fixed order and hands them,
 * with the root, to the private constructor. Bind either returns an instance with every field set
 * or throws on the first id it cannot find, so no public field is ever null on a returned binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from the static inflate and bind factories.
 */
public final class ActivityReplayBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. Bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a view bind has already
   * found, so none of them is null on a constructed instance.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final GridLayout glPlayList;

  @NonNull
  public final AppCompatImageButton ibtnExit;

  @NonNull
  public final AppCompatImageButton ibtnFF;

  @NonNull
  public final AppCompatImageButton ibtnFR;

  @NonNull
  public final AppCompatImageButton ibtnGoStop;

  @NonNull
  public final AppCompatImageButton ibtnLastBack;

  @NonNull
  public final AppCompatImageButton ibtnList;

  @NonNull
  public final AppCompatImageButton ibtnUpload;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llfullPlay;

  @NonNull
  public final ListView lvPlayList;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final PlayerView playback;

  @NonNull
  public final AppCompatSeekBar playseekBar;

  @NonNull
  public final GridLayout scrControl;

  @NonNull
  public final AppCompatSeekBar seekSlowMotion;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tvAccumulateTime;

  @NonNull
  public final AppCompatTextView tvClipCount;

  @NonNull
  public final AppCompatTextView tvPlayTime;

  @NonNull
  public final AppCompatTextView tvPlayTime1;

  @NonNull
  public final AppCompatTextView tvPlayTime2;

  @NonNull
  public final AppCompatTextView tvPlayTime3;

  @NonNull
  public final AppCompatTextView tvUploadCount;

  @NonNull
  public final AppCompatTextView tvWait;

  /**
   * Bind stores this lookup in a GridLayout variable, so a view of another type under this id
   * fails there with a ClassCastException. The setup binding reads the same id as a
   * LinearLayoutCompat.
   */
  @NonNull
  public final GridLayout wrapper;

  /**
   * Called only from bind, after every argument has been checked for null. The parameter order
   * must match that call, so adding a view means changing the field list, this signature and the
   * call together.
   */
  private ActivityReplayBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull GridLayout glPlayList, @NonNull AppCompatImageButton ibtnExit,
      @NonNull AppCompatImageButton ibtnFF, @NonNull AppCompatImageButton ibtnFR,
      @NonNull AppCompatImageButton ibtnGoStop, @NonNull AppCompatImageButton ibtnLastBack,
      @NonNull AppCompatImageButton ibtnList, @NonNull AppCompatImageButton ibtnUpload,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llfullPlay, @NonNull ListView lvPlayList,
      @NonNull ProgressBar pbUpload, @NonNull PlayerView playback,
      @NonNull AppCompatSeekBar playseekBar, @NonNull GridLayout scrControl,
      @NonNull AppCompatSeekBar seekSlowMotion, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView tvAccumulateTime, @NonNull AppCompatTextView tvClipCount,
      @NonNull AppCompatTextView tvPlayTime, @NonNull AppCompatTextView tvPlayTime1,
      @NonNull AppCompatTextView tvPlayTime2, @NonNull AppCompatTextView tvPlayTime3,
      @NonNull AppCompatTextView tvUploadCount, @NonNull AppCompatTextView tvWait,
      @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.glPlayList = glPlayList;
    this.ibtnExit = ibtnExit;
    this.ibtnFF = ibtnFF;
    this.ibtnFR = ibtnFR;
    this.ibtnGoStop = ibtnGoStop;
    this.ibtnLastBack = ibtnLastBack;
    this.ibtnList = ibtnList;
    this.ibtnUpload = ibtnUpload;
    this.llScreen = llScreen;
    this.llfullPlay = llfullPlay;
    this.lvPlayList = lvPlayList;
    this.pbUpload = pbUpload;
    this.playback = playback;
    this.playseekBar = playseekBar;
    this.scrControl = scrControl;
    this.seekSlowMotion = seekSlowMotion;
    this.subtitle = subtitle;
    this.tvAccumulateTime = tvAccumulateTime;
    this.tvClipCount = tvClipCount;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayTime1 = tvPlayTime1;
    this.tvPlayTime2 = tvPlayTime2;
    this.tvPlayTime3 = tvPlayTime3;
    this.tvUploadCount = tvUploadCount;
    this.tvWait = tvWait;
    this.wrapper = wrapper;
  }

  /**
   * Returns the same root on every call: the view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent without adding it. Attaching is left to the flag checked next.
    View root = inflater.inflate(R.layout.activity_replay, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; bind then runs on that same root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from activity_replay. It must be a ConstraintLayout that
   * contains all 27 ids, or this throws.
   */
  @NonNull
  public static ActivityReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it, skipping the
    // constructor. At that point id holds the id that was tried last, which is the one that
    // failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both bottomView and wrapper were
      // absent, the exception would name only bottomView.
      id = R.id.bottomView;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.glPlayList;
      GridLayout glPlayList = ViewBindings.findChildViewById(rootView, id);
      if (glPlayList == null) {
        break missingId;
      }

      id = R.id.ibtnExit;
      AppCompatImageButton ibtnExit = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExit == null) {
        break missingId;
      }

      id = R.id.ibtnFF;
      AppCompatImageButton ibtnFF = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFF == null) {
        break missingId;
      }

      id = R.id.ibtnFR;
      AppCompatImageButton ibtnFR = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFR == null) {
        break missingId;
      }

      id = R.id.ibtnGoStop;
      AppCompatImageButton ibtnGoStop = ViewBindings.findChildViewById(rootView, id);
      if (ibtnGoStop == null) {
        break missingId;
      }

      id = R.id.ibtnLastBack;
      AppCompatImageButton ibtnLastBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLastBack == null) {
        break missingId;
      }

      id = R.id.ibtnList;
      AppCompatImageButton ibtnList = ViewBindings.findChildViewById(rootView, id);
      if (ibtnList == null) {
        break missingId;
      }

      id = R.id.ibtnUpload;
      AppCompatImageButton ibtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (ibtnUpload == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llfullPlay;
      LinearLayout llfullPlay = ViewBindings.findChildViewById(rootView, id);
      if (llfullPlay == null) {
        break missingId;
      }

      id = R.id.lvPlayList;
      ListView lvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (lvPlayList == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.playback;
      PlayerView playback = ViewBindings.findChildViewById(rootView, id);
      if (playback == null) {
        break missingId;
      }

      id = R.id.playseekBar;
      AppCompatSeekBar playseekBar = ViewBindings.findChildViewById(rootView, id);
      if (playseekBar == null) {
        break missingId;
      }

      id = R.id.scrControl;
      GridLayout scrControl = ViewBindings.findChildViewById(rootView, id);
      if (scrControl == null) {
        break missingId;
      }

      id = R.id.seekSlowMotion;
      AppCompatSeekBar seekSlowMotion = ViewBindings.findChildViewById(rootView, id);
      if (seekSlowMotion == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvAccumulateTime;
      AppCompatTextView tvAccumulateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulateTime == null) {
        break missingId;
      }

      id = R.id.tvClipCount;
      AppCompatTextView tvClipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClipCount == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      AppCompatTextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTime1;
      AppCompatTextView tvPlayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime1 == null) {
        break missingId;
      }

      id = R.id.tvPlayTime2;
      AppCompatTextView tvPlayTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime2 == null) {
        break missingId;
      }

      id = R.id.tvPlayTime3;
      AppCompatTextView tvPlayTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime3 == null) {
        break missingId;
      }

      id = R.id.tvUploadCount;
      AppCompatTextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      id = R.id.tvWait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view.
      return new ActivityReplayBinding((ConstraintLayout) rootView, bottomView, glPlayList,
          ibtnExit, ibtnFF, ibtnFR, ibtnGoStop, ibtnLastBack, ibtnList, ibtnUpload, llScreen,
          llfullPlay, lvPlayList, pbUpload, playback, playseekBar, scrControl, seekSlowMotion,
          subtitle, tvAccumulateTime, tvClipCount, tvPlayTime, tvPlayTime1, tvPlayTime2, tvPlayTime3,
          tvUploadCount, tvWait, wrapper);
    }
    // Turns the failed id into its full package:type/name resource name. A missing tvWait gives a
    // message ending in id/tvWait.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, naming the missing view, rather than leaving a null field to fail later
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
