/*
 * Declares the views of the user profile activity layout as public final fields, from the app bar
 * and collapsing toolbar to the tab row and view pager. It also declares three bindable variables:
 * a profile, a context and a user. Subclasses must implement the three setters, which decide how
 * each variable is stored and when a rebind follows; the getters return whatever was last stored.
 * Static inflate and bind methods resolve to the user_profile_revermp_activity layout, and
 * overloads without a component use the default component.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Profile;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.RevealBackgroundView;

public abstract class UserProfileRevermpActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton btnFollow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CircleImageView ivUserProfilePhoto;

  @NonNull
  public final TabLayout tlUserProfileTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RevealBackgroundView vRevealBackground;

  @NonNull
  public final LinearLayout vUserDetails;

  @NonNull
  public final LinearLayout vUserProfileRoot;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The bindable variables are protected so that subclass setters can assign them directly; each
   * may be null.
   */
  @Bindable
  protected Profile mProfile;

  @Bindable
  protected Context mContext;

  @Bindable
  protected User mUser;

  /**
   * The local field count and every view come from the subclass, and the views are stored as
   * given.
   */
  protected UserProfileRevermpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CustomButton btnFollow,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout content,
      FloatingActionButton fab, CircleImageView ivUserProfilePhoto, TabLayout tlUserProfileTabs,
      Toolbar toolbar, RevealBackgroundView vRevealBackground, LinearLayout vUserDetails,
      LinearLayout vUserProfileRoot, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.fab = fab;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
    this.tlUserProfileTabs = tlUserProfileTabs;
    this.toolbar = toolbar;
    this.vRevealBackground = vRevealBackground;
    this.vUserDetails = vUserDetails;
    this.vUserProfileRoot = vUserProfileRoot;
    this.viewpager = viewpager;
  }

  /**
   * getProfile returns mProfile, so an implementation must assign that field for the getter to see
   * the new value.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  /**
   * The same contract holds for mContext: until an implementation assigns it, getContext returns
   * null.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * The same contract holds for mUser and getUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static UserProfileRevermpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserProfileRevermpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileRevermpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the user_profile_revermp_activity layout id.
    return ViewDataBinding.<UserProfileRevermpActivityBinding>inflateInternal(inflater, R.layout.user_profile_revermp_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserProfileRevermpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<UserProfileRevermpActivityBinding>inflateInternal(inflater, R.layout.user_profile_revermp_activity, null, false, component);
  }

  public static UserProfileRevermpActivityBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileRevermpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned by the shared bind to this type.
    return (UserProfileRevermpActivityBinding)bind(component, view, R.layout.user_profile_revermp_activity);
  }
}
