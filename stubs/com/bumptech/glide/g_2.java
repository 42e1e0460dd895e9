/* Stand-in for the image loader's request priority: waiting loads start in this order. */
package com.bumptech.glide;

public enum g_2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
