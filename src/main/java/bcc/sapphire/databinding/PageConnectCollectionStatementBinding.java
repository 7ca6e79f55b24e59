/*
 * Gives typed references to the views of the page_connect_collection_statement layout, whose root
 * is a CoordinatorLayout. Both inflate methods inflate that layout and pass the root to bind. bind
 * looks up each required id in a fixed order, wraps two included containers in their own binding
 * classes, and hands everything to the private constructor. If an id is absent, bind stops at the
 * first one and throws a NullPointerException naming it. Because of this, any instance that is
 * created has every field set to a non-null value.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class PageConnectCollectionStatementBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private so callers reach it only through getRoot, which
   * keeps the CoordinatorLayout type instead of widening it to View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acceptThatReadAgreementsTextView;

  @NonNull
  public final TextView accountantLabelTextView;

  @NonNull
  public final Spinner accountantSpinner;

  @NonNull
  public final ImageView accountantSpinnerImageView;

  @NonNull
  public final AppCompatCheckBox agreementAcceptCheckBox;

  @NonNull
  public final Button approveButton;

  /**
   * Typed as plain View, so callers get only View methods without a cast. The same holds for the
   * three background fields that follow.
   */
  @NonNull
  public final View backgroundBinView;

  @NonNull
  public final View backgroundChooseDateFromView;

  @NonNull
  public final View backgroundChooseDateToView;

  @NonNull
  public final View backgroundIinView;

  @NonNull
  public final ImageView beginDateCalendarImageView;

  @NonNull
  public final TextView beginDateLabelTextView;

  @NonNull
  public final TextView beginDateTextView;

  @NonNull
  public final TextView chiefLabelTextView;

  @NonNull
  public final Spinner chiefSpinner;

  @NonNull
  public final ImageView chiefSpinnerImageView;

  /**
   * Typed AppCompatSpinner, unlike accountantSpinner, which is a plain Spinner. The field type
   * decides which methods callers can use, and the layout's element for this id must be assignable
   * to it or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner citiesSpinner;

  @NonNull
  public final ImageView citiesSpinnerImageView;

  @NonNull
  public final TextView cityOfServiceTextView;

  @NonNull
  public final TextView commissionAccountTextView;

  @NonNull
  public final AppCompatSpinner commissionAccountsSpinner;

  @NonNull
  public final ImageView commissionAccountsSpinnerImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding rather than a View. Its own fields give access to the views inside the
   * included container, and it is built by that class's bind from the view found under
   * R.id.containerTransferSuccess.
   */
  @NonNull
  public final ContainerTransferSuccessBinding containerTransferSuccess;

  @NonNull
  public final ImageView endDateCalendarImageView;

  @NonNull
  public final TextView endDateLabelTextView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView legalEntityBinLabelTextView;

  @NonNull
  public final TextView legalEntityBinTextView;

  @NonNull
  public final TextView legalEntityNameTextView;

  @NonNull
  public final Spinner paymentTypeSpinner;

  @NonNull
  public final ImageView paymentTypeSpinnerImageView;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner serviceTypeSpinner;

  @NonNull
  public final ImageView serviceTypeSpinnerImageView;

  @NonNull
  public final TextView serviceTypeTextView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to each view it references, so
   * callers can show or hide those views together instead of one by one.
   */
  @NonNull
  public final Group spinnersGroup;

  /**
   * Also a nested binding, built from the view under R.id.toolbarContainer; the raw container view
   * itself is not kept.
   */
  @NonNull
  public final ConnectCollectionStatementToolbarBinding toolbarContainer;

  @NonNull
  public final TextView userIinLabelTextView;

  @NonNull
  public final TextView userIinTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * It is private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null. Many parameters share a type, so a swapped argument in bind's call would
   * still compile. Parameter order must therefore match that call exactly.
   */
  private PageConnectCollectionStatementBinding(@NonNull CoordinatorLayout rootView,
                                                @NonNull TextView acceptThatReadAgreementsTextView,
                                                @NonNull TextView accountantLabelTextView,
                                                @NonNull Spinner accountantSpinner,
                                                @NonNull ImageView accountantSpinnerImageView,
                                                @NonNull AppCompatCheckBox agreementAcceptCheckBox,
                                                @NonNull Button approveButton,
                                                @NonNull View backgroundBinView,
                                                @NonNull View backgroundChooseDateFromView,
                                                @NonNull View backgroundChooseDateToView,
                                                @NonNull View backgroundIinView,
                                                @NonNull ImageView beginDateCalendarImageView,
                                                @NonNull TextView beginDateLabelTextView,
                                                @NonNull TextView beginDateTextView,
                                                @NonNull TextView chiefLabelTextView,
                                                @NonNull Spinner chiefSpinner,
                                                @NonNull ImageView chiefSpinnerImageView,
                                                @NonNull AppCompatSpinner citiesSpinner,
                                                @NonNull ImageView citiesSpinnerImageView,
                                                @NonNull TextView cityOfServiceTextView,
                                                @NonNull TextView commissionAccountTextView,
                                                @NonNull AppCompatSpinner commissionAccountsSpinner,
                                                @NonNull ImageView commissionAccountsSpinnerImageView,
                                                @NonNull ConstraintLayout constraintLayout,
                                                @NonNull ContainerTransferSuccessBinding containerTransferSuccess,
                                                @NonNull ImageView endDateCalendarImageView,
                                                @NonNull TextView endDateLabelTextView,
                                                @NonNull TextView endDateTextView,
                                                @NonNull TextView legalEntityBinLabelTextView,
                                                @NonNull TextView legalEntityBinTextView,
                                                @NonNull TextView legalEntityNameTextView,
                                                @NonNull Spinner paymentTypeSpinner,
                                                @NonNull ImageView paymentTypeSpinnerImageView,
                                                @NonNull TextView paymentTypeTextView,
                                                @NonNull ProgressBar progressBar,
                                                @NonNull Spinner serviceTypeSpinner,
                                                @NonNull ImageView serviceTypeSpinnerImageView,
                                                @NonNull TextView serviceTypeTextView,
                                                @NonNull Group spinnersGroup,
                                                @NonNull ConnectCollectionStatementToolbarBinding toolbarContainer,
                                                @NonNull TextView userIinLabelTextView,
                                                @NonNull TextView userIinTextView,
                                                @NonNull TextView userNameTextView) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.acceptThatReadAgreementsTextView = acceptThatReadAgreementsTextView;
    this.accountantLabelTextView = accountantLabelTextView;
    this.accountantSpinner = accountantSpinner;
    this.accountantSpinnerImageView = accountantSpinnerImageView;
    this.agreementAcceptCheckBox = agreementAcceptCheckBox;
    this.approveButton = approveButton;
    this.backgroundBinView = backgroundBinView;
    this.backgroundChooseDateFromView = backgroundChooseDateFromView;
    this.backgroundChooseDateToView = backgroundChooseDateToView;
    this.backgroundIinView = backgroundIinView;
    this.beginDateCalendarImageView = beginDateCalendarImageView;
    this.beginDateLabelTextView = beginDateLabelTextView;
    this.beginDateTextView = beginDateTextView;
    this.chiefLabelTextView = chiefLabelTextView;
    this.chiefSpinner = chiefSpinner;
    this.chiefSpinnerImageView = chiefSpinnerImageView;
    this.citiesSpinner = citiesSpinner;
    this.citiesSpinnerImageView = citiesSpinnerImageView;
    this.cityOfServiceTextView = cityOfServiceTextView;
    this.commissionAccountTextView = commissionAccountTextView;
    this.commissionAccountsSpinner = commissionAccountsSpinner;
    this.commissionAccountsSpinnerImageView = commissionAccountsSpinnerImageView;
    this.constraintLayout = constraintLayout;
    this.containerTransferSuccess = containerTransferSuccess;
    this.endDateCalendarImageView = endDateCalendarImageView;
    this.endDateLabelTextView = endDateLabelTextView;
    this.endDateTextView = endDateTextView;
    this.legalEntityBinLabelTextView = legalEntityBinLabelTextView;
    this.legalEntityBinTextView = legalEntityBinTextView;
    this.legalEntityNameTextView = legalEntityNameTextView;
    this.paymentTypeSpinner = paymentTypeSpinner;
    this.paymentTypeSpinnerImageView = paymentTypeSpinnerImageView;
    this.paymentTypeTextView = paymentTypeTextView;
    this.progressBar = progressBar;
    this.serviceTypeSpinner = serviceTypeSpinner;
    this.serviceTypeSpinnerImageView = serviceTypeSpinnerImageView;
    this.serviceTypeTextView = serviceTypeTextView;
    this.spinnersGroup = spinnersGroup;
    this.toolbarContainer = toolbarContainer;
    this.userIinLabelTextView = userIinLabelTextView;
    this.userIinTextView = userIinTextView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Meets ViewBinding's getRoot contract with a narrower CoordinatorLayout return type. The cast
   * that makes this type hold is done once, in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a container and is
   * attached nowhere, and the caller must place it in a hierarchy.
   */
  @NonNull
  public static PageConnectCollectionStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent and an option to attach. When attachToParent is true, parent
   * must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static PageConnectCollectionStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching. The parent, if given, is still used to
    // build the root's LayoutParams. Attaching is then done by hand so that root is the layout's
    // own root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.page_connect_collection_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, so its CoordinatorLayout cast applies to
    // the layout's own top element.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one returned by inflate. findViewById
   * searches the view and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static PageConnectCollectionStatementBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed. Each step assigns it before its lookup, which keeps the reported name accurate.
    int id;
    // A labelled block: each failed lookup breaks out of it, skips the return and reaches the
    // throw below. Lookups run in field order, so only the first missing id is reported. For
    // example, if both beginDateTextView and endDateTextView were absent, the message would name
    // beginDateTextView alone.
    missingId: {
      id = R.id.acceptThatReadAgreementsTextView;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view of an
      // unrelated class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      TextView acceptThatReadAgreementsTextView = rootView.findViewById(id);
      if (acceptThatReadAgreementsTextView == null) {
        break missingId;
      }

      id = R.id.accountantLabelTextView;
      TextView accountantLabelTextView = rootView.findViewById(id);
      if (accountantLabelTextView == null) {
        break missingId;
      }

      id = R.id.accountantSpinner;
      Spinner accountantSpinner = rootView.findViewById(id);
      if (accountantSpinner == null) {
        break missingId;
      }

      id = R.id.accountantSpinnerImageView;
      ImageView accountantSpinnerImageView = rootView.findViewById(id);
      if (accountantSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.agreementAcceptCheckBox;
      AppCompatCheckBox agreementAcceptCheckBox = rootView.findViewById(id);
      if (agreementAcceptCheckBox == null) {
        break missingId;
      }

      id = R.id.approveButton;
      Button approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      // A plain View target accepts any view class, so this lookup and the next three background
      // lookups can fail only by being absent.
      id = R.id.backgroundBinView;
      View backgroundBinView = rootView.findViewById(id);
      if (backgroundBinView == null) {
        break missingId;
      }

      id = R.id.backgroundChooseDateFromView;
      View backgroundChooseDateFromView = rootView.findViewById(id);
      if (backgroundChooseDateFromView == null) {
        break missingId;
      }

      id = R.id.backgroundChooseDateToView;
      View backgroundChooseDateToView = rootView.findViewById(id);
      if (backgroundChooseDateToView == null) {
        break missingId;
      }

      id = R.id.backgroundIinView;
      View backgroundIinView = rootView.findViewById(id);
      if (backgroundIinView == null) {
        break missingId;
      }

      id = R.id.beginDateCalendarImageView;
      ImageView beginDateCalendarImageView = rootView.findViewById(id);
      if (beginDateCalendarImageView == null) {
        break missingId;
      }

      id = R.id.beginDateLabelTextView;
      TextView beginDateLabelTextView = rootView.findViewById(id);
      if (beginDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.beginDateTextView;
      TextView beginDateTextView = rootView.findViewById(id);
      if (beginDateTextView == null) {
        break missingId;
      }

      id = R.id.chiefLabelTextView;
      TextView chiefLabelTextView = rootView.findViewById(id);
      if (chiefLabelTextView == null) {
        break missingId;
      }

      id = R.id.chiefSpinner;
      Spinner chiefSpinner = rootView.findViewById(id);
      if (chiefSpinner == null) {
        break missingId;
      }

      id = R.id.chiefSpinnerImageView;
      ImageView chiefSpinnerImageView = rootView.findViewById(id);
      if (chiefSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.citiesSpinner;
      AppCompatSpinner citiesSpinner = rootView.findViewById(id);
      if (citiesSpinner == null) {
        break missingId;
      }

      id = R.id.citiesSpinnerImageView;
      ImageView citiesSpinnerImageView = rootView.findViewById(id);
      if (citiesSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.cityOfServiceTextView;
      TextView cityOfServiceTextView = rootView.findViewById(id);
      if (cityOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.commissionAccountTextView;
      TextView commissionAccountTextView = rootView.findViewById(id);
      if (commissionAccountTextView == null) {
        break missingId;
      }

      id = R.id.commissionAccountsSpinner;
      AppCompatSpinner commissionAccountsSpinner = rootView.findViewById(id);
      if (commissionAccountsSpinner == null) {
        break missingId;
      }

      id = R.id.commissionAccountsSpinnerImageView;
      ImageView commissionAccountsSpinnerImageView = rootView.findViewById(id);
      if (commissionAccountsSpinnerImageView == null) {
        break missingId;
      }

      // The inner ConstraintLayout is found by its own id, separately from the CoordinatorLayout
      // root passed in.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding's bind uses it; the field stores
      // that binding, not this view.
      id = R.id.containerTransferSuccess;
      View containerTransferSuccess = rootView.findViewById(id);
      if (containerTransferSuccess == null) {
        break missingId;
      }
      // Built as soon as the container is found, before the later lookups run. If this nested bind
      // throws, its exception leaves this method before any later id here is checked.
      ContainerTransferSuccessBinding binding_containerTransferSuccess = ContainerTransferSuccessBinding.bind(containerTransferSuccess);

      id = R.id.endDateCalendarImageView;
      ImageView endDateCalendarImageView = rootView.findViewById(id);
      if (endDateCalendarImageView == null) {
        break missingId;
      }

      id = R.id.endDateLabelTextView;
      TextView endDateLabelTextView = rootView.findViewById(id);
      if (endDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = rootView.findViewById(id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.legalEntityBinLabelTextView;
      TextView legalEntityBinLabelTextView = rootView.findViewById(id);
      if (legalEntityBinLabelTextView == null) {
        break missingId;
      }

      id = R.id.legalEntityBinTextView;
      TextView legalEntityBinTextView = rootView.findViewById(id);
      if (legalEntityBinTextView == null) {
        break missingId;
      }

      id = R.id.legalEntityNameTextView;
      TextView legalEntityNameTextView = rootView.findViewById(id);
      if (legalEntityNameTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeSpinner;
      Spinner paymentTypeSpinner = rootView.findViewById(id);
      if (paymentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.paymentTypeSpinnerImageView;
      ImageView paymentTypeSpinnerImageView = rootView.findViewById(id);
      if (paymentTypeSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.paymentTypeTextView;
      TextView paymentTypeTextView = rootView.findViewById(id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.serviceTypeSpinner;
      Spinner serviceTypeSpinner = rootView.findViewById(id);
      if (serviceTypeSpinner == null) {
        break missingId;
      }

      id = R.id.serviceTypeSpinnerImageView;
      ImageView serviceTypeSpinnerImageView = rootView.findViewById(id);
      if (serviceTypeSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.serviceTypeTextView;
      TextView serviceTypeTextView = rootView.findViewById(id);
      if (serviceTypeTextView == null) {
        break missingId;
      }

      // A Group is a view in the hierarchy, so a missing Group takes the same path as a missing
      // widget.
      id = R.id.spinnersGroup;
      Group spinnersGroup = rootView.findViewById(id);
      if (spinnersGroup == null) {
        break missingId;
      }

      // Follows the same pattern as containerTransferSuccess: this raw view feeds the toolbar
      // binding's bind and is then discarded.
      id = R.id.toolbarContainer;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ConnectCollectionStatementToolbarBinding binding_toolbarContainer = ConnectCollectionStatementToolbarBinding.bind(toolbarContainer);

      id = R.id.userIinLabelTextView;
      TextView userIinLabelTextView = rootView.findViewById(id);
      if (userIinLabelTextView == null) {
        break missingId;
      }

      id = R.id.userIinTextView;
      TextView userIinTextView = rootView.findViewById(id);
      if (userIinTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast is checked only at runtime. If the root is not a CoordinatorLayout, this line
      // throws ClassCastException even though every lookup succeeded. Arguments follow the
      // constructor's parameter order exactly, with the two nested bindings in place of their raw
      // views.
      return new PageConnectCollectionStatementBinding((CoordinatorLayout) rootView,
          acceptThatReadAgreementsTextView, accountantLabelTextView, accountantSpinner,
          accountantSpinnerImageView, agreementAcceptCheckBox, approveButton, backgroundBinView,
          backgroundChooseDateFromView, backgroundChooseDateToView, backgroundIinView,
          beginDateCalendarImageView, beginDateLabelTextView, beginDateTextView,
          chiefLabelTextView, chiefSpinner, chiefSpinnerImageView, citiesSpinner,
          citiesSpinnerImageView, cityOfServiceTextView, commissionAccountTextView,
          commissionAccountsSpinner, commissionAccountsSpinnerImageView, constraintLayout,
          binding_containerTransferSuccess, endDateCalendarImageView, endDateLabelTextView,
          endDateTextView, legalEntityBinLabelTextView, legalEntityBinTextView,
          legalEntityNameTextView, paymentTypeSpinner, paymentTypeSpinnerImageView,
          paymentTypeTextView, progressBar, serviceTypeSpinner, serviceTypeSpinnerImageView,
          serviceTypeTextView, spinnersGroup, binding_toolbarContainer, userIinLabelTextView,
          userIinTextView, userNameTextView);
    }
    // Reached only through a break. getResourceName turns the int id back into its full name in
    // package:type/entry form, so the message reads like <package>:id/userNameTextView instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. A
    // layout that drops one of these ids fails the first time the page is bound, not later when
    // the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
