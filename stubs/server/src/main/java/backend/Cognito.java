/*
 * A plain stand-in for the Cognito user-pool service, not a rebuild of it: it answers the
 * exchanges that the app's sign-in plugin makes (AWS JSON 1.1 over HTTPS on 127.0.0.1:443) for the
 * users of the back end's data file, refuses other users with the service's own error shape, and
 * checks no password proof. Its tokens are unsigned JWTs. It also stands for the hosted sign-in
 * page of the configuration's web domain: its code and token exchanges (single sign-on).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Cognito {

    private static final int EXPIRES_IN = 3600;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** username -> {"sub", "email", "mfaCode" or null, "owner": the master's sub or null}, or null. */
    private final Function<String, JsonObject> users;
    /** Session handed out with a challenge -> the username it belongs to. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    /** Code handed to the app by the hosted sign-in page -> the username it signed in. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private HttpsServer server;

    public Cognito(Function<String, JsonObject> users) {
        this.users = users;
    }

    /**
     * Starts the service on 127.0.0.1:443 with the PKCS12 key store that the system property
     * cognito.keystore names (else javax.net.ssl.trustStore), whose password is
     * cognito.keystore.password (else javax.net.ssl.trustStorePassword).
     */
    public static Cognito start(Function<String, JsonObject> users) throws Exception {
        Cognito cognito = new Cognito(users);
        String path = System.getProperty("cognito.keystore", System.getProperty("javax.net.ssl.trustStore"));
        char[] password = System.getProperty("cognito.keystore.password",
                System.getProperty("javax.net.ssl.trustStorePassword", "")).toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        // The JDK's own TLS fails while Conscrypt is the first provider (as under Robolectric).
        SSLContext tls = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        cognito.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        cognito.server.setHttpsConfigurator(new HttpsConfigurator(tls));
        cognito.server.setExecutor(Executors.newCachedThreadPool());
        cognito.server.createContext("/", cognito::handle);
        cognito.server.start();
        return cognito;
    }

    public void stop() {
        server.stop(0);
    }

    /** The users of a data file's employees array: each master (email) and business account. */
    public static Function<String, JsonObject> users(JsonObject data) {
        return username -> {
            for (JsonElement element : data.getAsJsonArray("employees")) {
                JsonObject employee = element.getAsJsonObject();
                String email = text(employee, "email");
                if (username.equalsIgnoreCase(email)) {
                    JsonObject user = new JsonObject();
                    user.addProperty("sub", text(employee, "awsUserId"));
                    user.addProperty("email", email);
                    user.addProperty("mfaCode", text(employee, "mfaCode"));
                    return user;
                }
                JsonArray accounts = employee.getAsJsonArray("accounts");
                for (JsonElement account : accounts == null ? new JsonArray() : accounts) {
                    if (username.equals(text(account.getAsJsonObject(), "cognitoExternalId"))) {
                        JsonObject user = new JsonObject();
                        user.addProperty("sub", text(account.getAsJsonObject(), "awsUserId"));
                        user.addProperty("email", email);
                        user.addProperty("owner", text(employee, "awsUserId"));
                        return user;
                    }
                }
            }
            return null;
        };
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/oauth2/") || exchange.getRequestURI().getPath().equals("/logout")) {
            hostedUi(exchange, exchange.getRequestURI().getPath());
            return;
        }
        String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
        String operation = target.substring(target.indexOf('.') + 1);
        JsonObject request;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = GSON.fromJson(in, JsonObject.class);
        }
        JsonObject answer;
        try {
            switch (operation) {
                case "InitiateAuth": answer = initiateAuth(request); break;
                case "RespondToAuthChallenge": answer = respond(request); break;
                case "GetUser": answer = getUser(request); break;
                // RevokeToken here only forgets the refresh token; access tokens issued from it
                // stay in accessTokens and keep working for GetUser and challenge answers, unlike
                // the service, which revokes them along with the refresh token.
                case "RevokeToken": refreshTokens.remove(text(request, "Token")); answer = new JsonObject(); break;
                case "GlobalSignOut": answer = globalSignOut(request); break;
                default: throw new Failure("UnknownOperationException", "Unknown operation " + operation);
            }
            send(exchange, 200, answer);
        } catch (Failure failure) {
            JsonObject error = new JsonObject();
            error.addProperty("__type", failure.type);
            error.addProperty("message", failure.getMessage());
            send(exchange, 400, error);
        }
    }

    /**
     * The hosted sign-in page's part: /oauth2/authorize signs in the user that the page (the host,
     * as a browser) names in "username" and redirects with a code; /oauth2/token exchanges that code,
     * or a refresh token, for tokens; /logout signs out and redirects to the app.
     */
    private void hostedUi(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/logout")) {
                // Logout redirects to whatever logout_uri it is given, checking neither client_id
                // nor that the address is a registered sign-out URL, as the service does before it
                // redirects.
                exchange.getResponseHeaders().set("Location", query.get("logout_uri"));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            if (path.equals("/oauth2/authorize")) {
                String username = String.valueOf(query.get("username"));
                if (users.apply(username) == null) throw new Failure("invalid_request", "No such user");
                String code = UUID.randomUUID().toString();
                codes.put(code, username);
                exchange.getResponseHeaders().set("Location", query.get("redirect_uri") + "?code=" + code + "&state=" + query.get("state"));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean refresh = "refresh_token".equals(body.get("grant_type"));
            // The token endpoint checks no client_id, redirect_uri or PKCE code_verifier against
            // the authorize call, unlike the service. A code is single-use here, as there, but it
            // never expires.
            String username = refresh ? refreshTokens.get(String.valueOf(body.get("refresh_token"))) : codes.remove(String.valueOf(body.get("code")));
            if (username == null) throw new Failure("invalid_grant", "Invalid code or refresh token");
            JsonObject result = tokens(username, !refresh).getAsJsonObject("AuthenticationResult"), answer = new JsonObject();
            for (String key : new String[] {"AccessToken", "IdToken", "RefreshToken", "TokenType", "ExpiresIn"})
                if (result.has(key)) answer.add(key.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(), result.get(key));
            // The token endpoint's JSON goes out with send's AWS JSON 1.1 content type here, where
            // the service's token endpoint answers with application/json.
            send(exchange, 200, answer);
        } catch (Failure failure) {
            JsonObject error = new JsonObject();
            error.addProperty("error", failure.type);
            error.addProperty("error_description", failure.getMessage());
            send(exchange, 400, error);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        for (String pair : String.valueOf(text).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return values;
    }

    private JsonObject initiateAuth(JsonObject request) throws Failure {
        JsonObject parameters = request.getAsJsonObject("AuthParameters");
        String flow = text(request, "AuthFlow");
        if (flow.startsWith("REFRESH_TOKEN")) {
            String username = refreshTokens.get(text(parameters, "REFRESH_TOKEN"));
            if (username == null || user(username) == null) {
                throw new Failure("NotAuthorizedException", "Invalid Refresh Token");
            }
            return tokens(username, false);
        }
        if (!"CUSTOM_AUTH".equals(flow)) {
            throw new Failure("InvalidParameterException", "Auth flow not enabled for this client");
        }
        String username = text(parameters, "USERNAME");
        user(username);
        if (parameters.has("SRP_A")) {
            JsonObject challenge = new JsonObject();
            challenge.addProperty("SALT", new BigInteger(1, bytes(16)).toString(16));
            challenge.addProperty("SECRET_BLOCK", Base64.getEncoder().encodeToString(bytes(64)));
            // Any value in 1..N-1 is a valid B: 2^3000 lies below the 3072-bit group prime N.
            challenge.addProperty("SRP_B", new BigInteger(3000, RANDOM).setBit(2999).toString(16));
            challenge.addProperty("USERNAME", username);
            challenge.addProperty("USER_ID_FOR_SRP", username);
            return challenge(username, "PASSWORD_VERIFIER", challenge);
        }
        return challenge(username, "CUSTOM_CHALLENGE", new JsonObject());
    }

    private JsonObject respond(JsonObject request) throws Failure {
        // Sessions here are dropped only when they are answered, and never expire with time,
        // unlike the service's challenge sessions. Nor is the answer's USERNAME compared with the
        // session's user.
        String username = sessions.remove(String.valueOf(text(request, "Session")));
        if (username == null) {
            throw new Failure("NotAuthorizedException", "Invalid session for the user, session is expired.");
        }
        JsonObject user = user(username);
        if ("PASSWORD_VERIFIER".equals(text(request, "ChallengeName"))) {
            return text(user, "mfaCode") != null ? mfaChallenge(username, user, false) : tokens(username, true);
        }
        String answer = String.valueOf(text(request.getAsJsonObject("ChallengeResponses"), "ANSWER"));
        if (text(user, "owner") != null) {
            // A business account is entered with the access token of the employee who owns it.
            JsonObject claims = accessTokens.contains(answer) ? claims(answer) : null;
            if (claims != null && text(user, "owner").equals(text(claims, "sub"))
                    && claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000) {
                return tokens(username, true);
            }
        } else if (text(user, "mfaCode") != null) {
            if ("RESEND_MFA".equals(answer)) {
                return mfaChallenge(username, user, false);
            }
            if (answer.equals(text(user, "mfaCode"))) {
                return tokens(username, true);
            }
            // A wrong code: the same challenge again, marked as a retry, as the service answers it.
            return mfaChallenge(username, user, true);
        }
        throw new Failure("NotAuthorizedException", "Incorrect username or password.");
    }

    private JsonObject mfaChallenge(String username, JsonObject user, boolean retry) {
        String email = text(user, "email");
        JsonObject challenge = new JsonObject();
        challenge.addProperty("CHALLENGE_NAME", "EMAIL_MFA");
        challenge.addProperty("CODE_DELIVERY_DESTINATION", email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        challenge.addProperty("PREFERRED_MFA_METHOD", "EMAIL_MFA");
        challenge.addProperty("ENABLED_MFA_METHODS", "EMAIL_MFA");
        challenge.addProperty("IS_RETRY", String.valueOf(retry));
        return challenge(username, "CUSTOM_CHALLENGE", challenge);
    }

    private JsonObject getUser(JsonObject request) throws Failure {
        JsonObject claims = signedIn(text(request, "AccessToken"));
        JsonObject user = user(text(claims, "username"));
        JsonArray attributes = new JsonArray();
        for (String name : new String[] {"sub", "email"}) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("Name", name);
            attribute.addProperty("Value", text(user, name));
            attributes.add(attribute);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Username", text(claims, "username"));
        answer.add("UserAttributes", attributes);
        return answer;
    }

    private JsonObject globalSignOut(JsonObject request) throws Failure {
        String username = text(signedIn(text(request, "AccessToken")), "username");
        refreshTokens.values().removeIf(username::equals);
        accessTokens.removeIf(token -> username.equals(text(claims(token), "username")));
        return new JsonObject();
    }

    private JsonObject signedIn(String accessToken) throws Failure {
        // Only membership in accessTokens is checked, not the exp claim, so an expired access
        // token is still accepted here. The service answers such a token with
        // NotAuthorizedException.
        if (accessToken == null || !accessTokens.contains(accessToken)) {
            throw new Failure("NotAuthorizedException", "Access Token has been revoked");
        }
        return claims(accessToken);
    }

    private JsonObject challenge(String username, String name, JsonObject parameters) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, username);
        JsonObject answer = new JsonObject();
        answer.addProperty("ChallengeName", name);
        answer.addProperty("Session", session);
        answer.add("ChallengeParameters", parameters);
        return answer;
    }

    private JsonObject tokens(String username, boolean withRefreshToken) throws Failure {
        JsonObject user = user(username);
        long now = System.currentTimeMillis() / 1000;
        JsonObject access = new JsonObject();
        access.addProperty("sub", text(user, "sub"));
        access.addProperty("username", username);
        access.addProperty("token_use", "access");
        // the sign-in plugin revokes a token at sign-out only when it carries origin_jti
        access.addProperty("origin_jti", UUID.randomUUID().toString());
        access.addProperty("iat", now);
        access.addProperty("exp", now + EXPIRES_IN);
        JsonObject id = new JsonObject();
        id.addProperty("sub", text(user, "sub"));
        id.addProperty("email", text(user, "email"));
        id.addProperty("cognito:username", username);
        id.addProperty("token_use", "id");
        id.addProperty("iat", now);
        id.addProperty("exp", now + EXPIRES_IN);
        JsonObject result = new JsonObject();
        String accessToken = jwt(access);
        accessTokens.add(accessToken);
        result.addProperty("AccessToken", accessToken);
        result.addProperty("IdToken", jwt(id));
        result.addProperty("TokenType", "Bearer");
        result.addProperty("ExpiresIn", EXPIRES_IN);
        if (withRefreshToken) {
            String refreshToken = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes(48));
            refreshTokens.put(refreshToken, username);
            result.addProperty("RefreshToken", refreshToken);
        }
        JsonObject answer = new JsonObject();
        answer.add("AuthenticationResult", result);
        answer.add("ChallengeParameters", new JsonObject());
        return answer;
    }

    private JsonObject user(String username) throws Failure {
        JsonObject user = username == null ? null : users.apply(username);
        if (user == null) {
            throw new Failure("UserNotFoundException", "User does not exist.");
        }
        return user;
    }

    /** An unsigned JWT; its third part stands where a signature would (parsers want three parts). */
    private static String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".none";
    }

    private static JsonObject claims(String jwt) {
        String[] parts = jwt.split("\\.");
        return GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8),
                JsonObject.class);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] bytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static final class Failure extends Exception {
        final String type;

        Failure(String type, String message) {
            super(message);
            this.type = type;
        }
    }
}
