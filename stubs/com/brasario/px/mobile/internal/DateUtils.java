// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile.internal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** ISO-8601 dates in UTC. */
final class DateUtils {
  private static SimpleDateFormat iso() {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return f;
  }

  static String format(Date date) { return iso().format(date); }

  static Date parse(String value) {
    try {
      return iso().parse(value);
    } catch (ParseException e) {
      throw new IllegalArgumentException(value, e);
    }
  }
}
