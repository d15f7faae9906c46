/*
 * Binds the dialog_messagebox layout to typed fields for tvInfo, tvTitle and wrapper. inflate
 * builds the tree without attaching, optionally adds it to the parent, and then hands it to bind,
 * which is the only place the private constructor is called. bind looks up the three children in a
 * fixed order and returns a binding only if all of them are present. The first missing child ends
 * the search and is reported by its resource name in a NullPointerException.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
  * View handles for the dialog_messagebox layout (MessageBoxFragment): a title, a message and the
  * wrapper that closes the dialog when tapped.
  */
public final class DialogMessageboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View wrapper;

    private DialogMessageboxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfo,
            @NonNull TextView tvTitle, @NonNull View wrapper) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root instead of the parent; a true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.dialog_messagebox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageboxBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that failed. For
        // example, if tvInfo exists but tvTitle does not, the message names tvTitle and wrapper is
        // never searched.
        missingId: {
            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wrapper;
            // wrapper is typed as a plain View, so any view class carrying this ID satisfies the
            // lookup.
            View wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // for any other root type.
            return new DialogMessageboxBinding((ConstraintLayout) rootView, tvInfo, tvTitle, wrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
