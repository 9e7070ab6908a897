/*
 * Registers a Java security provider named AndroidKeyStore whose key store and AES key generator
 * share one static map from alias to key. Generating a key with a KeyGenParameterSpec both returns
 * it and files it under the spec's alias, where KeyStore.getKey finds it later. Keys last only as
 * long as the process, since store and load do nothing. install must run before the first
 * getInstance call that asks for this provider.
 */
package com.sylelor.team;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The host's part of a device's key store, which Robolectric leaves out: the "AndroidKeyStore"
 * provider, with the key store (keys kept in memory) and the AES key generator that takes a
 * KeyGenParameterSpec. The encrypted stores of the app and of its sign-in plugin open it.
 */
public final class DeviceKeyStore extends Provider {

    /**
     * Static so that every Store and AesGenerator instance reads and writes the same keys; a
     * ConcurrentHashMap refuses a null alias or key by throwing.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        // The JCA creates these services by class name through their no-argument constructors,
        // which is why both nested classes are public and static.
        super("AndroidKeyStore", "1.0", "the device's key store, kept in memory");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider once a process, before anything opens the key store. */
    public static synchronized void install() {
        // The name check keeps a second call from adding a second copy of the provider.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The date is the time of the query, not when the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates the live key set, so keys added meanwhile may or may not appear.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private SecureRandom random = new SecureRandom();
        private String alias;
        private int size = 256;

        /**
         * A null random keeps the generator's current one.
         */
        @Override protected void engineInit(SecureRandom random) { this.random = random == null ? this.random : random; }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of zero or below keeps the current size, which is 256 unless set earlier.
            size = spec.getKeySize() > 0 ? spec.getKeySize() : size;
            engineInit(random);
        }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            size = keySize;
            engineInit(random);
        }

        @Override protected SecretKey engineGenerateKey() {
            // Bits to bytes: 256 gives 32 bytes, 128 gives 16.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Only the spec form sets an alias, so an int-size init after it still files keys
            // under the earlier alias.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }
}
