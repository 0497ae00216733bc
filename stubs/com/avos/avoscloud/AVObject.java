// Stand-in for LeanCloud's AVObject: one stored object's JSON fields.
package com.avos.avoscloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AVObject {

    JsonObject fields = new JsonObject();

    public boolean getBoolean(String key) {
        JsonElement value = fields.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    public String getString(String key) {
        JsonElement value = fields.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
