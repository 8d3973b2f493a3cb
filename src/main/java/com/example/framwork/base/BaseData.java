package com.example.framwork.base;

import java.io.Serializable;

/**
 * 数据实体的基类
 */
public class BaseData implements Serializable {
}
