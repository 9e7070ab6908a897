// The local replacement of the app's back end: PROFANITY (di/net/profanity/ProfanityApis): a text is
// profane when it holds one of the data file's profane words.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;

public class ProfanityApis extends Api {
    public ProfanityApis(Store store) {
        super(store);
        on("POST", "api/v1/check", r -> {
            String text = String.valueOf(Store.text(r.json(), "text")).toLowerCase();
            boolean profane = false;
            for (JsonElement w : store.list("profaneWords")) profane |= text.matches("(?s).*\\b" + w.getAsString() + "\\b.*");
            return obj("is_profane", profane);
        });
    }
}
