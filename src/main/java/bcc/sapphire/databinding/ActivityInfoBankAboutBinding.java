/*
 * Binds the bank-info about layout, activity_info_bank_about, to typed fields for its map view,
 * back button, floating action button, progress bar, toolbar and toolbar background, under a
 * CoordinatorLayout root. inflate creates the tree and passes it to bind, and bind finds all six
 * views by id, then either constructs the binding or throws with the name of the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

public final class ActivityInfoBankAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView atmAboutYandexMapView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarBackground;

  /**
   * Reached only from bind, after each of the six views has been found, so no field can be null.
   */
  private ActivityInfoBankAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MapView atmAboutYandexMapView, @NonNull ImageView buttonBack,
      @NonNull FloatingActionButton fab, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarBackground) {
    this.rootView = rootView;
    this.atmAboutYandexMapView = atmAboutYandexMapView;
    this.buttonBack = buttonBack;
    this.fab = fab;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBankAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is free-standing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBankAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; inflating with attach set
    // would return parent, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.activity_info_bank_about, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBankAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is camel-cased in the layout, unlike the snake_case ids below, so the R.id
      // constant here follows that exact spelling.
      id = R.id.atmAboutYandexMapView;
      MapView atmAboutYandexMapView = rootView.findViewById(id);
      if (atmAboutYandexMapView == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      FrameLayout toolbarBackground = rootView.findViewById(id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a CoordinatorLayout, even after all lookups
      // succeed.
      return new ActivityInfoBankAboutBinding((CoordinatorLayout) rootView, atmAboutYandexMapView,
          buttonBack, fab, progressBar, toolbar, toolbarBackground);
    }
    // Converts the id left by the failed lookup into its resource name, for example the toolbar id
    // when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
