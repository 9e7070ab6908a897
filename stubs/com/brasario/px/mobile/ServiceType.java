// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON text to and from maps. */
class ServiceType {
  static final ServiceType DEFAULT = new ServiceType();

  Map parse(String json) throws IOException {
    try {
      return (Map) toJava(new JSONObject(json));
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  Map parseReader(Reader reader) throws IOException {
    StringBuilder sb = new StringBuilder();
    BufferedReader in = new BufferedReader(reader);
    for (String line; (line = in.readLine()) != null; ) sb.append(line);
    return parse(sb.toString());
  }

  String serialize(Map map) {
    return com.brasario.px.mobile.internal.EngagementUtils.mapToJson(map).toString();
  }

  private static Object toJava(Object v) throws JSONException {
    if (v instanceof JSONObject) {
      JSONObject o = (JSONObject) v;
      Map<String, Object> m = new LinkedHashMap<>();
      for (Iterator<String> it = o.keys(); it.hasNext(); ) {
        String k = it.next();
        m.put(k, toJava(o.get(k)));
      }
      return m;
    }
    if (v instanceof JSONArray) {
      JSONArray a = (JSONArray) v;
      List<Object> l = new ArrayList<>();
      for (int i = 0; i < a.length(); i++) l.add(toJava(a.get(i)));
      return l;
    }
    return v == JSONObject.NULL ? null : v;
  }
}
