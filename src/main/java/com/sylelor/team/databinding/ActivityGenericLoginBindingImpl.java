/*
 * Binds a login screen's login button and progress bar to the view model's loading LiveData, so
 * exactly one of them is visible. Setting the view model, a change in the observed LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-registers the LiveData in observer slot 0, and applies
 * visibility through BindingAdapters.bindVisible.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.login.GenericLoginViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityGenericLoginBindingImpl extends ActivityGenericLoginBinding {
   private static final IncludedLayouts sIncludes = null;
   /**
    * Pairs each view id with its slot in the seven-entry bindings array; slots 0 to 2 hold the
    * root, login button and progress bar, and the rest feed the base-class fields.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks a loading LiveData change, bit 2 a new view model, bit 4 a full invalidation.
    */
   private long mDirtyFlags;
   private final ProgressBar mboundView2;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(2131364302, 3);
      sViewsWithIds.put(2131362340, 4);
      sViewsWithIds.put(2131362339, 5);
      sViewsWithIds.put(2131362761, 6);
   }

   public ActivityGenericLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private ActivityGenericLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A localFieldCount of 1 reserves the single observer slot used for the loading LiveData.
      super(bindingComponent, root, 1, (TextInputEditText)bindings[5], (TextInputLayout)bindings[4], (TextView)bindings[6], (MaterialButton)bindings[1], (Toolbar)bindings[3]);
      this.mDirtyFlags = -1L;
      this.loginButton.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView2 = (ProgressBar)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 dirties the binding; any other field id is reported as unhandled.
    */
   private boolean onLiveDataChanged(LiveData<Boolean> liveData, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so pending bits are replaced by the invalidation bit, which
         // still passes the mask in executeBindings.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onLiveDataChanged((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
         setViewModel((GenericLoginViewModel) variable);
      }
      else {
         variableSet = false;
      }
         return variableSet;
   }

   @Override
   public void setViewModel(GenericLoginViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(273);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GenericLoginViewModel viewModel = this.viewModel;
      // Mask 7 covers all three dirty bits; for example, after invalidateAll dirtyFlags is 4, 4 &
      // 7 is 4, and both views are updated.
      long changed = dirtyFlags & 7L;
      boolean buttonVisible = false;
      boolean loading;
      if(changed != 0L) {
         LiveData<Boolean> loadingLiveData;
         if(viewModel != null) {
            loadingLiveData = viewModel.getLoadingLiveData();
         } else {
            loadingLiveData = null;
         }

         // Re-registering on each rebind moves observation to the current view model's LiveData,
         // and a null LiveData leaves slot 0 unobserved.
         this.updateLiveDataRegistration(0, loadingLiveData);
         // A null view model, null LiveData or null value unboxes to false, so the button is shown
         // and the progress bar hidden.
         loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
         // the login button is hidden while the progress bar is shown
         buttonVisible = !loading;
      } else {
         loading = false;
      }

      if(changed != 0L) {
         BindingAdapters.bindVisible(this.loginButton, buttonVisible);
         BindingAdapters.bindVisible(this.mboundView2, loading);
      }
   }
}
