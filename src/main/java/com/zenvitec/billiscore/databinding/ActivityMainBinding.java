/*
 * Builds one object that holds the main screen layout, activity_main, so callers reach its sixteen
 * child views through final fields instead of repeated id lookups. Callers either inflate the
 * layout with one of the two inflate methods or hand an already inflated root to bind, and both
 * routes end in bind. bind resolves every id in a fixed order and only then calls the private
 * constructor. A missing view, a view of the wrong class or a root that is not a ConstraintLayout
 * stops construction with an exception, so every instance that exists has all of its fields set.
 */
package com.zenvitec.billiscore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * 메인화면
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and reachable only through getRoot; like every
     * field here it is final and set once in the constructor.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Nine AppCompatButton fields follow, from DoublePlay through ThreePlay; each holds the view
     * bind found for its id, this one for R.id.Double_Play.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton DoublePlay;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton FourPlay;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton Helps;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton MatchPlay;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton Members;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton RecordReplay;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton References;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton Setting;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton ThreePlay;

    /**
     * Four AppCompatImageButton fields start here; this one comes from R.id.game_Loader, so the
     * field name drops the underscore of its id.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton gameLoader;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton gameMasterLink;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton handiRull;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton kbfLink;

    /**
     * Typed as plain View rather than a widget subclass, so only View methods are available on it
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View socketColor;

    /**
     * tvRelease and tvTableNo are looked up by ids of the same names.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRelease;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTableNo;

    /**
     * Private, so bind is the only way to create an instance; it stores references that bind has
     * already checked are non-null and does no checks of its own.
     */
    private ActivityMainBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton DoublePlay,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton FourPlay,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton Helps,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton MatchPlay,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton Members,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton RecordReplay,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton References,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton Setting,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton ThreePlay,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton gameLoader,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton gameMasterLink,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton handiRull,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton kbfLink,
                                @androidx.annotation.NonNull android.view.View socketColor,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvRelease,
                                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTableNo) {
        this.rootView = rootView;
        this.DoublePlay = DoublePlay;
        this.FourPlay = FourPlay;
        this.Helps = Helps;
        this.MatchPlay = MatchPlay;
        this.Members = Members;
        this.RecordReplay = RecordReplay;
        this.References = References;
        this.Setting = Setting;
        this.ThreePlay = ThreePlay;
        this.gameLoader = gameLoader;
        this.gameMasterLink = gameMasterLink;
        this.handiRull = handiRull;
        this.kbfLink = kbfLink;
        this.socketColor = socketColor;
        this.tvRelease = tvRelease;
        this.tvTableNo = tvTableNo;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, typed narrowly so callers need
     * no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the inflater then builds no layout parameters for
     * the root, and the caller must attach the returned root itself.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent but attachToRoot false lets the inflater build layout parameters for
        // the root from the parent's type, while attaching is left to the next step.
        android.view.View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching here, after inflation, keeps root as the inflated layout itself; with
        // attachToRoot true the inflater would return the parent, and bind would be handed the
        // wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, such as one inflated elsewhere; the root
     * itself must be a ConstraintLayout or the cast before construction throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // The block is left only by a break on the first missing view; a full pass returns from
        // inside it, so the code after the block runs only on failure.
        missingId:
        {
            // id is reassigned before each lookup so that, after a break, it still holds the id
            // that was not found.
            id = R.id.Double_Play;
            // findChildViewById searches the views under rootView; its result type is taken from
            // the variable, so a view of another class under this id throws ClassCastException
            // here instead of giving null.
            androidx.appcompat.widget.AppCompatButton DoublePlay = ViewBindings.findChildViewById(rootView, id);
            if (DoublePlay == null) {
                break missingId;
            }

            id = R.id.Four_Play;
            androidx.appcompat.widget.AppCompatButton FourPlay = ViewBindings.findChildViewById(rootView, id);
            if (FourPlay == null) {
                break missingId;
            }

            id = R.id.Helps;
            androidx.appcompat.widget.AppCompatButton Helps = ViewBindings.findChildViewById(rootView, id);
            if (Helps == null) {
                break missingId;
            }

            id = R.id.Match_Play;
            androidx.appcompat.widget.AppCompatButton MatchPlay = ViewBindings.findChildViewById(rootView, id);
            if (MatchPlay == null) {
                break missingId;
            }

            id = R.id.Members;
            androidx.appcompat.widget.AppCompatButton Members = ViewBindings.findChildViewById(rootView, id);
            if (Members == null) {
                break missingId;
            }

            id = R.id.RecordReplay;
            androidx.appcompat.widget.AppCompatButton RecordReplay = ViewBindings.findChildViewById(rootView, id);
            if (RecordReplay == null) {
                break missingId;
            }

            id = R.id.References;
            androidx.appcompat.widget.AppCompatButton References = ViewBindings.findChildViewById(rootView, id);
            if (References == null) {
                break missingId;
            }

            id = R.id.Setting;
            androidx.appcompat.widget.AppCompatButton Setting = ViewBindings.findChildViewById(rootView, id);
            if (Setting == null) {
                break missingId;
            }

            id = R.id.Three_Play;
            androidx.appcompat.widget.AppCompatButton ThreePlay = ViewBindings.findChildViewById(rootView, id);
            if (ThreePlay == null) {
                break missingId;
            }

            // The image buttons are checked after all nine text buttons; reaching this lookup
            // means every button above was found.
            id = R.id.game_Loader;
            androidx.appcompat.widget.AppCompatImageButton gameLoader = ViewBindings.findChildViewById(rootView, id);
            if (gameLoader == null) {
                break missingId;
            }

            id = R.id.gameMaster_link;
            androidx.appcompat.widget.AppCompatImageButton gameMasterLink = ViewBindings.findChildViewById(rootView, id);
            if (gameMasterLink == null) {
                break missingId;
            }

            id = R.id.handiRull;
            androidx.appcompat.widget.AppCompatImageButton handiRull = ViewBindings.findChildViewById(rootView, id);
            if (handiRull == null) {
                break missingId;
            }

            id = R.id.kbf_link;
            androidx.appcompat.widget.AppCompatImageButton kbfLink = ViewBindings.findChildViewById(rootView, id);
            if (kbfLink == null) {
                break missingId;
            }

            id = R.id.socketColor;
            android.view.View socketColor = ViewBindings.findChildViewById(rootView, id);
            if (socketColor == null) {
                break missingId;
            }

            id = R.id.tvRelease;
            androidx.appcompat.widget.AppCompatTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.tvTableNo;
            androidx.appcompat.widget.AppCompatTextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTableNo == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast of rootView is the last
            // step that can fail.
            return new ActivityMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, DoublePlay,
                    FourPlay, Helps, MatchPlay, Members, RecordReplay, References, Setting, ThreePlay, gameLoader,
                    gameMasterLink, handiRull, kbfLink, socketColor, tvRelease, tvTableNo);
        }
        // getResourceName gives the full name; for example, if DoublePlay and FourPlay are found
        // but Helps is not, id is R.id.Helps and the name ends in id/Helps.
        String missingId = rootView.getResources().getResourceName(id);
        // The views found before the missing one are dropped and no binding is returned; the
        // caller gets only this exception naming the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
