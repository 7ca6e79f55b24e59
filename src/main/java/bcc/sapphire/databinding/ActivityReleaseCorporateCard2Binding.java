/*
 * Gives typed access to the views of R.layout.activity_release_corporate_card_2, whose top element
 * is a RelativeLayout. The views include a map view, a progress bar and the app's own
 * PhoneEditText. The inflate methods build the tree and delegate to bind. bind finds seventeen
 * required children by ID in a fixed order and passes them to the private constructor. The first
 * child that is absent aborts binding with an exception that names it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.utils.PhoneEditText;

import com.yandex.mapkit.mapview.MapView;

/**
 * The binding only stores references; all state and setup of the views, the map view included,
 * stay with whoever uses the fields.
 */
public final class ActivityReleaseCorporateCard2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the sibling bindings whose root is a LinearLayout; bind casts
   * to this type, so the layout's top element must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final TextView branch;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final ProgressBar branchProgress;

  /**
   * Typed as the map library's MapView; the element with ID branchYandexMapView must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView branchYandexMapView;

  @NonNull
  public final TextView cardCurrency;

  @NonNull
  public final LinearLayout cardCurrencyLayout;

  @NonNull
  public final EditText codeword;

  @NonNull
  public final TextView commissionAccount;

  @NonNull
  public final LinearLayout commissionAccountLayout;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView divisionLabel;

  @NonNull
  public final ImageView divisionNotifIco;

  @NonNull
  public final TextView fioCardOwner;

  @NonNull
  public final EditText iinCardOwner;

  /**
   * Typed as the app's PhoneEditText rather than a plain EditText, so callers get that class's own
   * methods without casting.
   */
  @NonNull
  public final PhoneEditText phone;

  @NonNull
  public final LinearLayout rccContainer;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityReleaseCorporateCard2Binding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView beneficiary57Container, @NonNull TextView branch,
      @NonNull LinearLayout branchLayout, @NonNull ProgressBar branchProgress,
      @NonNull MapView branchYandexMapView, @NonNull TextView cardCurrency,
      @NonNull LinearLayout cardCurrencyLayout, @NonNull EditText codeword,
      @NonNull TextView commissionAccount, @NonNull LinearLayout commissionAccountLayout,
      @NonNull TextView division, @NonNull TextView divisionLabel,
      @NonNull ImageView divisionNotifIco, @NonNull TextView fioCardOwner,
      @NonNull EditText iinCardOwner, @NonNull PhoneEditText phone,
      @NonNull LinearLayout rccContainer) {
    this.rootView = rootView;
    this.beneficiary57Container = beneficiary57Container;
    this.branch = branch;
    this.branchLayout = branchLayout;
    this.branchProgress = branchProgress;
    this.branchYandexMapView = branchYandexMapView;
    this.cardCurrency = cardCurrency;
    this.cardCurrencyLayout = cardCurrencyLayout;
    this.codeword = codeword;
    this.commissionAccount = commissionAccount;
    this.commissionAccountLayout = commissionAccountLayout;
    this.division = division;
    this.divisionLabel = divisionLabel;
    this.divisionNotifIco = divisionNotifIco;
    this.fioCardOwner = fioCardOwner;
    this.iinCardOwner = iinCardOwner;
    this.phone = phone;
    this.rccContainer = rccContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCorporateCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller puts getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCorporateCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout parameters.
    // Adding the root happens only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_release_corporate_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order, from beneficiary_57_container to rcc_container. The
   * first null result ends the lookup; if none is null, the method returns a new binding.
   */
  @NonNull
  public static ActivityReleaseCorporateCard2Binding bind(@NonNull View rootView) {
    int id;
    // Code after this labeled block runs only after a break, that is, only when a lookup returned
    // null, and id then holds the ID that was looked up last.
    missingId: {
      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch_layout;
      LinearLayout branchLayout = rootView.findViewById(id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.branch_progress;
      ProgressBar branchProgress = rootView.findViewById(id);
      if (branchProgress == null) {
        break missingId;
      }

      // This ID is used exactly as declared, in camelCase unlike the others, so a missing-view
      // message for it shows branchYandexMapView.
      id = R.id.branchYandexMapView;
      MapView branchYandexMapView = rootView.findViewById(id);
      if (branchYandexMapView == null) {
        break missingId;
      }

      id = R.id.card_currency;
      TextView cardCurrency = rootView.findViewById(id);
      if (cardCurrency == null) {
        break missingId;
      }

      id = R.id.card_currency_layout;
      LinearLayout cardCurrencyLayout = rootView.findViewById(id);
      if (cardCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.codeword;
      EditText codeword = rootView.findViewById(id);
      if (codeword == null) {
        break missingId;
      }

      id = R.id.commission_account;
      TextView commissionAccount = rootView.findViewById(id);
      if (commissionAccount == null) {
        break missingId;
      }

      id = R.id.commission_account_layout;
      LinearLayout commissionAccountLayout = rootView.findViewById(id);
      if (commissionAccountLayout == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = rootView.findViewById(id);
      if (division == null) {
        break missingId;
      }

      id = R.id.division_label;
      TextView divisionLabel = rootView.findViewById(id);
      if (divisionLabel == null) {
        break missingId;
      }

      id = R.id.division_notif_ico;
      ImageView divisionNotifIco = rootView.findViewById(id);
      if (divisionNotifIco == null) {
        break missingId;
      }

      id = R.id.fio_card_owner;
      TextView fioCardOwner = rootView.findViewById(id);
      if (fioCardOwner == null) {
        break missingId;
      }

      id = R.id.iin_card_owner;
      EditText iinCardOwner = rootView.findViewById(id);
      if (iinCardOwner == null) {
        break missingId;
      }

      id = R.id.phone;
      // The result is cast to PhoneEditText; a plain EditText under ID phone throws
      // ClassCastException here rather than taking the null path.
      PhoneEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rcc_container;
      LinearLayout rccContainer = rootView.findViewById(id);
      if (rccContainer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast needs rootView to be a
      // RelativeLayout.
      return new ActivityReleaseCorporateCard2Binding((RelativeLayout) rootView,
          beneficiary57Container, branch, branchLayout, branchProgress, branchYandexMapView,
          cardCurrency, cardCurrencyLayout, codeword, commissionAccount, commissionAccountLayout,
          division, divisionLabel, divisionNotifIco, fioCardOwner, iinCardOwner, phone,
          rccContainer);
    }
    // If every view up to iin_card_owner is found but phone is absent, id equals R.id.phone and
    // the exception message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
