/*
 * Binds one row layout, activity_match_analysis_item, made of a GridLayout and twelve text views,
 * into final fields on a single object. Both inflate overloads end in bind, which looks up each id
 * in a fixed order. bind stops at the first id that is missing and throws with its resource name;
 * otherwise it casts the root to ConstraintLayout and calls the private constructor. An instance
 * therefore exists only when all thirteen child views were found with the expected classes.
 */
package com.zenvitec.billiscore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

public final class ActivityMatchAnalysisItemBinding implements ViewBinding {
    /**
     * The row's top-level view, private and reachable only through getRoot; all fields are final
     * and set once.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds the grid found under R.id.glItems; views inside the grid get no fields of their own
     * here.
     */
    @androidx.annotation.NonNull
    public final android.widget.GridLayout glItems;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAverage;

    /**
     * Comes from R.id.tvAvr_Time, so the field name drops the underscore; the other text views
     * share their ids' names.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvrTime;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGameCount;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHandi;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHighRun;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInning;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastGame;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLoserCount;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpponent;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSqlNo;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWinCount;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWinRate;

    /**
     * Private, so only bind creates instances; it stores the references bind has already checked
     * and checks nothing itself.
     */
    private ActivityMatchAnalysisItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                             @androidx.annotation.NonNull android.widget.GridLayout glItems,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAverage,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAvrTime,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvGameCount,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvHandi,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvHighRun,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvInning,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvLastGame,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvLoserCount,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvOpponent,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvSqlNo,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvWinCount,
                                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvWinRate) {
        this.rootView = rootView;
        this.glItems = glItems;
        this.tvAverage = tvAverage;
        this.tvAvrTime = tvAvrTime;
        this.tvGameCount = tvGameCount;
        this.tvHandi = tvHandi;
        this.tvHighRun = tvHighRun;
        this.tvInning = tvInning;
        this.tvLastGame = tvLastGame;
        this.tvLoserCount = tvLoserCount;
        this.tvOpponent = tvOpponent;
        this.tvSqlNo = tvSqlNo;
        this.tvWinCount = tvWinCount;
        this.tvWinRate = tvWinRate;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, typed narrowly so callers need no
     * cast.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent; the root then gets no layout parameters from a parent and is left
     * unattached.
     */
    @androidx.annotation.NonNull
    public static ActivityMatchAnalysisItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; with true it makes parent.addView
     * throw a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ActivityMatchAnalysisItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false for attaching lets the inflater size the root's
        // layout parameters for that parent without adding it yet.
        android.view.View root = inflater.inflate(R.layout.activity_match_analysis_item, parent, false);
        // Adding the root here, not through the inflater, keeps root as the row itself; letting
        // the inflater attach would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree holding these ids; its root must be a ConstraintLayout or the final
     * cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityMatchAnalysisItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // A full pass returns from inside this block, so execution reaches the code after it only
        // through a break.
        missingId:
        {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.glItems;
            // The lookup searches views under rootView and takes its type from this variable, so a
            // view of another class under this id throws ClassCastException rather than giving
            // null.
            android.widget.GridLayout glItems = ViewBindings.findChildViewById(rootView, id);
            if (glItems == null) {
                break missingId;
            }

            id = R.id.tvAverage;
            androidx.appcompat.widget.AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvAverage == null) {
                break missingId;
            }

            // The lookup id keeps its underscore even though the local and field name do not.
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

            id = R.id.tvHighRun;
            androidx.appcompat.widget.AppCompatTextView tvHighRun = ViewBindings.findChildViewById(rootView, id);
            if (tvHighRun == null) {
                break missingId;
            }

            id = R.id.tvInning;
            androidx.appcompat.widget.AppCompatTextView tvInning = ViewBindings.findChildViewById(rootView, id);
            if (tvInning == null) {
                break missingId;
            }

            id = R.id.tvLastGame;
            androidx.appcompat.widget.AppCompatTextView tvLastGame = ViewBindings.findChildViewById(rootView, id);
            if (tvLastGame == null) {
                break missingId;
            }

            id = R.id.tvLoserCount;
            androidx.appcompat.widget.AppCompatTextView tvLoserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoserCount == null) {
                break missingId;
            }

            id = R.id.tvOpponent;
            androidx.appcompat.widget.AppCompatTextView tvOpponent = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponent == null) {
                break missingId;
            }

            id = R.id.tvSqlNo;
            androidx.appcompat.widget.AppCompatTextView tvSqlNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSqlNo == null) {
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

            // Reached only after all thirteen lookups succeeded; the cast of rootView is the last
            // step that can fail.
            return new ActivityMatchAnalysisItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    glItems, tvAverage, tvAvrTime, tvGameCount, tvHandi, tvHighRun, tvInning, tvLastGame, tvLoserCount,
                    tvOpponent, tvSqlNo, tvWinCount, tvWinRate);
        }
        // For example, if glItems, tvAverage, tvAvrTime and tvGameCount are found but tvHandi is
        // not, id is R.id.tvHandi and this name ends in id/tvHandi.
        String missingId = rootView.getResources().getResourceName(id);
        // Any views already found are dropped; the caller gets only this exception naming the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
