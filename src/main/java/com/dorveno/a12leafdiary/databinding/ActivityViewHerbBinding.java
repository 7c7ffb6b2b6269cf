/*
 * Binds the activity_view_herb layout to typed fields. inflate expands the layout and hands its
 * root to bind, which looks up seventeen child views by ID and passes them, with the root, to the
 * private constructor. Each field is final and set once, so a binding always refers to the one
 * view tree it was built from. Either every listed view is found or bind throws before any
 * instance exists.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityViewHerbBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ScrollView because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addComments;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final TextInputEditText dateID;

  @NonNull
  public final TextInputEditText herbSideEffectID;

  @NonNull
  public final TextInputEditText herbSourceID;

  @NonNull
  public final TextInputEditText herbUsageFrequencyID;

  @NonNull
  public final TextInputEditText herbUsageMeasurementID;

  @NonNull
  public final TextInputEditText herbUsefulness;

  @NonNull
  public final TextInputEditText herbalName;

  @NonNull
  public final TextInputEditText howHerbHelpsID;

  @NonNull
  public final TextInputEditText methodOfHerbUsageID;

  @NonNull
  public final TextInputEditText otherNotesID;

  @NonNull
  public final TextInputEditText patientID;

  @NonNull
  public final TextInputEditText patientName;

  /**
   * Two of the bound views are TextInputLayout wrappers rather than edit fields, and each is
   * looked up by its own ID. A tree that keeps patientName but lacks patientNameLayout still fails
   * bind.
   */
  @NonNull
  public final TextInputLayout patientNameLayout;

  @NonNull
  public final TextInputEditText submissionTypeID;

  @NonNull
  public final TextInputLayout userIDLayout;

  /**
   * Only bind calls this, after every argument has been checked for null; the constructor itself
   * only stores the references.
   */
  private ActivityViewHerbBinding(@NonNull ScrollView rootView, @NonNull Button addComments,
      @NonNull ImageView backButtonID, @NonNull TextInputEditText dateID,
      @NonNull TextInputEditText herbSideEffectID, @NonNull TextInputEditText herbSourceID,
      @NonNull TextInputEditText herbUsageFrequencyID,
      @NonNull TextInputEditText herbUsageMeasurementID, @NonNull TextInputEditText herbUsefulness,
      @NonNull TextInputEditText herbalName, @NonNull TextInputEditText howHerbHelpsID,
      @NonNull TextInputEditText methodOfHerbUsageID, @NonNull TextInputEditText otherNotesID,
      @NonNull TextInputEditText patientID, @NonNull TextInputEditText patientName,
      @NonNull TextInputLayout patientNameLayout, @NonNull TextInputEditText submissionTypeID,
      @NonNull TextInputLayout userIDLayout) {
    this.rootView = rootView;
    this.addComments = addComments;
    this.backButtonID = backButtonID;
    this.dateID = dateID;
    this.herbSideEffectID = herbSideEffectID;
    this.herbSourceID = herbSourceID;
    this.herbUsageFrequencyID = herbUsageFrequencyID;
    this.herbUsageMeasurementID = herbUsageMeasurementID;
    this.herbUsefulness = herbUsefulness;
    this.herbalName = herbalName;
    this.howHerbHelpsID = howHerbHelpsID;
    this.methodOfHerbUsageID = methodOfHerbUsageID;
    this.otherNotesID = otherNotesID;
    this.patientID = patientID;
    this.patientName = patientName;
    this.patientNameLayout = patientNameLayout;
    this.submissionTypeID = submissionTypeID;
    this.userIDLayout = userIDLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewHerbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the layout root, which bind
    // needs, rather than the parent; a non-null parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.activity_view_herb, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. If the root is not a
   * ScrollView, the final constructor call throws ClassCastException even after every lookup
   * succeeds.
   */
  @NonNull
  public static ActivityViewHerbBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent, the one reported
      // is the alphabetically first. id is reassigned before each lookup so it still holds the
      // failing ID after the break.
      id = R.id.addComments;
      // findChildViewById returns null when no descendant has the ID. Its generic result is
      // checked against the local variable's type, so a view with the right ID but the wrong class
      // throws ClassCastException here instead of taking the break.
      Button addComments = ViewBindings.findChildViewById(rootView, id);
      if (addComments == null) {
        break missingId;
      }

      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.dateID;
      TextInputEditText dateID = ViewBindings.findChildViewById(rootView, id);
      if (dateID == null) {
        break missingId;
      }

      id = R.id.herbSideEffectID;
      TextInputEditText herbSideEffectID = ViewBindings.findChildViewById(rootView, id);
      if (herbSideEffectID == null) {
        break missingId;
      }

      id = R.id.herbSourceID;
      TextInputEditText herbSourceID = ViewBindings.findChildViewById(rootView, id);
      if (herbSourceID == null) {
        break missingId;
      }

      id = R.id.herbUsageFrequencyID;
      TextInputEditText herbUsageFrequencyID = ViewBindings.findChildViewById(rootView, id);
      if (herbUsageFrequencyID == null) {
        break missingId;
      }

      id = R.id.herbUsageMeasurementID;
      TextInputEditText herbUsageMeasurementID = ViewBindings.findChildViewById(rootView, id);
      if (herbUsageMeasurementID == null) {
        break missingId;
      }

      id = R.id.herbUsefulness;
      TextInputEditText herbUsefulness = ViewBindings.findChildViewById(rootView, id);
      if (herbUsefulness == null) {
        break missingId;
      }

      id = R.id.herbalName;
      TextInputEditText herbalName = ViewBindings.findChildViewById(rootView, id);
      if (herbalName == null) {
        break missingId;
      }

      id = R.id.howHerbHelpsID;
      TextInputEditText howHerbHelpsID = ViewBindings.findChildViewById(rootView, id);
      if (howHerbHelpsID == null) {
        break missingId;
      }

      id = R.id.methodOfHerbUsageID;
      TextInputEditText methodOfHerbUsageID = ViewBindings.findChildViewById(rootView, id);
      if (methodOfHerbUsageID == null) {
        break missingId;
      }

      id = R.id.otherNotesID;
      TextInputEditText otherNotesID = ViewBindings.findChildViewById(rootView, id);
      if (otherNotesID == null) {
        break missingId;
      }

      id = R.id.patientID;
      TextInputEditText patientID = ViewBindings.findChildViewById(rootView, id);
      if (patientID == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextInputEditText patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientNameLayout;
      TextInputLayout patientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLayout == null) {
        break missingId;
      }

      id = R.id.submissionTypeID;
      TextInputEditText submissionTypeID = ViewBindings.findChildViewById(rootView, id);
      if (submissionTypeID == null) {
        break missingId;
      }

      id = R.id.userIDLayout;
      TextInputLayout userIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIDLayout == null) {
        break missingId;
      }

      return new ActivityViewHerbBinding((ScrollView) rootView, addComments, backButtonID, dateID,
          herbSideEffectID, herbSourceID, herbUsageFrequencyID, herbUsageMeasurementID,
          herbUsefulness, herbalName, howHerbHelpsID, methodOfHerbUsageID, otherNotesID, patientID,
          patientName, patientNameLayout, submissionTypeID, userIDLayout);
    }
    // getResourceName turns the integer into a package:type/entry name; for example, a missing
    // dateID gives com.dorveno.a12leafdiary:id/dateID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and makes a layout mismatch
    // fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
