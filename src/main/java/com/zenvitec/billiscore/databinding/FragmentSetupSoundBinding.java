/*
 * Binds the setup sound screen's layout to typed view references. inflate builds the tree from
 * R.layout.fragment_setup_sound, and bind looks up twelve required child views: four image
 * buttons, two seek bars, five switches and one toggle button. bind then passes them to the
 * private constructor. The root is a GridLayout, and each public field is final and non-null once
 * bind returns. Any missing ID ends bind with an exception naming that ID, so no partial binding
 * exists.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentSetupSoundBinding implements ViewBinding {
  /**
   * Typed as GridLayout because bind casts the root to that class; the layout's top element must
   * be a GridLayout.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * The four image buttons are looked up first, then the seek bars, switches and toggle; that
   * order also decides which missing ID gets reported when several are absent.
   */
  @NonNull
  public final AppCompatImageButton ibtnMusicDown;

  @NonNull
  public final AppCompatImageButton ibtnMusicUp;

  @NonNull
  public final AppCompatImageButton ibtnVolumeDown;

  @NonNull
  public final AppCompatImageButton ibtnVolumeUp;

  /**
   * The two seek bars are handed out as found; this class sets no range or progress, so those come
   * from the layout or from callers.
   */
  @NonNull
  public final AppCompatSeekBar seekBarMusic;

  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  @NonNull
  public final SwitchCompat switchAction;

  @NonNull
  public final SwitchCompat switchGoodTurn;

  @NonNull
  public final SwitchCompat switchIntervalSoundAlert;

  @NonNull
  public final SwitchCompat switchMatchTurn;

  @NonNull
  public final SwitchCompat switchTouch;

  @NonNull
  public final AppCompatToggleButton toggleVoice;

  /**
   * Only bind calls this constructor, and only after all twelve lookups succeeded.
   */
  private FragmentSetupSoundBinding(@NonNull GridLayout rootView,
      @NonNull AppCompatImageButton ibtnMusicDown, @NonNull AppCompatImageButton ibtnMusicUp,
      @NonNull AppCompatImageButton ibtnVolumeDown, @NonNull AppCompatImageButton ibtnVolumeUp,
      @NonNull AppCompatSeekBar seekBarMusic, @NonNull AppCompatSeekBar seekBarVolume,
      @NonNull SwitchCompat switchAction, @NonNull SwitchCompat switchGoodTurn,
      @NonNull SwitchCompat switchIntervalSoundAlert, @NonNull SwitchCompat switchMatchTurn,
      @NonNull SwitchCompat switchTouch, @NonNull AppCompatToggleButton toggleVoice) {
    this.rootView = rootView;
    this.ibtnMusicDown = ibtnMusicDown;
    this.ibtnMusicUp = ibtnMusicUp;
    this.ibtnVolumeDown = ibtnVolumeDown;
    this.ibtnVolumeUp = ibtnVolumeUp;
    this.seekBarMusic = seekBarMusic;
    this.seekBarVolume = seekBarVolume;
    this.switchAction = switchAction;
    this.switchGoodTurn = switchGoodTurn;
    this.switchIntervalSoundAlert = switchIntervalSoundAlert;
    this.switchMatchTurn = switchMatchTurn;
    this.switchTouch = switchTouch;
    this.toggleVoice = toggleVoice;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation, but the view is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentSetupSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupSoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and then breaks out on null. For example, with ibtnVolumeUp
    // missing, the first three lookups succeed, id is left at R.id.ibtnVolumeUp, and the remaining
    // eight lookups are skipped.
    missingId: {
      id = R.id.ibtnMusicDown;
      // Returns null rather than throwing when no descendant has the ID; that null is what
      // triggers the break.
      AppCompatImageButton ibtnMusicDown = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMusicDown == null) {
        break missingId;
      }

      id = R.id.ibtnMusicUp;
      AppCompatImageButton ibtnMusicUp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMusicUp == null) {
        break missingId;
      }

      id = R.id.ibtnVolumeDown;
      AppCompatImageButton ibtnVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVolumeDown == null) {
        break missingId;
      }

      id = R.id.ibtnVolumeUp;
      AppCompatImageButton ibtnVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVolumeUp == null) {
        break missingId;
      }

      id = R.id.seekBarMusic;
      AppCompatSeekBar seekBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMusic == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      AppCompatSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.switchAction;
      SwitchCompat switchAction = ViewBindings.findChildViewById(rootView, id);
      if (switchAction == null) {
        break missingId;
      }

      id = R.id.switchGoodTurn;
      SwitchCompat switchGoodTurn = ViewBindings.findChildViewById(rootView, id);
      if (switchGoodTurn == null) {
        break missingId;
      }

      id = R.id.switchIntervalSoundAlert;
      SwitchCompat switchIntervalSoundAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchIntervalSoundAlert == null) {
        break missingId;
      }

      id = R.id.switchMatchTurn;
      SwitchCompat switchMatchTurn = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchTurn == null) {
        break missingId;
      }

      id = R.id.switchTouch;
      SwitchCompat switchTouch = ViewBindings.findChildViewById(rootView, id);
      if (switchTouch == null) {
        break missingId;
      }

      id = R.id.toggleVoice;
      AppCompatToggleButton toggleVoice = ViewBindings.findChildViewById(rootView, id);
      if (toggleVoice == null) {
        break missingId;
      }

      // The GridLayout cast happens only after all twelve children are found, so a wrong root type
      // fails here with ClassCastException.
      return new FragmentSetupSoundBinding((GridLayout) rootView, ibtnMusicDown, ibtnMusicUp,
          ibtnVolumeDown, ibtnVolumeUp, seekBarMusic, seekBarVolume, switchAction, switchGoodTurn,
          switchIntervalSoundAlert, switchMatchTurn, switchTouch, toggleVoice);
    }
    // Converts the failed ID to its resource name, so the message says which view is absent rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
