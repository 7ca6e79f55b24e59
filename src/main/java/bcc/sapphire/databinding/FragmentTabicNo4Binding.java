/*
 * Binds layout fragment_tabic_no_4 to seventeen typed fields. They cover two groups of bank-detail
 * views, one prefixed agents and one not, plus a ScrollView container, a city field and the
 * country code row. inflate builds the tree without attaching, optionally adds it to a parent, and
 * hands it to bind. bind looks up each id in a labeled block and constructs the object only when
 * none is missing. The fields are final and set once in the private constructor, so a binding
 * stays tied to the one tree it was built from.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentTabicNo4Binding implements ViewBinding {
  /**
   * Root LinearLayout; beneficiary57Container is a ScrollView, so it cannot be this root and is
   * always a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText agentsAccount;

  @NonNull
  public final ImageView agentsAddInfoIndicator;

  @NonNull
  public final LinearLayout agentsAddInfoItem;

  @NonNull
  public final TextView agentsAddInfoLabel;

  @NonNull
  public final LinearLayout agentsBankDetailsLayout;

  @NonNull
  public final EditText agentsBankName;

  @NonNull
  public final EditText agentsBikSwiftCode;

  @NonNull
  public final LinearLayout agentsBikSwiftCodeLayout;

  @NonNull
  public final EditText bankCorAccount;

  @NonNull
  public final EditText bankCountryCode;

  @NonNull
  public final EditText bankName;

  /**
   * Typed as ScrollView, so bind requires the view with id beneficiary_57_container to be a
   * ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final EditText bikSwiftCode;

  @NonNull
  public final LinearLayout bikSwiftCodeLayout;

  @NonNull
  public final EditText city;

  /**
   * Bound from country_code_layout as a RelativeLayout; the same id name is used in the third
   * binding, but each lookup is scoped to its own root, so the two never collide.
   */
  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final TextView labelCountryCode;

  /**
   * Private; its only caller is bind, after all seventeen views have been found.
   */
  private FragmentTabicNo4Binding(@NonNull LinearLayout rootView,
      @NonNull EditText agentsAccount, @NonNull ImageView agentsAddInfoIndicator,
      @NonNull LinearLayout agentsAddInfoItem, @NonNull TextView agentsAddInfoLabel,
      @NonNull LinearLayout agentsBankDetailsLayout, @NonNull EditText agentsBankName,
      @NonNull EditText agentsBikSwiftCode, @NonNull LinearLayout agentsBikSwiftCodeLayout,
      @NonNull EditText bankCorAccount, @NonNull EditText bankCountryCode,
      @NonNull EditText bankName, @NonNull ScrollView beneficiary57Container,
      @NonNull EditText bikSwiftCode, @NonNull LinearLayout bikSwiftCodeLayout,
      @NonNull EditText city, @NonNull RelativeLayout countryCodeLayout,
      @NonNull TextView labelCountryCode) {
    this.rootView = rootView;
    this.agentsAccount = agentsAccount;
    this.agentsAddInfoIndicator = agentsAddInfoIndicator;
    this.agentsAddInfoItem = agentsAddInfoItem;
    this.agentsAddInfoLabel = agentsAddInfoLabel;
    this.agentsBankDetailsLayout = agentsBankDetailsLayout;
    this.agentsBankName = agentsBankName;
    this.agentsBikSwiftCode = agentsBikSwiftCode;
    this.agentsBikSwiftCodeLayout = agentsBikSwiftCodeLayout;
    this.bankCorAccount = bankCorAccount;
    this.bankCountryCode = bankCountryCode;
    this.bankName = bankName;
    this.beneficiary57Container = beneficiary57Container;
    this.bikSwiftCode = bikSwiftCode;
    this.bikSwiftCodeLayout = bikSwiftCodeLayout;
    this.city = city;
    this.countryCodeLayout = countryCodeLayout;
    this.labelCountryCode = labelCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent-derived LayoutParams and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentTabicNo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabicNo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_tabic_no_4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabicNo4Binding bind(@NonNull View rootView) {
    // Tracks the id being searched so that the error path after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      // The lookups below follow field order; each null breaks out of missingId with id still set
      // to the failed lookup.
      id = R.id.agents_account;
      EditText agentsAccount = (EditText) rootView.findViewById(id);
      if (agentsAccount == null) {
        break missingId;
      }

      id = R.id.agents_add_info_indicator;
      ImageView agentsAddInfoIndicator = (ImageView) rootView.findViewById(id);
      if (agentsAddInfoIndicator == null) {
        break missingId;
      }

      id = R.id.agents_add_info_item;
      LinearLayout agentsAddInfoItem = (LinearLayout) rootView.findViewById(id);
      if (agentsAddInfoItem == null) {
        break missingId;
      }

      id = R.id.agents_add_info_label;
      TextView agentsAddInfoLabel = (TextView) rootView.findViewById(id);
      if (agentsAddInfoLabel == null) {
        break missingId;
      }

      id = R.id.agents_bank_details_layout;
      LinearLayout agentsBankDetailsLayout = (LinearLayout) rootView.findViewById(id);
      if (agentsBankDetailsLayout == null) {
        break missingId;
      }

      id = R.id.agents_bank_name;
      EditText agentsBankName = (EditText) rootView.findViewById(id);
      if (agentsBankName == null) {
        break missingId;
      }

      id = R.id.agents_bik_swift_code;
      EditText agentsBikSwiftCode = (EditText) rootView.findViewById(id);
      if (agentsBikSwiftCode == null) {
        break missingId;
      }

      id = R.id.agents_bik_swift_code_layout;
      LinearLayout agentsBikSwiftCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (agentsBikSwiftCodeLayout == null) {
        break missingId;
      }

      id = R.id.bank_cor_account;
      EditText bankCorAccount = (EditText) rootView.findViewById(id);
      if (bankCorAccount == null) {
        break missingId;
      }

      id = R.id.bank_country_code;
      EditText bankCountryCode = (EditText) rootView.findViewById(id);
      if (bankCountryCode == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = (EditText) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      // If beneficiary_57_container is missing, the eleven lookups before it succeed, the break
      // leaves id at R.id.beneficiary_57_container, and the message names it; bik_swift_code and
      // the rest are never checked.
      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = (ScrollView) rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.bik_swift_code;
      EditText bikSwiftCode = (EditText) rootView.findViewById(id);
      if (bikSwiftCode == null) {
        break missingId;
      }

      id = R.id.bik_swift_code_layout;
      LinearLayout bikSwiftCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (bikSwiftCodeLayout == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = (EditText) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = (RelativeLayout) rootView.findViewById(id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.label_country_code;
      TextView labelCountryCode = (TextView) rootView.findViewById(id);
      if (labelCountryCode == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // when the layout root is not a LinearLayout.
      return new FragmentTabicNo4Binding((LinearLayout) rootView, agentsAccount,
          agentsAddInfoIndicator, agentsAddInfoItem, agentsAddInfoLabel, agentsBankDetailsLayout,
          agentsBankName, agentsBikSwiftCode, agentsBikSwiftCodeLayout, bankCorAccount,
          bankCountryCode, bankName, beneficiary57Container, bikSwiftCode, bikSwiftCodeLayout,
          city, countryCodeLayout, labelCountryCode);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, and the exception type is NullPointerException
    // rather than a resource-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
