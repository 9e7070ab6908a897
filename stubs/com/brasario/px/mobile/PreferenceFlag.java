// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.content.SharedPreferences;

class PreferenceFlag {
  private final SharedPreferences prefs;
  private final String key;
  private final boolean def;

  PreferenceFlag(SharedPreferences prefs, String key, boolean def) {
    this.prefs = prefs;
    this.key = key;
    this.def = def;
  }

  boolean get() { return prefs.getBoolean(key, def); }

  void set(boolean value) { prefs.edit().putBoolean(key, value).apply(); }
}
