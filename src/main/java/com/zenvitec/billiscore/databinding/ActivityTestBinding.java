/*
 * Binds the activity_test layout to typed view fields. inflate builds the view tree and hands it
 * to bind, which is the only caller of the private constructor. bind returns a binding holding the
 * root and btnTogg, or throws a NullPointerException naming the missing resource ID.
 */
package com.zenvitec.billiscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.billiscore.R;

/**
  * View handles for the activity_test layout (TestActivity): one button that runs the camera login.
  */
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnTogg;

    private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnTogg) {
        this.rootView = rootView;
        this.btnTogg = btnTogg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out with id still holding the missing ID,
        // which the code after the block turns into its resource name.
        missingId: {
            id = R.id.btnTogg;
            AppCompatButton btnTogg = ViewBindings.findChildViewById(rootView, id);
            if (btnTogg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityTestBinding((ConstraintLayout) rootView, btnTogg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
