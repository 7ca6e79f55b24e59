/*
 * Holds the container_saldo layout: a LinearLayout root with text views for credit, debit,
 * incoming and outgoing amounts, a date range, a payments count, four plain numbered labels and
 * one inner saldo_in_layout. inflate builds the tree and passes it to bind. bind resolves all
 * eleven children by id in a fixed order, and any null stops binding with a NullPointerException
 * naming that id. The result holds fixed references to the live views, so text set through them
 * appears directly.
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

public final class ContainerSaldoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditIn;

  @NonNull
  public final TextView dateFromTo;

  @NonNull
  public final TextView debitIn;

  @NonNull
  public final TextView paymentsCount;

  @NonNull
  public final TextView saldoIn;

  /**
   * saldoInLayout is the only child typed as a LinearLayout; every other exposed child is a
   * TextView.
   */
  @NonNull
  public final LinearLayout saldoInLayout;

  @NonNull
  public final TextView saldoOut;

  /**
   * textView, textView3, textView5 and textView7 are looked up under exactly those ids; bind has
   * no lookups for other numbers.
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
   * Takes the root and then the eleven children in the same order as the fields and the lookups in
   * bind.
   */
  private ContainerSaldoBinding(@NonNull LinearLayout rootView, @NonNull TextView creditIn,
      @NonNull TextView dateFromTo, @NonNull TextView debitIn, @NonNull TextView paymentsCount,
      @NonNull TextView saldoIn, @NonNull LinearLayout saldoInLayout, @NonNull TextView saldoOut,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.creditIn = creditIn;
    this.dateFromTo = dateFromTo;
    this.debitIn = debitIn;
    this.paymentsCount = paymentsCount;
    this.saldoIn = saldoIn;
    this.saldoInLayout = saldoInLayout;
    this.saldoOut = saldoOut;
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
  public static ContainerSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout params while the root, not the parent, is
    // returned for binding.
    View root = inflater.inflate(R.layout.container_saldo, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSaldoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The eleven lookups run from credit_in through textView7, and the first null ends the chain.
    // With date_from_to and textView7 both absent, the error names date_from_to.
    missingId: {
      id = R.id.credit_in;
      TextView creditIn = (TextView) rootView.findViewById(id);
      if (creditIn == null) {
        break missingId;
      }

      id = R.id.date_from_to;
      TextView dateFromTo = (TextView) rootView.findViewById(id);
      if (dateFromTo == null) {
        break missingId;
      }

      id = R.id.debit_in;
      TextView debitIn = (TextView) rootView.findViewById(id);
      if (debitIn == null) {
        break missingId;
      }

      id = R.id.payments_count;
      TextView paymentsCount = (TextView) rootView.findViewById(id);
      if (paymentsCount == null) {
        break missingId;
      }

      id = R.id.saldo_in;
      TextView saldoIn = (TextView) rootView.findViewById(id);
      if (saldoIn == null) {
        break missingId;
      }

      id = R.id.saldo_in_layout;
      LinearLayout saldoInLayout = (LinearLayout) rootView.findViewById(id);
      if (saldoInLayout == null) {
        break missingId;
      }

      id = R.id.saldo_out;
      TextView saldoOut = (TextView) rootView.findViewById(id);
      if (saldoOut == null) {
        break missingId;
      }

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

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ContainerSaldoBinding((LinearLayout) rootView, creditIn, dateFromTo, debitIn,
          paymentsCount, saldoIn, saldoInLayout, saldoOut, textView, textView3, textView5, textView7);
    }
    // getResourceName gives the full package:type/entry form, so a missing saldo_out yields a name
    // ending in id/saldo_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
