/*
 * Gives typed access to the views of R.layout.activity_release_corporate_card_1, including a
 * ViewPager and a ViewPagerIndicator view from the app's own screens.common package. Both inflate
 * methods inflate that layout and pass its root to bind. bind finds twelve required children by ID
 * in a fixed order and passes them to the private constructor. If any child is absent, it throws
 * an exception naming that child. The root is exposed through getRoot as a LinearLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bcc.sapphire.R;
import bcc.sapphire.screens.common.ViewPagerIndicator;

/**
 * Every field is final and is filled once, from bind; the object does not look views up again or
 * track changes to the tree.
 */
public final class ActivityReleaseCorporateCard1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annualMaintenance;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final TextView cardRelease;

  @NonNull
  public final ViewPager cardsPage;

  /**
   * Typed as the app's ViewPagerIndicator, so the layout element with ID page_indicator must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final TextView paymentSystem;

  @NonNull
  public final LinearLayout paymentSystemLayout;

  @NonNull
  public final LinearLayout rccContainer;

  @NonNull
  public final LinearLayout rccOpportunities;

  @NonNull
  public final TextView scopeOfUse;

  @NonNull
  public final TextView supportCurrency;

  @NonNull
  public final TextView validity;

  private ActivityReleaseCorporateCard1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView annualMaintenance, @NonNull ScrollView beneficiary57Container,
      @NonNull TextView cardRelease, @NonNull ViewPager cardsPage,
      @NonNull ViewPagerIndicator pageIndicator, @NonNull TextView paymentSystem,
      @NonNull LinearLayout paymentSystemLayout, @NonNull LinearLayout rccContainer,
      @NonNull LinearLayout rccOpportunities, @NonNull TextView scopeOfUse,
      @NonNull TextView supportCurrency, @NonNull TextView validity) {
    this.rootView = rootView;
    this.annualMaintenance = annualMaintenance;
    this.beneficiary57Container = beneficiary57Container;
    this.cardRelease = cardRelease;
    this.cardsPage = cardsPage;
    this.pageIndicator = pageIndicator;
    this.paymentSystem = paymentSystem;
    this.paymentSystemLayout = paymentSystemLayout;
    this.rccContainer = rccContainer;
    this.rccOpportunities = rccOpportunities;
    this.scopeOfUse = scopeOfUse;
    this.supportCurrency = supportCurrency;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCorporateCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout parameters. The root
   * is added to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityReleaseCorporateCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_corporate_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve views in declaration order, from annual_maintenance to validity, stopping
   * at the first that findViewById cannot find in rootView or its descendants.
   */
  @NonNull
  public static ActivityReleaseCorporateCard1Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block, so the throw after it runs only on a failed lookup, and id then
    // holds the ID that failed.
    missingId: {
      id = R.id.annual_maintenance;
      TextView annualMaintenance = rootView.findViewById(id);
      if (annualMaintenance == null) {
        break missingId;
      }

      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.card_release;
      TextView cardRelease = rootView.findViewById(id);
      if (cardRelease == null) {
        break missingId;
      }

      id = R.id.cards_page;
      ViewPager cardsPage = rootView.findViewById(id);
      if (cardsPage == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      // The result is cast to ViewPagerIndicator, so a view of another class under this ID throws
      // ClassCastException rather than taking the null path.
      ViewPagerIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.payment_system;
      TextView paymentSystem = rootView.findViewById(id);
      if (paymentSystem == null) {
        break missingId;
      }

      id = R.id.payment_system_layout;
      LinearLayout paymentSystemLayout = rootView.findViewById(id);
      if (paymentSystemLayout == null) {
        break missingId;
      }

      id = R.id.rcc_container;
      LinearLayout rccContainer = rootView.findViewById(id);
      if (rccContainer == null) {
        break missingId;
      }

      id = R.id.rcc_opportunities;
      LinearLayout rccOpportunities = rootView.findViewById(id);
      if (rccOpportunities == null) {
        break missingId;
      }

      id = R.id.scope_of_use;
      TextView scopeOfUse = rootView.findViewById(id);
      if (scopeOfUse == null) {
        break missingId;
      }

      id = R.id.support_currency;
      TextView supportCurrency = rootView.findViewById(id);
      if (supportCurrency == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView must be a LinearLayout for the
      // cast.
      return new ActivityReleaseCorporateCard1Binding((LinearLayout) rootView, annualMaintenance,
          beneficiary57Container, cardRelease, cardsPage, pageIndicator, paymentSystem,
          paymentSystemLayout, rccContainer, rccOpportunities, scopeOfUse, supportCurrency,
          validity);
    }
    // If the first eleven views are found and validity is absent, id equals R.id.validity here,
    // and the message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
