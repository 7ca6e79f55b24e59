/*
 * Binds the page_rates layout: plain widgets become typed fields, and included sub-layouts are
 * wrapped in their own binding objects. inflate creates the view tree and passes it to bind, which
 * looks up every id in field order and stops at the first one not found. Nested bindings are built
 * as soon as their container view is found, so their own checks run before this page's later
 * lookups. The result holds direct references and performs no further lookups.
 */
package kz.landavo.rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.databinding.ContainerToolbarBinding;
import kz.landavo.rates.R;

/**
 * Typed access to page_rates (generated-style ViewBinding; the rates module shipped none).
 */
public final class PageRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelEditingTextView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView chooseRateTextView;

  @NonNull
  public final Button connectButton;

  /**
   * This has the same RateItemBinding type as rateOptionCard, but the two are separate instances.
   * Each is bound from its own container view, so their checkBox and text fields refer to
   * different widgets.
   */
  @NonNull
  public final RateItemBinding currentRateCard;

  @NonNull
  public final TextView currentRateTextView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editRateTextView;

  @NonNull
  public final RatesLoadingBinding loadingDialog;

  @NonNull
  public final TextView otherRatesTextView;

  @NonNull
  public final RateItemBinding rateOptionCard;

  @NonNull
  public final RatePeriodCardBinding ratePeriodCard;

  @NonNull
  public final TextView ratesTextView;

  @NonNull
  public final ContainerToolbarBinding ratesToolbarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private PageRatesBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelEditingTextView, @NonNull ImageView cancelIcon, @NonNull TextView chooseRateTextView, @NonNull Button connectButton, @NonNull RateItemBinding currentRateCard, @NonNull TextView currentRateTextView, @NonNull ImageView editIcon, @NonNull TextView editRateTextView, @NonNull RatesLoadingBinding loadingDialog, @NonNull TextView otherRatesTextView, @NonNull RateItemBinding rateOptionCard, @NonNull RatePeriodCardBinding ratePeriodCard, @NonNull TextView ratesTextView, @NonNull ContainerToolbarBinding ratesToolbarContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelEditingTextView = cancelEditingTextView;
    this.cancelIcon = cancelIcon;
    this.chooseRateTextView = chooseRateTextView;
    this.connectButton = connectButton;
    this.currentRateCard = currentRateCard;
    this.currentRateTextView = currentRateTextView;
    this.editIcon = editIcon;
    this.editRateTextView = editRateTextView;
    this.loadingDialog = loadingDialog;
    this.otherRatesTextView = otherRatesTextView;
    this.rateOptionCard = rateOptionCard;
    this.ratePeriodCard = ratePeriodCard;
    this.ratesTextView = ratesTextView;
    this.ratesToolbarContainer = ratesToolbarContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false to the inflater, so the parent's layout parameters apply without
    // attaching. Attachment, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRatesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single failure exit, and id always holds the last id
    // attempted, so a break reports that one. For example, if editIcon is absent, the first six
    // lookups succeed, id equals R.id.editIcon, and the NullPointerException names it.
    missingId: {
      id = R.id.cancelEditingTextView;
      TextView cancelEditingTextView = rootView.findViewById(id);
      if (cancelEditingTextView == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.chooseRateTextView;
      TextView chooseRateTextView = rootView.findViewById(id);
      if (chooseRateTextView == null) {
        break missingId;
      }

      id = R.id.connectButton;
      Button connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.currentRateCard;
      // The card is looked up as a plain View because only its subtree matters.
      // RateItemBinding.bind then searches inside it and throws its own error naming a missing
      // inner id before any later lookup here runs.
      View currentRateCard = rootView.findViewById(id);
      if (currentRateCard == null) {
        break missingId;
      }
      // A ClassCastException can come from here if the container is not a CardView, since
      // RateItemBinding.bind casts its root.
      RateItemBinding binding_currentRateCard = RateItemBinding.bind(currentRateCard);

      id = R.id.currentRateTextView;
      TextView currentRateTextView = rootView.findViewById(id);
      if (currentRateTextView == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editRateTextView;
      TextView editRateTextView = rootView.findViewById(id);
      if (editRateTextView == null) {
        break missingId;
      }

      id = R.id.loadingDialog;
      View loadingDialog = rootView.findViewById(id);
      if (loadingDialog == null) {
        break missingId;
      }
      RatesLoadingBinding binding_loadingDialog = RatesLoadingBinding.bind(loadingDialog);

      id = R.id.otherRatesTextView;
      TextView otherRatesTextView = rootView.findViewById(id);
      if (otherRatesTextView == null) {
        break missingId;
      }

      id = R.id.rateOptionCard;
      View rateOptionCard = rootView.findViewById(id);
      if (rateOptionCard == null) {
        break missingId;
      }
      // This is a separate bind call on a different container, so the two cards never share
      // widgets even though their inner ids are the same.
      RateItemBinding binding_rateOptionCard = RateItemBinding.bind(rateOptionCard);

      id = R.id.ratePeriodCard;
      View ratePeriodCard = rootView.findViewById(id);
      if (ratePeriodCard == null) {
        break missingId;
      }
      RatePeriodCardBinding binding_ratePeriodCard = RatePeriodCardBinding.bind(ratePeriodCard);

      id = R.id.ratesTextView;
      TextView ratesTextView = rootView.findViewById(id);
      if (ratesTextView == null) {
        break missingId;
      }

      id = R.id.ratesToolbarContainer;
      View ratesToolbarContainer = rootView.findViewById(id);
      if (ratesToolbarContainer == null) {
        break missingId;
      }
      // ContainerToolbarBinding comes from another package. Its bind is applied to this page's
      // ratesToolbarContainer view in the same way as the local nested bindings.
      ContainerToolbarBinding binding_ratesToolbarContainer = ContainerToolbarBinding.bind(ratesToolbarContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. Casting rootView to LinearLayout
      // throws ClassCastException if the page root is a different type.
      return new PageRatesBinding((LinearLayout) rootView, cancelEditingTextView, cancelIcon, chooseRateTextView, connectButton, binding_currentRateCard, currentRateTextView, editIcon, editRateTextView, binding_loadingDialog, otherRatesTextView, binding_rateOptionCard, binding_ratePeriodCard, ratesTextView, binding_ratesToolbarContainer, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
