/*
 * Wraps the history layout, whose LinearLayout root must contain one RecyclerView,
 * herbHistoryRecyclerView. bind is the one place that view is looked up, and a binding exists only
 * if it was found.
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

/** A view binding for R.layout.fragment_history. */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView herbHistoryRecyclerView;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView herbHistoryRecyclerView) {
    this.rootView = rootView;
    this.herbHistoryRecyclerView = herbHistoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflating. With false the caller
   * attaches it, as a fragment does when it returns getRoot from onCreateView.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.herbHistoryRecyclerView;
      RecyclerView herbHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (herbHistoryRecyclerView == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, herbHistoryRecyclerView);
    }
    // Reached only through the break, when herbHistoryRecyclerView is absent. The
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
