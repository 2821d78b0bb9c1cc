package com.xq.qyad.bean.config;

/**
 * Double-reward config; stored whole, no member is read.
 */
public class MDoubleConfig {
}
