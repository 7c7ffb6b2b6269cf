/*
 * Inflates activity_user_profile, a LinearLayout root, and binds ten of its widgets as public
 * final fields: text fields, their TextInputLayout containers, a dropdown, an image and a button.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * looks up the ids in field order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name. Otherwise it returns a binding in which every
 * field is non-null.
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

/** A view binding for an XML layout. */
public final class ActivityUserProfileBinding implements ViewBinding {
  /** The root widget of the XML layout. */
  @NonNull private final LinearLayout rootView;

  /** A widget in the XML layout. */
  @NonNull public final ImageView backButtonID;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView countryID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText firstNameText;

  /** A widget in the XML layout. */
  @NonNull public final TextInputLayout lastNameID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText lastNameText;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText patientID;

  /** A widget in the XML layout. */
  @NonNull public final Button saveBtn;

  /** A widget in the XML layout. */
  @NonNull public final TextInputLayout selectCountryID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText yearOfBirthID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputLayout yearOfBirthLayout;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checks
   * because bind has already rejected nulls.
   */
  private ActivityUserProfileBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID,
      @NonNull AutoCompleteTextView countryID,
      @NonNull TextInputEditText firstNameText,
      @NonNull TextInputLayout lastNameID,
      @NonNull TextInputEditText lastNameText,
      @NonNull TextInputEditText patientID,
      @NonNull Button saveBtn,
      @NonNull TextInputLayout selectCountryID,
      @NonNull TextInputEditText yearOfBirthID,
      @NonNull TextInputLayout yearOfBirthLayout) {
    // The root is kept private and exposed only through getRoot; the widgets are public final
    // fields that cannot be reassigned.
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.countryID = countryID;
    this.firstNameText = firstNameText;
    this.lastNameID = lastNameID;
    this.lastNameText = lastNameText;
    this.patientID = patientID;
    this.saveBtn = saveBtn;
    this.selectCountryID = selectCountryID;
    this.yearOfBirthID = yearOfBirthID;
    this.yearOfBirthLayout = yearOfBirthLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, which bind and its LinearLayout
    // cast require. If the inflater attached the view itself, it would return parent instead.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only the first missing id in lookup order is reported. For example, with yearOfBirthID and
    // yearOfBirthLayout both absent, the message names yearOfBirthID.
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

      id = R.id.firstNameText;
      TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      // The declared type here is TextInputLayout, so if the view with this id is some other
      // class, the implicit cast throws ClassCastException rather than the missing-view error.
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

      // Declared as TextInputEditText; a view with this id of another class fails the implicit
      // cast here.
      id = R.id.patientID;
      TextInputEditText patientID = ViewBindings.findChildViewById(rootView, id);
      if (patientID == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // Several arguments share a type, four TextInputEditText and three TextInputLayout, so the
      // order must match the constructor exactly; a swap would compile but fill the wrong fields.
      // The cast requires a LinearLayout root.
      return new ActivityUserProfileBinding((LinearLayout) rootView, backButtonID, countryID,
          firstNameText, lastNameID, lastNameText, patientID, saveBtn, selectCountryID,
          yearOfBirthID, yearOfBirthLayout);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
    // NullPointerException below is built only for ids that resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
