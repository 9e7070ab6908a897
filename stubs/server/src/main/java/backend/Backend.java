// The local replacement of the app's back end: an HTTP server on 127.0.0.1:8080 that answers the
// app's REST calls (BuildConfig: http://localhost:8080/<name>/...) from data.json, one handler
// class per Retrofit interface, chosen by the first path segment.
package backend;

import backend.apis.AppStoreReviewApi;
import backend.apis.AttendanceApis;
import backend.apis.BenefitsApis;
import backend.apis.ChecklistApis;
import backend.apis.CognitoUserManagerApis;
import backend.apis.CommsHubApis;
import backend.apis.CommunicationApis;
import backend.apis.CoreApis;
import backend.apis.CoreHrEventsApis;
import backend.apis.CoreReaderApis;
import backend.apis.EWAApis;
import backend.apis.EmployeeComplianceConsentApis;
import backend.apis.ExternalIntegrationApis;
import backend.apis.FilesApisService;
import backend.apis.GFEApis;
import backend.apis.GateWayApis;
import backend.apis.HRActionsApis;
import backend.apis.LpmAggregatorApis;
import backend.apis.ManagerApis;
import backend.apis.NotificationCenterApis;
import backend.apis.NotificationsHubApis;
import backend.apis.PMSApi;
import backend.apis.ProfanityApis;
import backend.apis.QuestioningApis;
import backend.apis.SchedulingApis;
import backend.apis.ShiftOfferFinancialApis;
import backend.apis.TasksApis;
import backend.apis.TeamApis;
import backend.apis.TeamLiveApis;
import backend.apis.ThothApis;
import backend.apis.UpSkillApis;
import backend.apis.VersionApis;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static java.util.Map.entry;

public class Backend {
    public static final int PORT = 8080;
    /** The store of the server started in this process (tests read what the app sent), else null. */
    public static Store store;

    /** The data file (the sign-in stand-in reads it too): -Dbackend.data, else stubs/server/data.json. */
    public static Path dataFile() {
        return Path.of(System.getProperty("backend.data", "stubs/server/data.json"));
    }

    /** Starts the server and blocks. */
    public static void main(String[] args) throws Exception {
        startIfFree();
        Thread.currentThread().join();
    }

    /** The sign-in stand-in on 443, with the certificate the build makes, when one is given and nothing listens there. */
    private static void startCognito(Store store) {
        String keys = System.getProperty("cognito.keystore", System.getProperty("javax.net.ssl.trustStore"));
        if (keys == null || !Files.exists(Path.of(keys))) {
            System.err.println("backend: no certificate given (-Dcognito.keystore): the sign-in stand-in does not start");
            return;
        }
        try (Socket taken = new Socket("127.0.0.1", 443)) {
            return;
        } catch (IOException free) {
            // nothing listens: start here
        }
        try {
            Cognito.start(Cognito.users(store.root));
            System.err.println("backend: sign-in stand-in on https://localhost/");
        } catch (Exception e) {
            throw new IllegalStateException("the sign-in stand-in did not start", e);
        }
    }

    /** Starts the server in a daemon thread, unless something already listens on its port. */
    public static synchronized void startIfFree() {
        try (Socket taken = new Socket("127.0.0.1", PORT)) {
            System.err.println("backend: port " + PORT + " is in use; that server answers");
            return;
        } catch (IOException free) {
            // nothing listens: start here
        }
        try {
            Store store = Backend.store = new Store(dataFile());
            startCognito(store);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            // the first path segment (BuildConfig's name of the domain) and the handlers of its interfaces
            Map<String, List<Api>> apis = Map.ofEntries(
                entry("version", List.of(new VersionApis(store))),
                entry("cognito-user-manager", List.of(new CognitoUserManagerApis(store))),
                entry("core", List.of(new CoreApis(store))),
                entry("core-reader", List.of(new CoreReaderApis(store))),
                entry("notification-center", List.of(new NotificationCenterApis(store))),
                entry("team", List.of(new TeamApis(store))),
                entry("gateway-api", List.of(new GateWayApis(store))),
                entry("employee-compliance-consents", List.of(new EmployeeComplianceConsentApis(store))),
                entry("scheduling", List.of(new SchedulingApis(store))),
                entry("logbook", List.of(new TasksApis(store), new ChecklistApis(store))),
                entry("team-questioning", List.of(new QuestioningApis(store))),
                entry("core-hr-events", List.of(new CoreHrEventsApis(store))),
                entry("attendance", List.of(new AttendanceApis(store))),
                entry("thoth", List.of(new ThothApis(store))),
                entry("communication", List.of(new ThothApis(store), new CommsHubApis(store), new CommunicationApis(store))),
                entry("manager", List.of(new ManagerApis(store))),
                entry("earned-wage-access", List.of(new EWAApis(store))),
                entry("team-live-shift-offer-financials", List.of(new ShiftOfferFinancialApis(store))),
                entry("lpm-aggregator", List.of(new LpmAggregatorApis(store))),
                entry("hr-actions", List.of(new HRActionsApis(store))),
                entry("profanity", List.of(new ProfanityApis(store))),
                entry("employee-benefits", List.of(new BenefitsApis(store))),
                entry("good-faith-estimate", List.of(new GFEApis(store))),
                entry("team-live", List.of(new TeamLiveApis(store))),
                entry("pms", List.of(new PMSApi(store))),
                entry("sylelor-upskill-integration", List.of(new UpSkillApis(store))),
                entry("external-token-generator", List.of(new ExternalIntegrationApis(store))),
                entry("app-store-review", List.of(new AppStoreReviewApi(store))),
                entry("in-app-notification", List.of(new NotificationsHubApis(store))));
            server.createContext("/" + FilesApisService.PREFIX, new FilesApisService(store)::serve);
            // the data file's plain web pages (terms of use, privacy policy, ...), each under its own first segment
            for (String page : store.object("pages").keySet()) server.createContext("/" + page + "/", ex -> {
                byte[] html = store.object("pages").get(page).getAsString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, html.length);
                ex.getResponseBody().write(html);
                ex.close();
            });
            server.createContext("/", ex -> {
                String[] path = (ex.getRequestURI().getRawPath() + "/").split("/", 3);
                Api.serve(ex, apis.getOrDefault(path[1], List.of()), path[2].isEmpty() ? "" : path[2].substring(0, path[2].length() - 1));
            });
            // threads that a daemon thread makes are daemons too: the servers' dispatchers among them
            Thread starter = new Thread(() -> { server.start(); Pusher.start(store); }, "backend");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.err.println("backend: http://localhost:" + PORT + "/");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }
}
