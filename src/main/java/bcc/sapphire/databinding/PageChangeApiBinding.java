/*
 * Gives typed access to the four views of the API selection page: a toolbar and three buttons from
 * the page_change_api layout. The inflate overloads build the layout and call bind. bind looks up
 * each view in order and returns an instance only if all are found; otherwise it throws, naming
 * the first missing view.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class PageChangeApiBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar changeApiToolbar;

    @NonNull
    public final Button firstApiButton;

    @NonNull
    public final Button secondApiButton;

    @NonNull
    public final Button thirdApiButton;

    /**
     * Private, so instances come only from bind with views already checked as non-null. The three
     * Button parameters share a type, so their order must match the call in bind.
     */
    private PageChangeApiBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar changeApiToolbar, @NonNull Button firstApiButton,
            @NonNull Button secondApiButton, @NonNull Button thirdApiButton) {
        this.rootView = rootView;
        this.changeApiToolbar = changeApiToolbar;
        this.firstApiButton = firstApiButton;
        this.secondApiButton = secondApiButton;
        this.thirdApiButton = thirdApiButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageChangeApiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageChangeApiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the page root; the optional
        // parent attachment happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.page_change_api, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageChangeApiBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last attempted ID, so a break here leads to an error naming that view.
        missingId: {
            id = R.id.changeApiToolbar;
            Toolbar changeApiToolbar = (Toolbar) rootView.findViewById(id);
            if (changeApiToolbar == null) {
                break missingId;
            }

            id = R.id.firstApiButton;
            Button firstApiButton = (Button) rootView.findViewById(id);
            if (firstApiButton == null) {
                break missingId;
            }

            id = R.id.secondApiButton;
            Button secondApiButton = (Button) rootView.findViewById(id);
            if (secondApiButton == null) {
                break missingId;
            }

            id = R.id.thirdApiButton;
            Button thirdApiButton = (Button) rootView.findViewById(id);
            if (thirdApiButton == null) {
                break missingId;
            }

            // Runs only when all four views were found. The cast expects the page root to be a
            // CoordinatorLayout.
            return new PageChangeApiBinding((CoordinatorLayout) rootView, changeApiToolbar,
                    firstApiButton, secondApiButton, thirdApiButton);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
