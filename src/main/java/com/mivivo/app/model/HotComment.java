package com.mivivo.app.model;

/**
 * 评论列表中的一条
 */
@SuppressWarnings("serial")
public class HotComment extends Entity {
}
