/*
 * Binds the activity_create_profile layout's root and ten of its child views to final fields so
 * code can use them directly by type. inflate builds the view tree and then calls bind, while a
 * caller holding an inflated root can call bind itself. bind checks the views one at a time in a
 * fixed order, creates the binding only when all are present, and otherwise throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreateProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayout, so bind requires the root it
   * is given to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final AutoCompleteTextView countryID;

  @NonNull
  public final Button createProfileBtn;

  /**
   * TextInputLayout and TextInputEditText fields come in pairs, such as firstNameID with
   * firstNameText, and are looked up under separate IDs.
   */
  @NonNull
  public final TextInputLayout firstNameID;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameID;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextInputLayout selectCountryID;

  @NonNull
  public final TextInputEditText yearOfBirthID;

  @NonNull
  public final TextInputLayout yearOfBirthLayout;

  /**
   * Reachable only from bind, so every argument it receives has already been found and checked
   * against null.
   */
  private ActivityCreateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull AutoCompleteTextView countryID,
      @NonNull Button createProfileBtn, @NonNull TextInputLayout firstNameID,
      @NonNull TextInputEditText firstNameText, @NonNull TextInputLayout lastNameID,
      @NonNull TextInputEditText lastNameText, @NonNull TextInputLayout selectCountryID,
      @NonNull TextInputEditText yearOfBirthID, @NonNull TextInputLayout yearOfBirthLayout) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.countryID = countryID;
    this.createProfileBtn = createProfileBtn;
    this.firstNameID = firstNameID;
    this.firstNameText = firstNameText;
    this.lastNameID = lastNameID;
    this.lastNameText = lastNameText;
    this.selectCountryID = selectCountryID;
    this.yearOfBirthID = yearOfBirthID;
    this.yearOfBirthLayout = yearOfBirthLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called
   * without a check.
   */
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // receives that root and not the parent, even when attaching is requested.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup being tried, so a break out of this block leaves it holding the ID of
    // the view that was not found.
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.countryID;
      AutoCompleteTextView countryID = ViewBindings.findChildViewById(rootView, id);
      if (countryID == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor arguments, so when several views are missing
      // only the earliest is reported; with both createProfileBtn and yearOfBirthID absent, the
      // message names createProfileBtn.
      id = R.id.createProfileBtn;
      Button createProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (createProfileBtn == null) {
        break missingId;
      }

      id = R.id.firstNameID;
      TextInputLayout firstNameID = ViewBindings.findChildViewById(rootView, id);
      if (firstNameID == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.lastNameID;
      TextInputLayout lastNameID = ViewBindings.findChildViewById(rootView, id);
      if (lastNameID == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextInputEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.selectCountryID;
      TextInputLayout selectCountryID = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryID == null) {
        break missingId;
      }

      id = R.id.yearOfBirthID;
      TextInputEditText yearOfBirthID = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirthID == null) {
        break missingId;
      }

      id = R.id.yearOfBirthLayout;
      TextInputLayout yearOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirthLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new ActivityCreateProfileBinding((LinearLayout) rootView, backButtonID, countryID,
          createProfileBtn, firstNameID, firstNameText, lastNameID, lastNameText, selectCountryID,
          yearOfBirthID, yearOfBirthLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
