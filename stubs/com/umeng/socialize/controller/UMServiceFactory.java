package com.umeng.socialize.controller;

/**
 * Stand-in for Umeng's social SDK: hands out a UMSocialService that shares through Android's own
 * share sheet.
 */
public class UMServiceFactory {

	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
