/*
 * Gives typed access to the thirteen required child views of the activity_change_password layout,
 * rooted in a LinearLayout. inflate creates the tree from the layout resource, may add it to a
 * parent, and then passes its root to bind. bind looks up each id under that root in a fixed order
 * and throws a NullPointerException with the resource name of the first id that returns null. Only
 * when every lookup succeeds does it call the private constructor, so every public field of a
 * binding refers to a real view.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stores view references only. Reading input from the text fields or changing the TextViews is
 * left to the code that owns the binding.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alLess8Characters;

  @NonNull
  public final TextView capitalAndLowercaseLetter;

  /**
   * Typed as AppCompatEditText, so a plain EditText under confirm_new_password would fail with a
   * ClassCastException during bind.
   */
  @NonNull
  public final AppCompatEditText confirmNewPassword;

  @NonNull
  public final TextView containHashtag;

  @NonNull
  public final LinearLayout cpfContainer;

  @NonNull
  public final AppCompatEditText currentPassword;

  @NonNull
  public final TextView equalsPassword;

  /**
   * The field name mirrors the camelCase id etPasswordLayout unchanged, unlike the snake_case ids
   * it sits among. Its type is the Material TextInputLayout.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final TextView onlyLatinSymbols;

  @NonNull
  public final TextView presenceOfNumbers;

  @NonNull
  public final TextView specialSymbols;

  @NonNull
  public final TextView withoutSpaces;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the parameters.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alLess8Characters, @NonNull TextView capitalAndLowercaseLetter,
      @NonNull AppCompatEditText confirmNewPassword, @NonNull TextView containHashtag,
      @NonNull LinearLayout cpfContainer, @NonNull AppCompatEditText currentPassword,
      @NonNull TextView equalsPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull AppCompatEditText newPassword, @NonNull TextView onlyLatinSymbols,
      @NonNull TextView presenceOfNumbers, @NonNull TextView specialSymbols,
      @NonNull TextView withoutSpaces) {
    this.rootView = rootView;
    this.alLess8Characters = alLess8Characters;
    this.capitalAndLowercaseLetter = capitalAndLowercaseLetter;
    this.confirmNewPassword = confirmNewPassword;
    this.containHashtag = containHashtag;
    this.cpfContainer = cpfContainer;
    this.currentPassword = currentPassword;
    this.equalsPassword = equalsPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.newPassword = newPassword;
    this.onlyLatinSymbols = onlyLatinSymbols;
    this.presenceOfNumbers = presenceOfNumbers;
    this.specialSymbols = specialSymbols;
    this.withoutSpaces = withoutSpaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. Attaching, if asked
    // for, happens below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Called after attaching, so a missing id throws even though the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so a break always leaves id naming the view
      // that was not found.
      id = R.id.al_less_8_characters;
      TextView alLess8Characters = rootView.findViewById(id);
      if (alLess8Characters == null) {
        break missingId;
      }

      id = R.id.capital_and_lowercase_letter;
      TextView capitalAndLowercaseLetter = rootView.findViewById(id);
      if (capitalAndLowercaseLetter == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      AppCompatEditText confirmNewPassword = rootView.findViewById(id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.contain_hashtag;
      TextView containHashtag = rootView.findViewById(id);
      if (containHashtag == null) {
        break missingId;
      }

      id = R.id.cpf_container;
      LinearLayout cpfContainer = rootView.findViewById(id);
      if (cpfContainer == null) {
        break missingId;
      }

      id = R.id.current_password;
      AppCompatEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.equals_password;
      TextView equalsPassword = rootView.findViewById(id);
      if (equalsPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = rootView.findViewById(id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      AppCompatEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.only_latin_symbols;
      TextView onlyLatinSymbols = rootView.findViewById(id);
      if (onlyLatinSymbols == null) {
        break missingId;
      }

      id = R.id.presence_of_numbers;
      TextView presenceOfNumbers = rootView.findViewById(id);
      if (presenceOfNumbers == null) {
        break missingId;
      }

      id = R.id.special_symbols;
      TextView specialSymbols = rootView.findViewById(id);
      if (specialSymbols == null) {
        break missingId;
      }

      id = R.id.without_spaces;
      TextView withoutSpaces = rootView.findViewById(id);
      if (withoutSpaces == null) {
        break missingId;
      }

      // Casting here requires a LinearLayout root, and it happens only after all thirteen lookups
      // succeed.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, alLess8Characters,
          capitalAndLowercaseLetter, confirmNewPassword, containHashtag, cpfContainer,
          currentPassword, equalsPassword, etPasswordLayout, newPassword, onlyLatinSymbols,
          presenceOfNumbers, specialSymbols, withoutSpaces);
    }
    // For example, if without_spaces is the only id absent, all twelve earlier lookups pass and
    // the message names without_spaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind's signature declares nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
