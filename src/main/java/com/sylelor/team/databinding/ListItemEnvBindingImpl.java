/*
 * Concrete binding for the environment list item that tracks which inputs changed in a bit mask
 * and redraws only the affected parts. Each setter stores its value, sets its dirty bit under the
 * object lock, notifies property observers and requests a rebind. executeBindings later snapshots
 * and clears the mask, then applies the text colour and the text. invalidateAll sets only bit 2,
 * which both masks in executeBindings include, so the first pass after construction writes both
 * properties.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.harriconfig.FlavorConfig;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemEnvBindingImpl extends ListItemEnvBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 4, and it drops back
   * to 0 after each executeBindings pass.
   */
  private long dirtyFlags = -1L;

  public ListItemEnvBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // mapBindings walks the inflated tree and fills a two-slot array from tagged views: slot 0 is
    // the root LinearLayout and slot 1 is the display-name TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemEnvBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1]
        );

    // Clears the tag that was used to locate this view now that the reference is held in a field.
    this.displayNameView.setTag(null);

    this.rootLayout = (LinearLayout) bindings[0];

    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views reflect the fields even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.flavorConfig == variableId) {
      setFlavorConfig((FlavorConfig) variable);
    }
    else if (BR.isSelected == variableId) {
      // Unboxes directly, so a null value for this variable throws NullPointerException instead of
      // defaulting to false.
      setHighlighted((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFlavorConfig(FlavorConfig config) {
    this.flavorConfig = config;
    synchronized (this) {
      // Bits are OR-ed in, so several setter calls before the next pass merge into one rebind. For
      // example, highlight followed by config leaves the mask at 1 | 2 = 3.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(boolean isHighlighted) {
    this.highlighted = isHighlighted;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and reset in one locked step. A setter that runs during this pass
    // therefore sets a fresh bit and schedules another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    	int textColor = 0;
    	int flavorConfigDisplayName = 0;
    	boolean highlighted = this.highlighted;
    	FlavorConfig flavorConfig1 = this.flavorConfig;

    	// bit 0: highlighted, bit 1: flavorConfig, bit 2: invalidate all
    	if ((dirtyFlags & 0x5L) != 0) {
    		if((dirtyFlags & 0x5L) != 0) {
    			if(highlighted) {
    					dirtyFlags |= 0x10L;
    			}
    			else {
    					dirtyFlags |= 0x8L;
    			}
    		}

    		// The colour comes from one of two colour resources, chosen by the highlight flag.
    		// With mask 3, 3 & 5 = 1, so the colour is recomputed.
    		textColor = highlighted ? getColorFromResource(displayNameView, 2131099737) : getColorFromResource(displayNameView, 2131100648);
    	}
    	if ((dirtyFlags & 0x6L) != 0) {
    		// getDisplayName yields an int that goes to setText(int), which treats it as a string
    		// resource id. Without a config the value stays 0. With mask 1 (highlight only), 1 & 6
    		// = 0, so the text is not touched.
    		flavorConfigDisplayName = (flavorConfig1 != null) ? flavorConfig1.getDisplayName() : 0;
    	}
    	if ((dirtyFlags & 0x6L) != 0) {
    		this.displayNameView.setText(flavorConfigDisplayName);
    	}

    	if ((dirtyFlags & 0x5L) != 0) {
    		this.displayNameView.setTextColor(textColor);
    	}
  }
}
