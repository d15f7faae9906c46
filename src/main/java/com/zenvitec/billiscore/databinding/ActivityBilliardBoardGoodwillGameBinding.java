/*
 * Binds the views of the activity_billiard_board_goodwill_game layout to typed, non-null fields.
 * The inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up each required child by resource id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. bind calls the private constructor
 * only after every lookup succeeds, so a binding instance never holds a null field. getRoot then
 * returns the top ConstraintLayout for the caller to use.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Each public field is final and is set once in the constructor. The binding is therefore a fixed
 * snapshot of the views found at bind time: if the view tree is changed later, the fields still
 * point at the views found then.
 */
public final class ActivityBilliardBoardGoodwillGameBinding implements ViewBinding {
  /**
   * The view that bind was given, stored as the ConstraintLayout it was cast to; getRoot returns
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of eight FrameLayouts bound from the ids Goodwill_Player1 through Goodwill_Player8,
   * looked up in that order in bind. Each field name is the id with the underscore removed.
   */
  @NonNull
  public final FrameLayout GoodwillPlayer1;

  @NonNull
  public final FrameLayout GoodwillPlayer2;

  @NonNull
  public final FrameLayout GoodwillPlayer3;

  @NonNull
  public final FrameLayout GoodwillPlayer4;

  @NonNull
  public final FrameLayout GoodwillPlayer5;

  @NonNull
  public final FrameLayout GoodwillPlayer6;

  @NonNull
  public final FrameLayout GoodwillPlayer7;

  @NonNull
  public final FrameLayout GoodwillPlayer8;

  @NonNull
  public final GridLayout cameraStatusGood;

  @NonNull
  public final AppCompatTextView cameraStatusInfoGood;

  /**
   * Bound as a plain View, as are camright, leftSpace, rightSpace and subMenuGridSapce, so callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View camleft;

  @NonNull
  public final View camright;

  /**
   * First of the AppCompatImageButton fields. bind only checks that each one exists and attaches
   * no listeners, so click handling is left to whoever holds the binding.
   */
  @NonNull
  public final AppCompatImageButton ibtnCall;

  @NonNull
  public final AppCompatImageButton ibtnCameraGood;

  @NonNull
  public final AppCompatImageButton ibtnColor;

  @NonNull
  public final AppCompatImageButton ibtnCusion;

  @NonNull
  public final AppCompatImageButton ibtnExitGW;

  @NonNull
  public final AppCompatImageButton ibtnGWInterval;

  @NonNull
  public final AppCompatImageButton ibtnGameGhange;

  @NonNull
  public final AppCompatImageButton ibtnOrder;

  @NonNull
  public final AppCompatImageButton ibtnPauseGW;

  @NonNull
  public final AppCompatImageButton ibtnScotch;

  @NonNull
  public final AppCompatImageButton ibtnScotchTurn;

  @NonNull
  public final AppCompatImageButton ibtnSimple;

  @NonNull
  public final AppCompatImageButton ibtnStartGW;

  @NonNull
  public final AppCompatImageView ivTimerBack;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final View rightSpace;

  @NonNull
  public final GridLayout startOrPauseGrid;

  @NonNull
  public final GridLayout subMenuGrid;

  @NonNull
  public final View subMenuGridSapce;

  @NonNull
  public final AppCompatTextView textGameTimeGW;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatImageButton turnLeft;

  @NonNull
  public final AppCompatImageButton turnLeftMove;

  @NonNull
  public final AppCompatImageButton turnRight;

  @NonNull
  public final AppCompatImageButton turnRightMove;

  /**
   * Guideline objects from vertical_guide1 and vertical_guide2. They are required like every other
   * view here, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuide1;

  @NonNull
  public final Guideline verticalGuide2;

  /**
   * Private, so bind is the only way to create a binding, and bind passes each view only after
   * checking that it is non-null. The constructor itself does no checks and only stores its
   * arguments.
   */
  private ActivityBilliardBoardGoodwillGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout GoodwillPlayer1, @NonNull FrameLayout GoodwillPlayer2,
      @NonNull FrameLayout GoodwillPlayer3, @NonNull FrameLayout GoodwillPlayer4,
      @NonNull FrameLayout GoodwillPlayer5, @NonNull FrameLayout GoodwillPlayer6,
      @NonNull FrameLayout GoodwillPlayer7, @NonNull FrameLayout GoodwillPlayer8,
      @NonNull GridLayout cameraStatusGood, @NonNull AppCompatTextView cameraStatusInfoGood,
      @NonNull View camleft, @NonNull View camright, @NonNull AppCompatImageButton ibtnCall,
      @NonNull AppCompatImageButton ibtnCameraGood, @NonNull AppCompatImageButton ibtnColor,
      @NonNull AppCompatImageButton ibtnCusion, @NonNull AppCompatImageButton ibtnExitGW,
      @NonNull AppCompatImageButton ibtnGWInterval, @NonNull AppCompatImageButton ibtnGameGhange,
      @NonNull AppCompatImageButton ibtnOrder, @NonNull AppCompatImageButton ibtnPauseGW,
      @NonNull AppCompatImageButton ibtnScotch, @NonNull AppCompatImageButton ibtnScotchTurn,
      @NonNull AppCompatImageButton ibtnSimple, @NonNull AppCompatImageButton ibtnStartGW,
      @NonNull AppCompatImageView ivTimerBack, @NonNull View leftSpace, @NonNull View rightSpace,
      @NonNull GridLayout startOrPauseGrid, @NonNull GridLayout subMenuGrid,
      @NonNull View subMenuGridSapce, @NonNull AppCompatTextView textGameTimeGW,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatImageButton turnLeft,
      @NonNull AppCompatImageButton turnLeftMove, @NonNull AppCompatImageButton turnRight,
      @NonNull AppCompatImageButton turnRightMove, @NonNull Guideline verticalGuide1,
      @NonNull Guideline verticalGuide2) {
    this.rootView = rootView;
    this.GoodwillPlayer1 = GoodwillPlayer1;
    this.GoodwillPlayer2 = GoodwillPlayer2;
    this.GoodwillPlayer3 = GoodwillPlayer3;
    this.GoodwillPlayer4 = GoodwillPlayer4;
    this.GoodwillPlayer5 = GoodwillPlayer5;
    this.GoodwillPlayer6 = GoodwillPlayer6;
    this.GoodwillPlayer7 = GoodwillPlayer7;
    this.GoodwillPlayer8 = GoodwillPlayer8;
    this.cameraStatusGood = cameraStatusGood;
    this.cameraStatusInfoGood = cameraStatusInfoGood;
    this.camleft = camleft;
    this.camright = camright;
    this.ibtnCall = ibtnCall;
    this.ibtnCameraGood = ibtnCameraGood;
    this.ibtnColor = ibtnColor;
    this.ibtnCusion = ibtnCusion;
    this.ibtnExitGW = ibtnExitGW;
    this.ibtnGWInterval = ibtnGWInterval;
    this.ibtnGameGhange = ibtnGameGhange;
    this.ibtnOrder = ibtnOrder;
    this.ibtnPauseGW = ibtnPauseGW;
    this.ibtnScotch = ibtnScotch;
    this.ibtnScotchTurn = ibtnScotchTurn;
    this.ibtnSimple = ibtnSimple;
    this.ibtnStartGW = ibtnStartGW;
    this.ivTimerBack = ivTimerBack;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.startOrPauseGrid = startOrPauseGrid;
    this.subMenuGrid = subMenuGrid;
    this.subMenuGridSapce = subMenuGridSapce;
    this.textGameTimeGW = textGameTimeGW;
    this.textView2 = textView2;
    this.turnLeft = turnLeft;
    this.turnLeftMove = turnLeftMove;
    this.turnRight = turnRight;
    this.turnRightMove = turnRightMove;
    this.verticalGuide1 = verticalGuide1;
    this.verticalGuide2 = verticalGuide2;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to ConstraintLayout. It is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the inflater has no container
   * from which to build layout params, so the root's layout_ attributes are not turned into layout
   * params at this point.
   */
  @NonNull
  public static ActivityBilliardBoardGoodwillGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand. The inflated root,
   * rather than the parent, therefore reaches bind and ends up in the binding. A non-null parent
   * still supplies layout params during inflation. Passing attachToParent as true with a null
   * parent makes addView throw a NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static ActivityBilliardBoardGoodwillGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_billiard_board_goodwill_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one produced by inflate. rootView
   * itself must be a ConstraintLayout, and the cast to that type happens only after every lookup
   * has passed.
   */
  @NonNull
  public static ActivityBilliardBoardGoodwillGameBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails, it still names the
    // missing view once control leaves the block.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below, while the success path
    // returns from inside the block. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first in this
      // order is reported. Each assignment also casts to the declared type: a view with the right
      // id but a different class throws ClassCastException instead of being reported as missing.
      id = R.id.Goodwill_Player1;
      FrameLayout GoodwillPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer1 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player2;
      FrameLayout GoodwillPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer2 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player3;
      FrameLayout GoodwillPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer3 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player4;
      FrameLayout GoodwillPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer4 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player5;
      FrameLayout GoodwillPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer5 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player6;
      FrameLayout GoodwillPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer6 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player7;
      FrameLayout GoodwillPlayer7 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer7 == null) {
        break missingId;
      }

      id = R.id.Goodwill_Player8;
      FrameLayout GoodwillPlayer8 = ViewBindings.findChildViewById(rootView, id);
      if (GoodwillPlayer8 == null) {
        break missingId;
      }

      id = R.id.cameraStatusGood;
      GridLayout cameraStatusGood = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusGood == null) {
        break missingId;
      }

      id = R.id.cameraStatusInfoGood;
      AppCompatTextView cameraStatusInfoGood = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusInfoGood == null) {
        break missingId;
      }

      id = R.id.camleft;
      View camleft = ViewBindings.findChildViewById(rootView, id);
      if (camleft == null) {
        break missingId;
      }

      id = R.id.camright;
      View camright = ViewBindings.findChildViewById(rootView, id);
      if (camright == null) {
        break missingId;
      }

      id = R.id.ibtnCall;
      AppCompatImageButton ibtnCall = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCall == null) {
        break missingId;
      }

      id = R.id.ibtnCameraGood;
      AppCompatImageButton ibtnCameraGood = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCameraGood == null) {
        break missingId;
      }

      id = R.id.ibtnColor;
      AppCompatImageButton ibtnColor = ViewBindings.findChildViewById(rootView, id);
      if (ibtnColor == null) {
        break missingId;
      }

      id = R.id.ibtnCusion;
      AppCompatImageButton ibtnCusion = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCusion == null) {
        break missingId;
      }

      id = R.id.ibtnExitGW;
      AppCompatImageButton ibtnExitGW = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExitGW == null) {
        break missingId;
      }

      id = R.id.ibtnGWInterval;
      AppCompatImageButton ibtnGWInterval = ViewBindings.findChildViewById(rootView, id);
      if (ibtnGWInterval == null) {
        break missingId;
      }

      id = R.id.ibtnGameGhange;
      AppCompatImageButton ibtnGameGhange = ViewBindings.findChildViewById(rootView, id);
      if (ibtnGameGhange == null) {
        break missingId;
      }

      id = R.id.ibtnOrder;
      AppCompatImageButton ibtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOrder == null) {
        break missingId;
      }

      id = R.id.ibtnPauseGW;
      AppCompatImageButton ibtnPauseGW = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPauseGW == null) {
        break missingId;
      }

      id = R.id.ibtnScotch;
      AppCompatImageButton ibtnScotch = ViewBindings.findChildViewById(rootView, id);
      if (ibtnScotch == null) {
        break missingId;
      }

      id = R.id.ibtnScotchTurn;
      AppCompatImageButton ibtnScotchTurn = ViewBindings.findChildViewById(rootView, id);
      if (ibtnScotchTurn == null) {
        break missingId;
      }

      id = R.id.ibtnSimple;
      AppCompatImageButton ibtnSimple = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSimple == null) {
        break missingId;
      }

      id = R.id.ibtnStartGW;
      AppCompatImageButton ibtnStartGW = ViewBindings.findChildViewById(rootView, id);
      if (ibtnStartGW == null) {
        break missingId;
      }

      id = R.id.ivTimerBack;
      AppCompatImageView ivTimerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerBack == null) {
        break missingId;
      }

      id = R.id.leftSpace;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      View rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.startOrPauseGrid;
      GridLayout startOrPauseGrid = ViewBindings.findChildViewById(rootView, id);
      if (startOrPauseGrid == null) {
        break missingId;
      }

      // Ids written in snake case in the layout map to camel-case names here, for example
      // sub_menu_grid to subMenuGrid and sub_menu_grid_sapce to subMenuGridSapce.
      id = R.id.sub_menu_grid;
      GridLayout subMenuGrid = ViewBindings.findChildViewById(rootView, id);
      if (subMenuGrid == null) {
        break missingId;
      }

      id = R.id.sub_menu_grid_sapce;
      View subMenuGridSapce = ViewBindings.findChildViewById(rootView, id);
      if (subMenuGridSapce == null) {
        break missingId;
      }

      id = R.id.textGameTimeGW;
      AppCompatTextView textGameTimeGW = ViewBindings.findChildViewById(rootView, id);
      if (textGameTimeGW == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.turnLeft;
      AppCompatImageButton turnLeft = ViewBindings.findChildViewById(rootView, id);
      if (turnLeft == null) {
        break missingId;
      }

      id = R.id.turnLeftMove;
      AppCompatImageButton turnLeftMove = ViewBindings.findChildViewById(rootView, id);
      if (turnLeftMove == null) {
        break missingId;
      }

      id = R.id.turnRight;
      AppCompatImageButton turnRight = ViewBindings.findChildViewById(rootView, id);
      if (turnRight == null) {
        break missingId;
      }

      id = R.id.turnRightMove;
      AppCompatImageButton turnRightMove = ViewBindings.findChildViewById(rootView, id);
      if (turnRightMove == null) {
        break missingId;
      }

      id = R.id.vertical_guide1;
      Guideline verticalGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.vertical_guide2;
      Guideline verticalGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide2 == null) {
        break missingId;
      }

      // Every view argument has been checked for null above; only rootView is unchecked. Its cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBilliardBoardGoodwillGameBinding((ConstraintLayout) rootView,
          GoodwillPlayer1, GoodwillPlayer2, GoodwillPlayer3, GoodwillPlayer4, GoodwillPlayer5,
          GoodwillPlayer6, GoodwillPlayer7, GoodwillPlayer8, cameraStatusGood, cameraStatusInfoGood,
          camleft, camright, ibtnCall, ibtnCameraGood, ibtnColor, ibtnCusion, ibtnExitGW,
          ibtnGWInterval, ibtnGameGhange, ibtnOrder, ibtnPauseGW, ibtnScotch, ibtnScotchTurn,
          ibtnSimple, ibtnStartGW, ivTimerBack, leftSpace, rightSpace, startOrPauseGrid, subMenuGrid,
          subMenuGridSapce, textGameTimeGW, textView2, turnLeft, turnLeftMove, turnRight,
          turnRightMove, verticalGuide1, verticalGuide2);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If ibtnCall were
    // absent, the message would end in :id/ibtnCall rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully bound instance or an
    // exception, never a binding with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
