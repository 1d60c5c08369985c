package com.veltazo.miragames.engine;

/**
 * Where a character walks or looks.
 */
public enum DIRECTIONS {
	LEFT, RIGHT, WITH_OUT_DIRECTION
}
