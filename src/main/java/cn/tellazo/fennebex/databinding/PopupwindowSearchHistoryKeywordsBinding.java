/*
 * Binds the popupwindow_search_history_keywords layout. It inflates the layout, optionally
 * attaches it to a parent, and keeps the root LinearLayout, an ImageView with id clearBtn and a
 * TabLayout with id tabLayout as final fields. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so a built instance never holds a missing view; bind
 * throws instead.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.view.TabLayout;
import cn.tellazo.fennebex.R;

public final class PopupwindowSearchHistoryKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final TabLayout tabLayout;

  private PopupwindowSearchHistoryKeywordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearBtn, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSearchHistoryKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSearchHistoryKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.popupwindow_search_history_keywords, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSearchHistoryKeywordsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view type throws
      // ClassCastException.
      return new PopupwindowSearchHistoryKeywordsBinding((LinearLayout) rootView, clearBtn,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
