/*
 * Binds a screen whose root LinearLayout includes a toolbar_with_divider layout as a nested
 * binding, alongside the tab strip and pager. It has no variables or observed fields, so its own
 * work reduces to clearing a single dirty bit. Invalidation, pending checks, the lifecycle owner
 * and binding execution are each forwarded to the nested toolbar binding so it stays in step with
 * this one.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.annotation.Nullable;

public class ActivityGfeBindingImpl extends ActivityGfeBinding {
   private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ToolbarWithDividerBinding mboundView01;
   private final LinearLayout mboundView0;

   static {
      // The include sits inside root slot 0 and its nested binding goes into slot 1 of the
      // four-entry bindings array; slots 2 and 3 come from sViewsWithIds.
      sIncludes.setIncludes(0, new String[]{"toolbar_with_divider"}, new int[]{1}, new int[]{2131559231});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131364144, 2);
      sViewsWithIds.put(2131364474, 3);
   }

   public ActivityGfeBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ActivityGfeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TabLayout)bindings[2], (ViewPager2)bindings[3]);
      this.mDirtyFlags = -1L;
      this.mboundView01 = (ToolbarWithDividerBinding)bindings[1];
      // Registers the included binding as a child of this one.
      this.setContainedBinding(this.mboundView01);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included toolbar counts as pending here too.
      if(this.mboundView01.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.mboundView01.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      // this layout has no variables
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Without this, the included binding would not receive the owner for any LiveData it
      // observes.
      this.mboundView01.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Only the included toolbar has bindings to run; this layout sets nothing itself.
      ViewDataBinding.executeBindingsOn(this.mboundView01);
   }
}
