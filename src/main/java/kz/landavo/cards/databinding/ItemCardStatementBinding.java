/*
 * Binds the item_card_statement layout: four text views and one image view inside a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind; bind resolves the
 * five ids in sequence and builds the binding only once all are found, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class ItemCardStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView operationTypeTextView;

  @NonNull
  public final ImageView statementImageView;

  @NonNull
  public final TextView timeTextView;

  private ItemCardStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView dateTextView,
      @NonNull TextView operationTypeTextView, @NonNull ImageView statementImageView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.operationTypeTextView = operationTypeTextView;
    this.statementImageView = statementImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Use the longer overload with a container when the root's XML width and height should take
    // effect; with no parent they are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_card_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If, say, amountTextView and timeTextView were both absent, the lookup stops here and the
      // error names amountTextView.
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.operationTypeTextView;
      TextView operationTypeTextView = rootView.findViewById(id);
      if (operationTypeTextView == null) {
        break missingId;
      }

      id = R.id.statementImageView;
      // statementImageView is the only view here that is not a TextView; a TextView under this id
      // would fail the ImageView cast at this assignment.
      ImageView statementImageView = rootView.findViewById(id);
      if (statementImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemCardStatementBinding((ConstraintLayout) rootView, amountTextView, dateTextView,
          operationTypeTextView, statementImageView, timeTextView);
    }
    // The message carries the full resource name, for example "kz.landavo.cards:id/timeTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
