/*
 * Holds typed references to the language-switch page: three language radio buttons, the radio
 * group they belong to, and a progress bar. inflate builds R.layout.page_switch_language and hands
 * the root to bind. bind looks up the five ids in a fixed order and constructs the object only
 * when all are found; otherwise it throws with the resource name of the first missing view. The
 * root must be a RelativeLayout, which bind casts it to.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class PageSwitchLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton languageEnRadioButton;

  @NonNull
  public final RadioButton languageKzRadioButton;

  @NonNull
  public final RadioButton languageRuRadioButton;

  /**
   * The buttons and the group are found separately by id; nothing here checks that the buttons are
   * children of this group.
   */
  @NonNull
  public final RadioGroup languagesRadioGroup;

  @NonNull
  public final ProgressBar progressBar;

  private PageSwitchLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton languageEnRadioButton, @NonNull RadioButton languageKzRadioButton,
      @NonNull RadioButton languageRuRadioButton, @NonNull RadioGroup languagesRadioGroup,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.languageEnRadioButton = languageEnRadioButton;
    this.languageKzRadioButton = languageKzRadioButton;
    this.languageRuRadioButton = languageRuRadioButton;
    this.languagesRadioGroup = languagesRadioGroup;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done afterwards with addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.page_switch_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSwitchLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both the Kz and Ru buttons are
      // missing the message names only languageKzRadioButton.
      id = R.id.languageEnRadioButton;
      RadioButton languageEnRadioButton = rootView.findViewById(id);
      if (languageEnRadioButton == null) {
        break missingId;
      }

      id = R.id.languageKzRadioButton;
      RadioButton languageKzRadioButton = rootView.findViewById(id);
      if (languageKzRadioButton == null) {
        break missingId;
      }

      id = R.id.languageRuRadioButton;
      RadioButton languageRuRadioButton = rootView.findViewById(id);
      if (languageRuRadioButton == null) {
        break missingId;
      }

      id = R.id.languagesRadioGroup;
      RadioGroup languagesRadioGroup = rootView.findViewById(id);
      if (languagesRadioGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens after all five lookups; a root of another type throws ClassCastException
      // here.
      return new PageSwitchLanguageBinding((RelativeLayout) rootView, languageEnRadioButton,
          languageKzRadioButton, languageRuRadioButton, languagesRadioGroup, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
