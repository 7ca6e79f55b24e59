/*
 * Gives callers direct, typed references to the views of the card issue statement page, so
 * key/value rows, the stage texts and the progress bar can be filled without repeated lookups.
 * Both inflate overloads build the page_card_issue_statement layout and pass its root to bind,
 * which finds each required view by ID in a fixed order. bind also wraps the nested toolbar in its
 * own binding, and it creates an instance only when every lookup succeeds. On the first missing
 * view it throws instead, naming that view's resource. getRoot hands back the ScrollView root for
 * the caller to place on screen.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * All fields are final and set once by the private constructor, and the only way to get an
 * instance is through bind. A binding therefore never holds a null or partially resolved view.
 */
public final class PageCardIssueStatementBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete ScrollView
     * type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView applicationKeyTextView;

    @NonNull
    public final TextView applicationValueTextView;

    @NonNull
    public final TextView cardCurrencyKeyTextView;

    @NonNull
    public final TextView cardCurrencyValueTextView;

    @NonNull
    public final TextView cardNumberKeyTextView;

    @NonNull
    public final TextView cardNumberValueTextView;

    @NonNull
    public final TextView cardTypeKeyTextView;

    @NonNull
    public final TextView cardTypeValueTextView;

    @NonNull
    public final TextView chiefAccountantKeyTextView;

    @NonNull
    public final TextView chiefAccountantValueTextView;

    @NonNull
    public final TextView chiefKeyTextView;

    @NonNull
    public final TextView chiefValueTextView;

    @NonNull
    public final TextView detailsTextView;

    @NonNull
    public final TextView documentDateKeyTextView;

    @NonNull
    public final TextView documentDateValueTextView;

    @NonNull
    public final TextView documentNumberKeyTextView;

    @NonNull
    public final TextView documentNumberValueTextView;

    /**
     * The only plain widget here that is not a TextView. bind casts it to ProgressBar, so the
     * layout must declare this ID on a ProgressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView senderTextView;

    @NonNull
    public final TextView stageDescriptionTextView;

    @NonNull
    public final TextView stageTextView;

    @NonNull
    public final TextView subdivisionKeyTextView;

    @NonNull
    public final TextView subdivisionValueTextView;

    /**
     * Held as a nested binding rather than a raw View, so the toolbar's own children are reached
     * through this object.
     */
    @NonNull
    public final ContainerToolbarBinding toolbarContainer;

    @NonNull
    public final TextView valueDateKeyTextView;

    @NonNull
    public final TextView valueDateValueTextView;

    /**
     * Parameters arrive in the same order as bind's lookups. Most of them are TextViews, so
     * swapping two arguments still compiles but silently attaches the wrong view to a field.
     */
    private PageCardIssueStatementBinding(@NonNull ScrollView rootView,
            @NonNull TextView applicationKeyTextView, @NonNull TextView applicationValueTextView,
            @NonNull TextView cardCurrencyKeyTextView, @NonNull TextView cardCurrencyValueTextView,
            @NonNull TextView cardNumberKeyTextView, @NonNull TextView cardNumberValueTextView,
            @NonNull TextView cardTypeKeyTextView, @NonNull TextView cardTypeValueTextView,
            @NonNull TextView chiefAccountantKeyTextView,
            @NonNull TextView chiefAccountantValueTextView, @NonNull TextView chiefKeyTextView,
            @NonNull TextView chiefValueTextView, @NonNull TextView detailsTextView,
            @NonNull TextView documentDateKeyTextView, @NonNull TextView documentDateValueTextView,
            @NonNull TextView documentNumberKeyTextView,
            @NonNull TextView documentNumberValueTextView, @NonNull ProgressBar progressBar,
            @NonNull TextView senderTextView, @NonNull TextView stageDescriptionTextView,
            @NonNull TextView stageTextView, @NonNull TextView subdivisionKeyTextView,
            @NonNull TextView subdivisionValueTextView,
            @NonNull ContainerToolbarBinding toolbarContainer,
            @NonNull TextView valueDateKeyTextView, @NonNull TextView valueDateValueTextView) {
        this.rootView = rootView;
        this.applicationKeyTextView = applicationKeyTextView;
        this.applicationValueTextView = applicationValueTextView;
        this.cardCurrencyKeyTextView = cardCurrencyKeyTextView;
        this.cardCurrencyValueTextView = cardCurrencyValueTextView;
        this.cardNumberKeyTextView = cardNumberKeyTextView;
        this.cardNumberValueTextView = cardNumberValueTextView;
        this.cardTypeKeyTextView = cardTypeKeyTextView;
        this.cardTypeValueTextView = cardTypeValueTextView;
        this.chiefAccountantKeyTextView = chiefAccountantKeyTextView;
        this.chiefAccountantValueTextView = chiefAccountantValueTextView;
        this.chiefKeyTextView = chiefKeyTextView;
        this.chiefValueTextView = chiefValueTextView;
        this.detailsTextView = detailsTextView;
        this.documentDateKeyTextView = documentDateKeyTextView;
        this.documentDateValueTextView = documentDateValueTextView;
        this.documentNumberKeyTextView = documentNumberKeyTextView;
        this.documentNumberValueTextView = documentNumberValueTextView;
        this.progressBar = progressBar;
        this.senderTextView = senderTextView;
        this.stageDescriptionTextView = stageDescriptionTextView;
        this.stageTextView = stageTextView;
        this.subdivisionKeyTextView = subdivisionKeyTextView;
        this.subdivisionValueTextView = subdivisionValueTextView;
        this.toolbarContainer = toolbarContainer;
        this.valueDateKeyTextView = valueDateKeyTextView;
        this.valueDateValueTextView = valueDateValueTextView;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PageCardIssueStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageCardIssueStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is always
        // false here, so inflate returns the root itself rather than the parent, and bind receives
        // the page's own root.
        View root = inflater.inflate(R.layout.page_card_issue_statement, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView is
            // called on null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageCardIssueStatementBinding bind(@NonNull View rootView) {
        // Records the ID of the lookup in progress, so after a failed lookup the error message can
        // name exactly that view.
        int id;
        // A break from this labeled block skips the successful return and falls through to the
        // error code below. The code after the block runs only when some lookup returned null.
        missingId: {
            id = R.id.applicationKeyTextView;
            // findViewById searches rootView and its descendants. The cast assumes the layout
            // declares this ID on a TextView; a view of another type causes a ClassCastException,
            // not the missing-view error.
            TextView applicationKeyTextView = (TextView) rootView.findViewById(id);
            if (applicationKeyTextView == null) {
                break missingId;
            }

            id = R.id.applicationValueTextView;
            TextView applicationValueTextView = (TextView) rootView.findViewById(id);
            if (applicationValueTextView == null) {
                break missingId;
            }

            id = R.id.cardCurrencyKeyTextView;
            TextView cardCurrencyKeyTextView = (TextView) rootView.findViewById(id);
            if (cardCurrencyKeyTextView == null) {
                break missingId;
            }

            id = R.id.cardCurrencyValueTextView;
            TextView cardCurrencyValueTextView = (TextView) rootView.findViewById(id);
            if (cardCurrencyValueTextView == null) {
                break missingId;
            }

            id = R.id.cardNumberKeyTextView;
            TextView cardNumberKeyTextView = (TextView) rootView.findViewById(id);
            if (cardNumberKeyTextView == null) {
                break missingId;
            }

            id = R.id.cardNumberValueTextView;
            TextView cardNumberValueTextView = (TextView) rootView.findViewById(id);
            if (cardNumberValueTextView == null) {
                break missingId;
            }

            id = R.id.cardTypeKeyTextView;
            TextView cardTypeKeyTextView = (TextView) rootView.findViewById(id);
            if (cardTypeKeyTextView == null) {
                break missingId;
            }

            id = R.id.cardTypeValueTextView;
            TextView cardTypeValueTextView = (TextView) rootView.findViewById(id);
            if (cardTypeValueTextView == null) {
                break missingId;
            }

            id = R.id.chiefAccountantKeyTextView;
            TextView chiefAccountantKeyTextView = (TextView) rootView.findViewById(id);
            if (chiefAccountantKeyTextView == null) {
                break missingId;
            }

            id = R.id.chiefAccountantValueTextView;
            TextView chiefAccountantValueTextView = (TextView) rootView.findViewById(id);
            if (chiefAccountantValueTextView == null) {
                break missingId;
            }

            id = R.id.chiefKeyTextView;
            TextView chiefKeyTextView = (TextView) rootView.findViewById(id);
            if (chiefKeyTextView == null) {
                break missingId;
            }

            id = R.id.chiefValueTextView;
            TextView chiefValueTextView = (TextView) rootView.findViewById(id);
            if (chiefValueTextView == null) {
                break missingId;
            }

            id = R.id.detailsTextView;
            TextView detailsTextView = (TextView) rootView.findViewById(id);
            if (detailsTextView == null) {
                break missingId;
            }

            id = R.id.documentDateKeyTextView;
            TextView documentDateKeyTextView = (TextView) rootView.findViewById(id);
            if (documentDateKeyTextView == null) {
                break missingId;
            }

            id = R.id.documentDateValueTextView;
            TextView documentDateValueTextView = (TextView) rootView.findViewById(id);
            if (documentDateValueTextView == null) {
                break missingId;
            }

            id = R.id.documentNumberKeyTextView;
            TextView documentNumberKeyTextView = (TextView) rootView.findViewById(id);
            if (documentNumberKeyTextView == null) {
                break missingId;
            }

            id = R.id.documentNumberValueTextView;
            TextView documentNumberValueTextView = (TextView) rootView.findViewById(id);
            if (documentNumberValueTextView == null) {
                break missingId;
            }

            // Same null check as the TextViews, but this view must be a ProgressBar for the cast
            // to succeed.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.senderTextView;
            TextView senderTextView = (TextView) rootView.findViewById(id);
            if (senderTextView == null) {
                break missingId;
            }

            id = R.id.stageDescriptionTextView;
            TextView stageDescriptionTextView = (TextView) rootView.findViewById(id);
            if (stageDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.stageTextView;
            TextView stageTextView = (TextView) rootView.findViewById(id);
            if (stageTextView == null) {
                break missingId;
            }

            id = R.id.subdivisionKeyTextView;
            TextView subdivisionKeyTextView = (TextView) rootView.findViewById(id);
            if (subdivisionKeyTextView == null) {
                break missingId;
            }

            id = R.id.subdivisionValueTextView;
            TextView subdivisionValueTextView = (TextView) rootView.findViewById(id);
            if (subdivisionValueTextView == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            // Fetched as a plain View because ContainerToolbarBinding.bind takes the container and
            // resolves its inner views itself.
            View toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }
            // The nested bind runs before the two value date lookups, so any failure it raises
            // surfaces before those views are checked.
            ContainerToolbarBinding binding_toolbarContainer = ContainerToolbarBinding.bind(toolbarContainer);

            id = R.id.valueDateKeyTextView;
            TextView valueDateKeyTextView = (TextView) rootView.findViewById(id);
            if (valueDateKeyTextView == null) {
                break missingId;
            }

            id = R.id.valueDateValueTextView;
            TextView valueDateValueTextView = (TextView) rootView.findViewById(id);
            if (valueDateValueTextView == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The cast assumes rootView is the
            // layout's root ScrollView, which holds when it comes from inflate.
            return new PageCardIssueStatementBinding((ScrollView) rootView, applicationKeyTextView,
                    applicationValueTextView, cardCurrencyKeyTextView, cardCurrencyValueTextView,
                    cardNumberKeyTextView, cardNumberValueTextView, cardTypeKeyTextView,
                    cardTypeValueTextView, chiefAccountantKeyTextView, chiefAccountantValueTextView,
                    chiefKeyTextView, chiefValueTextView, detailsTextView, documentDateKeyTextView,
                    documentDateValueTextView, documentNumberKeyTextView,
                    documentNumberValueTextView, progressBar, senderTextView,
                    stageDescriptionTextView, stageTextView, subdivisionKeyTextView,
                    subdivisionValueTextView, binding_toolbarContainer, valueDateKeyTextView,
                    valueDateValueTextView);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form. For
        // example, a missing stageTextView is reported with a name ending in id/stageTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: each failure ends here with a NullPointerException that carries
        // the missing view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
