/*
 * Supplies typed access to the account-creation layout. inflate builds
 * R.layout.activity_create_account. bind locates a back ImageView, the emailAddressID and
 * passwordID TextInputEditText fields and a registerBtn Button under a ScrollView root, and
 * returns a holder only when all four exist. The fields hold references into the inflated tree, so
 * reading them reflects the current state of those views.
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

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final TextInputEditText emailAddressID;

  @NonNull
  public final TextInputEditText passwordID;

  @NonNull
  public final Button registerBtn;

  private ActivityCreateAccountBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backButtonID, @NonNull TextInputEditText emailAddressID,
      @NonNull TextInputEditText passwordID, @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.emailAddressID = emailAddressID;
    this.passwordID = passwordID;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // The caller's flag, not the inflater, decides attachment. A true flag needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can be named in the error.
    int id;
    // Checks run backButtonID, emailAddressID, passwordID, registerBtn. If only registerBtn is
    // absent, three lookups succeed and the fourth break leaves id on registerBtn for the message.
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

      id = R.id.passwordID;
      TextInputEditText passwordID = ViewBindings.findChildViewById(rootView, id);
      if (passwordID == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup passes, so a root of another type
      // fails with ClassCastException.
      return new ActivityCreateAccountBinding((ScrollView) rootView, backButtonID, emailAddressID,
          passwordID, registerBtn);
    }
    // Thrown as NullPointerException with the resource name appended, for example ending in
    // id/passwordID when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
