/*
 * Wraps the page_accounts layout, whose root is a ScrollView, so its 32 identified views can be
 * reached as typed, non-null fields. These include plain text views, linear layouts, a card,
 * app-specific SubtitleButton widgets, ConstraintLayout helpers (a Group, a Barrier and two
 * Guidelines) and a ViewPager with a separate dots indicator. Both inflate methods hand the
 * inflated root to bind, which finds every view by id in field order and calls the private
 * constructor only when all were found. Any missing id stops the lookups and raises an exception
 * naming that id. The class only collects references and sets no state on the views.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bcc.sapphire.R;
import bcc.sapphire.widget.SubtitleButton;

import com.afollestad.viewpagerdots.DotsIndicator;

/**
 * Instances come only from bind, so every public field is a view inside the ScrollView returned by
 * getRoot.
 */
public final class PageAccountsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountAmountTextView;

  @NonNull
  public final TextView accountCreditLimitLabel;

  @NonNull
  public final TextView accountCreditLimitTextView;

  @NonNull
  public final TextView accountCurrencyTextView;

  /**
   * A ConstraintLayout Group is a view found by id like the others; ConstraintLayout applies
   * visibility set on a Group to each view it references.
   */
  @NonNull
  public final Group accountInfoGroup;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final LinearLayout accountsContributionsLayout;

  @NonNull
  public final TextView accountsTextView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, but its id must still be present in the
   * layout or bind fails.
   */
  @NonNull
  public final Barrier barrierAccountInfoLabels;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout cardsCreditsLayout;

  @NonNull
  public final TextView cardsTextView;

  @NonNull
  public final SubtitleButton contactsButton;

  @NonNull
  public final TextView contributionsTextView;

  @NonNull
  public final TextView creditLimitLabel;

  @NonNull
  public final CardView creditLimitLayout;

  @NonNull
  public final TextView creditLimitTextView;

  @NonNull
  public final TextView creditsTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Guidelines are views as well, so guideEnd and guideStart need their ids in the layout just
   * like visible content.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final SubtitleButton mainAccountButton;

  /**
   * Bound separately from newsViewPager; this class does not connect the indicator to the pager.
   */
  @NonNull
  public final DotsIndicator newsDotsIndicator;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final SubtitleButton notificationsButton;

  @NonNull
  public final TextView openCardTextView;

  @NonNull
  public final TextView ownCashLabel;

  @NonNull
  public final TextView ownCashTextView;

  @NonNull
  public final LinearLayout paymentStatesLayout;

  @NonNull
  public final Button receiveLimitButton;

  @NonNull
  public final SubtitleButton requisitesButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * Keeps the views exactly as bind found them; the parameter order must match the call at the end
   * of bind, so adding a view means changing both together.
   */
  private PageAccountsBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountAmountTextView, @NonNull TextView accountCreditLimitLabel,
      @NonNull TextView accountCreditLimitTextView, @NonNull TextView accountCurrencyTextView,
      @NonNull Group accountInfoGroup, @NonNull TextView accountNumberTextView,
      @NonNull LinearLayout accountsContributionsLayout, @NonNull TextView accountsTextView,
      @NonNull Barrier barrierAccountInfoLabels, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout cardsCreditsLayout, @NonNull TextView cardsTextView,
      @NonNull SubtitleButton contactsButton, @NonNull TextView contributionsTextView,
      @NonNull TextView creditLimitLabel, @NonNull CardView creditLimitLayout,
      @NonNull TextView creditLimitTextView, @NonNull TextView creditsTextView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull SubtitleButton mainAccountButton,
      @NonNull DotsIndicator newsDotsIndicator, @NonNull ViewPager newsViewPager,
      @NonNull SubtitleButton notificationsButton, @NonNull TextView openCardTextView,
      @NonNull TextView ownCashLabel, @NonNull TextView ownCashTextView,
      @NonNull LinearLayout paymentStatesLayout, @NonNull Button receiveLimitButton,
      @NonNull SubtitleButton requisitesButton, @NonNull View separatorView) {
    this.rootView = rootView;
    this.accountAmountTextView = accountAmountTextView;
    this.accountCreditLimitLabel = accountCreditLimitLabel;
    this.accountCreditLimitTextView = accountCreditLimitTextView;
    this.accountCurrencyTextView = accountCurrencyTextView;
    this.accountInfoGroup = accountInfoGroup;
    this.accountNumberTextView = accountNumberTextView;
    this.accountsContributionsLayout = accountsContributionsLayout;
    this.accountsTextView = accountsTextView;
    this.barrierAccountInfoLabels = barrierAccountInfoLabels;
    this.buttonsLayout = buttonsLayout;
    this.cardsCreditsLayout = cardsCreditsLayout;
    this.cardsTextView = cardsTextView;
    this.contactsButton = contactsButton;
    this.contributionsTextView = contributionsTextView;
    this.creditLimitLabel = creditLimitLabel;
    this.creditLimitLayout = creditLimitLayout;
    this.creditLimitTextView = creditLimitTextView;
    this.creditsTextView = creditsTextView;
    this.descriptionTextView = descriptionTextView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.mainAccountButton = mainAccountButton;
    this.newsDotsIndicator = newsDotsIndicator;
    this.newsViewPager = newsViewPager;
    this.notificationsButton = notificationsButton;
    this.openCardTextView = openCardTextView;
    this.ownCashLabel = ownCashLabel;
    this.ownCashTextView = ownCashTextView;
    this.paymentStatesLayout = paymentStatesLayout;
    this.receiveLimitButton = receiveLimitButton;
    this.requisitesButton = requisitesButton;
    this.separatorView = separatorView;
  }

  /**
   * Returns the same ScrollView that was passed to bind, which after inflate with attachToParent
   * true is already inside that parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static PageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static PageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own ScrollView rather than the parent,
    // which bind needs for its cast; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.page_accounts, parent, false);
    // Adding the view by hand after inflation keeps bind working on the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById, which searches rootView itself and all its descendants, once for each of
   * the 32 ids in field order, and builds the binding only after every lookup has returned a view.
   */
  @NonNull
  public static PageAccountsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null; for example, if only guideEnd is absent, the first nineteen
    // lookups succeed, id holds R.id.guideEnd when the block is left, and guideStart and the later
    // ids are never searched.
    missingId: {
      id = R.id.accountAmountTextView;
      TextView accountAmountTextView = rootView.findViewById(id);
      if (accountAmountTextView == null) {
        break missingId;
      }

      id = R.id.accountCreditLimitLabel;
      TextView accountCreditLimitLabel = rootView.findViewById(id);
      if (accountCreditLimitLabel == null) {
        break missingId;
      }

      id = R.id.accountCreditLimitTextView;
      TextView accountCreditLimitTextView = rootView.findViewById(id);
      if (accountCreditLimitTextView == null) {
        break missingId;
      }

      id = R.id.accountCurrencyTextView;
      TextView accountCurrencyTextView = rootView.findViewById(id);
      if (accountCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.accountInfoGroup;
      Group accountInfoGroup = rootView.findViewById(id);
      if (accountInfoGroup == null) {
        break missingId;
      }

      id = R.id.accountNumberTextView;
      TextView accountNumberTextView = rootView.findViewById(id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.accountsContributionsLayout;
      LinearLayout accountsContributionsLayout = rootView.findViewById(id);
      if (accountsContributionsLayout == null) {
        break missingId;
      }

      id = R.id.accountsTextView;
      TextView accountsTextView = rootView.findViewById(id);
      if (accountsTextView == null) {
        break missingId;
      }

      id = R.id.barrierAccountInfoLabels;
      Barrier barrierAccountInfoLabels = rootView.findViewById(id);
      if (barrierAccountInfoLabels == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cardsCreditsLayout;
      LinearLayout cardsCreditsLayout = rootView.findViewById(id);
      if (cardsCreditsLayout == null) {
        break missingId;
      }

      id = R.id.cardsTextView;
      TextView cardsTextView = rootView.findViewById(id);
      if (cardsTextView == null) {
        break missingId;
      }

      id = R.id.contactsButton;
      // findViewById returns whatever view has this id and the assignment casts it to
      // SubtitleButton, so a view of another type at this id throws ClassCastException here
      // instead of leaving the block.
      SubtitleButton contactsButton = rootView.findViewById(id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.contributionsTextView;
      TextView contributionsTextView = rootView.findViewById(id);
      if (contributionsTextView == null) {
        break missingId;
      }

      id = R.id.creditLimitLabel;
      TextView creditLimitLabel = rootView.findViewById(id);
      if (creditLimitLabel == null) {
        break missingId;
      }

      id = R.id.creditLimitLayout;
      CardView creditLimitLayout = rootView.findViewById(id);
      if (creditLimitLayout == null) {
        break missingId;
      }

      id = R.id.creditLimitTextView;
      TextView creditLimitTextView = rootView.findViewById(id);
      if (creditLimitTextView == null) {
        break missingId;
      }

      id = R.id.creditsTextView;
      TextView creditsTextView = rootView.findViewById(id);
      if (creditsTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = rootView.findViewById(id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.mainAccountButton;
      SubtitleButton mainAccountButton = rootView.findViewById(id);
      if (mainAccountButton == null) {
        break missingId;
      }

      id = R.id.newsDotsIndicator;
      DotsIndicator newsDotsIndicator = rootView.findViewById(id);
      if (newsDotsIndicator == null) {
        break missingId;
      }

      id = R.id.newsViewPager;
      // Typed as the androidx ViewPager, so the layout must declare that class, or a subclass of
      // it, at this id.
      ViewPager newsViewPager = rootView.findViewById(id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      SubtitleButton notificationsButton = rootView.findViewById(id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.openCardTextView;
      TextView openCardTextView = rootView.findViewById(id);
      if (openCardTextView == null) {
        break missingId;
      }

      id = R.id.ownCashLabel;
      TextView ownCashLabel = rootView.findViewById(id);
      if (ownCashLabel == null) {
        break missingId;
      }

      id = R.id.ownCashTextView;
      TextView ownCashTextView = rootView.findViewById(id);
      if (ownCashTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatesLayout;
      LinearLayout paymentStatesLayout = rootView.findViewById(id);
      if (paymentStatesLayout == null) {
        break missingId;
      }

      id = R.id.receiveLimitButton;
      Button receiveLimitButton = rootView.findViewById(id);
      if (receiveLimitButton == null) {
        break missingId;
      }

      id = R.id.requisitesButton;
      SubtitleButton requisitesButton = rootView.findViewById(id);
      if (requisitesButton == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Because the target type is View, any kind of view with this id passes the lookup.
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException even when every id was found.
      return new PageAccountsBinding((ScrollView) rootView, accountAmountTextView,
          accountCreditLimitLabel, accountCreditLimitTextView, accountCurrencyTextView,
          accountInfoGroup, accountNumberTextView, accountsContributionsLayout, accountsTextView,
          barrierAccountInfoLabels, buttonsLayout, cardsCreditsLayout, cardsTextView,
          contactsButton, contributionsTextView, creditLimitLabel, creditLimitLayout,
          creditLimitTextView, creditsTextView, descriptionTextView, guideEnd, guideStart,
          mainAccountButton, newsDotsIndicator, newsViewPager, notificationsButton,
          openCardTextView, ownCashLabel, ownCashTextView, paymentStatesLayout, receiveLimitButton,
          requisitesButton, separatorView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null ensures a PageAccountsBinding is only
    // ever built with all 32 fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
