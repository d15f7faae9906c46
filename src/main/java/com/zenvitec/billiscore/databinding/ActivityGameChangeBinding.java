/*
 * Binds the game change layout to typed fields: two GridLayouts, fourteen image buttons and eleven
 * text views, 27 views in all. Callers use these fields instead of calling findViewById for each
 * one. inflate builds the view tree from the layout and passes it to bind, which a caller can also
 * use on an existing view. bind looks up every view in a fixed order and only then calls the
 * private constructor, so the fields are all non-null. The first view it cannot find ends the
 * lookup with an exception naming that view's resource id. getRoot returns the ConstraintLayout
 * that holds everything.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Because the
 * constructor is private, the only way to get an instance is through bind or inflate.
 */
public final class ActivityGameChangeBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. It is private so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both GridLayout fields, this one and wrapper, are found by id like the other views. Whether
     * either one contains other bound views cannot be told from this class.
     */
    @NonNull
    public final GridLayout glInningLimit;

    /**
     * The seven numbered player buttons are separate fields rather than an array, so code that
     * treats them alike must name each field.
     */
    @NonNull
    public final AppCompatImageButton ibtn2player;

    @NonNull
    public final AppCompatImageButton ibtn3player;

    @NonNull
    public final AppCompatImageButton ibtn4player;

    @NonNull
    public final AppCompatImageButton ibtn5player;

    @NonNull
    public final AppCompatImageButton ibtn6player;

    @NonNull
    public final AppCompatImageButton ibtn7player;

    @NonNull
    public final AppCompatImageButton ibtn8player;

    /**
     * Each public field is final and assigned once in the constructor, so a binding always points
     * at the views of the tree it was built from. Inflating the layout again needs a new binding.
     */
    @NonNull
    public final AppCompatImageButton ibtnDouble;

    @NonNull
    public final AppCompatImageButton ibtnExit;

    @NonNull
    public final AppCompatImageButton ibtnInning;

    @NonNull
    public final AppCompatImageButton ibtnLimitCancel;

    @NonNull
    public final AppCompatImageButton ibtnLimitOk;

    @NonNull
    public final AppCompatImageButton ibtnMatch;

    @NonNull
    public final AppCompatImageButton ibtnTimer;

    /**
     * Every text view, tvInningLimit and the ten tvNum fields, is typed AppCompatTextView.
     * findChildViewById returns whatever type the call site expects, so a view of another class in
     * the layout would fail with a ClassCastException during bind.
     */
    @NonNull
    public final AppCompatTextView tvInningLimit;

    @NonNull
    public final AppCompatTextView tvNum0;

    @NonNull
    public final AppCompatTextView tvNum1;

    @NonNull
    public final AppCompatTextView tvNum2;

    @NonNull
    public final AppCompatTextView tvNum3;

    @NonNull
    public final AppCompatTextView tvNum4;

    @NonNull
    public final AppCompatTextView tvNum5;

    @NonNull
    public final AppCompatTextView tvNum6;

    @NonNull
    public final AppCompatTextView tvNum7;

    @NonNull
    public final AppCompatTextView tvNum8;

    @NonNull
    public final AppCompatTextView tvNum9;

    @NonNull
    public final GridLayout wrapper;

    /**
     * Takes the 27 views in the same order that bind looks them up and only stores them. Any new
     * view in the layout needs a parameter, a field and a lookup added together.
     */
    private ActivityGameChangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull GridLayout glInningLimit, @NonNull AppCompatImageButton ibtn2player,
            @NonNull AppCompatImageButton ibtn3player, @NonNull AppCompatImageButton ibtn4player,
            @NonNull AppCompatImageButton ibtn5player, @NonNull AppCompatImageButton ibtn6player,
            @NonNull AppCompatImageButton ibtn7player, @NonNull AppCompatImageButton ibtn8player,
            @NonNull AppCompatImageButton ibtnDouble, @NonNull AppCompatImageButton ibtnExit,
            @NonNull AppCompatImageButton ibtnInning,
            @NonNull AppCompatImageButton ibtnLimitCancel,
            @NonNull AppCompatImageButton ibtnLimitOk,
            @NonNull AppCompatImageButton ibtnMatch, @NonNull AppCompatImageButton ibtnTimer,
            @NonNull AppCompatTextView tvInningLimit, @NonNull AppCompatTextView tvNum0,
            @NonNull AppCompatTextView tvNum1, @NonNull AppCompatTextView tvNum2,
            @NonNull AppCompatTextView tvNum3, @NonNull AppCompatTextView tvNum4,
            @NonNull AppCompatTextView tvNum5, @NonNull AppCompatTextView tvNum6,
            @NonNull AppCompatTextView tvNum7, @NonNull AppCompatTextView tvNum8,
            @NonNull AppCompatTextView tvNum9, @NonNull GridLayout wrapper) {
        this.rootView = rootView;
        this.glInningLimit = glInningLimit;
        this.ibtn2player = ibtn2player;
        this.ibtn3player = ibtn3player;
        this.ibtn4player = ibtn4player;
        this.ibtn5player = ibtn5player;
        this.ibtn6player = ibtn6player;
        this.ibtn7player = ibtn7player;
        this.ibtn8player = ibtn8player;
        this.ibtnDouble = ibtnDouble;
        this.ibtnExit = ibtnExit;
        this.ibtnInning = ibtnInning;
        this.ibtnLimitCancel = ibtnLimitCancel;
        this.ibtnLimitOk = ibtnLimitOk;
        this.ibtnMatch = ibtnMatch;
        this.ibtnTimer = ibtnTimer;
        this.tvInningLimit = tvInningLimit;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call; nothing here replaces it after
        // construction.
        return rootView;
    }

    @NonNull
    public static ActivityGameChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root stays detached until the caller
        // places it, for example as an activity's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. bind needs that root for both its searches and its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.activity_game_change, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameChangeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // Each step first stores the id and then searches for it. If the lookup returns null,
            // the break leaves id set to that id, and the code after the block turns it into a
            // message.
            id = R.id.glInningLimit;
            GridLayout glInningLimit = ViewBindings.findChildViewById(rootView, id);
            if (glInningLimit == null) {
                break missingId;
            }

            // The lookups run in a fixed order, and the first missing view ends the search. If
            // both ibtnExit and tvNum3 were absent, only ibtnExit would be reported, because its
            // lookup comes first.
            id = R.id.ibtn2player;
            AppCompatImageButton ibtn2player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn2player == null) {
                break missingId;
            }

            id = R.id.ibtn3player;
            AppCompatImageButton ibtn3player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn3player == null) {
                break missingId;
            }

            id = R.id.ibtn4player;
            AppCompatImageButton ibtn4player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn4player == null) {
                break missingId;
            }

            id = R.id.ibtn5player;
            AppCompatImageButton ibtn5player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn5player == null) {
                break missingId;
            }

            id = R.id.ibtn6player;
            AppCompatImageButton ibtn6player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn6player == null) {
                break missingId;
            }

            id = R.id.ibtn7player;
            AppCompatImageButton ibtn7player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn7player == null) {
                break missingId;
            }

            id = R.id.ibtn8player;
            AppCompatImageButton ibtn8player = ViewBindings.findChildViewById(rootView, id);
            if (ibtn8player == null) {
                break missingId;
            }

            // findChildViewById returns null when no view with this id is found under rootView.
            // Each such result breaks to the error path rather than leaving a null field.
            id = R.id.ibtnDouble;
            AppCompatImageButton ibtnDouble = ViewBindings.findChildViewById(rootView, id);
            if (ibtnDouble == null) {
                break missingId;
            }

            id = R.id.ibtnExit;
            AppCompatImageButton ibtnExit = ViewBindings.findChildViewById(rootView, id);
            if (ibtnExit == null) {
                break missingId;
            }

            id = R.id.ibtnInning;
            AppCompatImageButton ibtnInning = ViewBindings.findChildViewById(rootView, id);
            if (ibtnInning == null) {
                break missingId;
            }

            id = R.id.ibtnLimitCancel;
            AppCompatImageButton ibtnLimitCancel = ViewBindings.findChildViewById(rootView, id);
            if (ibtnLimitCancel == null) {
                break missingId;
            }

            id = R.id.ibtnLimitOk;
            AppCompatImageButton ibtnLimitOk = ViewBindings.findChildViewById(rootView, id);
            if (ibtnLimitOk == null) {
                break missingId;
            }

            id = R.id.ibtnMatch;
            AppCompatImageButton ibtnMatch = ViewBindings.findChildViewById(rootView, id);
            if (ibtnMatch == null) {
                break missingId;
            }

            id = R.id.ibtnTimer;
            AppCompatImageButton ibtnTimer = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTimer == null) {
                break missingId;
            }

            // From here on, the lookups return text views. The checks follow the same pattern as
            // the buttons above: find the view, check for null, break on a miss.
            id = R.id.tvInningLimit;
            AppCompatTextView tvInningLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvInningLimit == null) {
                break missingId;
            }

            // tvNum0 through tvNum9 are looked up one at a time. Renaming or removing any one of
            // them in the layout makes bind fail at that step.
            id = R.id.tvNum0;
            AppCompatTextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum0 == null) {
                break missingId;
            }

            id = R.id.tvNum1;
            AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tvNum2;
            AppCompatTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tvNum3;
            AppCompatTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum3 == null) {
                break missingId;
            }

            id = R.id.tvNum4;
            AppCompatTextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum4 == null) {
                break missingId;
            }

            id = R.id.tvNum5;
            AppCompatTextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum5 == null) {
                break missingId;
            }

            id = R.id.tvNum6;
            AppCompatTextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum6 == null) {
                break missingId;
            }

            id = R.id.tvNum7;
            AppCompatTextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum7 == null) {
                break missingId;
            }

            id = R.id.tvNum8;
            AppCompatTextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum8 == null) {
                break missingId;
            }

            id = R.id.tvNum9;
            AppCompatTextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum9 == null) {
                break missingId;
            }

            // The last lookup. Reaching the next statement means all 27 required views were found.
            id = R.id.wrapper;
            GridLayout wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup has succeeded. So a
            // missing view is reported as such even if rootView is also of another type, and a
            // wrong root type shows up as a ClassCastException.
            return new ActivityGameChangeBinding((ConstraintLayout) rootView, glInningLimit,
                    ibtn2player, ibtn3player, ibtn4player, ibtn5player, ibtn6player, ibtn7player,
                    ibtn8player, ibtnDouble, ibtnExit, ibtnInning, ibtnLimitCancel, ibtnLimitOk,
                    ibtnMatch, ibtnTimer, tvInningLimit, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4,
                    tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, wrapper);
        }
        // Only reached through a break, so id holds the first id that failed. getResourceName
        // expands it to the full resource name to make the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException and a message naming the missing view, so the error
        // appears when the binding is created rather than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
