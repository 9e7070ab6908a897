// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

public class Crypto {
  static Crypto none() { return new Crypto(); }
}
