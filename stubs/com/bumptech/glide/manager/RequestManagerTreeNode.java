/* Stand-in for the image loader's RequestManagerTreeNode; the stand-in passes none. */
package com.bumptech.glide.manager;

/**
 * No getDescendants here, unlike Glide's RequestManagerTreeNode.
 */
public interface RequestManagerTreeNode {
}
