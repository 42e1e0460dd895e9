/* Stand-in for the image loader's request Priority; no load uses one. */
package com.bumptech.glide;

/**
 * Empty; Glide's has four.
 */
public enum Priority {
}
