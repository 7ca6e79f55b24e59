/*
 * Holds typed references to the views of one item_requests row: date, details, number, state and
 * type text, plus a selection check box. The inflate overloads create the row from the layout and
 * pass it to bind, while bind alone serves a view inflated elsewhere. bind resolves the six
 * children in a fixed order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. Because of this, a returned binding never holds a null field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView typeTextView;

  private ItemRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTextView,
      @NonNull TextView detailsTextView, @NonNull TextView numberTextView,
      @NonNull AppCompatCheckBox selectCheckBox, @NonNull TextView stateTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.detailsTextView = detailsTextView;
    this.numberTextView = numberTextView;
    this.selectCheckBox = selectCheckBox;
    this.stateTextView = stateTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches, so the row root is inflated
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root. Attaching, if asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // When several IDs are absent, the message names whichever comes first in this sequence, for
      // example dateTextView ahead of typeTextView.
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = rootView.findViewById(id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.selectCheckBox;
      AppCompatCheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = rootView.findViewById(id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      return new ItemRequestsBinding((ConstraintLayout) rootView, dateTextView, detailsTextView,
          numberTextView, selectCheckBox, stateTextView, typeTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
