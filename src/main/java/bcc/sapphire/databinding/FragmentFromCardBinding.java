/*
 * Binds a NestedScrollView root holding a RadioGroup and two RadioButtons. inflate loads
 * R.layout.fragment_from_card and passes the root to bind, which finds the group first and then
 * each button. bind returns the binding only when all three exist, and otherwise throws with the
 * resource name of the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentFromCardBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind's cast throws ClassCastException if the layout root is any
   * other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup groupOcType;

  /**
   * The buttons are separate fields rather than being reached through groupOcType. findViewById
   * searches the whole tree under the root, so they resolve wherever they sit beneath it.
   */
  @NonNull
  public final RadioButton replenishmentOfCorpCards;

  @NonNull
  public final RadioButton standardReplenishmentOfCards;

  private FragmentFromCardBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup groupOcType, @NonNull RadioButton replenishmentOfCorpCards,
      @NonNull RadioButton standardReplenishmentOfCards) {
    this.rootView = rootView;
    this.groupOcType = groupOcType;
    this.replenishmentOfCorpCards = replenishmentOfCorpCards;
    this.standardReplenishmentOfCards = standardReplenishmentOfCards;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_from_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.group_oc_type;
      RadioGroup groupOcType = (RadioGroup) rootView.findViewById(id);
      if (groupOcType == null) {
        break missingId;
      }

      id = R.id.replenishment_of_corp_cards;
      RadioButton replenishmentOfCorpCards = (RadioButton) rootView.findViewById(id);
      if (replenishmentOfCorpCards == null) {
        break missingId;
      }

      id = R.id.standard_replenishment_of_cards;
      RadioButton standardReplenishmentOfCards = (RadioButton) rootView.findViewById(id);
      if (standardReplenishmentOfCards == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so all three fields are non-null.
      return new FragmentFromCardBinding((NestedScrollView) rootView, groupOcType,
          replenishmentOfCorpCards, standardReplenishmentOfCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
