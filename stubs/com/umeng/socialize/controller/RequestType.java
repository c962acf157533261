package com.umeng.socialize.controller;

/**
 * Stand-in for Umeng's social SDK: the kind of service asked of UMServiceFactory.
 */
public enum RequestType {
	SOCIAL
}
