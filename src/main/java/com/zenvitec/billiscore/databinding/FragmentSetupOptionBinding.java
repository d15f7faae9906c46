/*
 * Binds the setup option screen's layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_setup_option, then bind looks up twenty required child views by ID and
 * hands them to the private constructor, which stores them in final fields. Callers reach the tree
 * through getRoot and the public fields, which stay fixed for the life of the binding. If the
 * layout lacks any of the looked-up IDs, bind throws instead of returning a partly filled binding,
 * so no field holds null.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentSetupOptionBinding implements ViewBinding {
  /**
   * The root must be a ScrollView, because bind casts the passed view to that type; a layout whose
   * top element is another class fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Thirteen SwitchCompat fields follow, then one toggle button and six text views; each is a
   * descendant of rootView found by the R.id of the same name.
   */
  @NonNull
  public final SwitchCompat switchAutoEnd;

  @NonNull
  public final SwitchCompat switchAutoMatchLoad;

  @NonNull
  public final SwitchCompat switchAutoRun;

  @NonNull
  public final SwitchCompat switchChampion;

  @NonNull
  public final SwitchCompat switchGameMaster;

  @NonNull
  public final SwitchCompat switchInterval;

  @NonNull
  public final SwitchCompat switchKBFnoShow;

  @NonNull
  public final SwitchCompat switchLarge;

  @NonNull
  public final SwitchCompat switchLimitMng;

  @NonNull
  public final SwitchCompat switchLimitTime;

  @NonNull
  public final SwitchCompat switchOpposer;

  @NonNull
  public final SwitchCompat switchRestart;

  @NonNull
  public final SwitchCompat switchUseClickInterval;

  @NonNull
  public final AppCompatToggleButton togglePerGame;

  @NonNull
  public final AppCompatTextView tvBtnDefaultInterval;

  @NonNull
  public final AppCompatTextView tvBtnDefaultLimitTime;

  @NonNull
  public final AppCompatTextView tvClipUpload;

  @NonNull
  public final AppCompatTextView tvInningStay;

  @NonNull
  public final AppCompatTextView tvPauseTime;

  @NonNull
  public final AppCompatTextView tvbtnScoreAdd;

  /**
   * Private so that bind is the only way to create a binding, which keeps the rule that every
   * field was found and is non-null.
   */
  private FragmentSetupOptionBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat switchAutoEnd, @NonNull SwitchCompat switchAutoMatchLoad,
      @NonNull SwitchCompat switchAutoRun, @NonNull SwitchCompat switchChampion,
      @NonNull SwitchCompat switchGameMaster, @NonNull SwitchCompat switchInterval,
      @NonNull SwitchCompat switchKBFnoShow, @NonNull SwitchCompat switchLarge,
      @NonNull SwitchCompat switchLimitMng, @NonNull SwitchCompat switchLimitTime,
      @NonNull SwitchCompat switchOpposer, @NonNull SwitchCompat switchRestart,
      @NonNull SwitchCompat switchUseClickInterval, @NonNull AppCompatToggleButton togglePerGame,
      @NonNull AppCompatTextView tvBtnDefaultInterval,
      @NonNull AppCompatTextView tvBtnDefaultLimitTime, @NonNull AppCompatTextView tvClipUpload,
      @NonNull AppCompatTextView tvInningStay, @NonNull AppCompatTextView tvPauseTime,
      @NonNull AppCompatTextView tvbtnScoreAdd) {
    this.rootView = rootView;
    this.switchAutoEnd = switchAutoEnd;
    this.switchAutoMatchLoad = switchAutoMatchLoad;
    this.switchAutoRun = switchAutoRun;
    this.switchChampion = switchChampion;
    this.switchGameMaster = switchGameMaster;
    this.switchInterval = switchInterval;
    this.switchKBFnoShow = switchKBFnoShow;
    this.switchLarge = switchLarge;
    this.switchLimitMng = switchLimitMng;
    this.switchLimitTime = switchLimitTime;
    this.switchOpposer = switchOpposer;
    this.switchRestart = switchRestart;
    this.switchUseClickInterval = switchUseClickInterval;
    this.togglePerGame = togglePerGame;
    this.tvBtnDefaultInterval = tvBtnDefaultInterval;
    this.tvBtnDefaultLimitTime = tvBtnDefaultLimitTime;
    this.tvClipUpload = tvClipUpload;
    this.tvInningStay = tvInningStay;
    this.tvPauseTime = tvPauseTime;
    this.tvbtnScoreAdd = tvbtnScoreAdd;
  }

  /**
   * Returns the same view that was passed to bind, typed as ScrollView rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout attributes against a container,
   * and the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentSetupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSetupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; passing parent lets the inflater build fitting
    // layout params, and the optional attach happens as a separate step just below.
    View root = inflater.inflate(R.layout.fragment_setup_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached; the lookups only walk
    // rootView's own descendants, so attaching does not change what is found.
    return bind(root);
  }

  @NonNull
  public static FragmentSetupOptionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The labelled block works as a chain of early exits: each failed lookup breaks out to the
    // throw below, and only a full run through reaches the constructor call. Lookups run in field
    // order, so when several IDs are missing, the first one in that order is the one reported.
    missingId: {
      // id is set before each lookup, not after, so a break leaves it on the missing view's ID; if
      // switchAutoEnd and switchLarge were both absent, the block exits here with
      // R.id.switchAutoEnd and switchLarge is never searched.
      id = R.id.switchAutoEnd;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the result is assigned to the declared type unchecked, so a view of another class
      // under that ID fails with ClassCastException here.
      SwitchCompat switchAutoEnd = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoEnd == null) {
        break missingId;
      }

      id = R.id.switchAutoMatchLoad;
      SwitchCompat switchAutoMatchLoad = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoMatchLoad == null) {
        break missingId;
      }

      id = R.id.switchAutoRun;
      SwitchCompat switchAutoRun = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRun == null) {
        break missingId;
      }

      id = R.id.switchChampion;
      SwitchCompat switchChampion = ViewBindings.findChildViewById(rootView, id);
      if (switchChampion == null) {
        break missingId;
      }

      id = R.id.switchGameMaster;
      SwitchCompat switchGameMaster = ViewBindings.findChildViewById(rootView, id);
      if (switchGameMaster == null) {
        break missingId;
      }

      id = R.id.switchInterval;
      SwitchCompat switchInterval = ViewBindings.findChildViewById(rootView, id);
      if (switchInterval == null) {
        break missingId;
      }

      id = R.id.switchKBFnoShow;
      SwitchCompat switchKBFnoShow = ViewBindings.findChildViewById(rootView, id);
      if (switchKBFnoShow == null) {
        break missingId;
      }

      id = R.id.switchLarge;
      SwitchCompat switchLarge = ViewBindings.findChildViewById(rootView, id);
      if (switchLarge == null) {
        break missingId;
      }

      id = R.id.switchLimitMng;
      SwitchCompat switchLimitMng = ViewBindings.findChildViewById(rootView, id);
      if (switchLimitMng == null) {
        break missingId;
      }

      id = R.id.switchLimitTime;
      SwitchCompat switchLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (switchLimitTime == null) {
        break missingId;
      }

      id = R.id.switchOpposer;
      SwitchCompat switchOpposer = ViewBindings.findChildViewById(rootView, id);
      if (switchOpposer == null) {
        break missingId;
      }

      id = R.id.switchRestart;
      SwitchCompat switchRestart = ViewBindings.findChildViewById(rootView, id);
      if (switchRestart == null) {
        break missingId;
      }

      id = R.id.switchUseClickInterval;
      SwitchCompat switchUseClickInterval = ViewBindings.findChildViewById(rootView, id);
      if (switchUseClickInterval == null) {
        break missingId;
      }

      id = R.id.togglePerGame;
      AppCompatToggleButton togglePerGame = ViewBindings.findChildViewById(rootView, id);
      if (togglePerGame == null) {
        break missingId;
      }

      id = R.id.tvBtnDefaultInterval;
      AppCompatTextView tvBtnDefaultInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDefaultInterval == null) {
        break missingId;
      }

      id = R.id.tvBtnDefaultLimitTime;
      AppCompatTextView tvBtnDefaultLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDefaultLimitTime == null) {
        break missingId;
      }

      id = R.id.tvClipUpload;
      AppCompatTextView tvClipUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvClipUpload == null) {
        break missingId;
      }

      id = R.id.tvInningStay;
      AppCompatTextView tvInningStay = ViewBindings.findChildViewById(rootView, id);
      if (tvInningStay == null) {
        break missingId;
      }

      id = R.id.tvPauseTime;
      AppCompatTextView tvPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTime == null) {
        break missingId;
      }

      id = R.id.tvbtnScoreAdd;
      AppCompatTextView tvbtnScoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvbtnScoreAdd == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast only at this point, so a
      // root that is not a ScrollView fails after every child was already found.
      return new FragmentSetupOptionBinding((ScrollView) rootView, switchAutoEnd,
          switchAutoMatchLoad, switchAutoRun, switchChampion, switchGameMaster, switchInterval,
          switchKBFnoShow, switchLarge, switchLimitMng, switchLimitTime, switchOpposer,
          switchRestart, switchUseClickInterval, togglePerGame, tvBtnDefaultInterval,
          tvBtnDefaultLimitTime, tvClipUpload, tvInningStay, tvPauseTime, tvbtnScoreAdd);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message shows the view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in a name such as id/switchAutoEnd, which points straight at the view
    // missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
