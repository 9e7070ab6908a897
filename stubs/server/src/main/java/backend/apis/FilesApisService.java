// The local replacement of the app's back end: the file store that presigned URLs point at
// (di/net/amazon/FilesApisService, AMAZAON_S3_MEDIA_UPLOAD_API): keeps each file put there.
package backend.apis;

import backend.Api;
import backend.Store;
import java.util.Base64;

public class FilesApisService extends Api {
    public FilesApisService(Store store) {
        super(store);
        // the places TasksApis hands out: uploads/{key}/{name}
        on("PUT", "uploads/{key}/{name}", r -> {
            store.remove("uploads", u -> ("uploads/" + r.path.get("key") + "/" + r.path.get("name")).equals(Store.text(u, "path")));
            store.list("uploads").add(obj("path", "uploads/" + r.path.get("key") + "/" + r.path.get("name"), "size", r.raw.length,
                "content", Base64.getEncoder().encodeToString(r.raw)));
            return null;
        });
    }
}
