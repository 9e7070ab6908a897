/*
 * Wraps ValueMap so that putValue returns this map's own type, which lets calls chain without
 * casts; the map constructor stays package-private.
 */
package com.brasario.px.mobile;

import java.util.Map;

public class ChainableValueMap extends ValueMap {

    public ChainableValueMap() {
    }

    @Override
    public ChainableValueMap putValue(String key, Object value) {
        super.putValue(key, value);
        return this;
    }

    ChainableValueMap(Map<String, Object> input) {
        super(input);
    }
}
