/*
 * Wraps the inflated activity_keyboard_number layout in an object whose public final fields point
 * at the child views bound by id. Callers get an instance through inflate, which inflates the
 * layout and can add it to a parent, or through bind on a root that is already inflated; both
 * paths end in bind. bind looks up every required id in a fixed order and passes the results by
 * position to the private constructor. If any lookup finds nothing, bind throws
 * NullPointerException naming the first id it could not find. An instance holds no state besides
 * its final view references.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Holds 54 public view references plus the private root. None of them can be null once an instance
 * exists, because the constructor is private and bind returns only after every lookup has
 * succeeded.
 */
public final class ActivityKeyboardNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatTextView bound from R.id.cc. It is the first id bind checks, so a layout missing it
   * reports this id even if other views are also absent.
   */
  @NonNull
  public final AppCompatTextView cc;

  /**
   * One of the two EditText fields; bound from R.id.editHandi, unlike the AppCompatTextView fields
   * around it.
   */
  @NonNull
  public final EditText editHandi;

  /**
   * Second EditText field, bound from R.id.editValue, the third id bind checks.
   */
  @NonNull
  public final EditText editValue;

  /**
   * h0 through h9 are ten AppCompatTextView fields, each bound from the R.id entry with the same
   * name, looked up in order from h0 to h9.
   */
  @NonNull
  public final AppCompatTextView h0;

  @NonNull
  public final AppCompatTextView h1;

  @NonNull
  public final AppCompatTextView h2;

  @NonNull
  public final AppCompatTextView h3;

  @NonNull
  public final AppCompatTextView h4;

  @NonNull
  public final AppCompatTextView h5;

  @NonNull
  public final AppCompatTextView h6;

  @NonNull
  public final AppCompatTextView h7;

  @NonNull
  public final AppCompatTextView h8;

  @NonNull
  public final AppCompatTextView h9;

  /**
   * llArea, llHandi and llNumKey are the three LinearLayout fields. bind looks them up after h9
   * and before ok.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llHandi;

  @NonNull
  public final LinearLayout llNumKey;

  /**
   * AppCompatTextView bound from R.id.ok.
   */
  @NonNull
  public final AppCompatTextView ok;

  /**
   * tv0, tv00 and tv000 come before tv1 to tv9 here, and bind and the constructor use that same
   * order.
   */
  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv00;

  @NonNull
  public final AppCompatTextView tv000;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  /**
   * The tvArea fields follow string order of their names: tvArea1, then tvArea10 to tvArea17, then
   * tvArea2 to tvArea9. bind's lookups and the constructor's parameters use the same order, so a
   * missing tvArea10 is reported before a missing tvArea2.
   */
  @NonNull
  public final AppCompatTextView tvArea1;

  @NonNull
  public final AppCompatTextView tvArea10;

  @NonNull
  public final AppCompatTextView tvArea11;

  @NonNull
  public final AppCompatTextView tvArea12;

  @NonNull
  public final AppCompatTextView tvArea13;

  @NonNull
  public final AppCompatTextView tvArea14;

  @NonNull
  public final AppCompatTextView tvArea15;

  @NonNull
  public final AppCompatTextView tvArea16;

  @NonNull
  public final AppCompatTextView tvArea17;

  @NonNull
  public final AppCompatTextView tvArea2;

  @NonNull
  public final AppCompatTextView tvArea3;

  @NonNull
  public final AppCompatTextView tvArea4;

  @NonNull
  public final AppCompatTextView tvArea5;

  @NonNull
  public final AppCompatTextView tvArea6;

  @NonNull
  public final AppCompatTextView tvArea7;

  @NonNull
  public final AppCompatTextView tvArea8;

  @NonNull
  public final AppCompatTextView tvArea9;

  /**
   * tvAreaCancel through tvTitle are the remaining AppCompatTextView fields, each bound from the
   * id with the same name.
   */
  @NonNull
  public final AppCompatTextView tvAreaCancel;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvEsc;

  @NonNull
  public final AppCompatTextView tvHyphen;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only GridLayout field, and the last id bind checks. It is reported missing only when every
   * earlier view was found.
   */
  @NonNull
  public final GridLayout wrapper;

  /**
   * Takes its arguments by position. Nearly all parameters are AppCompatTextView, so passing two
   * of them in swapped order still compiles but links fields to the wrong views. Keep this list,
   * the field list and bind's constructor call in the same order.
   */
  private ActivityKeyboardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cc, @NonNull EditText editHandi, @NonNull EditText editValue,
      @NonNull AppCompatTextView h0, @NonNull AppCompatTextView h1, @NonNull AppCompatTextView h2,
      @NonNull AppCompatTextView h3, @NonNull AppCompatTextView h4, @NonNull AppCompatTextView h5,
      @NonNull AppCompatTextView h6, @NonNull AppCompatTextView h7, @NonNull AppCompatTextView h8,
      @NonNull AppCompatTextView h9, @NonNull LinearLayout llArea, @NonNull LinearLayout llHandi,
      @NonNull LinearLayout llNumKey, @NonNull AppCompatTextView ok, @NonNull AppCompatTextView tv0,
      @NonNull AppCompatTextView tv00, @NonNull AppCompatTextView tv000,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8, @NonNull AppCompatTextView tv9,
      @NonNull AppCompatTextView tvArea1, @NonNull AppCompatTextView tvArea10,
      @NonNull AppCompatTextView tvArea11, @NonNull AppCompatTextView tvArea12,
      @NonNull AppCompatTextView tvArea13, @NonNull AppCompatTextView tvArea14,
      @NonNull AppCompatTextView tvArea15, @NonNull AppCompatTextView tvArea16,
      @NonNull AppCompatTextView tvArea17, @NonNull AppCompatTextView tvArea2,
      @NonNull AppCompatTextView tvArea3, @NonNull AppCompatTextView tvArea4,
      @NonNull AppCompatTextView tvArea5, @NonNull AppCompatTextView tvArea6,
      @NonNull AppCompatTextView tvArea7, @NonNull AppCompatTextView tvArea8,
      @NonNull AppCompatTextView tvArea9, @NonNull AppCompatTextView tvAreaCancel,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvDot,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvEsc,
      @NonNull AppCompatTextView tvHyphen, @NonNull AppCompatTextView tvTitle,
      @NonNull GridLayout wrapper) {
    // The assignments do no checks. The non-null guarantee comes from bind, the only caller, which
    // returns before reaching this constructor whenever a lookup fails.
    this.rootView = rootView;
    this.cc = cc;
    this.editHandi = editHandi;
    this.editValue = editValue;
    this.h0 = h0;
    this.h1 = h1;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.h5 = h5;
    this.h6 = h6;
    this.h7 = h7;
    this.h8 = h8;
    this.h9 = h9;
    this.llArea = llArea;
    this.llHandi = llHandi;
    this.llNumKey = llNumKey;
    this.ok = ok;
    this.tv0 = tv0;
    this.tv00 = tv00;
    this.tv000 = tv000;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvArea1 = tvArea1;
    this.tvArea10 = tvArea10;
    this.tvArea11 = tvArea11;
    this.tvArea12 = tvArea12;
    this.tvArea13 = tvArea13;
    this.tvArea14 = tvArea14;
    this.tvArea15 = tvArea15;
    this.tvArea16 = tvArea16;
    this.tvArea17 = tvArea17;
    this.tvArea2 = tvArea2;
    this.tvArea3 = tvArea3;
    this.tvArea4 = tvArea4;
    this.tvArea5 = tvArea5;
    this.tvArea6 = tvArea6;
    this.tvArea7 = tvArea7;
    this.tvArea8 = tvArea8;
    this.tvArea9 = tvArea9;
    this.tvAreaCancel = tvAreaCancel;
    this.tvBack = tvBack;
    this.tvDot = tvDot;
    this.tvEnter = tvEnter;
    this.tvEsc = tvEsc;
    this.tvHyphen = tvHyphen;
    this.tvTitle = tvTitle;
    this.wrapper = wrapper;
  }

  /**
   * Narrows ViewBinding's getRoot to ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout params from, so the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityKeyboardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent then only
    // supplies layout params for the root, and the returned root is the layout's own top view,
    // which bind can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_keyboard_number, parent, false);
    // Attaches manually instead. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads delegate here, so a missing view fails the same way whichever entry
    // point is used.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment or adapter. rootView must be a
   * ConstraintLayout and must contain every required id; otherwise this throws ClassCastException
   * or NullPointerException.
   */
  @NonNull
  public static ActivityKeyboardNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Each break jumps to the code after the block, leaving id set to the id that
    // failed. Reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.cc;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches. Nothing here checks that the found view is an AppCompatTextView; the assignment
      // relies on the layout declaring that type.
      AppCompatTextView cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.editHandi;
      EditText editHandi = ViewBindings.findChildViewById(rootView, id);
      if (editHandi == null) {
        break missingId;
      }

      id = R.id.editValue;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.h0;
      AppCompatTextView h0 = ViewBindings.findChildViewById(rootView, id);
      if (h0 == null) {
        break missingId;
      }

      id = R.id.h1;
      AppCompatTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      AppCompatTextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.h3;
      AppCompatTextView h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      id = R.id.h4;
      AppCompatTextView h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = R.id.h5;
      AppCompatTextView h5 = ViewBindings.findChildViewById(rootView, id);
      if (h5 == null) {
        break missingId;
      }

      id = R.id.h6;
      AppCompatTextView h6 = ViewBindings.findChildViewById(rootView, id);
      if (h6 == null) {
        break missingId;
      }

      id = R.id.h7;
      AppCompatTextView h7 = ViewBindings.findChildViewById(rootView, id);
      if (h7 == null) {
        break missingId;
      }

      id = R.id.h8;
      AppCompatTextView h8 = ViewBindings.findChildViewById(rootView, id);
      if (h8 == null) {
        break missingId;
      }

      id = R.id.h9;
      AppCompatTextView h9 = ViewBindings.findChildViewById(rootView, id);
      if (h9 == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llHandi;
      LinearLayout llHandi = ViewBindings.findChildViewById(rootView, id);
      if (llHandi == null) {
        break missingId;
      }

      id = R.id.llNumKey;
      LinearLayout llNumKey = ViewBindings.findChildViewById(rootView, id);
      if (llNumKey == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv0;
      AppCompatTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv00;
      AppCompatTextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv000;
      AppCompatTextView tv000 = ViewBindings.findChildViewById(rootView, id);
      if (tv000 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Example: if tvArea5 is absent, every lookup up to tvArea4 succeeds, id then holds
      // R.id.tvArea5, the null check breaks out, and the exception names tvArea5.
      id = R.id.tvArea1;
      AppCompatTextView tvArea1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea1 == null) {
        break missingId;
      }

      id = R.id.tvArea10;
      AppCompatTextView tvArea10 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea10 == null) {
        break missingId;
      }

      id = R.id.tvArea11;
      AppCompatTextView tvArea11 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea11 == null) {
        break missingId;
      }

      id = R.id.tvArea12;
      AppCompatTextView tvArea12 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea12 == null) {
        break missingId;
      }

      id = R.id.tvArea13;
      AppCompatTextView tvArea13 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea13 == null) {
        break missingId;
      }

      id = R.id.tvArea14;
      AppCompatTextView tvArea14 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea14 == null) {
        break missingId;
      }

      id = R.id.tvArea15;
      AppCompatTextView tvArea15 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea15 == null) {
        break missingId;
      }

      id = R.id.tvArea16;
      AppCompatTextView tvArea16 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea16 == null) {
        break missingId;
      }

      id = R.id.tvArea17;
      AppCompatTextView tvArea17 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea17 == null) {
        break missingId;
      }

      id = R.id.tvArea2;
      AppCompatTextView tvArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tvArea3;
      AppCompatTextView tvArea3 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea3 == null) {
        break missingId;
      }

      id = R.id.tvArea4;
      AppCompatTextView tvArea4 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea4 == null) {
        break missingId;
      }

      id = R.id.tvArea5;
      AppCompatTextView tvArea5 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea5 == null) {
        break missingId;
      }

      id = R.id.tvArea6;
      AppCompatTextView tvArea6 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea6 == null) {
        break missingId;
      }

      id = R.id.tvArea7;
      AppCompatTextView tvArea7 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea7 == null) {
        break missingId;
      }

      id = R.id.tvArea8;
      AppCompatTextView tvArea8 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea8 == null) {
        break missingId;
      }

      id = R.id.tvArea9;
      AppCompatTextView tvArea9 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea9 == null) {
        break missingId;
      }

      id = R.id.tvAreaCancel;
      AppCompatTextView tvAreaCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCancel == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvEsc;
      AppCompatTextView tvEsc = ViewBindings.findChildViewById(rootView, id);
      if (tvEsc == null) {
        break missingId;
      }

      id = R.id.tvHyphen;
      AppCompatTextView tvHyphen = ViewBindings.findChildViewById(rootView, id);
      if (tvHyphen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 54 views were found.
      id = R.id.wrapper;
      GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type with missing ids
      // reports the missing id rather than ClassCastException.
      return new ActivityKeyboardNumberBinding((ConstraintLayout) rootView, cc, editHandi,
          editValue, h0, h1, h2, h3, h4, h5, h6, h7, h8, h9, llArea, llHandi, llNumKey, ok, tv0,
          tv00, tv000, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvArea1, tvArea10, tvArea11,
          tvArea12, tvArea13, tvArea14, tvArea15, tvArea16, tvArea17, tvArea2, tvArea3, tvArea4,
          tvArea5, tvArea6, tvArea7, tvArea8, tvArea9, tvAreaCancel, tvBack, tvDot, tvEnter, tvEsc,
          tvHyphen, tvTitle, wrapper);
    }
    // Only reached through a break. getResourceName turns the id into its full package:type/entry
    // name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the binding cannot be built with a required reference
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
