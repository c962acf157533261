package com.mivivo.app.model;

/**
 * 热门列表中的一条
 */
@SuppressWarnings("serial")
public class HotBlog extends Entity {
}
