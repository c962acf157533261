/*
 * Builds the app's request URLs as constants from a scheme and host prefix, and keeps private
 * helpers that pull an id or key out of a URL after a given pattern. It also holds a mutable
 * object key, id and type through plain getters and setters.
 */
package com.mivivo.app.common;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 应用程序URL管理类
 * 
 * 
 */
public class URLs implements Serializable {

	public final static String HOST = "203.0.113.27:8001";

	public final static String HTTP = "http://";

	public final static String INDEX_LIST = HTTP + HOST + "/hotblog/blogList";
	// 添加转发
	public final static String ADD_FORDWARE = HTTP + HOST
			+ "/hotblog/blogAddForward";
	// 添加点赞
	public final static String ADD_GOODCOUNT = HTTP + HOST
			+ "/hotblog/blogAddGood";
	// 添加评论
	public final static String ADD_COMMENTION_COINT = HTTP + HOST
			+ "/hotblog/blogAddComment";
	// 评论列表
	public final static String COMMENT_LIST = HTTP + HOST
			+ "/hotcomment/commentList";
	// 发表评论
	public final static String ADD_COMMENTION = HTTP + HOST
			+ "/hotcomment/commentCreate";

	private final static String URL_API_HOST = "http://" + HOST + "/";

	private final static String URL_SPLITTER = "/";
	private final static String URL_UNDERLINE = "_";

	private String objKey = "";
	private int objId;
	private int objType;

	public final static int URL_OBJ_TYPE_BLOG = 0x00;
	public final static int URL_OBJ_TYPE_QUESTION_TAG = 0x01;

	/**
	 * Returns the text after the first match of pattern up to the next slash, e.g. url
	 * "h/blog/42/x" with pattern "blog/" gives "42"; if pattern is absent, indexOf is -1 and the
	 * cut starts at pattern.length() - 1.
	 */
	private static final String parseObjId(String url, String pattern) {
		int a = url.indexOf(pattern) + pattern.length();
		String part2 = url.substring(a);
		String part = "";
		if (part2.contains(URL_SPLITTER)) {
			part = part2.split(URL_SPLITTER)[0];
		} else {
			part = part2;
		}
		return part;
	}

	/**
	 * 从url中解析出对象key
	 * 
	 * @param url
	 * @return
	 */
	private static final String parseObjKey(String url, String pattern) {
		// Decoding first lets an encoded pattern or key match; the key then ends at the first "?",
		// so "k/ab?x=1" with pattern "k/" gives "ab".
		String urldecoder = URLDecoder.decode(url);
		int a = urldecoder.indexOf(pattern) + pattern.length();
		String part2 = urldecoder.substring(a);
		String part = "";
		if (part2.contains("?")) {
			part = part2.split("\\?")[0];
		} else {
			part = part2;
		}
		return part;
	}

	private static final String formatURL(String url) {
		if (url.startsWith("http://") || url.startsWith("https://"))
			return url;
		return "http://" + URLEncoder.encode(url);
	}

	public int getObjId() {
		return objId;
	}

	public void setObjId(int objId) {
		this.objId = objId;
	}

	public String getObjKey() {
		return objKey;
	}

	public void setObjKey(String objKey) {
		this.objKey = objKey;
	}

	public int getObjType() {
		return objType;
	}

	public void setObjType(int objType) {
		this.objType = objType;
	}

}
