/*
 * Binds the certify layout's views to typed fields so callers reach the close button and seven
 * text views without repeated lookups. The two inflate methods create the view tree and pass it to
 * bind, which a caller can also use directly on an already inflated view. bind finds every
 * required view before calling the private constructor, so each public field is non-null. If a
 * view is missing, bind throws with the view's resource name. getRoot returns the layout's
 * ConstraintLayout root.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot. The constructor is
 * private, so an instance only comes from bind.
 */
public final class ActivityCertifyBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that type. It is kept
     * private and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field here, this is non-null because bind only builds the binding
     * after each of its lookups has found a view.
     */
    @NonNull
    public final AppCompatImageButton ibtnClose;

    @NonNull
    public final AppCompatTextView tvAppID;

    @NonNull
    public final AppCompatTextView tvCertify1;

    @NonNull
    public final AppCompatTextView tvCertify2;

    @NonNull
    public final AppCompatTextView tvCertify3;

    @NonNull
    public final AppCompatTextView tvCertify4;

    @NonNull
    public final AppCompatTextView tvCertifyCheck;

    @NonNull
    public final AppCompatTextView tvCertifyInfo;

    /**
     * Only stores references; all checking happens in bind before this runs.
     */
    private ActivityCertifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton ibtnClose, @NonNull AppCompatTextView tvAppID,
            @NonNull AppCompatTextView tvCertify1, @NonNull AppCompatTextView tvCertify2,
            @NonNull AppCompatTextView tvCertify3, @NonNull AppCompatTextView tvCertify4,
            @NonNull AppCompatTextView tvCertifyCheck,
            @NonNull AppCompatTextView tvCertifyInfo) {
        this.rootView = rootView;
        this.ibtnClose = ibtnClose;
        this.tvAppID = tvAppID;
        this.tvCertify1 = tvCertify1;
        this.tvCertify2 = tvCertify2;
        this.tvCertify3 = tvCertify3;
        this.tvCertify4 = tvCertify4;
        this.tvCertifyCheck = tvCertifyCheck;
        this.tvCertifyInfo = tvCertifyInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached, so the caller has to place getRoot into
        // a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attach set to true it would return the
        // parent, which bind would then search and cast instead of the layout's own root. Here the
        // parent only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_certify, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertifyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // id is set before each lookup, so when a break happens it still holds the id of the
            // view that was not found.
            id = R.id.ibtnClose;
            AppCompatImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ibtnClose == null) {
                break missingId;
            }

            id = R.id.tvAppID;
            AppCompatTextView tvAppID = ViewBindings.findChildViewById(rootView, id);
            if (tvAppID == null) {
                break missingId;
            }

            id = R.id.tvCertify1;
            AppCompatTextView tvCertify1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCertify1 == null) {
                break missingId;
            }

            id = R.id.tvCertify2;
            AppCompatTextView tvCertify2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCertify2 == null) {
                break missingId;
            }

            id = R.id.tvCertify3;
            AppCompatTextView tvCertify3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCertify3 == null) {
                break missingId;
            }

            id = R.id.tvCertify4;
            AppCompatTextView tvCertify4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCertify4 == null) {
                break missingId;
            }

            id = R.id.tvCertifyCheck;
            AppCompatTextView tvCertifyCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifyCheck == null) {
                break missingId;
            }

            id = R.id.tvCertifyInfo;
            AppCompatTextView tvCertifyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifyInfo == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityCertifyBinding((ConstraintLayout) rootView, ibtnClose, tvAppID,
                    tvCertify1, tvCertify2, tvCertify3, tvCertify4, tvCertifyCheck, tvCertifyInfo);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a layout
        // without tvCertifyCheck ends here, and the message names that id instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
