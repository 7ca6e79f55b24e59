/*
 * Wraps the inflated statement-details page in one object that keeps a typed reference to each
 * named child view, so callers use fields instead of repeated lookups. A caller either calls
 * inflate, which builds R.layout.page_my_statement_connect_collection and passes the root to bind,
 * or calls bind directly on a view tree it already has. bind looks up each id in turn under the
 * root and wraps the two included sub-layouts in their own binding objects. Only after every
 * lookup succeeds does it call the private constructor, so no instance exists with a missing view.
 * The root must be a ScrollView, because bind casts it to one.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from and cannot be pointed at another.
 */
public final class PageMyStatementConnectCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chiefLabelTextView;

  @NonNull
  public final TextView chiefTextView;

  @NonNull
  public final ConstraintLayout connectCollectionDetailsContainerConstraintLayout;

  /**
   * A nested binding rather than a raw view; the views inside the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ContainerTransferSuccessBinding containerTransferSuccess;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dateOfStatementLabelTextView;

  @NonNull
  public final TextView dateOfStatementTextView;

  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group errorReasonGroup;

  @NonNull
  public final TextView errorReasonLabelTextView;

  @NonNull
  public final TextView errorReasonTextView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final Group groupData;

  @NonNull
  public final TextView idnLabelTextView;

  @NonNull
  public final TextView idnTextView;

  @NonNull
  public final FrameLayout layoutConfirm;

  @NonNull
  public final TextView mainAccountantLabelTextView;

  @NonNull
  public final TextView mainAccountantTextView;

  @NonNull
  public final TextView numberOfDocumentLabelTextView;

  @NonNull
  public final TextView numberOfDocumentTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView senderLabelTextView;

  @NonNull
  public final TextView statementDetailsTextView;

  @NonNull
  public final TextView statementTypeLabelTextView;

  @NonNull
  public final TextView statementTypeTextView;

  /**
   * A second nested binding for an included layout, built from the view found under
   * R.id.toolbarContainer.
   */
  @NonNull
  public final ConnectCollectionStatementToolbarBinding toolbarContainer;

  /**
   * Private, so bind is the only way in; bind has already checked each argument for null before
   * calling it.
   */
  private PageMyStatementConnectCollectionBinding(@NonNull ScrollView rootView,
      @NonNull TextView chiefLabelTextView, @NonNull TextView chiefTextView,
      @NonNull ConstraintLayout connectCollectionDetailsContainerConstraintLayout,
      @NonNull ContainerTransferSuccessBinding containerTransferSuccess,
      @NonNull Button continueButton, @NonNull TextView dateOfStatementLabelTextView,
      @NonNull TextView dateOfStatementTextView, @NonNull View dividerView,
      @NonNull Group errorReasonGroup, @NonNull TextView errorReasonLabelTextView,
      @NonNull TextView errorReasonTextView, @NonNull TextView fromTextView,
      @NonNull Group groupData, @NonNull TextView idnLabelTextView, @NonNull TextView idnTextView,
      @NonNull FrameLayout layoutConfirm, @NonNull TextView mainAccountantLabelTextView,
      @NonNull TextView mainAccountantTextView, @NonNull TextView numberOfDocumentLabelTextView,
      @NonNull TextView numberOfDocumentTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView senderLabelTextView, @NonNull TextView statementDetailsTextView,
      @NonNull TextView statementTypeLabelTextView, @NonNull TextView statementTypeTextView,
      @NonNull ConnectCollectionStatementToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.chiefLabelTextView = chiefLabelTextView;
    this.chiefTextView = chiefTextView;
    this.connectCollectionDetailsContainerConstraintLayout = connectCollectionDetailsContainerConstraintLayout;
    this.containerTransferSuccess = containerTransferSuccess;
    this.continueButton = continueButton;
    this.dateOfStatementLabelTextView = dateOfStatementLabelTextView;
    this.dateOfStatementTextView = dateOfStatementTextView;
    this.dividerView = dividerView;
    this.errorReasonGroup = errorReasonGroup;
    this.errorReasonLabelTextView = errorReasonLabelTextView;
    this.errorReasonTextView = errorReasonTextView;
    this.fromTextView = fromTextView;
    this.groupData = groupData;
    this.idnLabelTextView = idnLabelTextView;
    this.idnTextView = idnTextView;
    this.layoutConfirm = layoutConfirm;
    this.mainAccountantLabelTextView = mainAccountantLabelTextView;
    this.mainAccountantTextView = mainAccountantTextView;
    this.numberOfDocumentLabelTextView = numberOfDocumentLabelTextView;
    this.numberOfDocumentTextView = numberOfDocumentTextView;
    this.progressBar = progressBar;
    this.senderLabelTextView = senderLabelTextView;
    this.statementDetailsTextView = statementDetailsTextView;
    this.statementTypeLabelTextView = statementTypeLabelTextView;
    this.statementTypeTextView = statementTypeTextView;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the same ScrollView on every call; this is the view to place in a window or parent,
   * not any child field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated without a parent to resolve its
   * layout_* attributes against.
   */
  @NonNull
  public static PageMyStatementConnectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyStatementConnectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies layout params here; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.page_my_statement_connect_collection, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so each id may sit at any depth, but
   * only the first match for an id is kept.
   */
  @NonNull
  public static PageMyStatementConnectCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the failing resource,
    // so the return inside the block is reached only when all lookups succeed.
    missingId: {
      // id is set before each lookup so that, on failure, it names the view that was not found.
      id = R.id.chiefLabelTextView;
      TextView chiefLabelTextView = rootView.findViewById(id);
      if (chiefLabelTextView == null) {
        break missingId;
      }

      id = R.id.chiefTextView;
      TextView chiefTextView = rootView.findViewById(id);
      if (chiefTextView == null) {
        break missingId;
      }

      id = R.id.connectCollectionDetailsContainerConstraintLayout;
      ConstraintLayout connectCollectionDetailsContainerConstraintLayout = rootView.findViewById(id);
      if (connectCollectionDetailsContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.containerTransferSuccess;
      View containerTransferSuccess = rootView.findViewById(id);
      if (containerTransferSuccess == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding's bind before the remaining ids
      // here are checked.
      ContainerTransferSuccessBinding binding_containerTransferSuccess = ContainerTransferSuccessBinding.bind(containerTransferSuccess);

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateOfStatementLabelTextView;
      TextView dateOfStatementLabelTextView = rootView.findViewById(id);
      if (dateOfStatementLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateOfStatementTextView;
      TextView dateOfStatementTextView = rootView.findViewById(id);
      if (dateOfStatementTextView == null) {
        break missingId;
      }

      // Held as a plain View, so any view type under this id is accepted.
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.errorReasonGroup;
      Group errorReasonGroup = rootView.findViewById(id);
      if (errorReasonGroup == null) {
        break missingId;
      }

      id = R.id.errorReasonLabelTextView;
      TextView errorReasonLabelTextView = rootView.findViewById(id);
      if (errorReasonLabelTextView == null) {
        break missingId;
      }

      id = R.id.errorReasonTextView;
      TextView errorReasonTextView = rootView.findViewById(id);
      if (errorReasonTextView == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = rootView.findViewById(id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.groupData;
      Group groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.idnLabelTextView;
      TextView idnLabelTextView = rootView.findViewById(id);
      if (idnLabelTextView == null) {
        break missingId;
      }

      id = R.id.idnTextView;
      TextView idnTextView = rootView.findViewById(id);
      if (idnTextView == null) {
        break missingId;
      }

      id = R.id.layoutConfirm;
      FrameLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.mainAccountantLabelTextView;
      TextView mainAccountantLabelTextView = rootView.findViewById(id);
      if (mainAccountantLabelTextView == null) {
        break missingId;
      }

      id = R.id.mainAccountantTextView;
      TextView mainAccountantTextView = rootView.findViewById(id);
      if (mainAccountantTextView == null) {
        break missingId;
      }

      id = R.id.numberOfDocumentLabelTextView;
      TextView numberOfDocumentLabelTextView = rootView.findViewById(id);
      if (numberOfDocumentLabelTextView == null) {
        break missingId;
      }

      id = R.id.numberOfDocumentTextView;
      TextView numberOfDocumentTextView = rootView.findViewById(id);
      if (numberOfDocumentTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.senderLabelTextView;
      TextView senderLabelTextView = rootView.findViewById(id);
      if (senderLabelTextView == null) {
        break missingId;
      }

      id = R.id.statementDetailsTextView;
      TextView statementDetailsTextView = rootView.findViewById(id);
      if (statementDetailsTextView == null) {
        break missingId;
      }

      id = R.id.statementTypeLabelTextView;
      TextView statementTypeLabelTextView = rootView.findViewById(id);
      if (statementTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.statementTypeTextView;
      TextView statementTypeTextView = rootView.findViewById(id);
      if (statementTypeTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Same pattern as the transfer-success container: find the included root first, then bind
      // it.
      ConnectCollectionStatementToolbarBinding binding_toolbarContainer = ConnectCollectionStatementToolbarBinding.bind(toolbarContainer);

      // Casts the root only after all lookups pass; a root that is not a ScrollView fails here
      // with ClassCastException rather than with the missing-id message.
      return new PageMyStatementConnectCollectionBinding((ScrollView) rootView, chiefLabelTextView,
          chiefTextView, connectCollectionDetailsContainerConstraintLayout,
          binding_containerTransferSuccess, continueButton, dateOfStatementLabelTextView,
          dateOfStatementTextView, dividerView, errorReasonGroup, errorReasonLabelTextView,
          errorReasonTextView, fromTextView, groupData, idnLabelTextView, idnTextView,
          layoutConfirm, mainAccountantLabelTextView, mainAccountantTextView,
          numberOfDocumentLabelTextView, numberOfDocumentTextView, progressBar, senderLabelTextView,
          statementDetailsTextView, statementTypeLabelTextView, statementTypeTextView,
          binding_toolbarContainer);
    }
    // Reached only through a break. getResourceName turns the int id into a full name, e.g. a
    // missing continueButton gives a message ending in "id/continueButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
