// The local replacement of the app's back end: THOTH (di/net/thoth/ThothApis) and the same call of
// COMMUNICATION (CommsHubApis.authenticatePusher): signs the caller's subscription to their own
// private Pusher channel (badges: private-employee-{teamUserId}, chat: private-user-{teamUserId}).
package backend.apis;

import backend.Api;
import backend.Pusher;
import backend.Store;
import java.util.List;

public class ThothApis extends Api {
    public ThothApis(Store store) {
        super(store);
        // PusherAuthResponse, not in the envelope
        on("POST", "api/v1/pusher/users/authenticate", r -> {
            String channel = Store.text(r.json(), "channel_name"), socket = Store.text(r.json(), "socket_id");
            long me = num(r.account(), "teamUserId");
            if (socket == null || !List.of("private-employee-" + me, "private-user-" + me).contains(channel)) throw new Fail(403, "Forbidden channel " + channel);
            r.bare = true;
            return obj("auth", Pusher.auth(socket, channel));
        });
    }
}
