// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile.tracker;

import android.view.KeyEvent;
import android.view.MenuItem;

public interface TrackerListener {
  String getName();

  void onTouch(TouchTarget target);

  boolean onKeyEvent(KeyEvent event);

  void onMenuItemSelected(int method, MenuItem item);
}
