package com.evrenia.seller.presenter.impl;

import com.evrenia.seller.presenter.myInterface.CipherStrategy;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a key hashed (SHA-256) from a fixed app passphrase. The cipher text is
 * Base64 of a random 16-byte IV followed by the encrypted bytes.
 */
public class AESCipher extends CipherStrategy {

    private static final String PASSPHRASE = "com.evrenia.seller";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;

    public AESCipher() {
        try {
            key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(PASSPHRASE.getBytes(CHARSET)), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String encrypt(String content) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(CHARSET));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return encodeConvert(out);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws IllegalArgumentException when the text is not a cipher text made with this key.
     */
    @Override
    public String decrypt(String content) {
        byte[] data = decodeConvert(content);
        if (data == null || data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("not a cipher text");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), CHARSET);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
