package com.evrenia.seller.presenter.myInterface;

import com.evrenia.seller.mode.utils.Base64Util;

/**
 * Subclasses turn text into ciphertext and back, using CHARSET for the string bytes and Base64 for
 * the encoded form.
 */
public abstract class CipherStrategy {

	public static final String CHARSET = "UTF-8";

	/**
	 * 加密
	 */
	public abstract String encrypt(String content);

	/**
	 * 解密
	 */
	public abstract String decrypt(String content);

	/**
	 * Base64 text to raw bytes, the inverse of encodeConvert.
	 */
	protected byte[] decodeConvert(String content) {
		return Base64Util.decode(content);
	}

	protected String encodeConvert(byte[] inArray) {
		return Base64Util.encode(inArray);
	}
}
