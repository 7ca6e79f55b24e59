/*
 * Binds the fragment_contributions_sac_1 layout to typed fields so callers can reach its views
 * without doing their own lookups. Both inflate overloads build the tree from that layout resource
 * and end in bind, and bind can also wrap a tree that was inflated elsewhere. bind finds twelve
 * required child views by id and passes them, together with the root LinearLayout, to the private
 * constructor. All references are final, so a binding never changes after it is built. If any
 * required view is absent, bind returns nothing and throws a NullPointerException naming the
 * missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentContributionsSac1Binding implements ViewBinding {
  /**
   * This field is private and typed as LinearLayout, and callers reach it only through getRoot.
   * bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final EditText closeReason;

  @NonNull
  public final EditText ibank;

  @NonNull
  public final EditText kbe;

  @NonNull
  public final EditText knp;

  @NonNull
  public final EditText paymentPurpose;

  @NonNull
  public final TextView paymentPurposeCode;

  @NonNull
  public final LinearLayout paymentPurposeCodeLayout;

  @NonNull
  public final LinearLayout rccContainer;

  @NonNull
  public final EditText receiversBankBin;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null. The arguments are stored exactly as given.
   */
  private FragmentContributionsSac1Binding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull LinearLayout bankNameLayout, @NonNull ScrollView beneficiary57Container,
      @NonNull EditText closeReason, @NonNull EditText ibank, @NonNull EditText kbe,
      @NonNull EditText knp, @NonNull EditText paymentPurpose, @NonNull TextView paymentPurposeCode,
      @NonNull LinearLayout paymentPurposeCodeLayout, @NonNull LinearLayout rccContainer,
      @NonNull EditText receiversBankBin) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNameLayout = bankNameLayout;
    this.beneficiary57Container = beneficiary57Container;
    this.closeReason = closeReason;
    this.ibank = ibank;
    this.kbe = kbe;
    this.knp = knp;
    this.paymentPurpose = paymentPurpose;
    this.paymentPurposeCode = paymentPurposeCode;
    this.paymentPurposeCodeLayout = paymentPurposeCodeLayout;
    this.rccContainer = rccContainer;
    this.receiversBankBin = receiversBankBin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the inflated tree is left detached, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentContributionsSac1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionsSac1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while inflate
    // returns the layout's own root rather than the parent. That root is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_contributions_sac_1, parent, false);
    // Attaching happens here, after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any already-inflated tree whose root is a LinearLayout. For any other root type,
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentContributionsSac1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and each one sets id first. On a break, id still holds the first
    // view that was not found, and later views are never looked up.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_layout;
      LinearLayout bankNameLayout = rootView.findViewById(id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.close_reason;
      EditText closeReason = rootView.findViewById(id);
      if (closeReason == null) {
        break missingId;
      }

      id = R.id.ibank;
      EditText ibank = rootView.findViewById(id);
      if (ibank == null) {
        break missingId;
      }

      id = R.id.kbe;
      EditText kbe = rootView.findViewById(id);
      if (kbe == null) {
        break missingId;
      }

      id = R.id.knp;
      EditText knp = rootView.findViewById(id);
      if (knp == null) {
        break missingId;
      }

      id = R.id.payment_purpose;
      EditText paymentPurpose = rootView.findViewById(id);
      if (paymentPurpose == null) {
        break missingId;
      }

      id = R.id.payment_purpose_code;
      TextView paymentPurposeCode = rootView.findViewById(id);
      if (paymentPurposeCode == null) {
        break missingId;
      }

      id = R.id.payment_purpose_code_layout;
      LinearLayout paymentPurposeCodeLayout = rootView.findViewById(id);
      if (paymentPurposeCodeLayout == null) {
        break missingId;
      }

      id = R.id.rcc_container;
      LinearLayout rccContainer = rootView.findViewById(id);
      if (rccContainer == null) {
        break missingId;
      }

      id = R.id.receivers_bank_bin;
      EditText receiversBankBin = rootView.findViewById(id);
      if (receiversBankBin == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups succeeded, so every reference handed
      // over is non-null.
      return new FragmentContributionsSac1Binding((LinearLayout) rootView, bankName, bankNameLayout,
          beneficiary57Container, closeReason, ibank, kbe, knp, paymentPurpose, paymentPurposeCode,
          paymentPurposeCodeLayout, rccContainer, receiversBankBin);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, an
    // absent close_reason view is reported by that resource name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
