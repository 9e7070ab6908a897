// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.content.Context;
import java.lang.reflect.Constructor;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public class ValueMap extends AbstractMap<String, Object> {
  private final Map<String, Object> delegate;

  public ValueMap() { this(new LinkedHashMap<String, Object>()); }

  public ValueMap(Map<String, Object> map) { delegate = map; }

  @Override public Set<Entry<String, Object>> entrySet() { return delegate.entrySet(); }

  @Override public Object put(String key, Object value) { return delegate.put(key, value); }

  public ValueMap putValue(String key, Object value) { delegate.put(key, value); return this; }

  public String getString(String key) { Object v = get(key); return v == null ? null : String.valueOf(v); }

  public boolean getBoolean(String key, boolean def) {
    Object v = get(key);
    return v instanceof Boolean ? (Boolean) v : v instanceof String ? Boolean.parseBoolean((String) v) : def;
  }

  public int getInt(String key, int def) { Object v = get(key); return v instanceof Number ? ((Number) v).intValue() : def; }

  public long getLong(String key, long def) { Object v = get(key); return v instanceof Number ? ((Number) v).longValue() : def; }

  public String getNestedString(String section, String key) {
    ValueMap m = getValueMap(section);
    return m == null ? null : m.getString(key);
  }

  public JSONObject toJsonObject() { return com.brasario.px.mobile.internal.EngagementUtils.mapToJson(this); }

  public ValueMap getValueMap(String key) { return getValueMap(key, ValueMap.class); }

  public <T extends ValueMap> T getValueMap(String key, Class<T> cls) {
    Object v = get(key);
    if (v == null || cls.isInstance(v)) return (T) v;
    return v instanceof Map ? createFrom((Map) v, cls) : null;
  }

  static ValueMap getNestedMap(ValueMap map, String key, boolean create) {
    return getNestedMapAs(map, key, create, ValueMap.class);
  }

  static <T extends ValueMap> T getNestedMapAs(ValueMap map, String key, boolean create, Class<T> cls) {
    T v = map.getValueMap(key, cls);
    return v != null || !create ? v : createFrom(new LinkedHashMap(), cls);
  }

  static <T extends ValueMap> T createFrom(Map map, Class<T> cls) {
    try {
      Constructor<T> c = cls.getDeclaredConstructor(Map.class);
      c.setAccessible(true);
      return c.newInstance(map);
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
    }
  }

  /** A map kept in shared preferences as JSON, made into T by create. */
  abstract static class Cache<T extends ValueMap> {
    private final android.content.SharedPreferences prefs;
    private final ServiceType serializer;
    private final String key;

    Cache(Context context, ServiceType serializer, String key, String tag, Class<T> cls) {
      this.prefs = context.getSharedPreferences("px-cache-" + tag, Context.MODE_PRIVATE);
      this.serializer = serializer;
      this.key = key;
    }

    public abstract T create(Map map);

    public T get() {
      String json = prefs.getString(key, null);
      if (json == null) return null;
      try {
        return create(serializer.parse(json));
      } catch (java.io.IOException e) {
        return null;
      }
    }

    public void save(T value) {
      if (value != null) prefs.edit().putString(key, serializer.serialize(value)).apply();
    }
  }
}
