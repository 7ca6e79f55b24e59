/*
 * Holds the container_save_to_template layout: a switch, its label, a template name input and two
 * inner layouts. The LinearLayout root doubles as the saveToTempLayout field. inflate builds the
 * tree and passes it to bind. bind finds five children by id and stops with a NullPointerException
 * naming the first missing one.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerSaveToTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwitchCompat from AppCompat rather than the platform Switch, so the layout must use that
   * class or the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat saveToSwitch;

  /**
   * Always the same object as rootView, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout saveToTempLayout;

  @NonNull
  public final LinearLayout saveToTemplate;

  @NonNull
  public final TextView switcherLabel;

  @NonNull
  public final EditText templateName;

  @NonNull
  public final LinearLayout templateNameLayout;

  private ContainerSaveToTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat saveToSwitch, @NonNull LinearLayout saveToTempLayout,
      @NonNull LinearLayout saveToTemplate, @NonNull TextView switcherLabel,
      @NonNull EditText templateName, @NonNull LinearLayout templateNameLayout) {
    this.rootView = rootView;
    this.saveToSwitch = saveToSwitch;
    this.saveToTempLayout = saveToTempLayout;
    this.saveToTemplate = saveToTemplate;
    this.switcherLabel = switcherLabel;
    this.templateName = templateName;
    this.templateNameLayout = templateNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSaveToTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSaveToTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_save_to_template, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSaveToTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Only five ids are looked up; save_to_temp_layout comes from the root itself, so it can
      // never be the id named in the error.
      id = R.id.save_to_switch;
      SwitchCompat saveToSwitch = (SwitchCompat) rootView.findViewById(id);
      if (saveToSwitch == null) {
        break missingId;
      }

      // The root layout itself is the save_to_temp_layout view.
      LinearLayout saveToTempLayout = (LinearLayout) rootView;

      // If rootView is not a LinearLayout, the cast just above has already thrown a
      // ClassCastException, after the switch was found but before these lookups.
      id = R.id.save_to_template;
      LinearLayout saveToTemplate = (LinearLayout) rootView.findViewById(id);
      if (saveToTemplate == null) {
        break missingId;
      }

      id = R.id.switcher_label;
      TextView switcherLabel = (TextView) rootView.findViewById(id);
      if (switcherLabel == null) {
        break missingId;
      }

      id = R.id.template_name;
      EditText templateName = (EditText) rootView.findViewById(id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_name_layout;
      LinearLayout templateNameLayout = (LinearLayout) rootView.findViewById(id);
      if (templateNameLayout == null) {
        break missingId;
      }

      // saveToTempLayout is passed twice, once as the root returned by getRoot and once as the
      // public field.
      return new ContainerSaveToTemplateBinding(saveToTempLayout, saveToSwitch,
          saveToTempLayout, saveToTemplate, switcherLabel, templateName, templateNameLayout);
    }
    // id holds the last id tried, which is the first missing one in order; for example,
    // template_name when both it and template_name_layout are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
