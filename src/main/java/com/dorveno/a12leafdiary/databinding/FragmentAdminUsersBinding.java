/*
 * Binds the users list layout: a LinearLayout root holding a RecyclerView and a TextInputEditText
 * search field. bind checks the list first, then the search field, and throws on the first one
 * absent. Both inflate overloads go through bind.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;

/** A view binding for R.layout.fragment_admin_users. */
public final class FragmentAdminUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allUsersRecyclerView;

  @NonNull
  public final TextInputEditText uniqueIDSearch;

  private FragmentAdminUsersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allUsersRecyclerView, @NonNull TextInputEditText uniqueIDSearch) {
    this.rootView = rootView;
    this.allUsersRecyclerView = allUsersRecyclerView;
    this.uniqueIDSearch = uniqueIDSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets its layout params apply. The view is added only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_admin_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminUsersBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order. A null result breaks to the throw, with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.allUsersRecyclerView;
      RecyclerView allUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allUsersRecyclerView == null) {
        break missingId;
      }

      id = R.id.uniqueIDSearch;
      TextInputEditText uniqueIDSearch = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIDSearch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new FragmentAdminUsersBinding((LinearLayout) rootView, allUsersRecyclerView, uniqueIDSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
