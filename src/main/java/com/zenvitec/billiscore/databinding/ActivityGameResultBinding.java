/*
 * Binds the views of the activity_game_result layout to typed fields so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and hands the resulting root to bind. bind
 * looks up all seventeen child views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The fields are final and set only there, so an
 * instance never changes which views it refers to. A layout missing any of these views makes bind
 * throw rather than return a partial binding.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityGameResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout glInning;

  @NonNull
  public final AppCompatImageButton ibtnContinue;

  @NonNull
  public final AppCompatImageButton ibtnDelete;

  @NonNull
  public final AppCompatImageButton ibtnExit;

  @NonNull
  public final AppCompatImageButton ibtnHideShow;

  @NonNull
  public final AppCompatImageButton ibtnSetting;

  @NonNull
  public final ListView lvInning;

  /**
   * The five frames come from ids result_Player1 through result_Player5; the field names drop the
   * underscore and lowercase the first letter.
   */
  @NonNull
  public final FrameLayout resultPlayer1;

  @NonNull
  public final FrameLayout resultPlayer2;

  @NonNull
  public final FrameLayout resultPlayer3;

  @NonNull
  public final FrameLayout resultPlayer4;

  @NonNull
  public final FrameLayout resultPlayer5;

  /**
   * Bound to id tvBegin_Time; tvSpanTime likewise comes from tvSpan_Time.
   */
  @NonNull
  public final AppCompatTextView tvBeginTime;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvSpanTime;

  @NonNull
  public final AppCompatTextView tvTableName;

  @NonNull
  public final GridLayout wrapper;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references.
   */
  private ActivityGameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout glInning, @NonNull AppCompatImageButton ibtnContinue,
      @NonNull AppCompatImageButton ibtnDelete, @NonNull AppCompatImageButton ibtnExit,
      @NonNull AppCompatImageButton ibtnHideShow, @NonNull AppCompatImageButton ibtnSetting,
      @NonNull ListView lvInning, @NonNull FrameLayout resultPlayer1,
      @NonNull FrameLayout resultPlayer2, @NonNull FrameLayout resultPlayer3,
      @NonNull FrameLayout resultPlayer4, @NonNull FrameLayout resultPlayer5,
      @NonNull AppCompatTextView tvBeginTime, @NonNull AppCompatTextView tvGameName,
      @NonNull AppCompatTextView tvSpanTime, @NonNull AppCompatTextView tvTableName,
      @NonNull GridLayout wrapper) {
    this.rootView = rootView;
    this.glInning = glInning;
    this.ibtnContinue = ibtnContinue;
    this.ibtnDelete = ibtnDelete;
    this.ibtnExit = ibtnExit;
    this.ibtnHideShow = ibtnHideShow;
    this.ibtnSetting = ibtnSetting;
    this.lvInning = lvInning;
    this.resultPlayer1 = resultPlayer1;
    this.resultPlayer2 = resultPlayer2;
    this.resultPlayer3 = resultPlayer3;
    this.resultPlayer4 = resultPlayer4;
    this.resultPlayer5 = resultPlayer5;
    this.tvBeginTime = tvBeginTime;
    this.tvGameName = tvGameName;
    this.tvSpanTime = tvSpanTime;
    this.tvTableName = tvTableName;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very root object passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent then only supplies layout
    // params, and inflate returns the inflated root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_game_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    // The lookups run in the constructor's parameter order, so only the first missing view is
    // reported even when later ones are missing too.
    missingId: {
      id = R.id.glInning;
      // findChildViewById searches the views below rootView and yields null when no view carries
      // the id.
      GridLayout glInning = ViewBindings.findChildViewById(rootView, id);
      if (glInning == null) {
        break missingId;
      }

      id = R.id.ibtnContinue;
      AppCompatImageButton ibtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ibtnContinue == null) {
        break missingId;
      }

      id = R.id.ibtnDelete;
      AppCompatImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.ibtnExit;
      AppCompatImageButton ibtnExit = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExit == null) {
        break missingId;
      }

      id = R.id.ibtnHideShow;
      AppCompatImageButton ibtnHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHideShow == null) {
        break missingId;
      }

      id = R.id.ibtnSetting;
      AppCompatImageButton ibtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSetting == null) {
        break missingId;
      }

      id = R.id.lvInning;
      ListView lvInning = ViewBindings.findChildViewById(rootView, id);
      if (lvInning == null) {
        break missingId;
      }

      // Here the layout id keeps its underscore, unlike the field name.
      id = R.id.result_Player1;
      FrameLayout resultPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (resultPlayer1 == null) {
        break missingId;
      }

      id = R.id.result_Player2;
      FrameLayout resultPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (resultPlayer2 == null) {
        break missingId;
      }

      id = R.id.result_Player3;
      FrameLayout resultPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (resultPlayer3 == null) {
        break missingId;
      }

      id = R.id.result_Player4;
      FrameLayout resultPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (resultPlayer4 == null) {
        break missingId;
      }

      id = R.id.result_Player5;
      FrameLayout resultPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (resultPlayer5 == null) {
        break missingId;
      }

      id = R.id.tvBegin_Time;
      AppCompatTextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvSpan_Time;
      AppCompatTextView tvSpanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanTime == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      AppCompatTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // getRoot's return type relies on it.
      return new ActivityGameResultBinding((ConstraintLayout) rootView, glInning, ibtnContinue,
          ibtnDelete, ibtnExit, ibtnHideShow, ibtnSetting, lvInning, resultPlayer1, resultPlayer2,
          resultPlayer3, resultPlayer4, resultPlayer5, tvBeginTime, tvGameName, tvSpanTime,
          tvTableName, wrapper);
    }
    // getResourceName gives the package:type/entry form. For example, if every lookup before
    // ibtnDelete succeeds and ibtnDelete is absent, id still holds R.id.ibtnDelete and the message
    // ends with its name, of the form <package>:id/ibtnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
