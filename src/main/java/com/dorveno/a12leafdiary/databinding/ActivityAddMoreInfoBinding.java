/*
 * Wraps the add-more-info layout. inflate builds the views and hands the root to bind, which looks
 * up the comment field, the back ImageView and the submit button under it. bind stores them with
 * the LinearLayout root in a holder whose fields are all final. Callers reach each view through
 * the public fields and place getRoot on screen.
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

public final class ActivityAddMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addComments;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button submitBtn;

  private ActivityAddMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addComments, @NonNull ImageView backButtonID,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addComments = addComments;
    this.backButtonID = backButtonID;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoreInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can be named in the error.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if addComments is
    // found but backButtonID is not, id still holds R.id.backButtonID when the block is left. The
    // message then names backButtonID, and submitBtn is never searched.
    missingId: {
      id = R.id.addComments;
      TextInputEditText addComments = ViewBindings.findChildViewById(rootView, id);
      if (addComments == null) {
        break missingId;
      }

      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAddMoreInfoBinding((LinearLayout) rootView, addComments, backButtonID,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
