package com.evsarel.framework.common.utils;

import android.util.Base64;

import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import timber.log.Timber;

/**
 * Provide singleton source of encrypted versions of Demo Strings
 */
public class DemoUserUtils {

    // Step 1. Encryption scheme to be used for all demo strings
    public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

    private KeySpec ks = null;
    private SecretKeyFactory skf = null;
    private Cipher cipher = null;
    byte[] arrayBytes = null;
    private String serviceDemoStr = "REPLACE_WITH_DEMO_KEY_OF_24_OR_MORE_BYTES";
    private String myEncryptionScheme = null;
    private SecretKey key = null;
    private String demoUserSMSKey = null;

    private static final String UNICODE_FORMAT = "UTF8";

    private DemoUserUtils() {
    }

    /**
     * Return singleton instance held by inner holder class
     */
    public static DemoUserUtils getInstance() {
        return LazyClassHolder.instance;
    }

    public boolean init() {
        // Step 2. Convert the key string to a byte array.
        try {
            if (serviceDemoStr == null) {
                Timber.d("Cannot init with serviceDemoStr being null. Please set serviceDemoStr");
                return false;
            }
            myEncryptionScheme = DESEDE_ENCRYPTION_SCHEME;
            arrayBytes = serviceDemoStr.getBytes(UNICODE_FORMAT);

            // Step 3. Call the constructor of the KeySpec implementation
            ks = new DESedeKeySpec(arrayBytes);

            // Step 4. Create a SecretKeyFactory of the appropriate type
            skf = SecretKeyFactory.getInstance(myEncryptionScheme);

            // Step 5. Create a Cipher of the appropriate type
            cipher = Cipher.getInstance(myEncryptionScheme);

            // Step 6. Call the secretKeyFactory's generateSecretKey method;
            // passing the output of the KeySpec's constructor
            key = skf.generateSecret(ks);
        } catch (Exception e) {
            Timber.e(e, "Exception while initing DemoUserUtils");
        }

        return true;
    }

    public String getServiceDemoStr() {
        return serviceDemoStr;
    }

    public void setServiceDemoStr(String serviceDemoStr) {
        this.serviceDemoStr = serviceDemoStr;
    }

    public String getDemoUserSMSKey() {
        return demoUserSMSKey;
    }

    public void setDemoUserSMSKey(String demoUserSMSKey) {
        this.demoUserSMSKey = demoUserSMSKey;
    }

    /**
     * Return base64 encoded version of encrypted String passed in.
     */
    public String encrypt(String unEncryptedDslStr) {
        // Encrypt the cleartext
        String encryptedServiceDslB64Str = null;
        try {

            if (serviceDemoStr == null) {
                Timber.d("Cannot encrypt with serviceDemoStr being null. Please set serviceDemoStr");
                return encryptedServiceDslB64Str;
            }

            String unencryptedstring = unEncryptedDslStr;

            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainText = unencryptedstring.getBytes(UNICODE_FORMAT);
            byte[] encryptedText = cipher.doFinal(plainText);
            encryptedServiceDslB64Str = new String(Base64.encode(encryptedText, Base64.DEFAULT));
        } catch (Exception e) {
            Timber.e(e, "Exception while returning encrypting Demo String");
        }

        return encryptedServiceDslB64Str;
    }

    /**
     * Return decrypted version of base64 encoded String passed in.
     */
    public String decrypt(String encryptedEncodedString) {

        String decryptedString = null;
        try {

            if (serviceDemoStr == null) {
                Timber.d("Cannot encrypt with serviceDemoStr being null. Please set serviceDemoStr");
                return decryptedString;
            }


            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encryptedText = Base64.decode(encryptedEncodedString, Base64.DEFAULT);
            byte[] plainText = cipher.doFinal(encryptedText);
            decryptedString = new String(plainText);
        } catch (Exception e) {
            Timber.e(e, "Exception while returning decrypted Demo String");
        }

        return decryptedString;
    }

    /**
     * Holder class for instance of DemoUserUtils entity
     */
    private static class LazyClassHolder {
        private static final DemoUserUtils instance = new DemoUserUtils();
    }



}
