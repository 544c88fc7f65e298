/*
 * Holds typed references to the phone offline-download layout, fragment_offline_download_portrait,
 * with the same eight views and field names as the pad layout's binding. Callers get an instance
 * by inflating new views through an inflate overload or by wrapping an already inflated root with
 * bind. All of these go through ViewDataBinding helpers that choose the matching subclass and fill
 * these fields once. The overloads that take a component accept it as an Object; the others pass
 * the default component.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Phone offline download centre: the update bar (tip, count, size, last update, button), the
 * indicator and the pager of download lists.
 */
public abstract class FragmentOfflineDownloadPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final MagicIndicator indcator;

  @NonNull
  public final TextView lastUpdateTime;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final View updateFrame;

  @NonNull
  public final TextView updateTip;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * The view arguments arrive in the order the subclass casts them from its array. Reordering
   * parameters means reordering those casts too, otherwise same-typed TextViews land in the wrong
   * fields without any error.
   */
  protected FragmentOfflineDownloadPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, MagicIndicator indcator, TextView lastUpdateTime,
      TextView size, TextView updateBtn, View updateFrame, TextView updateTip,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.indcator = indcator;
    this.lastUpdateTime = lastUpdateTime;
    this.size = size;
    this.updateBtn = updateBtn;
    this.updateFrame = updateFrame;
    this.updateTip = updateTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOfflineDownloadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineDownloadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineDownloadPortraitBinding>inflateInternal(inflater, R.layout.fragment_offline_download_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineDownloadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineDownloadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineDownloadPortraitBinding>inflateInternal(inflater, R.layout.fragment_offline_download_portrait, null, false, component);
  }

  public static FragmentOfflineDownloadPortraitBinding bind(@NonNull View view) {
    // Wraps an existing tree. view must be the root inflated from
    // fragment_offline_download_portrait for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentOfflineDownloadPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfflineDownloadPortraitBinding)bind(component, view, R.layout.fragment_offline_download_portrait);
  }
}
