package com.fenrotor.identifier.plantcare.app.model;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SectionData implements Serializable {
    private String _id;
    private Map<String, String> content;

    // Constructor that parses JsonObject
    public SectionData(JsonObject sectionJsonObject) {
        // _id is required. The call throws if the key is absent or its value is not a primitive.
        this._id = sectionJsonObject.get("_id").getAsString();
        // The map starts empty, so getContentMap never returns null, even when "content" is
        // missing.
        this.content = new HashMap<>();

        // Parse the "content" field if exists
        if (sectionJsonObject.has("content")) {
            // Throws if "content" is present but is not a JSON object.
            JsonObject contentJsonObject = sectionJsonObject.getAsJsonObject("content");

            // Iterate over the keys of the "content" object and populate the map
            for (String key : contentJsonObject.keySet()) {
                // Each value must be a primitive. getAsString throws for nested objects or arrays,
                // which aborts the whole constructor.
                String value = contentJsonObject.get(key).getAsString();
                this.content.put(key, value);
            }
        }
    }

    // Getter for _id
    public String getId() {
        return _id;
    }

    // Getter for the content map
    public Map<String, String> getContentMap() {
        return content;
    }
}
