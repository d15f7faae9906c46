/*
 * Binds one ranking row layout, activity_match_rank_item, made of a GridLayout and fourteen text
 * views, into final fields on a single object. Each inflate overload inflates the layout and
 * passes its root to bind, and callers with an existing tree can call bind directly. bind resolves
 * the fifteen ids in a fixed order, stops at the first that is missing and throws with its
 * resource name. Only when every lookup succeeds does it cast the root to ConstraintLayout and
 * call the private constructor, so any instance has all fields set.
 */
package com.zenvitec.billiscore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityMatchRankItemBinding implements ViewBinding {
    /**
     * The row's top-level view, private and reachable only through getRoot; every field is final
     * and set once.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The grid found under R.id.glItems; views inside it get no fields of their own here.
     */
    @androidx.annotation.NonNull
    public final android.widget.GridLayout glItems;

    /**
     * Comes from R.id.tvAvr_AVR; ids with an underscore, such as the tvAvr_ and tvTop_ groups,
     * lose it in their field names.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvrAVR;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvrHR;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvrINN;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvrTime;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGameCount;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHandi;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLoserCount;

    /**
     * tvName and tvRank, like the remaining text views without underscores, share their ids' names
     * exactly.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopAVR;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopHR;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopINN;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWinCount;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWinRate;

    /**
     * Private, so bind is the only path to an instance; it stores the references bind has already
     * checked and adds no checks.
     */
    private ActivityMatchRankItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                         @androidx.annotation.NonNull android.widget.GridLayout glItems,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAvrAVR,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAvrHR,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAvrINN,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAvrTime,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvGameCount,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvHandi,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvLoserCount,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvName,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvRank,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTopAVR,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTopHR,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTopINN,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvWinCount,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvWinRate) {
        this.rootView = rootView;
        this.glItems = glItems;
        this.tvAvrAVR = tvAvrAVR;
        this.tvAvrHR = tvAvrHR;
        this.tvAvrINN = tvAvrINN;
        this.tvAvrTime = tvAvrTime;
        this.tvGameCount = tvGameCount;
        this.tvHandi = tvHandi;
        this.tvLoserCount = tvLoserCount;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTopAVR = tvTopAVR;
        this.tvTopHR = tvTopHR;
        this.tvTopINN = tvTopINN;
        this.tvWinCount = tvWinCount;
        this.tvWinRate = tvWinRate;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, typed narrowly so callers need no
     * cast.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the inflater builds no layout parameters for the root and nothing
     * is attached.
     */
    @androidx.annotation.NonNull
    public static ActivityMatchRankItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only with attachToParent false; passing true with a null parent makes
     * parent.addView throw a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ActivityMatchRankItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attaching off lets the inflater build the root's layout
        // parameters for that parent while adding nothing yet.
        android.view.View root = inflater.inflate(R.layout.activity_match_rank_item, parent, false);
        // Attaching here rather than through the inflater keeps root as the row itself; an
        // inflater that attaches returns the parent, which bind could not use.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view tree containing these ids can be bound; the root must itself be a ConstraintLayout
     * or the final cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityMatchRankItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // A full pass returns from inside the block, so the statements after it run only after a
        // break.
        missingId:
        {
            // id is assigned before every lookup so that, after a break, it still holds the id
            // that failed.
            id = R.id.glItems;
            // The lookup searches views under rootView and its type follows this variable, so a
            // view of another class under this id throws ClassCastException instead of giving
            // null.
            android.widget.GridLayout glItems = ViewBindings.findChildViewById(rootView, id);
            if (glItems == null) {
                break missingId;
            }

            // Underscored ids, this one and the tvAvr_ and tvTop_ ids after it, are looked up as
            // spelled even though their locals drop the underscore.
            id = R.id.tvAvr_AVR;
            androidx.appcompat.widget.AppCompatTextView tvAvrAVR = ViewBindings.findChildViewById(rootView, id);
            if (tvAvrAVR == null) {
                break missingId;
            }

            id = R.id.tvAvr_HR;
            androidx.appcompat.widget.AppCompatTextView tvAvrHR = ViewBindings.findChildViewById(rootView, id);
            if (tvAvrHR == null) {
                break missingId;
            }

            id = R.id.tvAvr_INN;
            androidx.appcompat.widget.AppCompatTextView tvAvrINN = ViewBindings.findChildViewById(rootView, id);
            if (tvAvrINN == null) {
                break missingId;
            }

            id = R.id.tvAvr_Time;
            androidx.appcompat.widget.AppCompatTextView tvAvrTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAvrTime == null) {
                break missingId;
            }

            id = R.id.tvGameCount;
            androidx.appcompat.widget.AppCompatTextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGameCount == null) {
                break missingId;
            }

            id = R.id.tvHandi;
            androidx.appcompat.widget.AppCompatTextView tvHandi = ViewBindings.findChildViewById(rootView, id);
            if (tvHandi == null) {
                break missingId;
            }

            id = R.id.tvLoserCount;
            androidx.appcompat.widget.AppCompatTextView tvLoserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoserCount == null) {
                break missingId;
            }

            // Lookups run in declaration order, so reaching this one means the seven views above
            // were all found.
            id = R.id.tvName;
            androidx.appcompat.widget.AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRank;
            androidx.appcompat.widget.AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tvTop_AVR;
            androidx.appcompat.widget.AppCompatTextView tvTopAVR = ViewBindings.findChildViewById(rootView, id);
            if (tvTopAVR == null) {
                break missingId;
            }

            id = R.id.tvTop_HR;
            androidx.appcompat.widget.AppCompatTextView tvTopHR = ViewBindings.findChildViewById(rootView, id);
            if (tvTopHR == null) {
                break missingId;
            }

            id = R.id.tvTop_INN;
            androidx.appcompat.widget.AppCompatTextView tvTopINN = ViewBindings.findChildViewById(rootView, id);
            if (tvTopINN == null) {
                break missingId;
            }

            id = R.id.tvWinCount;
            androidx.appcompat.widget.AppCompatTextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWinCount == null) {
                break missingId;
            }

            id = R.id.tvWinRate;
            androidx.appcompat.widget.AppCompatTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
            if (tvWinRate == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast of rootView is the last
            // step that can fail.
            return new ActivityMatchRankItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    glItems, tvAvrAVR, tvAvrHR, tvAvrINN, tvAvrTime, tvGameCount, tvHandi, tvLoserCount, tvName,
                    tvRank, tvTopAVR, tvTopHR, tvTopINN, tvWinCount, tvWinRate);
        }
        // For example, if every view up to tvRank is found but tvTopAVR is not, id is
        // R.id.tvTop_AVR and this name ends in id/tvTop_AVR.
        String missingId = rootView.getResources().getResourceName(id);
        // The views already found are discarded; the caller receives only this exception naming
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
