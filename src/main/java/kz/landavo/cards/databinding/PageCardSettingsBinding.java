/*
 * Holds typed references to the seventeen required views of R.layout.page_card_settings under a
 * RelativeLayout root: RelativeLayout and ConstraintLayout rows, TextViews, four SwitchMaterial
 * toggles and a ProgressBar. Either inflate overload ends in bind. bind resolves the seventeen ids
 * in a fixed order and calls the private constructor only when every one is found. The child
 * fields are public and final, so callers read them directly after binding, while the root is
 * reached through getRoot.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kz.landavo.cards.R;

public final class PageCardSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blockCardLayout;

  @NonNull
  public final TextView blockCardTextView;

  @NonNull
  public final RelativeLayout cardStatementLayout;

  @NonNull
  public final TextView cardStatementTextView;

  @NonNull
  public final TextView dynamicCvvDescriptionTextView;

  @NonNull
  public final ConstraintLayout dynamicCvvLayout;

  @NonNull
  public final SwitchMaterial dynamicCvvSwitch;

  @NonNull
  public final TextView dynamicCvvTextView;

  @NonNull
  public final RelativeLayout emailNotificationLayout;

  @NonNull
  public final SwitchMaterial emailNotificationSwitch;

  @NonNull
  public final RelativeLayout informationLayout;

  @NonNull
  public final RelativeLayout monthlyStatementLayout;

  @NonNull
  public final SwitchMaterial monthlyStatementSwitch;

  /**
   * This id name also appears in PageCardsBinding, but each bind searches only its own root's
   * subtree, so the two lookups never see each other's views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout setPinLayout;

  @NonNull
  public final RelativeLayout smsNotificationLayout;

  @NonNull
  public final SwitchMaterial smsNotificationSwitch;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private PageCardSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockCardLayout, @NonNull TextView blockCardTextView,
      @NonNull RelativeLayout cardStatementLayout, @NonNull TextView cardStatementTextView,
      @NonNull TextView dynamicCvvDescriptionTextView,
      @NonNull ConstraintLayout dynamicCvvLayout, @NonNull SwitchMaterial dynamicCvvSwitch,
      @NonNull TextView dynamicCvvTextView, @NonNull RelativeLayout emailNotificationLayout,
      @NonNull SwitchMaterial emailNotificationSwitch, @NonNull RelativeLayout informationLayout,
      @NonNull RelativeLayout monthlyStatementLayout,
      @NonNull SwitchMaterial monthlyStatementSwitch, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout setPinLayout, @NonNull RelativeLayout smsNotificationLayout,
      @NonNull SwitchMaterial smsNotificationSwitch) {
    this.rootView = rootView;
    this.blockCardLayout = blockCardLayout;
    this.blockCardTextView = blockCardTextView;
    this.cardStatementLayout = cardStatementLayout;
    this.cardStatementTextView = cardStatementTextView;
    this.dynamicCvvDescriptionTextView = dynamicCvvDescriptionTextView;
    this.dynamicCvvLayout = dynamicCvvLayout;
    this.dynamicCvvSwitch = dynamicCvvSwitch;
    this.dynamicCvvTextView = dynamicCvvTextView;
    this.emailNotificationLayout = emailNotificationLayout;
    this.emailNotificationSwitch = emailNotificationSwitch;
    this.informationLayout = informationLayout;
    this.monthlyStatementLayout = monthlyStatementLayout;
    this.monthlyStatementSwitch = monthlyStatementSwitch;
    this.progressBar = progressBar;
    this.setPinLayout = setPinLayout;
    this.smsNotificationLayout = smsNotificationLayout;
    this.smsNotificationSwitch = smsNotificationSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, with parent only supplying
    // layout params. Attaching is done afterwards by addView, so parent must be non-null whenever
    // attachToParent is true. bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.page_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCardSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null breaks out of this labelled block, skipping
    // the constructor; id still holds that view's id. Example: if blockCardLayout and
    // blockCardTextView are found but cardStatementLayout is not, id equals
    // R.id.cardStatementLayout and only that name is reported, even if later views are also
    // absent.
    missingId: {
      id = R.id.blockCardLayout;
      RelativeLayout blockCardLayout = rootView.findViewById(id);
      if (blockCardLayout == null) {
        break missingId;
      }

      id = R.id.blockCardTextView;
      TextView blockCardTextView = rootView.findViewById(id);
      if (blockCardTextView == null) {
        break missingId;
      }

      id = R.id.cardStatementLayout;
      RelativeLayout cardStatementLayout = rootView.findViewById(id);
      if (cardStatementLayout == null) {
        break missingId;
      }

      id = R.id.cardStatementTextView;
      TextView cardStatementTextView = rootView.findViewById(id);
      if (cardStatementTextView == null) {
        break missingId;
      }

      id = R.id.dynamicCvvDescriptionTextView;
      TextView dynamicCvvDescriptionTextView = rootView.findViewById(id);
      if (dynamicCvvDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dynamicCvvLayout;
      // Unlike the other rows, this one is typed as ConstraintLayout. A view with this id but of
      // another class fails the assignment with ClassCastException instead of taking the
      // missing-id path.
      ConstraintLayout dynamicCvvLayout = rootView.findViewById(id);
      if (dynamicCvvLayout == null) {
        break missingId;
      }

      id = R.id.dynamicCvvSwitch;
      SwitchMaterial dynamicCvvSwitch = rootView.findViewById(id);
      if (dynamicCvvSwitch == null) {
        break missingId;
      }

      id = R.id.dynamicCvvTextView;
      TextView dynamicCvvTextView = rootView.findViewById(id);
      if (dynamicCvvTextView == null) {
        break missingId;
      }

      id = R.id.emailNotificationLayout;
      RelativeLayout emailNotificationLayout = rootView.findViewById(id);
      if (emailNotificationLayout == null) {
        break missingId;
      }

      id = R.id.emailNotificationSwitch;
      SwitchMaterial emailNotificationSwitch = rootView.findViewById(id);
      if (emailNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      RelativeLayout informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.monthlyStatementLayout;
      RelativeLayout monthlyStatementLayout = rootView.findViewById(id);
      if (monthlyStatementLayout == null) {
        break missingId;
      }

      id = R.id.monthlyStatementSwitch;
      SwitchMaterial monthlyStatementSwitch = rootView.findViewById(id);
      if (monthlyStatementSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setPinLayout;
      RelativeLayout setPinLayout = rootView.findViewById(id);
      if (setPinLayout == null) {
        break missingId;
      }

      id = R.id.smsNotificationLayout;
      RelativeLayout smsNotificationLayout = rootView.findViewById(id);
      if (smsNotificationLayout == null) {
        break missingId;
      }

      id = R.id.smsNotificationSwitch;
      SwitchMaterial smsNotificationSwitch = rootView.findViewById(id);
      if (smsNotificationSwitch == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException. Arguments
      // follow constructor order, and many of them share a type (several RelativeLayouts,
      // TextViews and switches), so swapping two would still compile but would bind the wrong
      // views.
      return new PageCardSettingsBinding((RelativeLayout) rootView, blockCardLayout,
          blockCardTextView, cardStatementLayout, cardStatementTextView,
          dynamicCvvDescriptionTextView, dynamicCvvLayout, dynamicCvvSwitch, dynamicCvvTextView,
          emailNotificationLayout, emailNotificationSwitch, informationLayout,
          monthlyStatementLayout, monthlyStatementSwitch, progressBar, setPinLayout,
          smsNotificationLayout, smsNotificationSwitch);
    }
    // Reached only through a break above. getResourceName turns the int id into its
    // package:type/entry name, so the message identifies the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
