/*
 * Binds the three TextViews of the activity_contributions layout under a LinearLayout root.
 * inflate creates the tree, optionally adds it to parent, and calls bind. bind looks up
 * stmt_cash_advance, stmt_cof and stmt_getting_help in that order and builds the binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityContributionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView stmtCashAdvance;

    @NonNull
    public final TextView stmtCof;

    @NonNull
    public final TextView stmtGettingHelp;

    private ActivityContributionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView stmtCashAdvance, @NonNull TextView stmtCof,
            @NonNull TextView stmtGettingHelp) {
        this.rootView = rootView;
        this.stmtCashAdvance = stmtCashAdvance;
        this.stmtCof = stmtCof;
        this.stmtGettingHelp = stmtGettingHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContributionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static ActivityContributionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contributions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContributionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Each failed lookup breaks out with id holding that view's id; a full success returns
        // from inside the block, so the lines after it only report failures.
        missingId: {
            id = R.id.stmt_cash_advance;
            TextView stmtCashAdvance = rootView.findViewById(id);
            if (stmtCashAdvance == null) {
                break missingId;
            }

            // If stmt_cash_advance was found but stmt_cof was not, id is R.id.stmt_cof at this
            // break, and stmt_getting_help is never searched.
            id = R.id.stmt_cof;
            TextView stmtCof = rootView.findViewById(id);
            if (stmtCof == null) {
                break missingId;
            }

            id = R.id.stmt_getting_help;
            TextView stmtGettingHelp = rootView.findViewById(id);
            if (stmtGettingHelp == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even though
            // all three children were found.
            return new ActivityContributionsBinding((LinearLayout) rootView, stmtCashAdvance,
                    stmtCof, stmtGettingHelp);
        }
        // getResourceName converts the failing int id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
