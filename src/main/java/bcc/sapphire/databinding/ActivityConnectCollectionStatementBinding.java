/*
 * Wraps the activity_connect_collection_statement layout, whose root is itself a
 * FragmentContainerView. inflate builds the tree and hands it to bind. bind casts the root and
 * stores the same object twice, as the root and as
 * connectCollectionStatementFragmentContainerView. bind does no child lookups, so it fails only on
 * null input or on a root of another type.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityConnectCollectionStatementBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView connectCollectionStatementFragmentContainerView;

    private ActivityConnectCollectionStatementBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView connectCollectionStatementFragmentContainerView) {
        this.rootView = rootView;
        this.connectCollectionStatementFragmentContainerView = connectCollectionStatementFragmentContainerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConnectCollectionStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnectCollectionStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root; the manual
        // addView then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(bcc.sapphire.R.layout.activity_connect_collection_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConnectCollectionStatementBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null argument would produce a
        // binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container, so both fields refer to one object.
        FragmentContainerView connectCollectionStatementFragmentContainerView = (FragmentContainerView) rootView;

        return new ActivityConnectCollectionStatementBinding((FragmentContainerView) rootView,
                connectCollectionStatementFragmentContainerView);
    }
}
