/*
 * Binds the views of the activity_correspondent_in_tenge_details layout, two buttons and several
 * text views, to typed fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each ID in order and constructs the instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Final, with instances created only through bind via the static factories.
 */
public final class ActivityCorrespondentInTengeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button IDs match those of the currency details binding, but each lookup is scoped to this
   * binding's own root, so the two do not interfere.
   */
  @Nullable
  public final Button btnDelete;

  @Nullable
  public final Button btnTransfers;

  @Nullable
  public final TextView tgBankIn;

  @Nullable
  public final TextView tgBankName;

  @Nullable
  public final TextView tgBik;

  @Nullable
  public final TextView tgCorrsIn;

  @Nullable
  public final TextView tgCorrsName;

  @Nullable
  public final TextView tgIik;

  @Nullable
  public final TextView tgKbe;

  /**
   * The tg views arrive in the same order bind looks them up, matched by position.
   */
  private ActivityCorrespondentInTengeDetailsBinding(@NonNull LinearLayout rootView,
      @Nullable Button btnDelete, @Nullable Button btnTransfers, @Nullable TextView tgBankIn,
      @Nullable TextView tgBankName, @Nullable TextView tgBik, @Nullable TextView tgCorrsIn,
      @Nullable TextView tgCorrsName, @Nullable TextView tgIik, @Nullable TextView tgKbe) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnTransfers = btnTransfers;
    this.tgBankIn = tgBankIn;
    this.tgBankName = tgBankName;
    this.tgBik = tgBik;
    this.tgCorrsIn = tgCorrsIn;
    this.tgCorrsName = tgCorrsName;
    this.tgIik = tgIik;
    this.tgKbe = tgKbe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrespondentInTengeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrespondentInTengeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind needs, while a
    // given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_correspondent_in_tenge_details, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrespondentInTengeDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // A break jumps to the code after this block, leaving id at the failed lookup.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_transfers;
      Button btnTransfers = rootView.findViewById(id);
      if (btnTransfers == null) {
        break missingId;
      }

      id = R.id.tg_bank_in;
      TextView tgBankIn = rootView.findViewById(id);
      if (tgBankIn == null) {
        break missingId;
      }

      id = R.id.tg_bank_name;
      TextView tgBankName = rootView.findViewById(id);
      if (tgBankName == null) {
        break missingId;
      }

      id = R.id.tg_bik;
      TextView tgBik = rootView.findViewById(id);
      if (tgBik == null) {
        break missingId;
      }

      id = R.id.tg_corrs_in;
      TextView tgCorrsIn = rootView.findViewById(id);
      if (tgCorrsIn == null) {
        break missingId;
      }

      id = R.id.tg_corrs_name;
      TextView tgCorrsName = rootView.findViewById(id);
      if (tgCorrsName == null) {
        break missingId;
      }

      id = R.id.tg_iik;
      TextView tgIik = rootView.findViewById(id);
      if (tgIik == null) {
        break missingId;
      }

      // Final check; a missing tg_kbe is reported only if all earlier views were found.
      id = R.id.tg_kbe;
      TextView tgKbe = rootView.findViewById(id);
      if (tgKbe == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityCorrespondentInTengeDetailsBinding((LinearLayout) rootView, btnDelete,
          btnTransfers, tgBankIn, tgBankName, tgBik, tgCorrsIn, tgCorrsName, tgIik, tgKbe);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
