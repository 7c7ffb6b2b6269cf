/*
 * Binds the fragment_admin_herbs layout, a ConstraintLayout root holding a required RecyclerView
 * and a required TextView. inflate expands the layout and passes the root to bind, which finds
 * both views by ID and constructs the binding, or throws naming the missing ID.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;

public final class FragmentAdminHerbsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allHerbsRecyclerView;

  @NonNull
  public final TextView herbsID;

  /**
   * Reachable only through bind, which has already rejected null views.
   */
  private FragmentAdminHerbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allHerbsRecyclerView, @NonNull TextView herbsID) {
    this.rootView = rootView;
    this.allHerbsRecyclerView = allHerbsRecyclerView;
    this.herbsID = herbsID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminHerbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminHerbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so the returned
    // view stays the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_admin_herbs, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminHerbsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // allHerbsRecyclerView is checked first, so if both views are missing, its ID is the one
      // reported.
      id = R.id.allHerbsRecyclerView;
      RecyclerView allHerbsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allHerbsRecyclerView == null) {
        break missingId;
      }

      id = R.id.herbsID;
      TextView herbsID = ViewBindings.findChildViewById(rootView, id);
      if (herbsID == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // exist.
      return new FragmentAdminHerbsBinding((ConstraintLayout) rootView, allHerbsRecyclerView,
          herbsID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
