/*
 * Binds the fragment_setup_camera layout, whose root is a GridLayout. inflate builds the tree from
 * that layout and passes the root to bind. bind looks up ten child views by id in a fixed order: a
 * SurfaceView, two edit texts, four spinners, a toggle button and two text views. It then passes
 * them with the root to the private constructor. The first lookup that returns null ends bind with
 * a NullPointerException naming that id, so every instance holds ten non-null views.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class FragmentSetupCameraBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout and ConstraintLayout roots of the other bindings, this root is a
   * GridLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, since bind checks it
   * before construction.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final AppCompatEditText editCameraPass;

  @NonNull
  public final AppCompatEditText editCameraUser;

  @NonNull
  public final AppCompatSpinner spnCameraInterval;

  @NonNull
  public final AppCompatSpinner spnCameraName;

  @NonNull
  public final AppCompatSpinner spnCameraStorage;

  @NonNull
  public final AppCompatSpinner spnStorageSpace;

  @NonNull
  public final AppCompatToggleButton toggleClip;

  @NonNull
  public final AppCompatTextView tvCameraIP;

  @NonNull
  public final AppCompatTextView tvCameraPort;

  /**
   * The constructor is private, so instances can be created only through bind after all ten
   * lookups have passed.
   */
  private FragmentSetupCameraBinding(@NonNull GridLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull AppCompatEditText editCameraPass,
      @NonNull AppCompatEditText editCameraUser, @NonNull AppCompatSpinner spnCameraInterval,
      @NonNull AppCompatSpinner spnCameraName, @NonNull AppCompatSpinner spnCameraStorage,
      @NonNull AppCompatSpinner spnStorageSpace, @NonNull AppCompatToggleButton toggleClip,
      @NonNull AppCompatTextView tvCameraIP, @NonNull AppCompatTextView tvCameraPort) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.editCameraPass = editCameraPass;
    this.editCameraUser = editCameraUser;
    this.spnCameraInterval = spnCameraInterval;
    this.spnCameraName = spnCameraName;
    this.spnCameraStorage = spnCameraStorage;
    this.spnStorageSpace = spnStorageSpace;
    this.toggleClip = toggleClip;
    this.tvCameraIP = tvCameraIP;
    this.tvCameraPort = tvCameraPort;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than the parent, which is
    // the view bind needs. The parent still provides layout parameters. When attachToParent is
    // true, addView attaches the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // id is assigned before each lookup. For example, if toggleClip is missing, the seven
      // lookups before it succeed, id holds R.id.toggleClip, and the exception after the block
      // names that view.
      id = R.id.cameraPreview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.editCameraPass;
      AppCompatEditText editCameraPass = ViewBindings.findChildViewById(rootView, id);
      if (editCameraPass == null) {
        break missingId;
      }

      id = R.id.editCameraUser;
      AppCompatEditText editCameraUser = ViewBindings.findChildViewById(rootView, id);
      if (editCameraUser == null) {
        break missingId;
      }

      id = R.id.spnCameraInterval;
      // The four spinner lookups share the type AppCompatSpinner. A view with one of these ids
      // that is not a spinner fails the assignment with ClassCastException instead of producing
      // null.
      AppCompatSpinner spnCameraInterval = ViewBindings.findChildViewById(rootView, id);
      if (spnCameraInterval == null) {
        break missingId;
      }

      id = R.id.spnCameraName;
      AppCompatSpinner spnCameraName = ViewBindings.findChildViewById(rootView, id);
      if (spnCameraName == null) {
        break missingId;
      }

      id = R.id.spnCameraStorage;
      AppCompatSpinner spnCameraStorage = ViewBindings.findChildViewById(rootView, id);
      if (spnCameraStorage == null) {
        break missingId;
      }

      id = R.id.spnStorageSpace;
      AppCompatSpinner spnStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (spnStorageSpace == null) {
        break missingId;
      }

      id = R.id.toggleClip;
      AppCompatToggleButton toggleClip = ViewBindings.findChildViewById(rootView, id);
      if (toggleClip == null) {
        break missingId;
      }

      id = R.id.tvCameraIP;
      AppCompatTextView tvCameraIP = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraIP == null) {
        break missingId;
      }

      id = R.id.tvCameraPort;
      AppCompatTextView tvCameraPort = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPort == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups have succeeded. The cast throws
      // ClassCastException if the root passed in is not a GridLayout.
      return new FragmentSetupCameraBinding((GridLayout) rootView, cameraPreview, editCameraPass,
          editCameraUser, spnCameraInterval, spnCameraName, spnCameraStorage, spnStorageSpace,
          toggleClip, tvCameraIP, tvCameraPort);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
