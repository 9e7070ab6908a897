// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

public class Account extends ValueMap {
  public Account(String id) { put("id", id); }

  public String id() { return getString("id"); }

  public Account putName(String v) { putValue("name", v); return this; }
}
