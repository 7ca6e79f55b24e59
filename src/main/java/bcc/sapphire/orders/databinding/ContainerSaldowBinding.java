/*
 * Binds the container_saldow layout: a LinearLayout root holding TextViews named for saldo in and
 * out, debit, credit, a date range and a payment count, plus a nested LinearLayout and four
 * numbered or plain TextViews. inflate builds the tree and bind resolves eleven children by id in
 * field order. bind stops at the first missing child with a NullPointerException that names it.
 * The root is exposed both through getRoot() and through the linearLayout field.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

public final class ContainerSaldowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditInTextView;

  @NonNull
  public final TextView dateFromToTextView;

  @NonNull
  public final TextView debitInTextView;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView paymentsCountTextView;

  @NonNull
  public final LinearLayout saldoInLinearLayout;

  @NonNull
  public final TextView saldoInTextView;

  @NonNull
  public final TextView saldoOutTextView;

  /**
   * These four views are bound only by the ids textView, textView3, textView5 and textView7; the
   * names say nothing of their content.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Arguments are positional and most share the TextView type, so swapping two in the call at the
   * end of bind would still compile but bind the wrong views.
   */
  private ContainerSaldowBinding(@NonNull LinearLayout rootView, @NonNull TextView creditInTextView,
      @NonNull TextView dateFromToTextView, @NonNull TextView debitInTextView,
      @NonNull LinearLayout linearLayout, @NonNull TextView paymentsCountTextView,
      @NonNull LinearLayout saldoInLinearLayout, @NonNull TextView saldoInTextView,
      @NonNull TextView saldoOutTextView, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.creditInTextView = creditInTextView;
    this.dateFromToTextView = dateFromToTextView;
    this.debitInTextView = debitInTextView;
    this.linearLayout = linearLayout;
    this.paymentsCountTextView = paymentsCountTextView;
    this.saldoInLinearLayout = saldoInLinearLayout;
    this.saldoInTextView = saldoInTextView;
    this.saldoOutTextView = saldoOutTextView;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSaldowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSaldowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false when inflating; with attachToParent true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.container_saldow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSaldowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name below.
    int id;
    // Break target: any null lookup leaves id at that view's id and jumps to the throw, skipping
    // all later lookups.
    missingId: {
      id = R.id.creditInTextView;
      TextView creditInTextView = (TextView) rootView.findViewById(id);
      if (creditInTextView == null) {
        break missingId;
      }

      id = R.id.dateFromToTextView;
      TextView dateFromToTextView = (TextView) rootView.findViewById(id);
      if (dateFromToTextView == null) {
        break missingId;
      }

      id = R.id.debitInTextView;
      TextView debitInTextView = (TextView) rootView.findViewById(id);
      if (debitInTextView == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot trigger the missing-view path.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Lookups resume here, and each one sets id before calling findViewById so the error message
      // matches the view being searched.
      id = R.id.paymentsCountTextView;
      TextView paymentsCountTextView = (TextView) rootView.findViewById(id);
      if (paymentsCountTextView == null) {
        break missingId;
      }

      id = R.id.saldoInLinearLayout;
      // findViewById searches the whole tree under the root, so this nested layout and the
      // TextViews may sit at any depth.
      LinearLayout saldoInLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (saldoInLinearLayout == null) {
        break missingId;
      }

      id = R.id.saldoInTextView;
      TextView saldoInTextView = (TextView) rootView.findViewById(id);
      if (saldoInTextView == null) {
        break missingId;
      }

      id = R.id.saldoOutTextView;
      TextView saldoOutTextView = (TextView) rootView.findViewById(id);
      if (saldoOutTextView == null) {
        break missingId;
      }

      // The numbered TextViews are checked in ascending order; if textView3 and textView7 are both
      // absent, only textView3 is reported.
      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ContainerSaldowBinding((LinearLayout) rootView, creditInTextView, dateFromToTextView,
          debitInTextView, linearLayout, paymentsCountTextView, saldoInLinearLayout, saldoInTextView,
          saldoOutTextView, textView, textView3, textView5, textView7);
    }
    // Reached only through a break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
