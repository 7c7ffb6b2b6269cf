/*
 * Binds the activity_forgot_password layout to a back image, an email input and a button. inflate
 * builds the tree and bind looks up the three ids in order. bind returns the binding when all are
 * present and otherwise throws, naming the first id not found.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the type bind casts the incoming root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final TextInputEditText emailAddressID;

  @NonNull
  public final Button resetBtn;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull TextInputEditText emailAddressID,
      @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.emailAddressID = emailAddressID;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, leaving the root unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; an attach request is
    // handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backButtonID, emailAddressID, resetBtn; if emailAddressID is absent, resetBtn
   * is never checked and the message names emailAddressID.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.emailAddressID;
      TextInputEditText emailAddressID = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressID == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, backButtonID,
          emailAddressID, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
