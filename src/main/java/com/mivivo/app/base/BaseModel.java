package com.mivivo.app.base;

import com.mivivo.app.model.Entity;

	/**
	 * 所有实体model的基类
	 * 
	 */
@SuppressWarnings("serial")
public class BaseModel extends Entity {
}
