/*
 * Inflates activity_herb_input_success, whose root is a LinearLayout, and binds its two widgets,
 * doneBtn and successImage, as public final fields. Both inflate overloads end in bind. bind looks
 * up doneBtn first, then successImage, and either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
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

/** A view binding for an XML layout. */
public final class ActivityHerbInputSuccessBinding implements ViewBinding {
  /** The root widget of the XML layout. */
  @NonNull private final LinearLayout rootView;

  /** A widget in the XML layout. */
  @NonNull public final Button doneBtn;

  /** A widget in the XML layout. */
  @NonNull public final ImageView successImage;

  private ActivityHerbInputSuccessBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button doneBtn,
      @NonNull ImageView successImage) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.successImage = successImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbInputSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbInputSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself, which bind and its
    // LinearLayout cast expect. Attaching, when asked for, is done separately below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_herb_input_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbInputSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root element to be
      // a LinearLayout.
      return new ActivityHerbInputSuccessBinding((LinearLayout) rootView, doneBtn, successImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, only doneBtn is named, because it is checked first and the block
    // is left at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
