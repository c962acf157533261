package com.mivivo.app.model;

import java.io.Serializable;

/**
 * 实体类的基类
 */
@SuppressWarnings("serial")
public class Entity implements Serializable {
}
