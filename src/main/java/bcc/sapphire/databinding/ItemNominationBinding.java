/*
 * Binds a nomination row rooted in a LinearLayout and exposes an amount input field plus the
 * nomination and total labels. inflate passes the inflated view to bind, which resolves
 * editTextAmount, textViewNomination and textViewTotal in that order. It builds the binding
 * through the private constructor only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemNominationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field in the row. It is typed as EditText, so the view found under this id must
   * be an EditText.
   */
  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final TextView textViewNomination;

  @NonNull
  public final TextView textViewTotal;

  private ItemNominationBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextAmount,
      @NonNull TextView textViewNomination, @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.editTextAmount = editTextAmount;
    this.textViewNomination = textViewNomination;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the row root, not the parent,
    // reaches bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNominationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.editTextAmount;
      EditText editTextAmount = rootView.findViewById(id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.textViewNomination;
      TextView textViewNomination = rootView.findViewById(id);
      if (textViewNomination == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = rootView.findViewById(id);
      if (textViewTotal == null) {
        break missingId;
      }

      return new ItemNominationBinding((LinearLayout) rootView, editTextAmount, textViewNomination,
          textViewTotal);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
