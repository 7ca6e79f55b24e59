/*
 * Wraps the views of the activity_my_statement_collection layout in one object so callers reach
 * each view through a typed final field instead of repeated id lookups. Control runs from either
 * inflate overload into bind, which looks up every required view by id in a fixed order, then
 * hands them all to the private constructor. The toolbar container is wrapped in its own
 * ContainerToolbarBinding rather than kept as a plain view. If any lookup fails, bind throws at
 * once with the resource name of the first view not found, so no partly filled instance is ever
 * built.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Instances come only from bind, which checks each view before calling the constructor, so every
 * public field is non-null once an instance exists.
 */
public final class ActivityMyStatementCollectionBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; bind casts the view it receives to ScrollView,
   * so binding a view of any other type throws ClassCastException.
   */
  private final ScrollView rootView;

  public final TextView bagNumberLabelTextView;

  public final TextView bagNumberTextView;

  public final Button btnContinue;

  public final TextView chiefLabelTextView;

  public final TextView chiefTextView;

  public final TextView collectionPointLabelTextView;

  public final TextView collectionPointTextView;

  public final TextView dateOfStatementLabelTextView;

  public final TextView dateOfStatementTextView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references together.
   */
  public final Group errorReasonGroup;

  public final TextView errorReasonLabelTextView;

  public final TextView errorReasonTextView;

  public final TextView fromTextView;

  public final Group groupData;

  public final TextView idnLabelTextView;

  public final TextView idnTextView;

  public final TextView labelFromTextView;

  public final FrameLayout layoutConfirm;

  public final LinearLayout layoutNominations;

  public final TextView nominationAmountsLabelTextView;

  /**
   * A ConstraintLayout Barrier whose position follows the views it references.
   */
  public final Barrier nominationInfoBarrier;

  public final TextView nominationNamesLabelTextView;

  public final TextView nominationSumsLabelTextView;

  public final TextView statementDetailsTextView;

  /**
   * Kept as a nested binding rather than a view, so the toolbar's own child views are reached
   * through this object.
   */
  public final ContainerToolbarBinding toolbarContainer;

  /**
   * Private so that only bind can build an instance; the argument order must match the call in
   * bind exactly, because many neighbouring parameters share the type TextView and a swap would
   * still compile.
   */
  private ActivityMyStatementCollectionBinding(ScrollView rootView,
      TextView bagNumberLabelTextView, TextView bagNumberTextView, Button btnContinue,
      TextView chiefLabelTextView, TextView chiefTextView, TextView collectionPointLabelTextView,
      TextView collectionPointTextView, TextView dateOfStatementLabelTextView,
      TextView dateOfStatementTextView, Group errorReasonGroup, TextView errorReasonLabelTextView,
      TextView errorReasonTextView, TextView fromTextView, Group groupData,
      TextView idnLabelTextView, TextView idnTextView, TextView labelFromTextView,
      FrameLayout layoutConfirm, LinearLayout layoutNominations,
      TextView nominationAmountsLabelTextView, Barrier nominationInfoBarrier,
      TextView nominationNamesLabelTextView, TextView nominationSumsLabelTextView,
      TextView statementDetailsTextView, ContainerToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.bagNumberLabelTextView = bagNumberLabelTextView;
    this.bagNumberTextView = bagNumberTextView;
    this.btnContinue = btnContinue;
    this.chiefLabelTextView = chiefLabelTextView;
    this.chiefTextView = chiefTextView;
    this.collectionPointLabelTextView = collectionPointLabelTextView;
    this.collectionPointTextView = collectionPointTextView;
    this.dateOfStatementLabelTextView = dateOfStatementLabelTextView;
    this.dateOfStatementTextView = dateOfStatementTextView;
    this.errorReasonGroup = errorReasonGroup;
    this.errorReasonLabelTextView = errorReasonLabelTextView;
    this.errorReasonTextView = errorReasonTextView;
    this.fromTextView = fromTextView;
    this.groupData = groupData;
    this.idnLabelTextView = idnLabelTextView;
    this.idnTextView = idnTextView;
    this.labelFromTextView = labelFromTextView;
    this.layoutConfirm = layoutConfirm;
    this.layoutNominations = layoutNominations;
    this.nominationAmountsLabelTextView = nominationAmountsLabelTextView;
    this.nominationInfoBarrier = nominationInfoBarrier;
    this.nominationNamesLabelTextView = nominationNamesLabelTextView;
    this.nominationSumsLabelTextView = nominationSumsLabelTextView;
    this.statementDetailsTextView = statementDetailsTextView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * parent, so the root gets default layout parameters.
   */
  public static ActivityMyStatementCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyStatementCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, because inflating with
    // true would return the parent rather than the layout's root, and bind needs the root; calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_statement_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root runs the same checks as binding an existing view, so a layout missing
    // a required id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById searches the view itself
   * and its descendants, and lookups stop at the first id not found.
   */
  public static ActivityMyStatementCollectionBinding bind(View rootView) {
    // Any missing view breaks out of the labeled block; "id" then names the missing view.
    int id;
    missingId: {
      id = R.id.bagNumberLabelTextView;
      TextView bagNumberLabelTextView = rootView.findViewById(id);
      if (bagNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.bagNumberTextView;
      TextView bagNumberTextView = rootView.findViewById(id);
      if (bagNumberTextView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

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

      id = R.id.collectionPointLabelTextView;
      TextView collectionPointLabelTextView = rootView.findViewById(id);
      if (collectionPointLabelTextView == null) {
        break missingId;
      }

      id = R.id.collectionPointTextView;
      TextView collectionPointTextView = rootView.findViewById(id);
      if (collectionPointTextView == null) {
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

      id = R.id.labelFromTextView;
      TextView labelFromTextView = rootView.findViewById(id);
      if (labelFromTextView == null) {
        break missingId;
      }

      id = R.id.layoutConfirm;
      FrameLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layoutNominations;
      LinearLayout layoutNominations = rootView.findViewById(id);
      if (layoutNominations == null) {
        break missingId;
      }

      id = R.id.nominationAmountsLabelTextView;
      TextView nominationAmountsLabelTextView = rootView.findViewById(id);
      if (nominationAmountsLabelTextView == null) {
        break missingId;
      }

      id = R.id.nominationInfoBarrier;
      Barrier nominationInfoBarrier = rootView.findViewById(id);
      if (nominationInfoBarrier == null) {
        break missingId;
      }

      id = R.id.nominationNamesLabelTextView;
      TextView nominationNamesLabelTextView = rootView.findViewById(id);
      if (nominationNamesLabelTextView == null) {
        break missingId;
      }

      id = R.id.nominationSumsLabelTextView;
      TextView nominationSumsLabelTextView = rootView.findViewById(id);
      if (nominationSumsLabelTextView == null) {
        break missingId;
      }

      id = R.id.statementDetailsTextView;
      TextView statementDetailsTextView = rootView.findViewById(id);
      if (statementDetailsTextView == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence matters here; its children are
      // resolved by the nested binding.
      id = R.id.toolbarContainer;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // ContainerToolbarBinding.bind runs its own checks on the toolbar's children, so a fault
      // inside the toolbar surfaces from that call instead of from the missingId block.
      ContainerToolbarBinding binding_toolbarContainer = ContainerToolbarBinding.bind(toolbarContainer);

      // Only reached when every lookup above succeeded, which keeps the constructor's arguments
      // all non-null.
      return new ActivityMyStatementCollectionBinding((ScrollView) rootView,
          bagNumberLabelTextView, bagNumberTextView, btnContinue, chiefLabelTextView, chiefTextView,
          collectionPointLabelTextView, collectionPointTextView, dateOfStatementLabelTextView,
          dateOfStatementTextView, errorReasonGroup, errorReasonLabelTextView, errorReasonTextView,
          fromTextView, groupData, idnLabelTextView, idnTextView, labelFromTextView, layoutConfirm,
          layoutNominations, nominationAmountsLabelTextView, nominationInfoBarrier,
          nominationNamesLabelTextView, nominationSumsLabelTextView, statementDetailsTextView,
          binding_toolbarContainer);
    }
    // Reached only through a break, when id still holds the id that failed; getResourceName
    // returns the full package:type/entry name, so a missing btnContinue is reported as a name
    // ending in id/btnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name points at the layout mismatch directly, rather than
    // leaving a null field to cause a crash later in code that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
