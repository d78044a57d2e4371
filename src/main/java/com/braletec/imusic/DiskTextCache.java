/*
 * Maps a string key to a text file by hashing the key with MD5 into a 32-character hex name, and
 * reads or writes the whole file as UTF-8. Each call opens and closes its own stream and prints
 * errors instead of throwing them.
 */
package com.braletec.imusic;

import com.aldaza.content.content;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 服务器回复的文本缓存: 每个 key 一个 .txt 文件, 放在 content.SAVEDIR 下, 文件名为 key 的 MD5
 * (key 是很长的地址). 清理缓存时删掉的正是这些 .txt 文件.
 */
public class DiskTextCache {

	/**
	 * 返回 key 存下的文本, 没有或读不出时为 null
	 */
	public String get(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// The whole file is in memory before decoding, so a multi-byte character split across
			// two 4096-byte reads still decodes.
			return new String(out.toByteArray(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * 存下 key 的文本, 覆盖原有的
	 */
	public void putOverride(String key, String text) {
		File file = file(key);
		// Creates the cache folder first, since FileOutputStream fails when a parent folder is
		// missing.
		file.getParentFile().mkdirs();
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(text.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	private File file(String key) {
		// Plain string concatenation, so content.SAVEDIR must end with a separator for the file to
		// land inside it.
		return new File(content.SAVEDIR + md5(key) + ".txt");
	}

	private static String md5(String key) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(key.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// Masking with 0xff turns negative bytes into 0 to 255, so each byte gives exactly
				// two hex digits and the name is always 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
