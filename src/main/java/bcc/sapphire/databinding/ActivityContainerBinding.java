/*
 * Wraps the activity_container layout, whose root FrameLayout also serves as contentContainer.
 * inflate builds the tree with attachToRoot false, optionally adds it to parent, and passes the
 * root to bind, which only checks and casts it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    private ActivityContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(bcc.sapphire.R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so this check alone keeps a null argument out of both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout; on success rootView and
        // contentContainer are the same object.
        FrameLayout contentContainer = (FrameLayout) rootView;

        return new ActivityContainerBinding((FrameLayout) rootView, contentContainer);
    }
}
