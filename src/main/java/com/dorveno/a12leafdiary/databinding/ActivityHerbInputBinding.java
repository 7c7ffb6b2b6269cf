/*
 * Inflates the activity_herb_input layout, whose root is a ScrollView, and gathers fifteen of its
 * widgets into one object whose public final fields callers read instead of looking views up
 * themselves. Both inflate overloads lead into bind, and bind is the only place an instance is
 * built, through the private constructor. bind looks the widgets up one at a time in a fixed
 * order. It either returns a binding with every field filled or throws, so a caller never holds a
 * binding with a null widget.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A view binding for an XML layout. */
public final class ActivityHerbInputBinding implements ViewBinding {
  /** The root widget of the XML layout. */
  @NonNull private final ScrollView rootView;

  /** A widget in the XML layout. */
  @NonNull public final ImageView backButtonID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText herbHelpID;

  /** A widget in the XML layout. */
  @NonNull public final TextView herbInputType;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText herbSideEffectID;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView herbSource;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView herbUsageFrequencyID;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView herbUsageMeasurementID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText herbUsefulness;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView methodOfHerbUsageID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputEditText otherNotesID;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView selectHerbByID;

  /** A widget in the XML layout. */
  @NonNull public final TextView selectHerbByIdText;

  /** A widget in the XML layout. */
  @NonNull public final AutoCompleteTextView selectHerbID;

  /** A widget in the XML layout. */
  @NonNull public final TextInputLayout selectHerbLayout;

  /** A widget in the XML layout. */
  @NonNull public final Button submitBtn;

  /**
   * Private, so bind is the only way to build one. It stores the views without checking them and
   * relies on bind having already rejected any null.
   */
  private ActivityHerbInputBinding(
      @NonNull ScrollView rootView,
      @NonNull ImageView backButtonID,
      @NonNull TextInputEditText herbHelpID,
      @NonNull TextView herbInputType,
      @NonNull TextInputEditText herbSideEffectID,
      @NonNull AutoCompleteTextView herbSource,
      @NonNull AutoCompleteTextView herbUsageFrequencyID,
      @NonNull AutoCompleteTextView herbUsageMeasurementID,
      @NonNull TextInputEditText herbUsefulness,
      @NonNull AutoCompleteTextView methodOfHerbUsageID,
      @NonNull TextInputEditText otherNotesID,
      @NonNull AutoCompleteTextView selectHerbByID,
      @NonNull TextView selectHerbByIdText,
      @NonNull AutoCompleteTextView selectHerbID,
      @NonNull TextInputLayout selectHerbLayout,
      @NonNull Button submitBtn) {
    // The root stays private and is reached only through getRoot. The widgets below become public
    // final fields that cannot be reassigned after construction.
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.herbHelpID = herbHelpID;
    this.herbInputType = herbInputType;
    this.herbSideEffectID = herbSideEffectID;
    this.herbSource = herbSource;
    this.herbUsageFrequencyID = herbUsageFrequencyID;
    this.herbUsageMeasurementID = herbUsageMeasurementID;
    this.herbUsefulness = herbUsefulness;
    this.methodOfHerbUsageID = methodOfHerbUsageID;
    this.otherNotesID = otherNotesID;
    this.selectHerbByID = selectHerbByID;
    this.selectHerbByIdText = selectHerbByIdText;
    this.selectHerbID = selectHerbID;
    this.selectHerbLayout = selectHerbLayout;
    this.submitBtn = submitBtn;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes do not take effect until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so the call returns the layout root itself rather than parent, which is what
    // bind and its ScrollView cast need. Attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_herb_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in field order and stops at the first one that is absent. For example,
   * if both herbSource and submitBtn were missing, the error names herbSource only, because the
   * block is left before submitBtn is looked up.
   */
  @NonNull
  public static ActivityHerbInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out to the error code
    // after the block, while success returns from inside it. So the throw is reached only on a
    // miss, and id still holds the id that failed.
    missingId: {
      id = R.id.backButtonID;
      // findChildViewById has a generic return type, so this assignment also casts. A view with
      // this id but a different class raises ClassCastException here instead of the missing-view
      // error.
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.herbHelpID;
      TextInputEditText herbHelpID = ViewBindings.findChildViewById(rootView, id);
      if (herbHelpID == null) {
        break missingId;
      }

      id = R.id.herbInputType;
      TextView herbInputType = ViewBindings.findChildViewById(rootView, id);
      if (herbInputType == null) {
        break missingId;
      }

      id = R.id.herbSideEffectID;
      TextInputEditText herbSideEffectID = ViewBindings.findChildViewById(rootView, id);
      if (herbSideEffectID == null) {
        break missingId;
      }

      id = R.id.herbSource;
      AutoCompleteTextView herbSource = ViewBindings.findChildViewById(rootView, id);
      if (herbSource == null) {
        break missingId;
      }

      id = R.id.herbUsageFrequencyID;
      AutoCompleteTextView herbUsageFrequencyID = ViewBindings.findChildViewById(rootView, id);
      if (herbUsageFrequencyID == null) {
        break missingId;
      }

      id = R.id.herbUsageMeasurementID;
      AutoCompleteTextView herbUsageMeasurementID = ViewBindings.findChildViewById(rootView, id);
      if (herbUsageMeasurementID == null) {
        break missingId;
      }

      id = R.id.herbUsefulness;
      TextInputEditText herbUsefulness = ViewBindings.findChildViewById(rootView, id);
      if (herbUsefulness == null) {
        break missingId;
      }

      id = R.id.methodOfHerbUsageID;
      AutoCompleteTextView methodOfHerbUsageID = ViewBindings.findChildViewById(rootView, id);
      if (methodOfHerbUsageID == null) {
        break missingId;
      }

      id = R.id.otherNotesID;
      TextInputEditText otherNotesID = ViewBindings.findChildViewById(rootView, id);
      if (otherNotesID == null) {
        break missingId;
      }

      id = R.id.selectHerbByID;
      AutoCompleteTextView selectHerbByID = ViewBindings.findChildViewById(rootView, id);
      if (selectHerbByID == null) {
        break missingId;
      }

      id = R.id.selectHerbByIdText;
      TextView selectHerbByIdText = ViewBindings.findChildViewById(rootView, id);
      if (selectHerbByIdText == null) {
        break missingId;
      }

      id = R.id.selectHerbID;
      AutoCompleteTextView selectHerbID = ViewBindings.findChildViewById(rootView, id);
      if (selectHerbID == null) {
        break missingId;
      }

      id = R.id.selectHerbLayout;
      TextInputLayout selectHerbLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectHerbLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root fails here with
      // ClassCastException. Several arguments share a type, so swapping two of them would still
      // compile but fill the wrong fields. The order must match the constructor's parameter list.
      return new ActivityHerbInputBinding((ScrollView) rootView, backButtonID, herbHelpID,
          herbInputType, herbSideEffectID, herbSource, herbUsageFrequencyID,
          herbUsageMeasurementID, herbUsefulness, methodOfHerbUsageID, otherNotesID,
          selectHerbByID, selectHerbByIdText, selectHerbID, selectHerbLayout, submitBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // com.dorveno.a12leafdiary:id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, which keeps the @NonNull
    // promise of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
