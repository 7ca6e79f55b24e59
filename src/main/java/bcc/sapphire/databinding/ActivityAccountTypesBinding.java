/*
 * Gives typed access to the sixteen views of the activity_account_types layout: button rows, the
 * cards ViewPager with its ViewPagerIndicator, action text views, the toolbar and a frame
 * container. inflate builds the tree and delegates to bind, which looks each view up in a fixed
 * order inside one labeled block. Each lookup first stores its id, so the first null result breaks
 * out with that id and becomes the message of the thrown exception. Only when all fifteen child
 * lookups succeed is the private constructor called, which backs the non-null marks on every
 * field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bcc.sapphire.R;
import bcc.sapphire.screens.common.ViewPagerIndicator;

public final class ActivityAccountTypesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout1;

  @NonNull
  public final LinearLayout btnLayout2;

  @NonNull
  public final LinearLayout btnLayout3;

  @NonNull
  public final ViewPager cardsPage;

  @NonNull
  public final TextView closeDebt;

  @NonNull
  public final TextView makePayment;

  @NonNull
  public final TextView openContributionTextView;

  @NonNull
  public final TextView ordering;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView settingsTextView;

  @NonNull
  public final TextView settingsToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final FrameLayout typeContainer;

  /**
   * Private so the only way in is bind, which has already checked every argument for null.
   */
  private ActivityAccountTypesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout1, @NonNull LinearLayout btnLayout2,
      @NonNull LinearLayout btnLayout3, @NonNull ViewPager cardsPage, @NonNull TextView closeDebt,
      @NonNull TextView makePayment, @NonNull TextView openContributionTextView,
      @NonNull TextView ordering, @NonNull ViewPagerIndicator pageIndicator, @NonNull TextView pay,
      @NonNull TextView settingsTextView, @NonNull TextView settingsToolbarTextView,
      @NonNull Toolbar toolbar, @NonNull TextView transfer,
      @NonNull FrameLayout typeContainer) {
    this.rootView = rootView;
    this.btnLayout1 = btnLayout1;
    this.btnLayout2 = btnLayout2;
    this.btnLayout3 = btnLayout3;
    this.cardsPage = cardsPage;
    this.closeDebt = closeDebt;
    this.makePayment = makePayment;
    this.openContributionTextView = openContributionTextView;
    this.ordering = ordering;
    this.pageIndicator = pageIndicator;
    this.pay = pay;
    this.settingsTextView = settingsTextView;
    this.settingsToolbarTextView = settingsToolbarTextView;
    this.toolbar = toolbar;
    this.transfer = transfer;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTypesBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it always identifies the view that was
    // missing.
    int id;
    // Each break leaves the block early and skips the remaining lookups, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.btn_layout_1;
      LinearLayout btnLayout1 = rootView.findViewById(id);
      if (btnLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_layout_2;
      LinearLayout btnLayout2 = rootView.findViewById(id);
      if (btnLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_layout_3;
      LinearLayout btnLayout3 = rootView.findViewById(id);
      if (btnLayout3 == null) {
        break missingId;
      }

      // Example: if the layout lacks cards_page, the three button rows resolve, id becomes
      // R.id.cards_page, the lookup returns null and control jumps to the throw, which reports
      // cards_page; close_debt and the later views are never looked up.
      id = R.id.cards_page;
      ViewPager cardsPage = rootView.findViewById(id);
      if (cardsPage == null) {
        break missingId;
      }

      id = R.id.close_debt;
      TextView closeDebt = rootView.findViewById(id);
      if (closeDebt == null) {
        break missingId;
      }

      id = R.id.make_payment;
      TextView makePayment = rootView.findViewById(id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.openContributionTextView;
      TextView openContributionTextView = rootView.findViewById(id);
      if (openContributionTextView == null) {
        break missingId;
      }

      id = R.id.ordering;
      TextView ordering = rootView.findViewById(id);
      if (ordering == null) {
        break missingId;
      }

      // The lookup is typed as ViewPagerIndicator, so a view of another class under this id makes
      // the assignment fail with ClassCastException rather than the missing-id exception.
      id = R.id.page_indicator;
      ViewPagerIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.settingsTextView;
      TextView settingsTextView = rootView.findViewById(id);
      if (settingsTextView == null) {
        break missingId;
      }

      id = R.id.settingsToolbarTextView;
      TextView settingsToolbarTextView = rootView.findViewById(id);
      if (settingsToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.type_container;
      FrameLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityAccountTypesBinding((LinearLayout) rootView, btnLayout1, btnLayout2,
          btnLayout3, cardsPage, closeDebt, makePayment, openContributionTextView, ordering,
          pageIndicator, pay, settingsTextView, settingsToolbarTextView, toolbar, transfer,
          typeContainer);
    }
    // Reached only through a break; id holds the failed lookup and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
