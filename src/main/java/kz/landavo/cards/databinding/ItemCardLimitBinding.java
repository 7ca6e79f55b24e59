/*
 * Holds typed references to the item_card_limit layout's eleven views: seven text views, a divider
 * View, an ImageView, a ConstraintLayout Group and a SwitchMaterial. inflate or bind produce an
 * instance; bind searches the ConstraintLayout root for each id and throws on the first one it
 * cannot find, so a binding it returns has every field set.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kz.landavo.cards.R;

public final class ItemCardLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableLimitAmountTextView;

  @NonNull
  public final TextView availableLimitTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView limitAmountTextView;

  @NonNull
  public final TextView limitDescriptionTextView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * changing limitDetailsGroup's visibility affects several views at once, not a single child.
   */
  @NonNull
  public final Group limitDetailsGroup;

  /**
   * SwitchMaterial comes from the Material Components library; the view with id limitSwitch must
   * be that class or a subclass.
   */
  @NonNull
  public final SwitchMaterial limitSwitch;

  @NonNull
  public final TextView spentLimitAmountTextView;

  @NonNull
  public final TextView spentLimitTextView;

  @NonNull
  public final TextView toDateTextView;

  private ItemCardLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableLimitAmountTextView, @NonNull TextView availableLimitTextView,
      @NonNull View dividerView, @NonNull ImageView editImageView,
      @NonNull TextView limitAmountTextView, @NonNull TextView limitDescriptionTextView,
      @NonNull Group limitDetailsGroup, @NonNull SwitchMaterial limitSwitch,
      @NonNull TextView spentLimitAmountTextView, @NonNull TextView spentLimitTextView,
      @NonNull TextView toDateTextView) {
    this.rootView = rootView;
    this.availableLimitAmountTextView = availableLimitAmountTextView;
    this.availableLimitTextView = availableLimitTextView;
    this.dividerView = dividerView;
    this.editImageView = editImageView;
    this.limitAmountTextView = limitAmountTextView;
    this.limitDescriptionTextView = limitDescriptionTextView;
    this.limitDetailsGroup = limitDetailsGroup;
    this.limitSwitch = limitSwitch;
    this.spentLimitAmountTextView = spentLimitAmountTextView;
    this.spentLimitTextView = spentLimitTextView;
    this.toDateTextView = toDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // When the item will sit inside a container, pass that container to the three-argument
    // overload so the root's width and height attributes are kept; with no parent they are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflating, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.availableLimitAmountTextView;
      TextView availableLimitAmountTextView = rootView.findViewById(id);
      if (availableLimitAmountTextView == null) {
        break missingId;
      }

      id = R.id.availableLimitTextView;
      TextView availableLimitTextView = rootView.findViewById(id);
      if (availableLimitTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = rootView.findViewById(id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.limitAmountTextView;
      TextView limitAmountTextView = rootView.findViewById(id);
      if (limitAmountTextView == null) {
        break missingId;
      }

      id = R.id.limitDescriptionTextView;
      TextView limitDescriptionTextView = rootView.findViewById(id);
      if (limitDescriptionTextView == null) {
        break missingId;
      }

      // This id is written limit_details_group while the field is limitDetailsGroup; renaming the
      // id in the layout means changing this lookup to match.
      id = R.id.limit_details_group;
      Group limitDetailsGroup = rootView.findViewById(id);
      if (limitDetailsGroup == null) {
        break missingId;
      }

      // Order matters only for the error: if both limitSwitch and toDateTextView were missing, the
      // message would name limitSwitch, because the block breaks on the first null.
      id = R.id.limitSwitch;
      SwitchMaterial limitSwitch = rootView.findViewById(id);
      if (limitSwitch == null) {
        break missingId;
      }

      id = R.id.spentLimitAmountTextView;
      TextView spentLimitAmountTextView = rootView.findViewById(id);
      if (spentLimitAmountTextView == null) {
        break missingId;
      }

      id = R.id.spentLimitTextView;
      TextView spentLimitTextView = rootView.findViewById(id);
      if (spentLimitTextView == null) {
        break missingId;
      }

      id = R.id.toDateTextView;
      TextView toDateTextView = rootView.findViewById(id);
      if (toDateTextView == null) {
        break missingId;
      }

      // Twelve arguments, the root first and the rest in the same order as the lookups, must line
      // up with the constructor's parameters; most of them share the TextView type, so swapping
      // two would still compile and bind the wrong views.
      return new ItemCardLimitBinding((ConstraintLayout) rootView, availableLimitAmountTextView,
          availableLimitTextView, dividerView, editImageView, limitAmountTextView,
          limitDescriptionTextView, limitDetailsGroup, limitSwitch, spentLimitAmountTextView,
          spentLimitTextView, toDateTextView);
    }
    // getResourceName converts the int id back to its resource name, for example
    // kz.landavo.cards:id/limit_details_group when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
