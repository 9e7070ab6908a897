// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

public class User extends ValueMap {
  public User(String identifyId) { put("id", identifyId); }

  public String identifyId() { return getString("id"); }

  public User putFirstName(String v) { putValue("firstName", v); return this; }

  public User putLastName(String v) { putValue("lastName", v); return this; }

  public User putEmail(String v) { putValue("email", v); return this; }
}
