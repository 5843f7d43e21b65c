/*
 * Encrypts text with triple DES in CBC mode with PKCS5 padding and returns the result as
 * single-line Base64, with no line breaks inside a form value.
 */
package com.quanoren.util;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ThreeDes {

	// 3DES 加密后 Base64
	public String Base64_3DES(String text, String key, String iv)
			throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE,
				new SecretKeySpec(Arrays.copyOf(key.getBytes("UTF-8"), 24), "DESede"),
				new IvParameterSpec(iv.getBytes("UTF-8")));
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")),
				Base64.NO_WRAP);
	}
}
