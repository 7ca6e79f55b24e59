/*
 * Binds the views of the activity_release_tender_guarantee_1 layout to typed public fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up twelve child views by id in a fixed order and passes them,
 * with the root, to the private constructor. Only bind calls that constructor, so every instance
 * holds all twelve views. A layout lacking any of them makes bind throw instead of returning, and
 * the root must be a LinearLayout because bind casts it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityReleaseTenderGuarantee1Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final EditText clientName;

  @NonNull
  public final EditText director;

  @NonNull
  public final EditText igd;

  @NonNull
  public final RelativeLayout igdLayout;

  @NonNull
  public final EditText ign;

  @NonNull
  public final EditText iin;

  @NonNull
  public final TextView labelIgd;

  @NonNull
  public final TextView note;

  /**
   * Private, so a binding can only come from bind, after every view has been found; it stores each
   * argument in its field.
   */
  private ActivityReleaseTenderGuarantee1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNumber,
      @NonNull EditText bankName, @NonNull ScrollView beneficiary57Container,
      @NonNull EditText clientName, @NonNull EditText director, @NonNull EditText igd,
      @NonNull RelativeLayout igdLayout, @NonNull EditText ign, @NonNull EditText iin,
      @NonNull TextView labelIgd, @NonNull TextView note) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.beneficiary57Container = beneficiary57Container;
    this.clientName = clientName;
    this.director = director;
    this.igd = igd;
    this.igdLayout = igdLayout;
    this.ign = ign;
    this.iin = iin;
    this.labelIgd = labelIgd;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a parent to build its layout params
    // from, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
    // given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_release_tender_guarantee_1, parent, false);
    // attachToParent true needs a non-null parent, since with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming that view. If
    // bank_name and igd are both absent, bank_name is reported because it is checked third and igd
    // seventh.
    missingId: {
      id = R.id.account_layout;
      // findViewById takes its result type from this local, so a view with this id but of another
      // class throws ClassCastException instead of reaching the null check.
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.client_name;
      EditText clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.director;
      EditText director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.igd;
      EditText igd = rootView.findViewById(id);
      if (igd == null) {
        break missingId;
      }

      id = R.id.igd_layout;
      RelativeLayout igdLayout = rootView.findViewById(id);
      if (igdLayout == null) {
        break missingId;
      }

      id = R.id.ign;
      EditText ign = rootView.findViewById(id);
      if (ign == null) {
        break missingId;
      }

      id = R.id.iin;
      EditText iin = rootView.findViewById(id);
      if (iin == null) {
        break missingId;
      }

      id = R.id.label_igd;
      TextView labelIgd = rootView.findViewById(id);
      if (labelIgd == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityReleaseTenderGuarantee1Binding((LinearLayout) rootView, accountLayout,
          accountNumber, bankName, beneficiary57Container, clientName, director, igd, igdLayout, ign,
          iin, labelIgd, note);
    }
    // Turns the last id tried into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
