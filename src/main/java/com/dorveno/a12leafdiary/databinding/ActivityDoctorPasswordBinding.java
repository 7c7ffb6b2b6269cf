/*
 * Binds the activity_doctor_password layout to a back image, one button and three text inputs.
 * inflate creates the tree from the layout and passes its root to bind. bind resolves each child
 * by id and either builds the binding or throws, naming the first id not found. Its checks cover
 * only presence and type, so which input is which rests entirely on the ids in the layout.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityDoctorPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button changePwdBtn;

  /**
   * emailAddressID, newPasswordID and oldPasswordID share one type, so swapping their ids in the
   * layout would still bind without error.
   */
  @NonNull
  public final TextInputEditText emailAddressID;

  @NonNull
  public final TextInputEditText newPasswordID;

  @NonNull
  public final TextInputEditText oldPasswordID;

  private ActivityDoctorPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull Button changePwdBtn,
      @NonNull TextInputEditText emailAddressID, @NonNull TextInputEditText newPasswordID,
      @NonNull TextInputEditText oldPasswordID) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.changePwdBtn = changePwdBtn;
    this.emailAddressID = emailAddressID;
    this.newPasswordID = newPasswordID;
    this.oldPasswordID = oldPasswordID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root; the parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_doctor_password, parent, false);
    // When true, the parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run backButtonID, changePwdBtn, emailAddressID, newPasswordID, oldPasswordID; the first
   * null ends the block, so later ids are not looked up at all.
   */
  @NonNull
  public static ActivityDoctorPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.changePwdBtn;
      Button changePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePwdBtn == null) {
        break missingId;
      }

      id = R.id.emailAddressID;
      // The assignment casts the found view to TextInputEditText, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      TextInputEditText emailAddressID = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressID == null) {
        break missingId;
      }

      id = R.id.newPasswordID;
      TextInputEditText newPasswordID = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordID == null) {
        break missingId;
      }

      id = R.id.oldPasswordID;
      TextInputEditText oldPasswordID = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordID == null) {
        break missingId;
      }

      return new ActivityDoctorPasswordBinding((LinearLayout) rootView, backButtonID, changePwdBtn,
          emailAddressID, newPasswordID, oldPasswordID);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
