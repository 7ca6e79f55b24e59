/*
 * Binds the views of the page_limit layout to typed, final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind searches that tree once for each of 26 required IDs and throws on the first one that is
 * absent; otherwise it passes every found view to the private constructor. The resulting object
 * holds only references into that one view tree and re-resolves nothing later, so any change to
 * the layout's IDs or view types must be mirrored here.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kz.landavo.cards.R;

/**
 * Instances are immutable and can only be built through bind, since the constructor is private.
 */
public final class PageLimitBinding implements ViewBinding {
   /**
    * Root of the bound tree, kept private and exposed only through getRoot, as the ViewBinding
    * interface requires.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView availableLimitAmountTextView;

   @NonNull
   public final TextView availableLimitTextView;

   @NonNull
   public final EditText customAmountEditText;

   @NonNull
   public final FrameLayout customAmountFrameLayout;

   @NonNull
   public final SwitchMaterial customAmountSwitch;

   @NonNull
   public final TextView customAmountTextView;

   @NonNull
   public final View dividerView;

   @NonNull
   public final ImageView fromDateImageView;

   @NonNull
   public final TextView fromDateTextView;

   @NonNull
   public final TextView fromDateTitleTextView;

   @NonNull
   public final View fromDateView;

   @NonNull
   public final LinearLayout infoImageLinearLayout;

   @NonNull
   public final TextView limitAmountTextView;

   @NonNull
   public final TextView limitDescriptionTextView;

   @NonNull
   public final TextView limitPerDayTextView;

   /**
    * Resolved from R.id.progressBar, the same ID PageLimitsBinding reads, but each binding
    * searches only beneath its own root, so the two never share an instance.
    */
   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final Button saveButton;

   @NonNull
   public final TextView setDateTextView;

   @NonNull
   public final TextView singleOperationLimitTextView;

   /**
    * bind assigns this from findViewById with an implicit cast, so a view under this ID that is
    * not a Slider fails in bind with ClassCastException, not with the missing-ID exception.
    */
   @NonNull
   public final Slider slider;

   @NonNull
   public final TextView spentLimitAmountTextView;

   @NonNull
   public final TextView spentLimitTextView;

   @NonNull
   public final ImageView toDateImageView;

   @NonNull
   public final TextView toDateTextView;

   @NonNull
   public final TextView toDateTitleTextView;

   @NonNull
   public final View toDateView;

   /**
    * Only bind calls this, passing views in exactly this parameter order; most parameters share
    * the type TextView, so swapping two arguments still compiles but points fields at the wrong
    * views.
    */
   private PageLimitBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView availableLimitAmountTextView,
      @NonNull TextView availableLimitTextView,
      @NonNull EditText customAmountEditText,
      @NonNull FrameLayout customAmountFrameLayout,
      @NonNull SwitchMaterial customAmountSwitch,
      @NonNull TextView customAmountTextView,
      @NonNull View dividerView,
      @NonNull ImageView fromDateImageView,
      @NonNull TextView fromDateTextView,
      @NonNull TextView fromDateTitleTextView,
      @NonNull View fromDateView,
      @NonNull LinearLayout infoImageLinearLayout,
      @NonNull TextView limitAmountTextView,
      @NonNull TextView limitDescriptionTextView,
      @NonNull TextView limitPerDayTextView,
      @NonNull ProgressBar progressBar,
      @NonNull Button saveButton,
      @NonNull TextView setDateTextView,
      @NonNull TextView singleOperationLimitTextView,
      @NonNull Slider slider,
      @NonNull TextView spentLimitAmountTextView,
      @NonNull TextView spentLimitTextView,
      @NonNull ImageView toDateImageView,
      @NonNull TextView toDateTextView,
      @NonNull TextView toDateTitleTextView,
      @NonNull View toDateView
  ) {
    this.rootView = rootView;
    this.availableLimitAmountTextView = availableLimitAmountTextView;
    this.availableLimitTextView = availableLimitTextView;
    this.customAmountEditText = customAmountEditText;
    this.customAmountFrameLayout = customAmountFrameLayout;
    this.customAmountSwitch = customAmountSwitch;
    this.customAmountTextView = customAmountTextView;
    this.dividerView = dividerView;
    this.fromDateImageView = fromDateImageView;
    this.fromDateTextView = fromDateTextView;
    this.fromDateTitleTextView = fromDateTitleTextView;
    this.fromDateView = fromDateView;
    this.infoImageLinearLayout = infoImageLinearLayout;
    this.limitAmountTextView = limitAmountTextView;
    this.limitDescriptionTextView = limitDescriptionTextView;
    this.limitPerDayTextView = limitPerDayTextView;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.setDateTextView = setDateTextView;
    this.singleOperationLimitTextView = singleOperationLimitTextView;
    this.slider = slider;
    this.spentLimitAmountTextView = spentLimitAmountTextView;
    this.spentLimitTextView = spentLimitTextView;
    this.toDateImageView = toDateImageView;
    this.toDateTextView = toDateTextView;
    this.toDateTitleTextView = toDateTitleTextView;
    this.toDateView = toDateView;
  }

  /**
   * Returns the same RelativeLayout that bind received, already narrowed from View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout parameters for the root from its XML, so a
   * caller adding this root to a container later must supply them.
   */
  @NonNull
  public static PageLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static PageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind needs; parent is still passed so the root's layout parameters can be
    // built from it.
    View root = inflater.inflate(R.layout.page_limit, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root while giving the same
      // tree as letting the inflater attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 26 IDs, not only one produced by inflate, but the
   * final cast needs rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static PageLimitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw. id is assigned before every lookup, so at the break it names
    // the ID that failed. Example: if slider is absent, the first 19 lookups succeed, id equals
    // R.id.slider when the break runs, and the six later IDs are never searched.
    missingId: {
      id = R.id.availableLimitAmountTextView;
      // findViewById checks rootView itself and then its descendants and returns the first match
      // found, so if two views share an ID only one of them is bound.
      TextView availableLimitAmountTextView = rootView.findViewById(id);
      if (availableLimitAmountTextView == null) {
        break missingId;
      }

      id = R.id.availableLimitTextView;
      TextView availableLimitTextView = rootView.findViewById(id);
      if (availableLimitTextView == null) {
        break missingId;
      }

      id = R.id.customAmountEditText;
      EditText customAmountEditText = rootView.findViewById(id);
      if (customAmountEditText == null) {
        break missingId;
      }

      id = R.id.customAmountFrameLayout;
      FrameLayout customAmountFrameLayout = rootView.findViewById(id);
      if (customAmountFrameLayout == null) {
        break missingId;
      }

      id = R.id.customAmountSwitch;
      SwitchMaterial customAmountSwitch = rootView.findViewById(id);
      if (customAmountSwitch == null) {
        break missingId;
      }

      id = R.id.customAmountTextView;
      TextView customAmountTextView = rootView.findViewById(id);
      if (customAmountTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fromDateImageView;
      ImageView fromDateImageView = rootView.findViewById(id);
      if (fromDateImageView == null) {
        break missingId;
      }

      id = R.id.fromDateTextView;
      TextView fromDateTextView = rootView.findViewById(id);
      if (fromDateTextView == null) {
        break missingId;
      }

      id = R.id.fromDateTitleTextView;
      TextView fromDateTitleTextView = rootView.findViewById(id);
      if (fromDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.fromDateView;
      View fromDateView = rootView.findViewById(id);
      if (fromDateView == null) {
        break missingId;
      }

      id = R.id.infoImageLinearLayout;
      LinearLayout infoImageLinearLayout = rootView.findViewById(id);
      if (infoImageLinearLayout == null) {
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

      id = R.id.limitPerDayTextView;
      TextView limitPerDayTextView = rootView.findViewById(id);
      if (limitPerDayTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.setDateTextView;
      TextView setDateTextView = rootView.findViewById(id);
      if (setDateTextView == null) {
        break missingId;
      }

      id = R.id.singleOperationLimitTextView;
      TextView singleOperationLimitTextView = rootView.findViewById(id);
      if (singleOperationLimitTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = rootView.findViewById(id);
      if (slider == null) {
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

      id = R.id.toDateImageView;
      ImageView toDateImageView = rootView.findViewById(id);
      if (toDateImageView == null) {
        break missingId;
      }

      id = R.id.toDateTextView;
      TextView toDateTextView = rootView.findViewById(id);
      if (toDateTextView == null) {
        break missingId;
      }

      id = R.id.toDateTitleTextView;
      TextView toDateTitleTextView = rootView.findViewById(id);
      if (toDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.toDateView;
      View toDateView = rootView.findViewById(id);
      if (toDateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new PageLimitBinding((RelativeLayout) rootView, availableLimitAmountTextView,
          availableLimitTextView, customAmountEditText, customAmountFrameLayout, customAmountSwitch,
          customAmountTextView, dividerView, fromDateImageView, fromDateTextView, fromDateTitleTextView,
          fromDateView, infoImageLinearLayout, limitAmountTextView, limitDescriptionTextView,
          limitPerDayTextView, progressBar, saveButton, setDateTextView, singleOperationLimitTextView,
          slider, spentLimitAmountTextView, spentLimitTextView, toDateImageView, toDateTextView,
          toDateTitleTextView, toDateView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been built when this is thrown; callers that handle a failed bind must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
