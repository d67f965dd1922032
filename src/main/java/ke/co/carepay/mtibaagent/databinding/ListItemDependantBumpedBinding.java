/*
 * Declares the typed binding for list_item_dependant_bumped, a card row with three text views, an
 * image button and a circular profile photo. It holds two bindable inputs, a BenAccount and a
 * Context. Subclasses implement the setters to store each input and schedule a rebind, and the
 * getters return the stored fields. All inflate and bind overloads resolve to ViewDataBinding with
 * this layout id; the ones without a component use DataBindingUtil's default component.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.dtos.BenAccount;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class ListItemDependantBumpedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView customTextView6;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final CircleImageView ivUserProfilePhoto;

  /**
   * Account whose beneficiary and relationship fill the row's texts; it is null until set.
   */
  @Bindable
  protected BenAccount mBeneficiaryAccount;

  /**
   * Context that the subclass passes to Utilities.getGender and Utilities.getRelationship when
   * deriving two of the row's texts.
   */
  @Bindable
  protected Context mContext;

  protected ListItemDependantBumpedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView customTextView4, CustomTextView customTextView5,
      CustomTextView customTextView6, ImageButton imageButton4, CircleImageView ivUserProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView4 = customTextView4;
    this.customTextView5 = customTextView5;
    this.customTextView6 = customTextView6;
    this.imageButton4 = imageButton4;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
  }

  /**
   * Implementations must store the account in mBeneficiaryAccount and schedule a rebind.
   */
  public abstract void setBeneficiaryAccount(@Nullable BenAccount BeneficiaryAccount);

  @Nullable
  public BenAccount getBeneficiaryAccount() {
    return mBeneficiaryAccount;
  }

  /**
   * Changing only the context still needs a rebind, because two texts are derived with it.
   */
  public abstract void setContext(@Nullable Context Context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ListItemDependantBumpedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDependantBumpedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root at once.
    return ViewDataBinding.<ListItemDependantBumpedBinding>inflateInternal(inflater, R.layout.list_item_dependant_bumped, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDependantBumpedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDependantBumpedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ListItemDependantBumpedBinding>inflateInternal(inflater, R.layout.list_item_dependant_bumped, null, false, component);
  }

  public static ListItemDependantBumpedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDependantBumpedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_dependant_bumped.
    return (ListItemDependantBumpedBinding)bind(component, view, R.layout.list_item_dependant_bumped);
  }
}
