/*
 * Binds the format_choice card layout to two image buttons, three text views and a constraint
 * layout container, offered as public final fields. inflate builds the tree from
 * R.layout.format_choice and hands its root to bind. bind finds each child by id in a fixed order
 * and throws on the first absent one, so a binding exists only when all six views were found.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FormatChoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton excelType;

  @NonNull
  public final TextView excelTypeDefaultText;

  /**
   * Typed as ConstraintLayout; findViewById's result is cast on assignment, so the view with id
   * map_type_selection must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mapTypeSelection;

  @NonNull
  public final ImageButton pdfType;

  @NonNull
  public final TextView pdfTypeSatelliteText;

  /**
   * Each field name is its layout id in camel case, e.g. excel_type_default_text becomes
   * excelTypeDefaultText; textView13 keeps its id unchanged.
   */
  @NonNull
  public final TextView textView13;

  private FormatChoiceBinding(@NonNull CardView rootView, @NonNull ImageButton excelType,
      @NonNull TextView excelTypeDefaultText, @NonNull ConstraintLayout mapTypeSelection,
      @NonNull ImageButton pdfType, @NonNull TextView pdfTypeSatelliteText,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.excelType = excelType;
    this.excelTypeDefaultText = excelTypeDefaultText;
    this.mapTypeSelection = mapTypeSelection;
    this.pdfType = pdfType;
    this.pdfTypeSatelliteText = pdfTypeSatelliteText;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters, and attaching is done below, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.format_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so if both excel_type and pdf_type are absent the error names
      // excel_type.
      id = R.id.excel_type;
      ImageButton excelType = rootView.findViewById(id);
      if (excelType == null) {
        break missingId;
      }

      id = R.id.excel_type_default_text;
      TextView excelTypeDefaultText = rootView.findViewById(id);
      if (excelTypeDefaultText == null) {
        break missingId;
      }

      id = R.id.map_type_selection;
      ConstraintLayout mapTypeSelection = rootView.findViewById(id);
      if (mapTypeSelection == null) {
        break missingId;
      }

      id = R.id.pdf_type;
      ImageButton pdfType = rootView.findViewById(id);
      if (pdfType == null) {
        break missingId;
      }

      id = R.id.pdf_type_satellite_text;
      TextView pdfTypeSatelliteText = rootView.findViewById(id);
      if (pdfTypeSatelliteText == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new FormatChoiceBinding((CardView) rootView, excelType, excelTypeDefaultText,
          mapTypeSelection, pdfType, pdfTypeSatelliteText, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
